/*
 * Declares a conversion from a store Snapshot to another object.
 */
package store;

public interface Transformer {
    Object transform(Snapshot snapshot);
}
