package engine;

/**
 * Told when a resource is released.
 */
public interface ReleaseListener {
    void onResourceReleased(Object key, Object resource);
}
