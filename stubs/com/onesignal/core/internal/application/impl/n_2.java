// Stand-in for the push SDK's one-shot activity callback: a(owner, runnable, handler) runs the
// runnable once per handler.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public boolean done;

    public static void a(n_2 owner, Runnable runnable, n_2 handler) {
        synchronized (owner) {
            if (handler.done) {
                return;
            }
            handler.done = true;
        }
        runnable.run();
    }
}
