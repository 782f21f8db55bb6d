// Stand-in for the ad SDK's interstitial ad: every load answers "no ad" on the main thread.
package y1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m1.f_2;
import m1.k_2;
import m1.s_2;

public class a_2 {
    private s_2 fullScreenContentCallback;

    public static void a(Context context, String adUnitId, f_2 request, final G1.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new k_2("No ad config.")));
    }

    /** Nothing is shown, so the ad is dismissed at once. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.a();
        }
    }

    public s_2 getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(s_2 callback) {
        this.fullScreenContentCallback = callback;
    }
}
