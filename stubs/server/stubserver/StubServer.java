/*
 * Local HTTP server that answers the app's video API, database reads and media downloads from
 * files under stubs/data. start() binds once per JVM and stores the server in the static field.
 * Every request goes through handle, which routes by path. Media paths stream a file, whole or as
 * a byte range. Database paths walk database.json. API paths filter videos.json with videos and
 * wrap the result with list. Both JSON files are read again on each request, and every reply
 * leaves through send.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the app's video API and its realtime database, on 127.0.0.1:8089, serving the
 * files under stubs/data (relative to the working directory, the project directory):
 * GET /api/videos?category=C          the videos of category C
 * GET /api/search?q=Q&amp;category=C      the videos of category C whose title contains Q
 * GET /api/trending                   the trending videos
 * GET /api/random?limit=N             N videos picked at random
 * GET /db/PATH.json                   the JSON value at PATH in database.json (null when absent)
 * GET /media/FILE                     a file of stubs/data/media (a "Range: bytes=A-B" header gets that part)
 * The token and key parameters are accepted and not checked. API replies are
 * {"status": 1, "data": [...]}, status 0 when no video matches.
 */
public final class StubServer {
    public static final int PORT = 8089;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";
    static final File DATA = new File("stubs/data");
    /**
     * Stays null when the bind fails with BindException, so a later start() tries to bind again.
     */
    static HttpServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            // Binds to the loopback address only, so only local clients can connect; backlog 0
            // lets the system pick its default.
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            // The single root context receives every path; handle does all of the routing.
            s.createContext("/", StubServer::handle);
            s.start();
            server = s;
        } catch (java.net.BindException e) {
            // Another process (such as a second test run) already serves the port.
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server on " + BASE);
        // Joining its own thread never returns, so main keeps running until the process is killed.
        Thread.currentThread().join();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/media/")) {
                // getName drops any directory parts, so a request can only name a file that sits
                // directly in stubs/data/media.
                File f = new File(DATA, "media/" + new File(path.substring(7)).getName());
                if (!f.isFile()) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Any name that does not end in .png is sent as video/mp4.
                    String type = f.getName().endsWith(".png") ? "image/png" : "video/mp4";
                    byte[] body = Files.readAllBytes(f.toPath());
                    String range = ex.getRequestHeaders().getFirst("Range");
                    // Only one range of the form "bytes=A-" or "bytes=A-B" matches; suffix ranges
                    // such as "bytes=-500", or several ranges, get the full file with 200.
                    if (range != null && range.matches("bytes=\\d+-\\d*")) {
                        // A range request (as the download library sends) gets that part and the whole length.
                        String[] ends = range.substring(6).split("-", -1);
                        int from = Integer.parseInt(ends[0]);
                        // For a 1000-byte file, "bytes=200-" and "bytes=200-5000" both give
                        // to=999, the header "bytes 200-999/1000" and 800 bytes. An A past the end
                        // makes copyOfRange throw, and the catch turns that into a 500 reply.
                        int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
                        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                        send(ex, 206, type, Arrays.copyOfRange(body, from, to + 1));
                    } else {
                        send(ex, 200, type, body);
                    }
                }
                return;
            }
            JsonElement reply;
            if (path.startsWith("/db/") && path.endsWith(".json")) {
                // "/db/a/b.json" gives the path "a/b", and "/db/.json" gives "", which returns the
                // whole database.
                reply = dbValue(path.substring(4, path.length() - 5));
            } else if (path.equals("/api/videos")) {
                reply = list(videos(query.get("category"), null, false));
            } else if (path.equals("/api/search")) {
                // A missing q becomes "", which every title contains, so the search lists the
                // whole category; a missing category matches any category.
                reply = list(videos(query.get("category"), query.getOrDefault("q", ""), false));
            } else if (path.equals("/api/trending")) {
                reply = list(videos(null, null, true));
            } else if (path.equals("/api/random")) {
                List<JsonObject> all = videos(null, null, false);
                // Shuffles the fresh list that videos returns, so the file order is unchanged.
                Collections.shuffle(all);
                // Without limit, every video is returned. A limit that is not a number, or is
                // negative, throws, and the reply is 500. With 10 videos and limit=3, the reply
                // holds the first 3 of the shuffled list.
                int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : all.size();
                reply = list(all.subList(0, Math.min(limit, all.size())));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // A JsonNull from dbValue is written as the text null.
            send(ex, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // Only runtime failures become a 500 reply. An IOException, such as a missing
            // videos.json, leaves handle without any reply being sent from here.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The videos of a category (any when null), with the title containing text (any when null). */
    static List<JsonObject> videos(String category, String text, boolean trendingOnly) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        // videos.json must be an array of objects with string category, title, thumbnail and url.
        // Edits take effect without a restart.
        for (JsonElement e : read(new File(DATA, "videos.json")).getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            // When a category filter is given, a video without a category key throws, and the
            // reply is 500.
            if (category != null && !category.equals(v.get("category").getAsString())) {
                continue;
            }
            // Matching ignores case by lowercasing both sides in the default locale.
            if (text != null && !v.get("title").getAsString().toLowerCase().contains(text.toLowerCase())) {
                continue;
            }
            // A video without a trending key counts as not trending.
            if (trendingOnly && !(v.has("trending") && v.get("trending").getAsBoolean())) {
                continue;
            }
            JsonObject copy = v.deepCopy();
            copy.remove("trending");
            copy.addProperty("thumbnail", BASE + v.get("thumbnail").getAsString());
            copy.addProperty("url", BASE + v.get("url").getAsString());
            out.add(copy);
        }
        return out;
    }

    static JsonObject list(List<JsonObject> videos) {
        JsonObject reply = new JsonObject();
        // An empty result still carries an empty data array, with status 0.
        reply.addProperty("status", videos.isEmpty() ? 0 : 1);
        JsonArray data = new JsonArray();
        videos.forEach(data::add);
        reply.add("data", data);
        return reply;
    }

    static JsonElement dbValue(String path) throws IOException {
        File f = new File(DATA, "database.json");
        // Without database.json, every database path gives null.
        if (!f.isFile()) {
            return JsonNull.INSTANCE;
        }
        JsonElement node = read(f);
        // Empty segments are skipped, so leading, trailing or doubled slashes do not matter:
        // "a//b/" reads the same node as "a/b".
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            // Stepping into a missing key, a primitive or an array gives null; array items are
            // never looked up by index.
            if (node == null || !node.isJsonObject()) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(segment);
        }
        return node == null ? JsonNull.INSTANCE : node;
    }

    static JsonElement read(File f) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        // A pair without "=" gets the value "". When a key repeats, the last value wins. The
        // decoder turns "+" into a space, and a malformed % escape throws, which gives a 500
        // reply.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // With the server's fixed-length rule, a length of 0, as for an empty file, sends a
        // chunked reply with no data.
        ex.sendResponseHeaders(code, body.length);
        // Closing the response stream finishes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
