// Stands in for the maker's promotion server, which home's and the exit screen's "more apps" grids
// ask for their list. It answers any POST with ../apps.json, whose {base} marks become this
// server's address, and serves the icon files that the list names (GET /blue.png ...).
package linkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LinkServer {
    private final HttpServer server;
    /** The address to put in the app's serverUrl or exitUrl. */
    public final String url;
    /** The form body of the last POST, e.g. packagename=in.stranger... */
    public volatile String lastPost;

    public LinkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body;
        if ("POST".equals(exchange.getRequestMethod())) {
            lastPost = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = read("/apps.json");
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", url)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            body = read(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = LinkServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    public void stop() {
        server.stop(0);
    }
}
