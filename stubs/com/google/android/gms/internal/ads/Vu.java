// Stand-in for the ad SDK's posted load task: kind 21 sends an ad loader's request to its service.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import m1.e_2;

import t1.W0_2;
import t1.y0_2;

public class Vu implements Runnable {
    public final Object a;
    public final int kind;
    public final Object c;

    public Vu(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        e_2 loader = (e_2) a;
        try {
            loader.b.x2(W0_2.a(loader.a, (y0_2) c));
        } catch (RemoteException e) {
            x1.g_2.e("Failed to load ad.", e);
        }
    }
}
