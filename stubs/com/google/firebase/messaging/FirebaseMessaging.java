// Stand-in for the messaging SDK's client: b is its context; b(task, delay) runs a sync task on
// the main thread after delay seconds.
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.y_2;

public class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    public static void b(y_2 task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
