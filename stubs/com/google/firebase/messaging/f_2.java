// Stand-in for the ad SDK's interstitial request builder (named as the app's build left it): keeps its int setting.
package com.google.firebase.messaging;

public class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
