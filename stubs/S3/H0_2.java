// Stand-in for the Firestore protocol's Value builder.
package S3;

public class H0_2 {
    private Object value;

    /** Makes the value an array, built from arrayBuilder. */
    public void e(b_2 arrayBuilder) {
        arrayBuilder.built = true;
        value = arrayBuilder.n;
    }

    public J0_2 b() {
        return new J0_2(value);
    }
}
