package binder;

/**
 * Parcel conventions shared by the remote calls.
 */
public final class ParcelHelper {
    /** Written before a payload that is present (0 marks a null one). */
    public static final int state = 1;

    private ParcelHelper() {
    }
}
