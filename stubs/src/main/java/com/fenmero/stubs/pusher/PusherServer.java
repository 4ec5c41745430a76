/*
 * Stands in for Pusher's WebSocket service (the app's remote control: RemoteController over
 * pusher-java-client), which can't be reached here: a small server speaking the Pusher WebSocket
 * protocol (version 7) over the Java-WebSocket library that pusher-java-client brings. It serves
 *  - the connection at ws://HOST:PORT/app/{key}: pusher:connection_established with a socket id
 *    (another app key gets pusher:error 4001 and is closed),
 *  - pusher:ping / pusher:pong,
 *  - pusher:subscribe / pusher_internal:subscription_succeeded and pusher:unsubscribe; a private- or
 *    presence- channel needs data.auth = "{key}:{HMAC-SHA256 hex of "socket_id:channel" with the app
 *    secret}", the signature the backend stand-in's /broadcasting/auth gives (a wrong one gets
 *    pusher:error),
 *  - client events (client-*) on a subscribed private or presence channel, relayed to the channel's
 *    other subscribers.
 * Settings (system properties, shared with the backend stand-in): stubs.pusher.key, stubs.pusher.secret
 * (default PUSHER_APP_KEY / PUSHER_APP_SECRET). Start it in-process with PusherServer.start(0)
 * (0 = any free port) or from the command line:
 *   mvn -q -pl stubs -am process-classes -Ppusher [-Dpusher.port=PORT]
 * The app's Pusher options then use host() and port() without TLS.
 */
package com.fenmero.stubs.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PusherServer extends WebSocketServer {

    public static final int ACTIVITY_TIMEOUT_SECONDS = 120;

    private static final SecureRandom RANDOM = new SecureRandom();

    public final String appKey = System.getProperty("stubs.pusher.key", "PUSHER_APP_KEY");
    private final String appSecret = System.getProperty("stubs.pusher.secret", "PUSHER_APP_SECRET");
    private final Map<WebSocket, String> socketIds = new HashMap<>();
    private final Map<String, Set<WebSocket>> channels = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private PusherServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /** Starts the server on PORT of this machine (0 = any free port) and waits until it listens. */
    public static PusherServer start(int port) throws InterruptedException {
        PusherServer server = new PusherServer(port);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS) || server.startError != null) {
            throw new IllegalStateException("The Pusher stand-in did not start", server.startError);
        }
        return server;
    }

    /** The host the app's Pusher options name. */
    public String host() {
        return getAddress().getAddress().getHostAddress();
    }

    /** The subscribers of a channel now (for tests and tools). */
    public synchronized int subscriberCount(String channel) {
        Set<WebSocket> members = channels.get(channel);
        return members == null ? 0 : members.size();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        if (!path.equals("/app/" + appKey)) {
            send(conn, "pusher:error", null, error(4001, "App key " + path.replaceFirst("^/app/", "") + " not in this cluster"));
            conn.close(4001, "Application does not exist");
            return;
        }
        String socketId = (RANDOM.nextInt(900000) + 100000) + "." + (RANDOM.nextInt(900000) + 100000);
        socketIds.put(conn, socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", ACTIVITY_TIMEOUT_SECONDS);
        send(conn, "pusher:connection_established", null, data.toString());
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        socketIds.remove(conn);
        for (Set<WebSocket> members : channels.values()) members.remove(conn);
        channels.values().removeIf(Set::isEmpty);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        String socketId = socketIds.get(conn);
        if (socketId == null) return;
        JsonObject event;
        try {
            event = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, "pusher:error", null, error(null, "Malformed message: " + message));
            return;
        }
        String name = event.has("event") ? event.get("event").getAsString() : "";
        JsonObject data = dataObject(event.get("data"));
        switch (name) {
            case "pusher:ping":
                send(conn, "pusher:pong", null, new JsonObject());
                break;
            case "pusher:subscribe":
                subscribe(conn, socketId, data);
                break;
            case "pusher:unsubscribe":
                Set<WebSocket> members = channels.get(string(data, "channel"));
                if (members != null) members.remove(conn);
                break;
            default:
                if (name.startsWith("client-")) relay(conn, event, name);
                break;
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }

    private void subscribe(WebSocket conn, String socketId, JsonObject data) {
        String channel = string(data, "channel");
        if (channel == null || channel.isEmpty()) {
            send(conn, "pusher:error", null, error(null, "No channel to subscribe to"));
            return;
        }
        if (isAuthenticated(channel)) {
            String channelData = string(data, "channel_data");
            String signed = socketId + ":" + channel + (channelData != null ? ":" + channelData : "");
            String expected = appKey + ":" + sign(appSecret, signed);
            String auth = string(data, "auth");
            if (auth == null || !MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                    auth.getBytes(StandardCharsets.UTF_8))) {
                send(conn, "pusher:error", null, error(null, "Invalid signature: Expected HMAC SHA256 hex digest of "
                        + signed + ", but got " + auth));
                return;
            }
        }
        channels.computeIfAbsent(channel, c -> new LinkedHashSet<>()).add(conn);
        send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
    }

    private void relay(WebSocket sender, JsonObject event, String name) {
        String channel = event.has("channel") ? event.get("channel").getAsString() : null;
        if (channel == null || !isAuthenticated(channel)) {
            send(sender, "pusher:error", null, error(null,
                    "Client event rejected - only supported on private and presence channels"));
            return;
        }
        Set<WebSocket> members = channels.get(channel);
        if (members == null || !members.contains(sender)) {
            send(sender, "pusher:error", null, error(null, "Client event rejected - not subscribed to channel " + channel));
            return;
        }
        JsonObject relayed = new JsonObject();
        relayed.addProperty("event", name);
        relayed.addProperty("channel", channel);
        relayed.add("data", event.has("data") ? event.get("data") : new JsonObject());
        String text = relayed.toString();
        for (WebSocket member : new HashSet<>(members)) {
            if (member != sender && member.isOpen()) member.send(text);
        }
    }

    private static boolean isAuthenticated(String channel) {
        return channel.startsWith("private-") || channel.startsWith("presence-");
    }

    private static void send(WebSocket conn, String event, String channel, Object data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        if (data instanceof JsonElement) {
            message.add("data", (JsonElement) data);
        } else {
            message.addProperty("data", String.valueOf(data));
        }
        if (conn.isOpen()) conn.send(message.toString());
    }

    private static JsonObject error(Integer code, String text) {
        JsonObject data = new JsonObject();
        if (code == null) {
            data.add("code", com.google.gson.JsonNull.INSTANCE);
        } else {
            data.addProperty("code", code);
        }
        data.addProperty("message", text);
        return data;
    }

    /** The event's data as an object, whether it came as an object or as a JSON string. */
    private static JsonObject dataObject(JsonElement data) {
        if (data == null || data.isJsonNull()) return new JsonObject();
        if (data.isJsonObject()) return data.getAsJsonObject();
        try {
            JsonElement parsed = JsonParser.parseString(data.getAsString());
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** HMAC-SHA256 of the text with the secret, in lower-case hex. */
    static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        PusherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        System.out.println("Pusher stand-in on ws://" + server.host() + ":" + server.getPort() + "/app/" + server.appKey);
        System.out.println("  private channels are signed with the secret of stubs.pusher.secret, as the backend stand-in's /broadcasting/auth does");
        System.out.println("Stop with Ctrl+C.");
    }
}
