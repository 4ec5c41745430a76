/*
 * Stands in for the Twitch hosts the app calls, which can't be reached here: a small in-memory server
 * written from the app's TwitchService, TwitchLogInActivity and Retrofit interfaces
 * (TwitchApiService, TwitchHelixApiService, TwitchIngestApiService). One port serves
 *  - id.twitch.tv:     GET /oauth2/authorize (implicit grant: issues a token for an account and
 *                      redirects to redirect_uri#access_token=...), GET /oauth2/validate
 *                      ("Authorization: OAuth <token>"),
 *  - api.twitch.tv:    GET /helix/streams/key?broadcaster_id=, PATCH /helix/channels?broadcaster_id=
 *                      ("Authorization: Bearer <token>" and a Client-Id matching the token's client),
 *  - ingest.twitch.tv: GET /ingests (one ingest point, an RtmpIngest port on this machine).
 * A token is valid while it is known and unexpired; the stream key needs the channel:read:stream_key
 * scope, the channel update channel:manage:broadcast, and both only for the token's own user.
 * Start it in-process with TwitchServer.start(0) (0 = any free port) or from the command line:
 *   mvn -q -pl stubs -am process-classes -Ptwitch [-Dtwitch.port=PORT]
 * The app's settings then point at idUrl(), helixUrl() and ingestUrl().
 */
