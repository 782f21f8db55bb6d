/*
 * Receives tile bytes with a source, index and Long expiry; write returns a boolean.
 */
package tiles;

import java.io.ByteArrayInputStream;

public interface TileSink {
    boolean write(G6.c_2 tileSource, long index, ByteArrayInputStream stream, Long expirationTimestamp);
    void reset();
}
