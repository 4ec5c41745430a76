/*
 * Stands in for the YouTube Data API v3 hosts the app calls, which can't be reached here: a small
 * in-memory server written from the app's YoutubeService and YoutubeLiveApiService. One port serves
 *  - /youtube/v3/liveBroadcasts: insert (POST), list (GET ?id= or ?mine=true), update (PUT),
 *    delete (DELETE ?id=), bind (POST /bind?id=&streamId=), transition (POST /transition?id=&broadcastStatus=),
 *  - /youtube/v3/liveStreams: insert (POST), list (GET ?id= or ?mine=true),
 *  - /youtube/v3/videos: list (GET ?id=), update (PUT); /youtube/v3/channels: list (GET ?mine=true),
 *  - /upload/youtube/v3/thumbnails/set?videoId= (POST, the picture as the body or a multipart part),
 *    and the set picture at /thumbnails/{videoId}.jpg,
 *  - /o/oauth2/v2/auth: a sign-in standing for Google's (implicit grant: issues a token for an
 *    account, by login_hint, and redirects to redirect_uri#access_token=...).
 * Every call needs "Authorization: Bearer <token>" of a known token and sees only its account's
 * channel. A broadcast is "created", "ready" once bound to a stream, and moves by transition to
 * "testing" (monitor stream on), "live" and "complete"; testing and live need the bound stream to be
 * "active". Each stream has its own ingest point (an RtmpIngest port on this machine): the app's
 * camera connecting to it makes the stream "active" (and a bound "ready" broadcast with auto start
 * "live"); the last connection ending makes it "inactive". A broadcast's video has the broadcast's id.
 * Answers carry only the parts asked for. Start it in-process with YoutubeServer.start(0) (0 = any
 * free port) or from the command line:
 *   mvn -q -pl stubs -am process-classes -Pyoutube [-Dyoutube.port=PORT]
 * The app's settings then point at apiUrl() and uploadUrl().
 */
package com.fenmero.stubs.youtube;

import com.fenmero.stubs.twitch.JsonHttpServer;
import com.fenmero.stubs.twitch.RtmpIngest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every account, token, broadcast, stream, video and uploaded picture in in-memory maps, so
 * nothing outlives the process, and every route, stop and each ingest callback run under the
 * server's own lock. Broadcasts and their videos share one id and are kept in step through
 * syncVideo, while each stream's ingest callback drives stream status and auto start or stop of
 * the broadcasts bound to it. Unlike the real API, no quota is counted and no request is limited.
 */
public final class YoutubeServer extends JsonHttpServer {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private static final class Account {
        final String email;
        final JsonObject channel;
        final boolean liveStreamingEnabled;

        Account(String email, JsonObject channel, boolean liveStreamingEnabled) {
            this.email = email;
            this.channel = channel;
            this.liveStreamingEnabled = liveStreamingEnabled;
        }

        String channelId() {
            return channel.get("id").getAsString();
        }
    }

    private static final class Stream {
        final JsonObject resource;
        final RtmpIngest ingest;

        Stream(JsonObject resource, RtmpIngest ingest) {
            this.resource = resource;
            this.ingest = ingest;
        }
    }

    /** An API error: HTTP status, reason and message, in the API's error format. */
    private static final class ApiError extends RuntimeException {
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> broadcasts = new LinkedHashMap<>();
    private final Map<String, Stream> streams = new LinkedHashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, byte[]> thumbnails = new LinkedHashMap<>();

    private YoutubeServer(int port) throws IOException {
        super(port, "youtube-stub");
        addAccount("streamer@example.com", "Sample Sports Channel", true);
        addAccount("nolive@example.com", "Channel Without Live Streaming", false);
        startServing();
    }

    /** Starts the server on PORT of this machine (0 = any free port), with two sample accounts. */
    public static YoutubeServer start(int port) throws IOException {
        return new YoutubeServer(port);
    }

    /** Base URL standing for https://www.googleapis.com/youtube/v3/ */
    public String apiUrl() {
        return url() + "youtube/v3/";
    }

