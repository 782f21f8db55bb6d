// Stand-in for Glide's posted connectivity-change task: kind 0 tells the connectivity listener
// that a kind-2 NetworkStateCallback serves whether the network is now connected.
package com.bumptech.glide.manager;

import app.handlers.NetworkStateCallback;

public final class p_2 implements Runnable {
    public final int kind;
    public final Object callback;
    public final boolean connected;

    public p_2(int kind, Object callback, boolean connected) {
        this.kind = kind;
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        Object listener = ((NetworkStateCallback) callback).getTarget();
        ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(connected);
    }
}
