// Stand-in for the ad SDK's load error: the reason an ad could not be loaded.
package aderrors;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