    /** Base URL standing for https://www.googleapis.com/upload/youtube/v3/ */
    public String uploadUrl() {
        return url() + "upload/youtube/v3/";
    }

    /** The sign-in page standing for Google's OAuth endpoint. */
    public String authUrl() {
        return url() + "o/oauth2/v2/auth";
    }

    /** Issues a token for the account, as a completed sign-in would (for tests and tools). */
    public synchronized String issueToken(String email) {
        Account account = accounts.get(email);
        if (account == null) throw new IllegalArgumentException("No YouTube account " + email);
        // Tokens stay in the map for the life of the server and are never expired or revoked, even
        // though the sign-in reply states expires_in=3599; real Google access tokens stop working
        // after about an hour.
        String token = "ya29." + randomId(40);
        tokens.put(token, account);
        return token;
    }

    /** The lifeCycleStatus of a broadcast, or null when there is none with this id. */
    public synchronized String broadcastStatus(String broadcastId) {
        JsonObject b = broadcasts.get(broadcastId);
        return b == null ? null : b.getAsJsonObject("status").get("lifeCycleStatus").getAsString();
    }

    /** The privacyStatus of a broadcast, or null when there is none with this id. */
    public synchronized String broadcastPrivacy(String broadcastId) {
        JsonObject b = broadcasts.get(broadcastId);
        return b == null ? null : b.getAsJsonObject("status").get("privacyStatus").getAsString();
    }

    @Override
    public synchronized void stop() {
        for (Stream s : streams.values()) s.ingest.close();
        super.stop();
    }

    @Override
    protected synchronized Reply handle(Call call) {
        try {
            if (call.method.equals("GET") && call.path.equals("/o/oauth2/v2/auth")) return signIn(call);
            if (call.method.equals("GET") && call.path.startsWith("/thumbnails/")) return thumbnail(call);
            Account account = authenticate(call);
            switch (call.method + " " + call.path) {
                case "POST /youtube/v3/liveBroadcasts": return parts(call, insertBroadcast(account, call));
                case "GET /youtube/v3/liveBroadcasts": return list(call, "youtube#liveBroadcastListResponse", broadcasts, account);
                case "PUT /youtube/v3/liveBroadcasts": return parts(call, updateBroadcast(account, call));
                case "DELETE /youtube/v3/liveBroadcasts": return deleteBroadcast(account, call);
                case "POST /youtube/v3/liveBroadcasts/bind": return parts(call, bind(account, call));
                case "POST /youtube/v3/liveBroadcasts/transition": return parts(call, transition(account, call));
                case "POST /youtube/v3/liveStreams": return parts(call, insertStream(account, call));
                case "GET /youtube/v3/liveStreams": return list(call, "youtube#liveStreamListResponse", streamResources(), account);
                // Here videos.list also accepts mine=true through list, whereas the real
                // videos.list has no mine parameter and is queried by id, chart or myRating.
                case "GET /youtube/v3/videos": return list(call, "youtube#videoListResponse", videos, account);
                case "PUT /youtube/v3/videos": return parts(call, updateVideo(account, call));
                case "GET /youtube/v3/channels": return channels(account, call);
                case "POST /upload/youtube/v3/thumbnails/set": return setThumbnail(account, call);
                default: throw new ApiError(404, "notFound", "Not Found");
            }
        } catch (ApiError e) {
            return error(e);
        }
    }

    // ---- sign-in ----

    private Reply signIn(Call call) {
        String redirectUri = call.query.get("redirect_uri");
        if (call.query.get("client_id") == null || redirectUri == null) {
            throw new ApiError(400, "invalid_request", "Missing client_id or redirect_uri");
        }
        if (!"token".equals(call.query.get("response_type"))) {
            throw new ApiError(400, "unsupported_response_type", "Only response_type=token is served");
        }
        String email = call.query.getOrDefault("login_hint", accounts.keySet().iterator().next());
        if (!accounts.containsKey(email)) throw new ApiError(400, "invalid_request", "Unknown account " + email);
        StringBuilder fragment = new StringBuilder("access_token=").append(issueToken(email))
                .append("&token_type=Bearer&expires_in=3599&scope=").append(encode(call.query.getOrDefault("scope", "")));
        String state = call.query.get("state");
        if (state != null) fragment.append("&state=").append(encode(state));
        return Reply.redirect(redirectUri + "#" + fragment);
    }

