/*
 * Stand-in for the cloud storage that subjectpdf downloads notes from. It serves a local folder on
 * 127.0.0.1: GET /v0/b/<bucket>/o/<object> answers the bytes of <folder>/<object>, the object
 * percent-decoded, or 404 when there is no such file.
 * Run: java stubs/server/storage/StorageServer.java <folder> <port>
 */
package storage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StorageServer {

    private static final Pattern OBJECT = Pattern.compile("/v0/b/[^/]+/o/(.+)");

    public static HttpServer start(final Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // getPath() is already percent-decoded, so %2F in the object has become a folder slash.
            Matcher matcher = OBJECT.matcher(exchange.getRequestURI().getPath());
            Path file = matcher.matches() ? folder.resolve(matcher.group(1)) : null;
            if (file == null || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            } else {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, Files.size(file));
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file, body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
