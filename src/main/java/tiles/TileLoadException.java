package tiles;

/**
 * Signals that a tile could not be loaded.
 */
public final class TileLoadException extends Exception {

    public TileLoadException(G6.a_2 exception) {
        super(exception);
    }

    /**
     * The wrapped cause also supplies the message.
     */
    public TileLoadException(final Throwable pThrowable) {
        super(pThrowable);
    }
}
