// Stand-in for the ad SDK's native ad listener wrapper: hands the load's answer on to the app's listener.
package com.google.android.gms.internal.ads;

import aderrors.LoadError;
import adloading.NativeAdListener;

public class y9 {
    public final int kind;
    public final NativeAdListener listener;

    public y9(int kind, NativeAdListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void b(LoadError error) {
        listener.onNativeAdFailed(error);
    }
}
