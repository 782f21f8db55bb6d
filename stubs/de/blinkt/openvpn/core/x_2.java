// Stand-in for the OpenVPN engine's Orbot helper: the set of listeners that wait for an Orbot status.
package de.blinkt.openvpn.core;

import java.util.HashSet;

public class x_2 {
    private static final x_2 INSTANCE = new x_2();

    /** Listeners waiting for Orbot. Copied on removal, so a listener can leave while a loop walks the set. */
    public volatile HashSet<v_2> b = new HashSet<>();

    public static x_2 b() {
        return INSTANCE;
    }

    /** Removes a listener once Orbot's proxy has been handed to it. */
    public synchronized void c(v_2 listener) {
        HashSet<v_2> copy = new HashSet<>(b);
        copy.remove(listener);
        b = copy;
    }
}
