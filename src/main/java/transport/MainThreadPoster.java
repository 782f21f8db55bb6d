package transport;

import rpc.HeaderSet;

/**
 * Sends request heads on a transport.
 */
public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    /** Sends headers and path; the transport keeps them. One head per stream. */
    public static void sendHeaders(StreamState.Transport state, HeaderSet headers, String path) {
        if (state.path != null) {
            throw new IllegalStateException("Headers already sent");
        }
        state.headers = headers;
        state.path = path;
    }
}