    private Account authenticate(Call call) {
        String authorization = call.header("Authorization");
        Account account = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length()).trim()) : null;
        if (account == null) {
            throw new ApiError(401, "authError", "Request had invalid authentication credentials.");
        }
        return account;
    }

    // ---- liveBroadcasts ----

    private JsonObject insertBroadcast(Account account, Call call) {
        JsonObject body = body(call);
        JsonObject snippet = object(body, "snippet");
        if (!has(snippet, "title")) throw new ApiError(400, "titleRequired", "The title is required.");
        if (!has(snippet, "scheduledStartTime")) {
            throw new ApiError(400, "scheduledStartTimeRequired", "The scheduled start time is required.");
        }
        if (!account.liveStreamingEnabled) {
            throw new ApiError(403, "liveStreamingNotEnabled", "The user is not enabled for live streaming.");
        }
        String id = randomId(11);
        String now = now();
        JsonObject s = new JsonObject();
        s.addProperty("publishedAt", now);
        s.addProperty("channelId", account.channelId());
        s.addProperty("title", snippet.get("title").getAsString());
        s.addProperty("description", string(snippet, "description", ""));
        s.addProperty("scheduledStartTime", snippet.get("scheduledStartTime").getAsString());
        s.addProperty("isDefaultBroadcast", false);
        s.addProperty("liveChatId", "chat-" + id);
        JsonObject requestedDetails = object(body, "contentDetails");
        JsonObject details = new JsonObject();
        JsonObject monitor = new JsonObject();
        monitor.addProperty("enableMonitorStream", bool(object(requestedDetails, "monitorStream"), "enableMonitorStream", true));
        monitor.addProperty("broadcastStreamDelayMs", 0);
        details.add("monitorStream", monitor);
        details.addProperty("enableAutoStart", bool(requestedDetails, "enableAutoStart", false));
        details.addProperty("enableAutoStop", bool(requestedDetails, "enableAutoStop", false));
        details.addProperty("enableEmbed", bool(requestedDetails, "enableEmbed", false));
        details.addProperty("enableDvr", bool(requestedDetails, "enableDvr", true));
        details.addProperty("recordFromStart", bool(requestedDetails, "recordFromStart", true));
        JsonObject requestedStatus = object(body, "status");
        JsonObject status = new JsonObject();
        status.addProperty("lifeCycleStatus", "created");
        status.addProperty("privacyStatus", privacy(string(requestedStatus, "privacyStatus", "private")));
        status.addProperty("recordingStatus", "notRecording");
        status.addProperty("madeForKids", bool(requestedStatus, "selfDeclaredMadeForKids", false));
        status.addProperty("selfDeclaredMadeForKids", bool(requestedStatus, "selfDeclaredMadeForKids", false));
        JsonObject broadcast = resource("youtube#liveBroadcast", id);
        broadcast.add("snippet", s);
        broadcast.add("contentDetails", details);
        broadcast.add("status", status);
        broadcasts.put(id, broadcast);
        videos.put(id, newVideo(broadcast));
        return broadcast;
    }

    private JsonObject updateBroadcast(Account account, Call call) {
        JsonObject body = body(call);
        JsonObject broadcast = owned(broadcasts, string(body, "id", null), account, "liveBroadcastNotFound", "Broadcast not found");
        JsonObject snippet = object(body, "snippet");
        JsonObject target = broadcast.getAsJsonObject("snippet");
        // Only the snippet fields sent are merged and the others kept; the real
        // liveBroadcasts.update replaces each part named in part and deletes properties the
        // request leaves out.
        for (String key : new String[]{"title", "description", "scheduledStartTime"}) {
            if (has(snippet, key)) target.addProperty(key, snippet.get(key).getAsString());
        }
        JsonObject status = object(body, "status");
        if (has(status, "privacyStatus")) {
            broadcast.getAsJsonObject("status").addProperty("privacyStatus", privacy(status.get("privacyStatus").getAsString()));
        }
        JsonObject details = object(body, "contentDetails");
        JsonObject targetDetails = broadcast.getAsJsonObject("contentDetails");
        for (String key : new String[]{"enableAutoStart", "enableAutoStop", "enableEmbed", "enableDvr", "recordFromStart"}) {
            if (has(details, key)) targetDetails.addProperty(key, details.get(key).getAsBoolean());
        }
        syncVideo(broadcast);
        return broadcast;
    }

    private Reply deleteBroadcast(Account account, Call call) {
        String id = call.query.get("id");
        owned(broadcasts, id, account, "liveBroadcastNotFound", "Broadcast not found");
        broadcasts.remove(id);
        videos.remove(id);
        return Reply.empty(204);
    }

    private JsonObject bind(Account account, Call call) {
        JsonObject broadcast = owned(broadcasts, call.query.get("id"), account, "liveBroadcastNotFound", "Broadcast not found");
        Stream stream = streams.get(call.query.get("streamId"));
        if (stream == null || !account.channelId().equals(stream.resource.getAsJsonObject("snippet").get("channelId").getAsString())) {
            throw new ApiError(404, "liveStreamNotFound", "Stream not found");
        }
        String lifeCycle = lifeCycle(broadcast);
        if (!lifeCycle.equals("created") && !lifeCycle.equals("ready")) {
            throw new ApiError(403, "invalidTransition", "A broadcast can only be bound before it starts.");
        }
        broadcast.getAsJsonObject("contentDetails").addProperty("boundStreamId", stream.resource.get("id").getAsString());
        broadcast.getAsJsonObject("contentDetails").addProperty("boundStreamLastUpdateTimeMs", now());
        setLifeCycle(broadcast, "ready");
        if (stream.ingest.isActive()) autoStart(stream);
        return broadcast;
    }

    private JsonObject transition(Account account, Call call) {
        JsonObject broadcast = owned(broadcasts, call.query.get("id"), account, "liveBroadcastNotFound", "Broadcast not found");
        String target = call.query.get("broadcastStatus");
        String current = lifeCycle(broadcast);
        if (target == null || !Arrays.asList("testing", "live", "complete").contains(target)) {
            throw new ApiError(400, "invalidBroadcastStatus", "broadcastStatus must be testing, live or complete.");
        }
        if (current.equals(target)) {
            throw new ApiError(403, "redundantTransition", "The broadcast is already " + target + ".");
        }
        boolean monitor = broadcast.getAsJsonObject("contentDetails").getAsJsonObject("monitorStream")
                .get("enableMonitorStream").getAsBoolean();
        boolean allowed;
        switch (target) {
            case "testing": allowed = current.equals("ready") && monitor; break;
            case "live": allowed = current.equals("testing") || (current.equals("ready") && !monitor); break;
            default: allowed = current.equals("testing") || current.equals("live"); break;
        }
        if (!allowed) {
            throw new ApiError(403, "invalidTransition", "A " + current + " broadcast can't move to " + target + ".");
        }
        if (!target.equals("complete")) {
            Stream stream = boundStream(broadcast);
            if (stream == null || !stream.ingest.isActive()) {
                throw new ApiError(403, "errorStreamInactive", "The bound stream is not receiving data.");
            }
        }
        // The broadcast moves straight to the target state, whereas the real API first passes
        // through testStarting or liveStarting before it reports testing or live.
        setLifeCycle(broadcast, target);
        return broadcast;
    }

    // ---- liveStreams ----

    private JsonObject insertStream(Account account, Call call) {
        JsonObject body = body(call);
        JsonObject snippet = object(body, "snippet");
        if (!has(snippet, "title")) throw new ApiError(400, "titleRequired", "The title is required.");
        JsonObject cdn = object(body, "cdn");
        if (!"rtmp".equals(string(cdn, "ingestionType", "rtmp"))) {
            throw new ApiError(400, "invalidIngestionType", "Only rtmp ingestion is served.");
        }
        String id = account.channelId().substring(2) + randomId(10);
        JsonObject stream = resource("youtube#liveStream", id);
        JsonObject s = new JsonObject();
        s.addProperty("publishedAt", now());
        s.addProperty("channelId", account.channelId());
        s.addProperty("title", snippet.get("title").getAsString());
        s.addProperty("description", string(snippet, "description", ""));
        stream.add("snippet", s);
        RtmpIngest ingest;
        try {
            ingest = new RtmpIngest(active -> onIngest(id, active));
        } catch (IOException e) {
            throw new ApiError(503, "backendError", "No ingest port: " + e.getMessage());
        }
        JsonObject c = new JsonObject();
        c.addProperty("ingestionType", "rtmp");
        c.addProperty("resolution", string(cdn, "resolution", "variable"));
        c.addProperty("frameRate", string(cdn, "frameRate", "variable"));
        JsonObject info = new JsonObject();
        info.addProperty("streamName", randomId(4) + "-" + randomId(4) + "-" + randomId(4) + "-" + randomId(4));
        info.addProperty("ingestionAddress", ingest.address() + "/live2");
        info.addProperty("backupIngestionAddress", ingest.address() + "/live2?backup=1");
        c.add("ingestionInfo", info);
        stream.add("cdn", c);
        JsonObject status = new JsonObject();
        status.addProperty("streamStatus", "ready");
        JsonObject health = new JsonObject();
        health.addProperty("status", "noData");
        status.add("healthStatus", health);
        stream.add("status", status);
        streams.put(id, new Stream(stream, ingest));
        return stream;
    }

    private synchronized void onIngest(String streamId, boolean active) {
        Stream stream = streams.get(streamId);
        if (stream == null) return;
        JsonObject status = stream.resource.getAsJsonObject("status");
        status.addProperty("streamStatus", active ? "active" : "inactive");
        status.getAsJsonObject("healthStatus").addProperty("status", active ? "good" : "noData");
        if (active) {
            autoStart(stream);
        } else {
            for (JsonObject b : boundTo(streamId)) {
                JsonObject details = b.getAsJsonObject("contentDetails");
                if (lifeCycle(b).equals("live") && details.get("enableAutoStop").getAsBoolean()) setLifeCycle(b, "complete");
            }
        }
    }

    private void autoStart(Stream stream) {
        for (JsonObject b : boundTo(stream.resource.get("id").getAsString())) {
            if (lifeCycle(b).equals("ready") && b.getAsJsonObject("contentDetails").get("enableAutoStart").getAsBoolean()) {
                setLifeCycle(b, "live");
            }
        }
    }

    // ---- videos, channels, thumbnails ----

    private JsonObject newVideo(JsonObject broadcast) {
        JsonObject video = resource("youtube#video", broadcast.get("id").getAsString());
        JsonObject snippet = new JsonObject();
        snippet.addProperty("publishedAt", broadcast.getAsJsonObject("snippet").get("publishedAt").getAsString());
        snippet.addProperty("channelId", broadcast.getAsJsonObject("snippet").get("channelId").getAsString());
        video.add("snippet", snippet);
        JsonObject status = new JsonObject();
        status.addProperty("uploadStatus", "uploaded");
        status.addProperty("madeForKids", broadcast.getAsJsonObject("status").get("madeForKids").getAsBoolean());
        video.add("status", status);
        JsonObject details = new JsonObject();
        details.addProperty("duration", "P0D");
        video.add("contentDetails", details);
        syncVideo(broadcast, video);
        return video;
    }

    private void syncVideo(JsonObject broadcast) {
        JsonObject video = videos.get(broadcast.get("id").getAsString());
        if (video != null) syncVideo(broadcast, video);
    }

    private static void syncVideo(JsonObject broadcast, JsonObject video) {
        JsonObject b = broadcast.getAsJsonObject("snippet");
        JsonObject snippet = video.getAsJsonObject("snippet");
        snippet.addProperty("title", b.get("title").getAsString());
        snippet.addProperty("description", b.get("description").getAsString());
        String lifeCycle = lifeCycle(broadcast);
        snippet.addProperty("liveBroadcastContent",
                lifeCycle.equals("live") ? "live" : lifeCycle.equals("complete") ? "none" : "upcoming");
        JsonObject status = video.getAsJsonObject("status");
        status.addProperty("privacyStatus", broadcast.getAsJsonObject("status").get("privacyStatus").getAsString());
        status.addProperty("embeddable", broadcast.getAsJsonObject("contentDetails").get("enableEmbed").getAsBoolean());
        if (lifeCycle.equals("complete")) status.addProperty("uploadStatus", "processed");
    }

    private JsonObject updateVideo(Account account, Call call) {
        JsonObject body = body(call);
        String id = string(body, "id", null);
        JsonObject video = owned(videos, id, account, "videoNotFound", "Video not found");
        JsonObject broadcast = broadcasts.get(id);
        JsonObject snippet = object(body, "snippet");
        // Fields are merged whatever part says and no categoryId is asked for; the real
        // videos.update requires snippet.title and snippet.categoryId whenever the snippet part is
        // updated.
        for (String key : new String[]{"title", "description"}) {
            if (has(snippet, key)) {
                video.getAsJsonObject("snippet").addProperty(key, snippet.get(key).getAsString());
                if (broadcast != null) broadcast.getAsJsonObject("snippet").addProperty(key, snippet.get(key).getAsString());
            }
        }
        JsonObject status = object(body, "status");
        if (has(status, "privacyStatus")) {
            String privacy = privacy(status.get("privacyStatus").getAsString());
            video.getAsJsonObject("status").addProperty("privacyStatus", privacy);
            if (broadcast != null) broadcast.getAsJsonObject("status").addProperty("privacyStatus", privacy);
        }
        if (has(status, "embeddable")) {
            boolean embeddable = status.get("embeddable").getAsBoolean();
            video.getAsJsonObject("status").addProperty("embeddable", embeddable);
            if (broadcast != null) broadcast.getAsJsonObject("contentDetails").addProperty("enableEmbed", embeddable);
        }
        return video;
    }

    private Reply channels(Account account, Call call) {
        // Only the caller's own channel can be listed here, whereas the real channels.list also
        // returns other channels' public data by id or forUsername.
        if (!"true".equals(call.query.get("mine")) && !account.channelId().equals(call.query.get("id"))) {
            throw new ApiError(400, "missingRequiredParameter", "mine=true or the id of your channel is required.");
        }
        Map<String, JsonObject> mine = new LinkedHashMap<>();
        mine.put(account.channelId(), account.channel);
        return list(call, "youtube#channelListResponse", mine, account);
    }

    private Reply setThumbnail(Account account, Call call) {
        JsonObject video = owned(videos, call.query.get("videoId"), account, "videoNotFound", "Video not found");
        byte[] picture = picture(call);
        if (picture.length == 0) throw new ApiError(400, "mediaBodyRequired", "The picture is missing.");
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", url() + "thumbnails/" + video.get("id").getAsString() + ".jpg");
        thumbnail.addProperty("width", 1280);
        thumbnail.addProperty("height", 720);
        JsonObject sizes = new JsonObject();
        sizes.add("default", thumbnail);
        video.getAsJsonObject("snippet").add("thumbnails", sizes);
        thumbnails.put(video.get("id").getAsString(), picture);
        JsonObject reply = new JsonObject();
        reply.addProperty("kind", "youtube#thumbnailSetResponse");
        reply.addProperty("etag", randomId(27));
        JsonArray items = new JsonArray();
        items.add(sizes.deepCopy());
        reply.add("items", items);
        return Reply.json(200, reply);
    }

    private Reply thumbnail(Call call) {
        byte[] picture = thumbnails.get(call.path.substring("/thumbnails/".length()).replaceFirst("\\.jpg$", ""));
        if (picture == null) throw new ApiError(404, "notFound", "No such thumbnail");
        return Reply.bytes(200, picture, "image/jpeg");
    }

    /** The picture of an upload: the body, or the file part of a multipart body. */
    private static byte[] picture(Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return call.body;
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int headerEnd = body.indexOf("\r\n\r\n");
        int boundary = body.indexOf("\r\n--", headerEnd + 4);
        if (headerEnd < 0 || boundary < 0) return new byte[0];
        return body.substring(headerEnd + 4, boundary).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- lists, parts and errors ----

    private Map<String, JsonObject> streamResources() {
        Map<String, JsonObject> resources = new LinkedHashMap<>();
        streams.forEach((id, s) -> resources.put(id, s.resource));
        return resources;
    }

    private Reply list(Call call, String kind, Map<String, JsonObject> resources, Account account) {
        List<JsonObject> found = new ArrayList<>();
        String ids = call.query.get("id");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject r = resources.get(id.trim());
                // Resources of other channels are left out silently, for videos too, which the
                // real videos.list returns by id when they are public.
                if (r != null && ownedBy(r, account)) found.add(r);
            }
        } else if ("true".equals(call.query.get("mine"))) {
            for (JsonObject r : resources.values()) if (ownedBy(r, account)) found.add(r);
        } else {
            throw new ApiError(400, "missingRequiredParameter", "id or mine=true is required.");
        }
        Set<String> parts = partsOf(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("kind", kind);
        reply.addProperty("etag", randomId(27));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", found.size());
        // Every match comes back in one page with resultsPerPage fixed at 5, no nextPageToken and
        // maxResults ignored; the real list methods cap items at maxResults, by default 5, and
        // page the rest.
        pageInfo.addProperty("resultsPerPage", 5);
        reply.add("pageInfo", pageInfo);
        JsonArray items = new JsonArray();
        for (JsonObject r : found) items.add(filter(r, parts));
        reply.add("items", items);
        return Reply.json(200, reply);
    }

    private Reply parts(Call call, JsonObject resource) {
        return Reply.json(200, filter(resource, partsOf(call)));
    }

    private static Set<String> partsOf(Call call) {
        String part = call.query.get("part");
        if (part == null || part.trim().isEmpty()) throw new ApiError(400, "required", "Required parameter: part");
        Set<String> parts = new LinkedHashSet<>();
        for (String p : part.split(",")) parts.add(p.trim());
        return parts;
    }

    private static JsonObject filter(JsonObject resource, Set<String> parts) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : resource.entrySet()) {
            String key = e.getKey();
            if (key.equals("kind") || key.equals("etag") || key.equals("id") || parts.contains(key)) {
                copy.add(key, e.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static Reply error(ApiError e) {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", e.getMessage());
        // Every error other than 401 is given the youtube.liveBroadcast domain, including video
        // errors such as videoNotFound, for which the real API names another domain such as
        // youtube.video.
        detail.addProperty("domain", e.code == 401 ? "global" : "youtube.liveBroadcast");
        detail.addProperty("reason", e.reason);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject error = new JsonObject();
        error.addProperty("code", e.code);
        error.addProperty("message", e.getMessage());
        error.add("errors", errors);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Reply.json(e.code, body);
    }

    // ---- helpers ----

    private JsonObject owned(Map<String, JsonObject> resources, String id, Account account, String reason, String message) {
        JsonObject r = id == null ? null : resources.get(id);
        if (r == null || !ownedBy(r, account)) throw new ApiError(404, reason, message);
        return r;
    }

    private static boolean ownedBy(JsonObject resource, Account account) {
        if (resource == account.channel) return true;
        JsonObject snippet = resource.getAsJsonObject("snippet");
        return snippet != null && account.channelId().equals(string(snippet, "channelId", null));
    }

    private Stream boundStream(JsonObject broadcast) {
        String streamId = string(broadcast.getAsJsonObject("contentDetails"), "boundStreamId", null);
        return streamId == null ? null : streams.get(streamId);
    }

    private List<JsonObject> boundTo(String streamId) {
        List<JsonObject> bound = new ArrayList<>();
        for (JsonObject b : broadcasts.values()) {
            if (streamId.equals(string(b.getAsJsonObject("contentDetails"), "boundStreamId", null))) bound.add(b);
        }
        return bound;
    }

    private static String lifeCycle(JsonObject broadcast) {
        return broadcast.getAsJsonObject("status").get("lifeCycleStatus").getAsString();
    }

    private void setLifeCycle(JsonObject broadcast, String lifeCycle) {
        JsonObject status = broadcast.getAsJsonObject("status");
        status.addProperty("lifeCycleStatus", lifeCycle);
        JsonObject snippet = broadcast.getAsJsonObject("snippet");
        if (lifeCycle.equals("live")) {
            snippet.addProperty("actualStartTime", now());
            status.addProperty("recordingStatus", "recording");
        } else if (lifeCycle.equals("complete")) {
            snippet.addProperty("actualEndTime", now());
            status.addProperty("recordingStatus", "recorded");
        }
        syncVideo(broadcast);
    }

    private static String privacy(String value) {
        if (!Arrays.asList("public", "private", "unlisted").contains(value)) {
            throw new ApiError(400, "invalidPrivacyStatus", "privacyStatus must be public, private or unlisted.");
        }
        return value;
    }

    private static JsonObject body(Call call) {
        JsonObject body = call.json();
        if (body == null) throw new ApiError(400, "parseError", "The body is not a JSON object.");
        return body;
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement e = parent == null ? null : parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    private static String string(JsonObject o, String key, String fallback) {
        return has(o, key) ? o.get(key).getAsString() : fallback;
    }

    private static boolean bool(JsonObject o, String key, boolean fallback) {
        return has(o, key) ? o.get(key).getAsBoolean() : fallback;
    }

    private static JsonObject resource(String kind, String id) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("etag", randomId(27));
        r.addProperty("id", id);
        return r;
    }

    private void addAccount(String email, String title, boolean liveStreamingEnabled) {
        JsonObject channel = resource("youtube#channel", "UC" + randomId(22));
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", title);
        snippet.addProperty("description", "");
        snippet.addProperty("publishedAt", now());
        channel.add("snippet", snippet);
        JsonObject playlists = new JsonObject();
        playlists.addProperty("likes", "LL");
        playlists.addProperty("uploads", "UU" + channel.get("id").getAsString().substring(2));
        JsonObject details = new JsonObject();
        details.add("relatedPlaylists", playlists);
        channel.add("contentDetails", details);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("viewCount", "0");
        statistics.addProperty("subscriberCount", "0");
        statistics.addProperty("hiddenSubscriberCount", false);
        statistics.addProperty("videoCount", "0");
        channel.add("statistics", statistics);
        JsonObject status = new JsonObject();
        status.addProperty("privacyStatus", "public");
        status.addProperty("isLinked", true);
        status.addProperty("longUploadsStatus", liveStreamingEnabled ? "allowed" : "eligible");
        channel.add("status", status);
        accounts.put(email, new Account(email, channel, liveStreamingEnabled));
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String randomId(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        YoutubeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("YouTube Data API stand-in on port " + server.port());
        System.out.println("  API:     " + server.apiUrl());
        System.out.println("  upload:  " + server.uploadUrl());
        System.out.println("  sign-in: " + server.authUrl()
                + "?client_id=..&redirect_uri=..&response_type=token[&login_hint=EMAIL]");
        System.out.println("  accounts: " + String.join(", ", server.accounts.keySet())
                + " (the second is not enabled for live streaming)");
        System.out.println("Stop with Ctrl+C.");
    }
}
