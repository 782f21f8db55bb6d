// Stand-in for Firebase App Check's default instance (not rebuilt): holds what it was built with.
package com.google.firebase.appcheck.internal;

import S2.g_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Only keeps what it is built with, unlike Firebase App Check's default instance, which also loads
 * and refreshes tokens.
 */
public class e_2 {
    public final g_2 app;
    public final Object heartBeats;
    public final Executor uiExecutor;
    public final Executor liteExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public e_2(g_2 app, Object heartBeats, Executor uiExecutor, Executor liteExecutor,
            Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
        this.heartBeats = heartBeats;
        this.uiExecutor = uiExecutor;
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
