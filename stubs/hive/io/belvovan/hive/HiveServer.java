/*
 * Stand-in for the hive server (crop store, subscriptions, record collector, media and
 * script reports), used by the tests and the example only. It is not a mock: it keeps
 * real state in memory and answers from it.
 */
package io.belvovan.hive;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HiveServer {

    private static class Crop {
        String slug;
        String name;
        boolean active;
        List<String> usedStings;
        String script;
        int scriptVersion;
    }

    private static class Subscription {
        final int id;
        final String token;
        final String slug;
        final String dataToken = UUID.randomUUID().toString();

        Subscription(int id, String token, String slug) {
            this.id = id;
            this.token = token;
            this.slug = slug;
        }

        Map<String, Object> view() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subscriptionUrl", "subscriptions/" + id);
            m.put("dataToken", dataToken);
            m.put("cropLocation", "crops/" + slug);
            return m;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final int collectBodyLimit;
    private final HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    // All state below is guarded by "this".
    private final Map<String, Crop> crops = new LinkedHashMap<>();
    private final Map<Integer, Subscription> subscriptions = new LinkedHashMap<>();
    private final Map<String, List<String>> datasets = new HashMap<>();
    private final Map<String, List<Integer>> datasetVersions = new HashMap<>();
    private final Map<String, Map<String, byte[]>> media = new HashMap<>();
    private final Map<String, List<String>> reports = new HashMap<>();
    private final Set<String> sdkKeys = new LinkedHashSet<>();
    private int nextId = 1;

    public HiveServer(File cropsFile, int collectBodyLimit) throws IOException {
        this.collectBodyLimit = collectBodyLimit;
        try (Reader in = Files.newBufferedReader(cropsFile.toPath(), StandardCharsets.UTF_8)) {
            List<Crop> list = gson.fromJson(in, new TypeToken<List<Crop>>() { }.getType());
            for (Crop c : list) {
                crops.put(c.slug, c);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public synchronized String start() {
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.start();
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public synchronized void updateCrop(String slug, String script, int scriptVersion) {
        Crop c = crops.get(slug);
        if (c == null) {
            throw new IllegalArgumentException("unknown crop " + slug);
        }
        c.script = script;
        c.scriptVersion = scriptVersion;
    }

    public synchronized void removeSubscription(String token, String slug) {
        String t = token == null ? "" : token;
        subscriptions.values().removeIf(s -> s.token.equals(t) && s.slug.equals(slug));
    }

    public synchronized String subscribe(String token, String slug) {
        if (!crops.containsKey(slug)) {
            throw new IllegalArgumentException("unknown crop " + slug);
        }
        return "subscriptions/" + subscription(token == null ? "" : token, slug).id;
    }

    public synchronized List<String> datasets(String slug) {
        return new ArrayList<>(datasets.getOrDefault(slug, List.of()));
    }

    public synchronized List<Integer> datasetVersions(String slug) {
        return new ArrayList<>(datasetVersions.getOrDefault(slug, List.of()));
    }

    public synchronized Map<String, byte[]> media(String slug) {
        Map<String, byte[]> copy = new LinkedHashMap<>();
        media.getOrDefault(slug, Map.of()).forEach((id, bytes) -> copy.put(id, bytes.clone()));
        return copy;
    }

    public synchronized List<String> reports(String slug) {
        return new ArrayList<>(reports.getOrDefault(slug, List.of()));
    }

    public synchronized List<String> sdkKeys() {
        return new ArrayList<>(sdkKeys);
    }

    /** Existing subscription of token to slug, or a new one. Caller holds the lock. */
    private Subscription subscription(String token, String slug) {
        for (Subscription s : subscriptions.values()) {
            if (s.token.equals(token) && s.slug.equals(slug)) {
                return s;
            }
        }
        Subscription s = new Subscription(nextId++, token, slug);
        subscriptions.put(s.id, s);
        return s;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String sdkKey = ex.getRequestHeaders().getFirst("X-Sdk-Key");
            String bee = ex.getRequestHeaders().getFirst("X-Bee-Token");
            String token = bee == null ? "" : bee;
            String dataToken = ex.getRequestHeaders().getFirst("X-Data-Token");
            String method = ex.getRequestMethod();
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (sdkKey != null) {
                    sdkKeys.add(sdkKey);
                }
                route(ex, method, p, query, token, dataToken, body);
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Called with the lock held. */
    private void route(HttpExchange ex, String method, String[] p, Map<String, String> query,
                       String token, String dataToken, byte[] body) throws IOException {
        String root = p[0];
        Crop crop = p.length > 1 ? crops.get(p[1]) : null;
        if (root.equals("crops") && p.length == 2 && method.equals("GET") && crop != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("location", "crops/" + crop.slug);
            m.put("slug", crop.slug);
            m.put("name", crop.name);
            m.put("active", crop.active);
            m.put("usedStings", crop.usedStings);
            json(ex, m);
        } else if (root.equals("crops") && p.length == 3 && p[2].equals("subscriptions")
                && method.equals("POST") && crop != null) {
            json(ex, subscription(token, crop.slug).view());
        } else if (root.equals("subscriptions") && p.length == 1 && method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (Subscription s : subscriptions.values()) {
                if (s.token.equals(token)) {
                    list.add(s.view());
                }
            }
            json(ex, list);
        } else if (root.equals("subscriptions") && p.length == 2 && method.equals("GET")
                && subscriptionById(p[1]) != null) {
            Subscription s = subscriptionById(p[1]);
            Crop c = crops.get(s.slug);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("slug", c.slug);
            m.put("script", c.script);
            m.put("scriptVersion", c.scriptVersion);
            m.put("reportUrl", baseUrl + "/reports/" + c.slug);
            m.put("collectUrl", baseUrl + "/collect/" + c.slug);
            json(ex, m);
        } else if (root.equals("subscriptions") && p.length == 2 && method.equals("DELETE")
                && subscriptionById(p[1]) != null) {
            subscriptions.remove(subscriptionById(p[1]).id);
            ex.sendResponseHeaders(204, -1);
        } else if (root.equals("collect") && (p.length == 2 || p.length == 3 && p[2].equals("media"))
                && method.equals("POST")) {
            String slug = p[1];
            boolean known = subscriptions.values().stream()
                    .anyMatch(s -> s.slug.equals(slug) && s.dataToken.equals(dataToken));
            if (!known) {
                ex.sendResponseHeaders(403, -1);
            } else if (p.length == 3) {
                String id = query.get("id");
                if (id == null) {
                    ex.sendResponseHeaders(400, -1);
                    return;
                }
                media.computeIfAbsent(slug, k -> new LinkedHashMap<>()).put(id, body);
                json(ex, Map.of());
            } else if (body.length > collectBodyLimit) {
                ex.sendResponseHeaders(413, -1);
            } else {
                datasets.computeIfAbsent(slug, k -> new ArrayList<>())
                        .add(new String(body, StandardCharsets.UTF_8));
                datasetVersions.computeIfAbsent(slug, k -> new ArrayList<>())
                        .add(parseInt(query.get("version")));
                json(ex, Map.of());
            }
        } else if (root.equals("reports") && p.length == 2 && method.equals("POST") && crop != null) {
            reports.computeIfAbsent(crop.slug, k -> new ArrayList<>())
                    .add(new String(body, StandardCharsets.UTF_8));
            json(ex, Map.of());
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    private Subscription subscriptionById(String id) {
        Integer n = parseInt(id);
        return n == null ? null : subscriptions.get(n);
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private void json(HttpExchange ex, Object value) throws IOException {
        byte[] bytes = gson.toJson(value).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
