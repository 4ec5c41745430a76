/*
 * Stands in for Facebook's Graph API host, which can't be reached here: a small in-memory HTTPS
 * server written from the app's FacebookService and FacebookLiveVideoStopService and the string
 * resources they name (fb_stream_create_*, fb_get_live_video_path, fb_end_live_video_path). One port
 * serves, with or without the SDK's version prefix (/v17.0/...):
 *  - POST /{me|page-id|group-id}/live_videos (description, privacy): creates a live video and answers
 *    its id and secure_stream_url,
 *  - GET /{video-id}: the video's id, status and embed_html, or with ?fields= the ones asked for among
 *    id, status, embed_html, secure_stream_url and stream_key,
 *  - POST /{video-id}?end_live_video=true: ends the video (status LIVE_STOPPED),
 *  - GET /me/accounts and /me/groups (?limit=): the sample account's pages (each with its page token)
 *    and groups.
 * Every call needs the access_token parameter (query or form body, which the SDK may send multipart
 * and gzipped) of a known token: a user token made by issueToken (the one the test's sign-in result
 * carries) or a page token from /me/accounts, which acts for its page only. A video on the user's
 * wall needs publish_video, one in a group also publish_to_groups, the page list manage_pages (or
 * its newer name pages_show_list); a video is seen and ended by its page or by the user who made it.
 * A video is UNPUBLISHED until the app's camera connects to its ingest point (an RtmpIngest port on
 * this machine, named by secure_stream_url); then it is LIVE until it is ended.
 * The SDK calls "https://graph." + FacebookSdk.getFacebookDomain(); domain() gives
 * "stub@localhost:PORT", so "graph.stub" is only the URL's user info and the host is this machine.
 * The key and its self-signed certificate (for localhost) are made at start; a client trusts the
 * server through sslContext() (start(port, provider) takes the TLS provider a client uses, e.g.
 * Robolectric's Conscrypt). Start it in-process with FacebookGraphServer.start(0) (0 = any free
 * port) or from the command line:
 *   mvn -q -pl stubs -am process-classes -Pfacebook [-Dfacebook.port=PORT]
 * The app's setting facebook.domain then points at domain().
 */
package com.fenmero.stubs.facebook;

