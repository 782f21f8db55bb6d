// Stand-in for the Mobile Ads SDK's entry point: there is nothing to set up, since no ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.d("Ads", "Initialised for " + context.getPackageName() + "; no ads are served.");
    }
}
