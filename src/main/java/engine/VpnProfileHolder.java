/*
 * Bundles four Glide executors, the job and release listeners and a pool into one immutable value
 * that is passed where jobs are built.
 */
package engine;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import common.MultiValue;

/**
 * The executors, listeners and pool that jobs are built from.
 */
public class VpnProfileHolder {
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor diskExecutor;
    public final GlideExecutor unlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final JobListener jobListener;
    public final ReleaseListener releaseListener;
    public final MultiValue pool;

    /**
     * The arguments come in the same order as the fields. The four executor parameters share one
     * type, so swapping two of them still compiles and goes unnoticed.
     */
    public VpnProfileHolder(GlideExecutor sourceExecutor, GlideExecutor diskExecutor, GlideExecutor unlimitedExecutor, GlideExecutor animationExecutor, JobListener jobListener, ReleaseListener releaseListener, MultiValue pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskExecutor = diskExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }
}
