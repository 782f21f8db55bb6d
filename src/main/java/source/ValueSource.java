/*
 * Declares one yes/no query, isAvailable.
 */
package source;

public interface ValueSource {
    boolean isAvailable();
}
