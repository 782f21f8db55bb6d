// Stand-in for the Firebase core's app: the default app, created on first use, whose components
// (here the Firestore one) come from its container.
package S2;

import androidx.appcompat.widget.r_2;

import com.google.firebase.firestore.o_2;

public class g_2 {
    private static g_2 defaultApp;

    public final r_2 container = new r_2();

    public static synchronized g_2 c() {
        if (defaultApp == null) {
            defaultApp = new g_2();
            defaultApp.container.c(o_2.class, new o_2(defaultApp));
        }
        return defaultApp;
    }

    /** The component registered under type, or null. */
    public Object b(Class type) {
        return container.a(type);
    }
}
