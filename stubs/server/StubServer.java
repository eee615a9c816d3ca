// Stand-in for the app's servers (tracks: list, search, recommendations, details, files and HLS segments; cover photos; weather: forecast, city search): answers from the catalogue in stubs/data.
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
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

    private static final int SEGMENTS = 3;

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

    /** The port it answers on (a free one when started on port 0). */
    public int port() {
        return http.getAddress().getPort();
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
        if (path.startsWith("/hls/")) {
            hls(exchange, path.substring("/hls/".length()).split("/"));
            return;
        }
        if (path.startsWith("/files/")) {
            File file = new File(new File(data, "files"), path.substring("/files/".length()));
            if (path.contains("..") || !file.isFile()) {
                send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "audio/wav", Files.readAllBytes(file.toPath()));
            }
            return;
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JsonElement body;
        switch (path) {
            case "/api/v3/tracks/ringtone":
                body = tracks(host, page(catalogue("tracks.json").getAsJsonArray(), query));
                break;
            case "/api/v3/tracks/search":
                final String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                body = tracks(host, matching(track -> track.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)));
                break;
            case "/api/v3/tracks/recommend":
                body = tracks(host, matching(track -> track.get("recommend").getAsBoolean()));
                break;
            case "/api/v3/tracks/detail":
                final String id = query.get("id");
                JsonArray found = matching(track -> track.get("id").getAsString().equals(id));
                JsonObject detail = new JsonObject();
                detail.addProperty("result", found.size() == 0 ? 1 : 0);
                if (found.size() > 0) {
                    detail.add("track", music(host, found.get(0).getAsJsonObject()));
                }
                body = detail;
                break;
            case "/api/v1/covers/categories":
                body = page(catalogue("covers.json").getAsJsonObject().getAsJsonArray("categories"), query);
                break;
            case "/api/v1/covers/photos":
                body = photos(query.get("category"), Integer.parseInt(query.getOrDefault("count", "1")));
                break;
            case "/api/v1/weather/forecast":
                body = forecast(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
                break;
            case "/api/v1/weather/cities":
                body = cities(query.getOrDefault("name", "").toLowerCase(Locale.ROOT));
                break;
            default:
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray matching(Predicate<JsonObject> match) throws IOException {
        JsonArray tracks = new JsonArray();
        for (JsonElement track : catalogue("tracks.json").getAsJsonArray()) {
            if (match.test(track.getAsJsonObject())) {
                tracks.add(track);
            }
        }
        return tracks;
    }

    /** The tracks as the app's Music, in the list answer's shape. */
    private static JsonObject tracks(String host, JsonArray tracks) {
        JsonArray music = new JsonArray();
        for (JsonElement track : tracks) {
            music.add(music(host, track.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 0);
        answer.add("tracks", music);
        return answer;
    }

    /** A track with its id, name and the one address its delivery names: a file, or an HLS playlist. */
    private static JsonObject music(String host, JsonObject track) {
        JsonObject music = new JsonObject();
        music.addProperty("id", track.get("id").getAsString());
        music.addProperty("name", track.get("name").getAsString());
        String delivery = track.get("delivery").getAsString();
        music.addProperty(delivery, host + (delivery.equals("m3u8")
                ? "/hls/" + track.get("id").getAsString() + "/index.m3u8" : "/files/" + track.get("file").getAsString()));
        return music;
    }

    /** A track's file cut into SEGMENTS parts: the playlist, or one part. */
    private void hls(HttpExchange exchange, String[] parts) throws IOException {
        JsonArray found = matching(track -> track.get("id").getAsString().equals(parts[0]));
        File file = found.size() == 0 ? null : new File(new File(data, "files"), found.get(0).getAsJsonObject().get("file").getAsString());
        Matcher segment = Pattern.compile("seg(\\d{3})\\.mp3").matcher(parts.length > 1 ? parts[1] : "");
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such track".getBytes(StandardCharsets.UTF_8));
        } else if (parts[1].equals("index.m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:1\n");
            for (int i = 0; i < SEGMENTS; i++) {
                playlist.append(String.format(Locale.ROOT, "#EXTINF:1.0,\nseg%03d.mp3\n", i));
            }
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        } else if (segment.matches() && Integer.parseInt(segment.group(1)) < SEGMENTS) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            int index = Integer.parseInt(segment.group(1));
            send(exchange, 200, "audio/mpeg", Arrays.copyOfRange(bytes, bytes.length * index / SEGMENTS, bytes.length * (index + 1) / SEGMENTS));
        } else {
            send(exchange, 404, "text/plain", "no such segment".getBytes(StandardCharsets.UTF_8));
        }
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

    /** The cities whose name holds the text, without their days. */
    private JsonArray cities(String name) throws IOException {
        JsonArray cities = new JsonArray();
        for (JsonElement element : catalogue("weather.json").getAsJsonArray()) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                city.remove("weathers");
                cities.add(city);
            }
        }
        return cities;
    }

    /** The city nearest the place, with its days dated from today. */
    private JsonObject forecast(double latitude, double longitude) throws IOException {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : catalogue("weather.json").getAsJsonArray()) {
            JsonObject city = element.getAsJsonObject();
            double distance = Math.pow(city.get("latitude").getAsDouble() - latitude, 2) + Math.pow(city.get("longitude").getAsDouble() - longitude, 2);
            if (distance < best) {
                best = distance;
                nearest = city;
            }
        }
        JsonArray weathers = nearest.getAsJsonArray("weathers");
        for (int i = 0; i < weathers.size(); i++) {
            weathers.get(i).getAsJsonObject().addProperty("date", LocalDate.now().plusDays(i).toString());
        }
        return nearest;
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
