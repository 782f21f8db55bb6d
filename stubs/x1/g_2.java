// Stand-in for the ad SDK's logger: h() warns, e() reports an error.
package x1;

import android.util.Log;

public class g_2 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
