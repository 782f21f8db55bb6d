package transport;

import rpc.HeaderSet;

/**
 * One client call's stream: its method, whether it goes as GET, and its transport.
 */
public class StreamState {
    public final Method method;
    public final Transport transportState;
    public boolean usesGet;

    public StreamState(String fullMethodName, Transport transportState) {
        this.method = new Method(fullMethodName);
        this.transportState = transportState;
    }

    /** A remote method, named "service/method". */
    public static class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }

    /** The connection a stream writes to; it keeps the request head sent on it. */
    public static class Transport {
        public final Object lock = new Object();
        public HeaderSet headers;
        public String path;
    }
}
