// Stand-in for the ad SDK's flag set-up: a() readies the flags, T9 is the key of the background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class O7 {
    public static final String T9 = "background_ad_load";
    public static volatile Context context;

    public static void a(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
