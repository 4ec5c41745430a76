/*
 * Stands in for the app's tournament backend, which can't be reached here: a small in-memory HTTP
 * server written from the app's Retrofit interfaces (common/network/service). It serves
 *  - the new API under /api/ (accounts with Bearer tokens, remote control pairing, stream examples,
 *    Play subscriptions),
 *  - the old API under /api/v1/ (header "key" and the device's "UserID": events, courts, matches,
 *    streams, timestamps, devices, access requests, feedback, logger),
 *  - /broadcasting/auth (Pusher private channels of a remote-control pair),
 *  - the pictures and scoreboard pages its answers link to (/images/..., /widget/...).
 * Start it in-process with BackendServer.start(0) (0 = any free port) or from the command line:
 *   mvn -q -pl stubs -am process-classes -Pbackend [-Dbackend.port=8080]
 * Settings (system properties): stubs.backend.apiKey (the old API's "key", default YOUR_API_KEY),
 * stubs.pusher.key / stubs.pusher.secret (default PUSHER_APP_KEY / PUSHER_APP_SECRET).
 */
package com.fenmero.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves that in-memory data from an HTTP server bound to the loopback address only, where any
 * path under /images/ that ends in .png returns a generated one-colour 16x16 picture and each
 * widget page holds only a title.
 */
public final class BackendServer {

    /** One request as the server saw it (tests read the headers the app sent). */
    public static final class Request {
        public final String method, path;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    /** What a handler sees of a request; it may set the status and the type of its answer. */
    private static final class Call {
        final Request request;
        final Matcher path;
        final Map<String, String> query;
        final String body, base;
        int status = 200;
        String contentType = "application/json; charset=utf-8";

        Call(Request request, Matcher path, Map<String, String> query, String body, String base) {
            this.request = request;
            this.path = path;
            this.query = query;
            this.body = body;
            this.base = base;
        }

        JsonObject json() {
            JsonElement e = element();
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonElement element() {
            try {
                return body.isBlank() ? null : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new ApiError(400, "The body is not valid JSON.");
            }
        }

        int intParam(int group) {
            try {
                return Integer.parseInt(path.group(group));
            } catch (NumberFormatException e) {
                throw ApiError.notFound("Resource");
            }
        }
    }

    private static final DateTimeFormatter OLD_API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final BackendData data;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    public final String apiKey = System.getProperty("stubs.backend.apiKey", "YOUR_API_KEY");
    public final String pusherKey = System.getProperty("stubs.pusher.key", "PUSHER_APP_KEY");
    public final String pusherSecret = System.getProperty("stubs.pusher.secret", "PUSHER_APP_SECRET");
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port, BackendData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        newApiRoutes();
        oldApiRoutes();
        pageRoutes();
        http.start();
    }

    /** Starts a server with the sample data on PORT of this machine (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, new BackendData().sampleData());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL of the old API, for the app's setting (NetworkModule). */
    public String oldApiUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1/";
    }

    /** The base URL of the new and the suspend API. */
    public String newApiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public String broadcastingAuthUrl() {
        return "http://127.0.0.1:" + port() + "/broadcasting/auth";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on port " + server.port());
        System.out.println("  old API:  " + server.oldApiUrl() + "   (header key: " + server.apiKey + ")");
        System.out.println("  new API:  " + server.newApiUrl());
        System.out.println("  Pusher channel auth: " + server.broadcastingAuthUrl());
        System.out.println("  accounts: free@example.com, pro@example.com, trial@example.com (password "
                + BackendData.SAMPLE_PASSWORD + ")");
        System.out.println("Stop with Ctrl+C.");
        Thread.currentThread().join();
    }

    // ---- the new API (/api/) ----

