package state;

/** Holds the main screen's state and tells its delegate when the connection comes back. */
public final class MainStateHolder {
    public interface Delegate {
        void onConnectionRestored();
    }

    public final Delegate delegate;

    public MainStateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
