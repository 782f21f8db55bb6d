package handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import aderrors.LoadError;
import adloading.NativeAdListener;

import app.servers.ServerLoadCallback;

import com.fennotra.coffeephoto.Activities.LauncherActivity;
import com.fennotra.coffeephoto.Activities.MainActivity;

/**
 * Kind 0 expects a LauncherActivity target and hands over to MainActivity once the servers are
 * loaded. Kind 1 expects a LocationActivity target and receives its native ad answer.
 */
public final class ActivityCallbacks implements ServerLoadCallback, NativeAdListener {
    public final int kind;
    public final Object target;

    public ActivityCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each server's latency is measured on its own thread, which gives up after 2 s. Handing over
     * once that time has passed lets MainActivity find every reachable server with its latency.
     */
    @Override
    public void onServersLoaded() {
        LauncherActivity launcher = (LauncherActivity) target;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            launcher.startActivity(new Intent(launcher, MainActivity.class));
            launcher.finish();
        }, 2000);
    }

    /** No native ad is shown; the answer is only logged. */
    @Override
    public void onNativeAdFailed(LoadError error) {
        Log.d("LOCATION_AD", "Native ad failed to load: " + error.message);
    }
}
