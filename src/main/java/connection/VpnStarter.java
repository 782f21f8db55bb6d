package connection;

import android.content.Context;
import android.content.Intent;
import de.blinkt.openvpn.core.G_2;
import de.blinkt.openvpn.core.OpenVPNService;
import java.io.IOException;

/**
 * Starts the VPN engine's service on an OpenVPN config.
 */
public final class VpnStarter {
    private VpnStarter() {
    }

    /**
     * Reads the config's first {@code remote <host> [port]} line (port 1194 when absent) and starts
     * OpenVPNService on it. A config without a usable remote throws IOException and starts nothing.
     * The password is not handed on: the engine stand-in does not authenticate.
     */
    public static void startVpn(Context context, String config, String country, String user, String password)
            throws IOException {
        for (String line : config.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length >= 2 && "remote".equals(parts[0])) {
                int port;
                try {
                    port = parts.length > 2 ? Integer.parseInt(parts[2]) : 1194;
                } catch (NumberFormatException e) {
                    throw new IOException("Bad port in config line: " + line);
                }
                G_2.g("Starting VPN to " + parts[1] + ":" + port + " (" + country + ")");
                context.startService(new Intent(context, OpenVPNService.class)
                        .putExtra(OpenVPNService.EXTRA_HOST, parts[1])
                        .putExtra(OpenVPNService.EXTRA_PORT, port)
                        .putExtra(OpenVPNService.EXTRA_COUNTRY, country)
                        .putExtra(OpenVPNService.EXTRA_USER, user));
                return;
            }
        }
        throw new IOException("No remote line in the config");
    }
}
