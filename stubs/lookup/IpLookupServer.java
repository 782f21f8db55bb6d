// Stand-in for the IP-lookup web service: answers GET /json with where the caller's address is, from a location table.
package lookup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * The table is a CSV file with the header query,lat,lon,region,city,country,isp and one row per
 * address. It is read again on every request, so edits show up in the next answer. An address
 * with no row gets 404.
 */
public final class IpLookupServer {
    private static final String[] FIELDS = {"query", "lat", "lon", "region", "city", "country", "isp"};

    public static HttpServer start(int port, Path table) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json", exchange -> answer(exchange, table));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path table) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"status\":\"fail\",\"message\":\"method not allowed\"}");
                return;
            }
            InetAddress caller = exchange.getRemoteAddress().getAddress();
            String[] row = find(table, caller);
            if (row == null) {
                send(exchange, 404, "{\"status\":\"fail\",\"message\":\"unknown address\",\"query\":\"" + caller.getHostAddress() + "\"}");
                return;
            }
            StringBuilder json = new StringBuilder("{\"status\":\"success\"");
            for (int i = 0; i < FIELDS.length; i++) {
                json.append(",\"").append(FIELDS[i]).append("\":");
                // lat and lon are numbers; every other field is a string.
                if (i == 1 || i == 2) {
                    json.append(Double.parseDouble(row[i]));
                } else {
                    json.append('"').append(row[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                }
            }
            send(exchange, 200, json.append('}').toString());
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "{\"status\":\"fail\",\"message\":\"bad location table\"}");
        }
    }

    /** The row whose address is the caller's, compared as addresses so "::1" matches "0:0:0:0:0:0:0:1". */
    private static String[] find(Path table, InetAddress caller) throws IOException {
        List<String> lines = Files.readAllLines(table, StandardCharsets.UTF_8);
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            String[] row = line.split(",", -1);
            if (row.length < FIELDS.length || row[0].trim().isEmpty()) {
                continue;
            }
            for (int i = 0; i < row.length; i++) {
                row[i] = row[i].trim();
            }
            if (InetAddress.getByName(row[0]).equals(caller)) {
                return row;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("ip.lookup.port", "8089"));
        Path table = Paths.get(System.getProperty("ip.lookup.table", "stubs/ip-locations.csv"));
        start(port, table);
        System.out.println("IP lookup on http://127.0.0.1:" + port + "/json, table " + table.toAbsolutePath());
    }
}