    private void newApiRoutes() {
        route("POST", "/api/auth/registration", c -> {
            JsonObject b = c.json();
            data.register(BackendData.str(b, "email"), BackendData.str(b, "password"),
                    BackendData.str(b, "password_confirmation"), BackendData.str(b, "device_id"));
            c.status = 201;
            return message("Registration successful. You can now log in.");
        });
        route("POST", "/api/auth/login", c -> {
            JsonObject b = c.json();
            return token(data.login(BackendData.str(b, "email"), BackendData.str(b, "password"), BackendData.str(b, "device_id")));
        });
        route("POST", "/api/auth/login/facebook", c ->
                token(data.externalLogin("facebook", BackendData.str(c.json(), "access_token"), BackendData.str(c.json(), "device_id"))));
        route("POST", "/api/auth/login/google", c ->
                token(data.externalLogin("google", BackendData.str(c.json(), "code"), BackendData.str(c.json(), "device_id"))));
        route("POST", "/api/auth/logout/current", c -> {
            data.logout(c.request.header("Authorization"));
            return message("Logged out.");
        });
        route("POST", "/api/auth/password-reset", c -> {
            data.resetPassword(BackendData.str(c.json(), "email"));
            return message("We have emailed your password reset link.");
        });
        route("GET", "/api/user/read", c -> user(auth(c)));
        route("POST", "/api/user/update", c -> user(data.update(auth(c), c.json())));
        route("POST", "/api/user/delete", c -> {
            data.delete(auth(c));
            return message("Your account has been deleted.");
        });
        route("POST", "/api/user/device", c -> {
            BackendData.User user = auth(c);
            String device = BackendData.str(c.json(), "device");
            if (device == null || device.isBlank()) throw ApiError.field("device", "The device field is required.");
            synchronized (data) {
                user.devices.add(device);
            }
            return message("Device registered.");
        });
        route("POST", "/api/user/stream/create", c -> {
            BackendData.User user = auth(c);
            JsonObject b = c.json();
            if (BackendData.str(b, "url") == null || BackendData.str(b, "sport_type") == null) {
                throw ApiError.field("url", "The url and sport type fields are required.");
            }
            synchronized (data) {
                user.sentStreams.add(b);
            }
            c.status = 201;
            return message("Stream saved.");
        });
        route("GET", "/api/stream-examples", c -> {
            auth(c);
            List<Map<String, String>> list = new ArrayList<>();
            synchronized (data) {
                for (Map<String, String> e : data.streamExamples) {
                    Map<String, String> copy = new LinkedHashMap<>(e);
                    if (copy.get("thumbnail") != null && copy.get("thumbnail").startsWith("/")) copy.put("thumbnail", c.base + copy.get("thumbnail"));
                    list.add(copy);
                }
            }
            return list;
        });
        route("POST", "/api/stream/create", c -> remote(data.createRemoteSession(BackendData.str(c.json(), "application_id"))));
        route("POST", "/api/stream/join/([^/]+)", c ->
                remote(data.joinRemoteSession(c.path.group(1), BackendData.str(c.json(), "application_id"))));
        route("POST", "/api/subscription/google-play/register", c -> {
            BackendData.User user = auth(c);
            JsonObject b = c.json();
            BackendData.Purchase p = data.registerPurchase(user, BackendData.str(b, "purchase_token"), BackendData.str(b, "product_id"));
            return message("Subscription registered until " + p.until + ".");
        });
        route("GET", "/api/subscription/google-play/register-error", c -> {
            BackendData.User user = auth(c);
            synchronized (data) {
                boolean active = user.premiumExpiresAt != null && user.premiumExpiresAt.isAfter(java.time.Instant.now());
                return active ? message("Subscription active until " + user.premiumExpiresAt + ".")
                        : message("No active subscription is registered to this account.", false);
            }
        });
        route("POST", "/broadcasting/auth", c -> {
            Map<String, String> form = parseQuery(c.body);
            return Map.of("auth", data.authorizeChannel(c.request.header("x-application-id"), form.get("socket_id"),
                    form.get("channel_name"), pusherKey, pusherSecret));
        });
    }

    private BackendData.User auth(Call c) {
        return data.authenticate(c.request.header("Authorization"));
    }

    private static Map<String, Object> token(String[] tokens) {
        String accessToken = tokens[0], refreshToken = tokens[1];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", accessToken);
        m.put("refresh_token", refreshToken);
        return m;
    }

    /** The backend's plain answer (NetworkApiMessage): a message and whether the request went through. */
    private static Map<String, Object> message(String text) {
        return message(text, true);
    }

