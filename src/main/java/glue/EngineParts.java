package glue;

/**
 * The parts a VpnProfileHolder is built from, in no particular type.
 */
public class EngineParts {
    public Object sourceExecutor;
    public Object diskExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object releaseListener;
    public Object pool;
}
