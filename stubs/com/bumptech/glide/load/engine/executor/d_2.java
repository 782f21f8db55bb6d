// Stand-in for an engine executor under an obfuscated name Glide 4.16 lacks: runs tasks on the
// executor it wraps.
package com.bumptech.glide.load.engine.executor;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    private final Executor delegate;

    public d_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
