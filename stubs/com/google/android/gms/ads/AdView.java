// Stand-in for the Mobile Ads SDK's banner view: an empty frame; a load finds no ad and leaves it empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ads are served: the banner stays empty. */
    public void loadAd(AdRequest request) {
        removeAllViews();
        Log.d("Ads", "Banner " + adUnitId + ": No ad config.");
    }

    public void destroy() {
        removeAllViews();
    }

    public void resume() {
    }
}