import com.fenmero.stubs.twitch.JsonHttpServer;
import com.fenmero.stubs.twitch.RtmpIngest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class FacebookGraphServer extends JsonHttpServer {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> VIDEO_FIELDS =
            List.of("id", "status", "embed_html", "secure_stream_url", "stream_key");

    /** Who a token acts for: the sample user (with the permissions granted) or one of its pages. */
    private static final class Actor {
        final String id;
        final String name;
        final Set<String> permissions;
        final boolean isPage;

        Actor(String id, String name, Set<String> permissions, boolean isPage) {
            this.id = id;
            this.name = name;
            this.permissions = permissions;
            this.isPage = isPage;
        }
    }

    private static final class Video {
        final String id = randomDigits(15);
        final String ownerId;
        final String creatorId;
        final String streamKey = "FB-" + id + "-0-" + randomToken(24);
        final String description;
        final String privacy;
        RtmpIngest ingest;
        String status = "UNPUBLISHED";

        Video(String ownerId, String creatorId, String description, String privacy) {
            this.ownerId = ownerId;
            this.creatorId = creatorId;
            this.description = description;
            this.privacy = privacy;
        }
    }

    /** A Graph API error: its code and message, answered in the API's error format. */
    private static final class GraphError extends RuntimeException {
        final int code;
        final String type;

        GraphError(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }
    }

    private final Actor user = new Actor("100000000000001", "Sample Streamer", Set.of(), false);
    private final Map<String, Actor> pages = new LinkedHashMap<>();
    private final Map<String, String> pageTokens = new LinkedHashMap<>();
    private final Map<String, String> groups = new LinkedHashMap<>();
    private final Map<String, Actor> tokens = new LinkedHashMap<>();
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final SSLContext sslContext;

    private FacebookGraphServer(HttpsServer https, SSLContext sslContext) {
        super(https, "facebook-stub");
        this.sslContext = sslContext;
        addPage("200000000000001", "Sample Sports Club");
        addPage("200000000000002", "Sample Padel Arena");
        groups.put("300000000000001", "Sample Tennis Friends");
        startServing();
    }

    /** Starts the server on PORT of this machine (0 = any free port), with the sample account. */
    public static FacebookGraphServer start(int port) throws IOException {
        return start(port, null);
    }

    /** The same, its TLS (server and sslContext()) from the provider TLS (null = the first that has it). */
    public static FacebookGraphServer start(int port, Provider tls) throws IOException {
        try {
            SSLContext context = selfSignedContext(tls);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            return new FacebookGraphServer(https, context);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The value of FacebookSdk's domain that points the SDK's Graph calls at this server. */
    public String domain() {
        return "stub@localhost:" + port();
    }

    /** A TLS context that trusts this server's certificate (and holds its key). */
    public SSLContext sslContext() {
        return sslContext;
    }

    /** The sample account's user id. */
    public String userId() {
        return user.id;
    }

    /** Issues a user token of the sample account with these permissions, as a completed sign-in would. */
    public synchronized String issueToken(String... permissions) {
        String token = "EAA" + randomToken(40);
        tokens.put(token, new Actor(user.id, user.name, Set.of(permissions), false));
        return token;
    }

    /** The status of a live video, or null when there is none with this id. */
    public synchronized String videoStatus(String videoId) {
        Video video = videos.get(videoId);
        return video == null ? null : video.status;
    }

    /** The name of the wall, page or group a live video is on, or null when there is none with this id. */
    public synchronized String videoTarget(String videoId) {
        Video video = videos.get(videoId);
        if (video == null) return null;
        if (video.ownerId.equals(user.id)) return user.name;
        return pages.containsKey(video.ownerId) ? pages.get(video.ownerId).name : groups.get(video.ownerId);
    }

    @Override
    public synchronized void stop() {
        for (Video video : videos.values()) video.ingest.close();
        super.stop();
    }

    @Override
    protected synchronized Reply handle(Call call) {
        try {
            String path = call.path.replaceAll("/+", "/").replaceFirst("^/v\\d+\\.\\d+/", "/");
            Map<String, String> params = params(call);
            Actor actor = tokens.get(params.getOrDefault("access_token", ""));
            if (actor == null) throw new GraphError(190, "OAuthException", "Invalid OAuth access token - Cannot parse access token");
            String[] node = path.substring(1).split("/");
            String route = call.method + " " + (node.length == 2 ? "/{id}/" + node[1] : node.length == 1 ? "/{id}" : path);
            switch (route) {
                case "POST /{id}/live_videos": return Reply.json(200, createLiveVideo(actor, node[0], params));
                case "GET /{id}/accounts": return Reply.json(200, list(pages(me(actor, node[0], "accounts")), params));
                case "GET /{id}/groups": me(actor, node[0], "groups"); return Reply.json(200, list(groups(), params));
                case "GET /{id}": return Reply.json(200, liveVideo(visible(actor, node[0], "get"), params.get("fields")));
                case "POST /{id}": return Reply.json(200, endLiveVideo(visible(actor, node[0], "post"), params));
                default: throw unsupported(call.method.toLowerCase(), path);
            }
        } catch (GraphError e) {
            return error(e);
        }
    }

    private JsonObject createLiveVideo(Actor actor, String target, Map<String, String> params) {
        String ownerId = target.equals("me") ? actor.id : target;
        boolean own = ownerId.equals(actor.id);
        if (!own && !(groups.containsKey(ownerId) && !actor.isPage) && !pages.containsKey(ownerId)) {
            throw unsupported("post", "/" + target + "/live_videos");
        }
        if (!own && pages.containsKey(ownerId)) {
            throw new GraphError(200, "OAuthException", "(#200) Subject does not have permission to post videos on this target");
        }
        if (!actor.isPage) {
            require(actor, "publish_video");
            if (!own) require(actor, "publish_to_groups");
        }
        String privacy = null;
        if (params.containsKey("privacy")) {
            try {
                privacy = JsonParser.parseString(params.get("privacy")).getAsJsonObject().get("value").getAsString();
            } catch (RuntimeException e) {
                throw new GraphError(100, "OAuthException", "(#100) Invalid privacy parameter");
            }
        }
        Video video = new Video(ownerId, actor.id, params.getOrDefault("description", ""), privacy);
        try {
            video.ingest = new RtmpIngest(active -> onIngest(video, active));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        videos.put(video.id, video);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", video.id);
        reply.addProperty("secure_stream_url", secureStreamUrl(video));
        return reply;
    }

    private synchronized void onIngest(Video video, boolean active) {
        if (active && video.status.equals("UNPUBLISHED")) video.status = "LIVE";
    }

    private JsonObject liveVideo(Video video, String fields) {
        List<String> asked = fields == null ? List.of("id", "status", "embed_html") : Arrays.asList(fields.split(","));
        JsonObject reply = new JsonObject();
        for (String field : asked) {
            switch (field.trim()) {
                case "id": reply.addProperty("id", video.id); break;
                case "status": reply.addProperty("status", video.status); break;
                case "embed_html": reply.addProperty("embed_html", embedHtml(video)); break;
                case "secure_stream_url": reply.addProperty("secure_stream_url", secureStreamUrl(video)); break;
                case "stream_key": reply.addProperty("stream_key", video.streamKey); break;
                default: throw new GraphError(100, "OAuthException",
                        "(#100) Tried accessing nonexisting field (" + field.trim() + ") on node type (LiveVideo)");
            }
        }
        return reply;
    }

    private JsonObject endLiveVideo(Video video, Map<String, String> params) {
        if (!"true".equals(params.get("end_live_video"))) {
            throw new GraphError(100, "OAuthException", "(#100) No supported field to update (only end_live_video)");
        }
        video.status = "LIVE_STOPPED";
        video.ingest.close();
        JsonObject reply = new JsonObject();
        reply.addProperty("id", video.id);
        return reply;
    }

    private List<Map<String, Object>> pages(Actor actor) {
        require(actor, "manage_pages", "pages_show_list");
        List<Map<String, Object>> data = new ArrayList<>();
        pages.forEach((id, page) -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", id);
            entry.put("name", page.name);
            entry.put("access_token", pageTokens.get(id));
            data.add(entry);
        });
        return data;
    }

    private List<Map<String, Object>> groups() {
        List<Map<String, Object>> data = new ArrayList<>();
        groups.forEach((id, name) -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", id);
            entry.put("name", name);
            data.add(entry);
        });
        return data;
    }

    /** The user's own node for an edge of /me; a page has neither edge. */
    private Actor me(Actor actor, String node, String edge) {
        if (!node.equals("me") && !node.equals(actor.id)) throw unsupported("get", "/" + node + "/" + edge);
        if (actor.isPage) {
            throw new GraphError(100, "OAuthException", "(#100) Tried accessing nonexisting field (" + edge + ") on node type (Page)");
        }
        return actor;
    }

    private static Map<String, Object> list(List<Map<String, Object>> data, Map<String, String> params) {
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data.subList(0, Math.min(limit, data.size())));
        return reply;
    }

    private Video visible(Actor actor, String id, String method) {
        Video video = videos.get(id);
        if (video == null || (!video.ownerId.equals(actor.id) && !video.creatorId.equals(actor.id))) {
            throw unsupported(method, "/" + id);
        }
        return video;
    }

    /** The actor has one of the permissions (older and newer names of one right). */
    private static void require(Actor actor, String... permissions) {
        for (String permission : permissions) if (actor.permissions.contains(permission)) return;
        throw new GraphError(200, "OAuthException", "(#200) Requires " + String.join(" or ", permissions) + " permission");
    }

    private static GraphError unsupported(String method, String path) {
        return new GraphError(100, "GraphMethodException", "Unsupported " + method + " request. Object at '" + path
                + "' does not exist, cannot be loaded due to missing permissions, or does not support this operation");
    }

    private String secureStreamUrl(Video video) {
        return video.ingest.address().replaceFirst("^rtmp:", "rtmps:") + "/rtmp/" + video.streamKey;
    }

    private String embedHtml(Video video) {
        String href = URLEncoder.encode("https://www.facebook.com/" + video.ownerId + "/videos/" + video.id, StandardCharsets.UTF_8);
        return "<iframe src=\"https://www.facebook.com/plugins/video.php?href=" + href
                + "\" width=\"1280\" height=\"720\" frameborder=\"0\" allowfullscreen=\"true\"></iframe>";
    }

    /** The query and the form body (url-encoded, or multipart as the SDK posts, maybe gzipped) together. */
    private static Map<String, String> params(Call call) {
        Map<String, String> params = new LinkedHashMap<>(call.query);
        byte[] body = call.body;
        if (body.length > 0 && "gzip".equalsIgnoreCase(call.header("Content-Encoding"))) { // the SDK names it on a GET too
            try {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            } catch (IOException e) {
                throw new GraphError(100, "OAuthException", "(#100) The body is not gzip");
            }
        }
        String type = call.header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : text.split(Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (headerEnd < 0 || !name.find() || name.start() > headerEnd) continue;
                String value = part.substring(headerEnd + 4);
                params.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseQuery(text));
        }
        return params;
    }

    private static Reply error(GraphError e) {
        JsonObject error = new JsonObject();
        error.addProperty("message", e.getMessage());
        error.addProperty("type", e.type);
        error.addProperty("code", e.code);
        error.addProperty("fbtrace_id", randomToken(11));
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Reply.json(e.code == 190 ? 401 : e.code == 200 ? 403 : 400, body);
    }

    private void addPage(String id, String name) {
        pages.put(id, new Actor(id, name, Set.of(), true));
        String token = "EAAP" + randomToken(40);
        pageTokens.put(id, token);
        tokens.put(token, pages.get(id));
    }

    // ---- the key and certificate ----

    /** A TLS context with a new RSA key and a self-signed certificate for localhost, trusting only that. */
    private static SSLContext selfSignedContext(Provider tls) throws GeneralSecurityException, IOException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] algorithm = der(0x30, der(0x06, bytes(0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x0b)), der(0x05)); // sha256WithRSA
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, bytes(0x55, 0x04, 0x03)), der(0x0c, "localhost".getBytes(StandardCharsets.US_ASCII)))));
        DateTimeFormatter utcTime = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        byte[] validity = der(0x30, der(0x17, now.minusDays(1).format(utcTime).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, now.plusYears(1).format(utcTime).getBytes(StandardCharsets.US_ASCII)));
        byte[] subjectAltNames = der(0x30, der(0x06, bytes(0x55, 0x1d, 0x11)),
                der(0x04, der(0x30, der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)), der(0x87, bytes(127, 0, 0, 1)))));
        byte[] serial = new byte[8];
        RANDOM.nextBytes(serial);
        serial[0] &= 0x7f;
        byte[] tbs = der(0x30, der(0xa0, der(0x02, bytes(2))), der(0x02, serial), algorithm, name, validity, name,
                pair.getPublic().getEncoded(), der(0xa3, der(0x30, subjectAltNames)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(pair.getPrivate());
        signature.update(tbs);
        byte[] signed = der(0x30, tbs, algorithm, der(0x03, bytes(0), signature.sign()));
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(signed));

        char[] password = randomToken(16).toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("graph", pair.getPrivate(), password, new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = tls == null
                ? TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()) : TrustManagerFactory.getInstance("PKIX", tls);
        trust.init(store);
        SSLContext context = tls == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", tls);
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), RANDOM);
        return context;
    }

    /** One DER element: tag, length, then the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) content.writeBytes(part);
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length >= 0x100) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length >= 0x80) {
            out.write(0x81);
        }
        out.write(length);
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder().append(1 + RANDOM.nextInt(9));
        while (sb.length() < length) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        FacebookGraphServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
        System.out.println("Facebook Graph API stand-in on port " + server.port() + " (HTTPS, self-signed for localhost)");
        System.out.println("  facebook.domain: " + server.domain() + "  (Graph: https://graph." + server.domain() + "/)");
        System.out.println("  account: " + server.user.name + " (" + server.user.id + "), pages "
                + String.join(", ", new ArrayList<>(server.pages.keySet())) + ", groups " + String.join(", ", server.groups.keySet()));
        System.out.println("  a token with every permission: "
                + server.issueToken("publish_video", "manage_pages", "publish_to_groups"));
        System.out.println("Stop with Ctrl+C.");
    }
}
