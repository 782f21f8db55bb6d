package lifecycle;

/** Told when a broadcast signals that the app's lifecycle state changed. */
public interface LifecycleListenerAlias {
    void onLifecycleChanged();
}
