/*
 * Updates the shared static GemfArchive.interstitialAd: c stores the loaded object cast to y1.a_2,
 * and b clears the field and logs the error's b text.
 */
package notify;

import android.util.Log;

import m1.k_2;

import tiles.GemfArchive;

public final class AdLoadListener extends G1.b_2 {
    @Override
    public final void b(k_2 loadAdError) {
        GemfArchive.interstitialAd = null;
        Log.d("ADMOB", "Failed to load because: " + loadAdError.b);
    }

    @Override
    public final void c(Object ad) {
        GemfArchive.interstitialAd = (y1.a_2) ad;
    }
}
