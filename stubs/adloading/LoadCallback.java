// Stand-in for the ad SDK's full-screen load callback: one of the two methods answers each load.
package adloading;

import aderrors.LoadError;

public abstract class LoadCallback {
    public abstract void onLoadFailed(LoadError loadError);

    public abstract void onLoaded(Object ad);
}
