/*
 * Receives ad load results and stores either the loaded object or null in MainActivity.rewardedAd,
 * logging each outcome under the MAIN_ACTIVITY tag.
 */
package app.handlers;

import android.util.Log;

import aderrors.LoadError;
import adloading.LoadCallback;

import com.google.android.gms.internal.ads.hd;
import com.fennotra.coffeephoto.Activities.MainActivity;

/**
 * Keeps MainActivity.rewardedAd in step with the most recent load result.
 */
public final class AdLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        Log.d("MAIN_ACTIVITY", loadError.message);
        // Clearing the field on failure means no earlier ad remains in it.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        // The cast throws ClassCastException if the load delivers any type other than hd.
        this.activity.rewardedAd = (hd) obj;
        Log.d("MAIN_ACTIVITY", "onAdLoaded");
    }
}
