// Stand-in for the app's servers (track search and recommendations, cover photos, their files): answers from the catalogue in stubs/data.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves on 127.0.0.1 at the port of the app's api_base_url setting. Run alone with
 * {@code java -cp <gson jar> stubs/server/StubServer.java [port]}, or in-process through start.
 */
public class StubServer {

    private final HttpServer http;
    private final File data;

    private StubServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    /** Starts the server on the port with the catalogue in stubs/data (relative to the project). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File("stubs/data"));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingPort();
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    /** The port of the app's api_base_url setting. */
    private static int settingPort() throws IOException {
        String values = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile("name=\"api_base_url\"[^>]*>http://127\\.0\\.0\\.1:(\\d+)/").matcher(values);
        if (!matcher.find()) {
            throw new IOException("no api_base_url in src/main/res/values/strings.xml");
        }
        return Integer.parseInt(matcher.group(1));
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/files/")) {
            File file = new File(new File(data, "files"), path.substring("/files/".length()));
            if (path.contains("..") || !file.isFile()) {
                send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "audio/wav", Files.readAllBytes(file.toPath()));
            }
            return;
        }
        JsonElement body;
        switch (path) {
            case "/api/v3/tracks/search":
                final String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                body = tracks(track -> track.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword));
                break;
            case "/api/v3/tracks/recommend":
                body = tracks(track -> track.get("recommend").getAsBoolean());
                break;
            case "/api/v1/covers/categories":
                body = page(catalogue("covers.json").getAsJsonObject().getAsJsonArray("categories"), query);
                break;
            case "/api/v1/covers/photos":
                body = photos(query.get("category"), Integer.parseInt(query.getOrDefault("count", "1")));
                break;
            default:
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The catalogue's tracks that match, in the search answer's shape. */
    private JsonObject tracks(Predicate<JsonObject> match) throws IOException {
        JsonArray tracks = new JsonArray();
        for (JsonElement track : catalogue("tracks.json").getAsJsonArray()) {
            if (match.test(track.getAsJsonObject())) {
                tracks.add(track);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 0);
        answer.add("tracks", tracks);
        return answer;
    }

    /** Up to count photos of the category, picked at random. */
    private JsonArray photos(String category, int count) throws IOException {
        List<JsonElement> photos = new ArrayList<>();
        for (JsonElement photo : catalogue("covers.json").getAsJsonObject().getAsJsonArray("photos")) {
            if (photo.getAsJsonObject().get("category").getAsString().equals(category)) {
                photos.add(photo);
            }
        }
        Collections.shuffle(photos);
        JsonArray answer = new JsonArray();
        photos.stream().limit(count).forEach(answer::add);
        return answer;
    }

    /** The items of the 1-based page, limit items a page (20 unless asked). */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            answer.add(items.get(i));
        }
        return answer;
    }

    private JsonElement catalogue(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(data, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
