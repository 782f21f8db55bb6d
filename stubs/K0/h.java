// Stand-in for the emoji library's background config loader: n is the context it loads for.
package K0;

import android.content.Context;

public class h {
    public final Context n;

    public h(Context context) {
        this.n = context;
    }
}
