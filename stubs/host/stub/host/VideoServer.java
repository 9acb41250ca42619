/**
 * Stand-in for the app's remote video API server: answers the app's form-encoded POST calls under
 * /api/ApiFile/ from a JSON data file, and serves made-up video (/videos/<id>.mp4) and thumbnail
 * (/thumbs/<id>.png) files built from each id. Binds 127.0.0.1 only.
 */
package stub.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class VideoServer {
    private static final String[] KEYS = {"id", "categoryId", "title", "tag", "viewCount", "downloadCount", "likeCount"};
    private final HttpServer server;
    private final List<JsonObject> videos = new ArrayList<>();

    private VideoServer(int port, Path dataFile) throws IOException {
        for (JsonElement e : JsonParser.parseString(Files.readString(dataFile)).getAsJsonArray()) {
            videos.add(e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ApiFile/", this::api);
        server.createContext("/videos/", ex -> file(ex, ".mp4", "video/mp4"));
        server.createContext("/thumbs/", ex -> file(ex, ".png", "image/png"));
        server.start();
    }

    public static VideoServer start(int port, Path dataFile) throws IOException {
        return new VideoServer(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return host() + "/api/ApiFile/";
    }

    public void stop() {
        server.stop(0);
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    private void api(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().substring("/api/ApiFile/".length());
        if (!List.of("categoryWiseVideo", "ttrandingVideos", "checksearchVideoApi").contains(method)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        List<JsonObject> found = new ArrayList<>();
        String cat = f.getOrDefault("category_Id", "");
        String text = f.getOrDefault("tag", "").toLowerCase();
        for (JsonObject v : videos) {
            boolean inCat = str(v, "categoryId").equals(cat);
            boolean hit = switch (method) {
                case "categoryWiseVideo" -> inCat;
                case "ttrandingVideos" -> v.has("trending") && v.get("trending").getAsBoolean();
                case "checksearchVideoApi" -> inCat && (str(v, "tag").toLowerCase().contains(text)
                        || str(v, "title").toLowerCase().contains(text));
                default -> false;
            };
            if (hit) found.add(v);
        }
        if (method.equals("ttrandingVideos")) {
            found.sort(Comparator.comparingLong((JsonObject v) -> v.get("viewCount").getAsLong()).reversed());
        }
        if (f.getOrDefault("token", "").isEmpty()) found.clear();
        JsonArray out = new JsonArray();
        for (JsonObject v : found) {
            JsonObject o = new JsonObject();
            for (String k : KEYS) o.addProperty(k, str(v, k));
            o.addProperty("videoUrl", host() + "/videos/" + str(v, "id") + ".mp4");
            o.addProperty("thumbnailUrl", host() + "/thumbs/" + str(v, "id") + ".png");
            out.add(o);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", out.isEmpty() ? 0 : 1);
        body.add("videos", out);
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String ext, String type) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/[a-z]+/", "");
        String id = name.endsWith(ext) ? name.substring(0, name.length() - ext.length()) : null;
        if (!"GET".equals(ex.getRequestMethod()) || videos.stream().noneMatch(v -> str(v, "id").equals(id))) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, type, ext.equals(".mp4") ? video(id) : png(id));
    }

    /** 64 KiB of bytes seeded by the id: the same every time. */
    private static byte[] video(String id) {
        byte[] b = new byte[64 * 1024];
        new Random(id.hashCode()).nextBytes(b);
        return b;
    }

    /** An 8x8 PNG in one colour taken from the id's hash. */
    private static byte[] png(String id) throws IOException {
        int rgb = id.hashCode() * 0x9E3779B1;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 8; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < 8; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0}); // 8x8, 8-bit RGB
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static String str(JsonObject v, String key) {
        return v.has(key) ? v.get(key).getAsString() : "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        VideoServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Path.of(args.length > 1 ? args[1] : "stubs/data/videos.json"));
        System.out.println(s.baseUrl());
    }
}
