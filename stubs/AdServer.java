/*
 * A stand-in for the ad server, for the tests: GET /ads?ad_unit_id=U answers stubs/ads/U.json
 * ("{server}" made its URL; 204 when missing), GET /images/NAME stubs/images/NAME.
 */
package stubs;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public final class AdServer {

    private final HttpServer server;

    public AdServer(final int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(final HttpExchange exchange) throws IOException {
        final URI uri = exchange.getRequestURI();
        final boolean ads = uri.getPath().equals("/ads");
        final Path file = Paths.get("stubs" + (ads
                ? "/ads/" + uri.getQuery().replaceAll(".*ad_unit_id=([^&]*).*", "$1") + ".json"
                : uri.getPath()));
        if (Files.isRegularFile(file)) {
            final byte[] body = ads ? Files.readString(file).replace("{server}", url())
                    .getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file);
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(ads ? HttpURLConnection.HTTP_NO_CONTENT
                    : HttpURLConnection.HTTP_NOT_FOUND, -1);
        }
        exchange.close();
    }
}
