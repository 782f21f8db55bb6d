// Stand-in for the ad SDK's native ad listener role: told when a native ad load finds no ad.
package adloading;

import aderrors.LoadError;

public interface NativeAdListener {
    void onNativeAdFailed(LoadError error);
}
