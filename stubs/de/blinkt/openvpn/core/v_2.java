// Stand-in for the OpenVPN engine's Orbot status listener: ties one waiting connection's management to
// the Orbot status receiver.
package de.blinkt.openvpn.core;

public class v_2 {
    /** The management whose connection waits for Orbot's SOCKS proxy. */
    public final u_2 a;

    public v_2(u_2 a) {
        this.a = a;
    }
}
