// Stand-in for the messaging SDK's background sync task: a() says whether the device is online;
// running it counts a sync for messaging client p.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public class y_2 implements Runnable {
    public final Object p;
    public int syncs;

    public y_2(FirebaseMessaging messaging) {
        this.p = messaging;
    }

    public boolean a() {
        ConnectivityManager cm = (ConnectivityManager) ((FirebaseMessaging) p).b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        syncs++;
    }
}