package com.fenmero.stubs.twitch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TwitchServer extends JsonHttpServer {

    /** How long an issued token lasts, in seconds. */
    public static final int TOKEN_LIFETIME_SECONDS = 4 * 60 * 60;
    public static final String SCOPE_STREAM_KEY = "channel:read:stream_key";
    public static final String SCOPE_MANAGE_BROADCAST = "channel:manage:broadcast";

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class User {
        final String id;
        final String login;
        final String streamKey;
        String title = "";

        User(String id, String login) {
            this.id = id;
            this.login = login;
            this.streamKey = "live_" + id + "_" + randomToken(20);
        }
    }

    private static final class Token {
        final String value;
        final User user;
        final String clientId;
        final List<String> scopes;
        final long expiresAtMillis;

        Token(String value, User user, String clientId, List<String> scopes, long expiresAtMillis) {
            this.value = value;
            this.user = user;
            this.clientId = clientId;
            this.scopes = scopes;
            this.expiresAtMillis = expiresAtMillis;
        }

        int expiresIn() {
            return (int) Math.max(0, (expiresAtMillis - System.currentTimeMillis()) / 1000);
        }
    }

    private final Map<String, User> usersByLogin = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final RtmpIngest ingest;

    private TwitchServer(int port) throws IOException {
        super(port, "twitch-stub");
        addUser("100001", "sample_broadcaster");
        addUser("100002", "second_broadcaster");
        ingest = new RtmpIngest(null);
        startServing();
    }

    /** Starts the server on PORT of this machine (0 = any free port), with two sample accounts. */
    public static TwitchServer start(int port) throws IOException {
        return new TwitchServer(port);
    }

    /** Base URL standing for https://id.twitch.tv/ */
    public String idUrl() {
        return url();
    }

    /** Base URL standing for https://api.twitch.tv/helix/ */
    public String helixUrl() {
        return url() + "helix/";
    }

    /** Base URL standing for https://ingest.twitch.tv/ */
    public String ingestUrl() {
        return url();
    }

    /** Issues a token as a completed sign-in would (for tests and tools). */
    public synchronized String issueToken(String login, String clientId, String... scopes) {
        User user = usersByLogin.get(login);
        if (user == null) throw new IllegalArgumentException("No Twitch account " + login);
        String value = randomToken(30);
        tokens.put(value, new Token(value, user, clientId, Arrays.asList(scopes),
                System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L));
        return value;
    }

    /** The channel title of the user with this id, as the app last set it. */
    public synchronized String channelTitle(String userId) {
        for (User u : usersByLogin.values()) if (u.id.equals(userId)) return u.title;
        return null;
    }

    @Override
    public void stop() {
        ingest.close();
        super.stop();
    }

    @Override
    protected synchronized Reply handle(Call call) {
        String route = call.method + " " + call.path;
        switch (route) {
            case "GET /oauth2/authorize": return authorize(call);
            case "GET /oauth2/validate": return validate(call);
            case "GET /helix/streams/key": return streamKey(call);
            case "PATCH /helix/channels": return updateChannel(call);
            case "GET /ingests": return ingests();
            default: return helixError(404, "Not Found", "Not Found");
        }
    }

    private Reply authorize(Call call) {
        String clientId = call.query.get("client_id");
        String redirectUri = call.query.get("redirect_uri");
        if (clientId == null || clientId.isEmpty() || redirectUri == null || redirectUri.isEmpty()) {
            return error(400, "missing client_id or redirect_uri");
        }
        if (!"token".equals(call.query.get("response_type"))) {
            return error(400, "unsupported response_type");
        }
        String login = call.query.getOrDefault("login", usersByLogin.keySet().iterator().next());
        if (!usersByLogin.containsKey(login)) return error(400, "unknown login " + login);
        String scope = call.query.getOrDefault("scope", "");
        String[] scopes = scope.isEmpty() ? new String[0] : scope.split(" ");
        String token = issueToken(login, clientId, scopes);
        StringBuilder fragment = new StringBuilder("access_token=").append(token)
                .append("&scope=").append(encode(scope)).append("&token_type=bearer");
        String state = call.query.get("state");
        if (state != null) fragment.append("&state=").append(encode(state));
        return Reply.redirect(redirectUri + "#" + fragment);
    }

    private Reply validate(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || authorization.isEmpty()) return error(401, "missing authorization token");
        Token token = token(authorization, "OAuth ");
        if (token == null) return error(401, "invalid access token");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("client_id", token.clientId);
        body.put("login", token.user.login);
        body.put("scopes", token.scopes);
        body.put("user_id", token.user.id);
        body.put("expires_in", token.expiresIn());
        return Reply.json(200, body);
    }

    private Reply streamKey(Call call) {
        Object checked = helixUser(call, SCOPE_STREAM_KEY);
        if (checked instanceof Reply) return (Reply) checked;
        User user = (User) checked;
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("stream_key", user.streamKey);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", List.of(key));
        return Reply.json(200, body);
    }

    private Reply updateChannel(Call call) {
        Object checked = helixUser(call, SCOPE_MANAGE_BROADCAST);
        if (checked instanceof Reply) return (Reply) checked;
        User user = (User) checked;
        JsonObject body = call.json();
        if (body == null || body.size() == 0) return helixError(400, "Bad Request", "No fields to update");
        JsonElement title = body.get("title");
        if (title != null && !title.isJsonNull()) {
            if (title.getAsString().trim().isEmpty()) {
                return helixError(400, "Bad Request", "The title field may not contain an empty string");
            }
            user.title = title.getAsString();
        }
        return Reply.empty(204);
    }

    private Reply ingests() {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("_id", 1);
        entry.put("availability", 1.0);
        entry.put("default", true);
        entry.put("name", "Stand-in ingest on this machine");
        entry.put("url_template", ingest.address() + "/app/{stream_key}");
        entry.put("priority", 1);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ingests", List.of(entry));
        return Reply.json(200, body);
    }

    /** The token's user when the call may act for broadcaster_id with the scope, else the error reply. */
    private Object helixUser(Call call, String scope) {
        Token token = token(call.header("Authorization"), "Bearer ");
        if (token == null) return helixError(401, "Unauthorized", "Invalid OAuth token");
        String clientId = call.header("Client-Id");
        if (clientId == null || !clientId.equals(token.clientId)) {
            return helixError(401, "Unauthorized", "Client ID and OAuth token do not match");
        }
        if (!token.scopes.contains(scope)) return helixError(401, "Unauthorized", "Missing scope: " + scope);
        String broadcasterId = call.query.get("broadcaster_id");
        if (broadcasterId == null || broadcasterId.isEmpty()) {
            return helixError(400, "Bad Request", "Missing required parameter \"broadcaster_id\"");
        }
        if (!broadcasterId.equals(token.user.id)) {
            return helixError(403, "Forbidden", "The ID in broadcaster_id must match the user ID found in the request's OAuth token.");
        }
        return token.user;
    }

    private Token token(String authorization, String prefix) {
        if (authorization == null || !authorization.startsWith(prefix)) return null;
        Token token = tokens.get(authorization.substring(prefix.length()).trim());
        if (token == null) return null;
        if (token.expiresAtMillis <= System.currentTimeMillis()) {
            tokens.remove(token.value);
            return null;
        }
        return token;
    }

    private void addUser(String id, String login) {
        usersByLogin.put(login, new User(id, login));
    }

    private static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return Reply.json(status, body);
    }

    private static Reply helixError(int status, String error, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("status", status);
        body.put("message", message);
        return Reply.json(status, body);
    }

    static String randomToken(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        TwitchServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("Twitch stand-in on port " + server.port());
        System.out.println("  id (oauth2):  " + server.idUrl());
        System.out.println("  helix:        " + server.helixUrl());
        System.out.println("  ingests:      " + server.ingestUrl());
        System.out.println("  accounts: " + String.join(", ", new ArrayList<>(server.usersByLogin.keySet()))
                + " (sign-in: " + server.idUrl() + "oauth2/authorize?client_id=..&redirect_uri=..&response_type=token&scope=..[&login=..])");
        System.out.println("Stop with Ctrl+C.");
    }
}
