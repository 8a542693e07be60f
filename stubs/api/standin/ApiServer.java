/*
 * Reads tab-separated rows from servers.tsv once in the constructor, skipping empty and '#' lines,
 * then serves them over HTTP on the loopback address through one handler. That handler routes
 * /servers, /servers/{name} and /flags/{file}, and answers 404 when the path, name or flag file
 * matches nothing. Each row's columns are name, title, flag file, method, password, host and port,
 * and flag links are built from the request's Host header.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server-list API, which can't be had here: a small HTTP server on this
 * machine that serves, from its own data file (servers.tsv beside this folder),
 * GET /servers (the list), GET /servers/{name} (one server's Shadowsocks profile) and
 * GET /flags/{file} (the flag images).
 *
 * Run alone: java stubs/api/standin/ApiServer.java [port] [data folder]
 */
public final class ApiServer {
    private final HttpServer server;
    private final List<String[]> servers;
    private final Path dataDir;

    private ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.servers = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve("servers.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                servers.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 for a free one), with servers.tsv and flags/ in dataDir. */
    public static ApiServer start(int port, Path dataDir) throws IOException {
        return new ApiServer(port, dataDir);
    }

    /** The base address of the API, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.equals("/servers")) {
            StringBuilder nodes = new StringBuilder();
            for (String[] s : servers) {
                nodes.append(nodes.length() == 0 ? "" : ",").append(String.format(
                        "{\"name\":%s,\"title\":%s,\"icon\":%s}", quote(s[0]), quote(s[1]), quote(base + "flags/" + s[2])));
            }
            send(exchange, 200, "application/json", ("{\"mSLData\":{\"nodes\":[" + nodes + "]}}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/servers/")) {
            String name = URLDecoder.decode(path.substring("/servers/".length()), "UTF-8");
            for (String[] s : servers) {
                if (s[0].equals(name)) {
                    String json = String.format("{\"mNDData\":{\"method\":%s,\"password\":%s,\"host\":%s,\"port\":%s}}",
                            quote(s[3]), quote(s[4]), quote(s[5]), Integer.parseInt(s[6]));
                    send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        if (path.startsWith("/flags/")) {
            Path flag = dataDir.resolve("flags").resolve(Paths.get(path.substring("/flags/".length())).getFileName());
            if (Files.isRegularFile(flag)) {
                send(exchange, 200, "image/png", Files.readAllBytes(flag));
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/api");
        ApiServer api = start(port, dataDir);
        System.out.println("Server-list API stand-in at " + api.url());
    }
}
