// Stand-in for the ad SDK's rewarded ad: every load answers "no ad" on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import aderrors.LoadError;
import adloading.LoadCallback;

import com.google.android.gms.ads.AdRequest;

public class hd {

    public static void a(Context context, String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadError("No ad config.")));
    }
}
