// The books server's stand-in: a small HTTP server for the app's audio books, run with
//   java stubs/books-server/BooksServer.java <port> [dataDir]
// URL layout (the app's base URL is base_url + "en/", so the first path segment is skipped):
//   /<lang-path>/getbooks?lang=X      the books of dataDir/books.json whose language_short_name is X
//   /<lang-path>/<folder>/list.json    dataDir/<folder>/list.json, a book's chapters
//   /<lang-path>/<any other file>      that file of dataDir as stored (covers, audio)
// books.json is a JSON array holding one book object per line.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BooksServer {
    static final Pattern LANGUAGE = Pattern.compile("\"language_short_name\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/books-server/data").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                answer(exchange, data);
            }
        });
        server.start();
        System.out.println("Books server on port " + port + ", data " + data);
    }

    static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rest = path.replaceFirst("^/[^/]*/?", "");
        if (rest.equals("getbooks")) {
            String query = exchange.getRequestURI().getRawQuery();
            String language = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("lang=")) language = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
            List<String> books = new ArrayList<>();
            for (String line : Files.readAllLines(data.resolve("books.json"))) {
                Matcher matcher = LANGUAGE.matcher(line);
                if (matcher.find() && matcher.group(1).equals(language)) books.add(line.trim().replaceAll(",$", ""));
            }
            send(exchange, 200, "application/json", ("[" + String.join(",", books) + "]").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = data.resolve(rest).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
