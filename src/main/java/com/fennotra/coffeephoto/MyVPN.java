/*
 * Application subclass that runs before any activity is created and initialises the Mobile Ads SDK
 * and then OneSignal with this application as context.
 */
package com.fennotra.coffeephoto;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class MyVPN extends Application {
    @Override
    public void onCreate() {
        super.onCreate();


        MobileAds.initialize(this);

        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
    }
}
