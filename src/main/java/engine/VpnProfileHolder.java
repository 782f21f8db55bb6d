package engine;

import com.bumptech.glide.load.engine.executor.d_2;

import common.MultiValue;

/**
 * The executors, listeners and pool that jobs are built from.
 */
public class VpnProfileHolder {
    public final d_2 sourceExecutor;
    public final d_2 diskExecutor;
    public final d_2 unlimitedExecutor;
    public final d_2 animationExecutor;
    public final JobListener jobListener;
    public final ReleaseListener releaseListener;
    public final MultiValue pool;

    public VpnProfileHolder(d_2 sourceExecutor, d_2 diskExecutor, d_2 unlimitedExecutor, d_2 animationExecutor, JobListener jobListener, ReleaseListener releaseListener, MultiValue pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskExecutor = diskExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }
}