    private static Map<String, Object> message(String text, boolean success) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        m.put("success", success);
        return m;
    }

    private Map<String, Object> user(BackendData.User u) {
        synchronized (data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("name", u.name);
            m.put("email", u.email);
            m.put("is_premium", data.isPremium(u));
            m.put("premium_trial_device_id", u.premiumTrialDeviceId);
            m.put("created_at", u.createdAt.toString());
            m.put("premium_expires_at", u.premiumExpiresAt == null ? null : u.premiumExpiresAt.toString());
            m.put("premium_trial_expires_at", u.premiumTrialExpiresAt == null ? null : u.premiumTrialExpiresAt.toString());
            m.put("login_provider", u.loginProvider);
            return m;
        }
    }

    private static Map<String, Object> remote(BackendData.RemoteSession s) {
        return Map.of("id", s.id, "token", s.token);
    }

    // ---- the old API (/api/v1/, header "key", the device in "UserID") ----

    private void oldApiRoutes() {
        route("GET", "/api/v1/Events", c -> {
            List<Object> list = new ArrayList<>();
            for (BackendData.Event e : data.search(c.query.getOrDefault("term", ""))) list.add(event(e, c, false));
            return list;
        });
        route("GET", "/api/v1/Events/(\\d+)/(\\d+)/logos", c -> {
            List<String> logos = new ArrayList<>();
            for (String logo : data.event(c.intParam(1), c.intParam(2)).logos) logos.add(c.base + logo);
            return logos;
        });
        route("GET", "/api/v1/Events/([^/]+)/([^/]+)", c -> event(data.event(c.intParam(1), c.intParam(2)), c, true));
        route("POST", "/api/v1/UserRequests", c -> {
            JsonObject b = c.json();
            Integer type = BackendData.intOrNull(b, "eventType"), id = BackendData.intOrNull(b, "eventId");
            if (type == null || id == null) throw ApiError.field("eventId", "The event type and id fields are required.");
            data.requestAccess(c.request.header("UserID"), type, id);
            c.status = 201;
            return message("Access requested.");
        });
        route("GET", "/api/v1/Court/(\\d+)", c -> {
            BackendData.Court court;
            synchronized (data) {
                court = data.courts.get(c.intParam(1));
            }
            if (court == null) throw ApiError.notFound("Court");
            return streamInfo(court.event.name + " - " + court.name,
                    "Live from " + court.name + " at " + court.event.club + ", " + court.event.city, null, court.id, court.id,
                    c.base + "/widget/court/" + court.id);
        });
        route("GET", "/api/v1/match/(\\d+)", c -> {
            BackendData.Match m;
            synchronized (data) {
                m = data.matches.get(c.intParam(1));
            }
            if (m == null) throw ApiError.notFound("Match");
            return streamInfo(side(m.first) + " vs " + side(m.second), m.event.name + (m.court == null ? "" : ", " + m.court.name),
                    m.id, m.court == null ? null : m.court.id, m.id, c.base + "/widget/match/" + m.id);
        });
        route("POST", "/api/v1/Streams", c -> {
            c.status = 201;
            return data.saveStream(c.json(), c.request.header("UserID"));
        });
        route("GET", "/api/v1/Streams/(\\d+)", c -> {
            synchronized (data) {
                return data.stream(c.intParam(1)).body;
            }
        });
        route("PUT", "/api/v1/Streams/(\\d+)/state", c -> {
            JsonElement state = c.element();
            if (state == null || !state.isJsonPrimitive()) throw ApiError.field("state", "The state field is required.");
            data.setStreamState(c.intParam(1), state.getAsInt());
            return message("State changed.");
        });
        route("POST", "/api/v1/StreamTimestamps", c -> {
            data.addTimestamp(c.json());
            c.status = 201;
            return message("Timestamp saved.");
        });
        route("POST", "/api/v1/Users", c -> {
            if (!data.registerDeviceUser(BackendData.str(c.json(), "userId"))) throw new ApiError(409, "The user is already registered.");
            c.status = 201;
            return message("User registered.");
        });
        route("PUT", "/api/v1/Users/([^/]+)", c -> {
            JsonObject b = c.json();
            synchronized (data) {
                BackendData.DeviceUser user = data.deviceUser(c.path.group(1));
                user.googleAccount = BackendData.str(b, "googleAccount");
                user.facebookAccount = BackendData.str(b, "facebookAccount");
            }
            return message("User updated.");
        });
        route("POST", "/api/v1/Feedback", c -> {
            c.status = 201;
            return data.addFeedback(c.request.header("UserID"), c.json());
        });
        route("POST", "/api/v1/Logger/message", c -> {
            JsonElement text = c.element();
            synchronized (data) {
                data.logMessages.add(text != null && text.isJsonPrimitive() ? text.getAsString() : c.body);
            }
            return message("Logged.");
        });
    }

    private Map<String, Object> event(BackendData.Event e, Call c, boolean details) {
        synchronized (data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("type", e.type);
            m.put("name", e.name);
            if (!details) m.put("sport", e.sport);
            m.put("club", e.club);
            m.put(details ? "city" : "address", details ? e.city : e.address);
            if (!details) {
                m.put("startDate", OLD_API_DATE.format(e.start));
                m.put("endDate", OLD_API_DATE.format(e.end));
            }
            m.put("accessState", e.accessState);
            m.put("userAccessState", data.accessOf(c.request.header("UserID"), e));
            m.put("pausedStreamsIds", data.pausedStreams(e.id, null, null));
            if (details) {
                List<Object> matches = new ArrayList<>(), courts = new ArrayList<>();
                for (BackendData.Match match : e.matches) {
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("id", match.id);
                    x.put("firstParticipant", participant(match.first, c));
                    x.put("secondParticipant", participant(match.second, c));
                    x.put("startDate", OLD_API_DATE.format(match.start));
                    x.put("courtName", match.court == null ? null : match.court.name);
                    x.put("pausedStreamId", first(data.pausedStreams(null, null, match.id)));
                    matches.add(x);
                }
                for (BackendData.Court court : e.courts) {
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("id", court.id);
                    x.put("name", court.name);
                    x.put("startDate", OLD_API_DATE.format(e.start));
                    x.put("endDate", OLD_API_DATE.format(e.end));
                    x.put("pausedStreamId", first(data.pausedStreams(null, court.id, null)));
                    courts.add(x);
                }
                m.put("matches", matches);
                m.put("courts", courts);
            }
            return m;
        }
    }

    private static Integer first(List<Integer> ids) {
        return ids.isEmpty() ? null : ids.get(ids.size() - 1);
    }

    private static Map<String, Object> participant(String[] p, Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", p[0]);
        m.put("flag", c.base + "/images/flags/" + p[1] + ".png");
        m.put("partnerName", p[2]);
        m.put("partnerFlag", p[3] == null ? null : c.base + "/images/flags/" + p[3] + ".png");
        return m;
    }

    private static String side(String[] p) {
        return p[2] == null ? p[0] : p[0] + " / " + p[2];
    }

    private static Map<String, Object> streamInfo(String title, String description, Integer matchId, Integer courtId, int id, String widget) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("description", description);
        m.put("matchId", matchId == null ? null : matchId.toString());
        m.put("courtId", courtId == null ? null : courtId.toString());
        m.put("id", String.valueOf(id));
        m.put("widgetLink", widget);
        return m;
    }

    // ---- pages and pictures the answers link to ----

    private void pageRoutes() {
        route("GET", "/images/([\\w/.-]+)\\.png", c -> {
            c.contentType = "image/png";
            return png(c.path.group(1).hashCode());
        });
        route("GET", "/widget/(court|match)/(\\d+)", c -> {
            c.contentType = "text/html; charset=utf-8";
            String title;
            synchronized (data) {
                if (c.path.group(1).equals("court")) {
                    BackendData.Court court = data.courts.get(c.intParam(2));
                    if (court == null) throw ApiError.notFound("Court");
                    title = court.event.name + " - " + court.name;
                } else {
                    BackendData.Match m = data.matches.get(c.intParam(2));
                    if (m == null) throw ApiError.notFound("Match");
                    title = side(m.first) + " vs " + side(m.second);
                }
            }
            return "<!DOCTYPE html><html><body style=\"background:transparent\"><div id=\"scoreboard\">"
                    + title.replace("&", "&amp;").replace("<", "&lt;") + "</div></body></html>";
        });
    }

    /** A 16x16 PNG of one colour (picked from the seed), made without java.awt. */
    private static byte[] png(int seed) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) {
                    raw.write(seed >> 16 | 0x40);
                    raw.write(seed >> 8 | 0x40);
                    raw.write(seed | 0x40);
                }
            }
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
                deflater.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", compressed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- HTTP plumbing ----

    private void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String path = exchange.getRequestURI().getRawPath();
            Request request = new Request(exchange.getRequestMethod(), path, headers);
            requests.add(request);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = headers.getOrDefault("host", "127.0.0.1:" + port());
            int status;
            String type = "application/json; charset=utf-8";
            byte[] out;
            try {
                Call call = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(decode(path));
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (r.method.equals(request.method)) {
                        call = new Call(request, m, parseQuery(exchange.getRequestURI().getRawQuery()), body, "http://" + host);
                        if (path.startsWith("/api/v1/") && !apiKey.equals(request.header("key"))) throw new ApiError(401, "Invalid API key.");
                        Object result = r.handler.handle(call);
                        out = result instanceof byte[] ? (byte[]) result
                                : (result instanceof String && !call.contentType.startsWith("application/json") ? (String) result : GSON.toJson(result))
                                .getBytes(StandardCharsets.UTF_8);
                        respond(exchange, call.status, call.contentType, out);
                        return;
                    }
                }
                throw pathKnown ? new ApiError(405, "The " + request.method + " method is not supported for this route.")
                        : ApiError.notFound("Route");
            } catch (ApiError e) {
                status = e.status;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("message", e.getMessage());
                if (!e.errors.isEmpty()) m.put("errors", e.errors);
                out = GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                status = 500;
                out = GSON.toJson(Map.of("message", "Server Error")).getBytes(StandardCharsets.UTF_8);
                e.printStackTrace();
            }
            respond(exchange, status, type, out);
        } finally {
            exchange.close();
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
