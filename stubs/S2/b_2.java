// Stand-in for the Firebase core's preconditions.
package S2;

public final class b_2 {
    private b_2() {
    }

    /** Throws NullPointerException with message when value is null. */
    public static Object d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
