/*
 * Part of the stand-in for the tournament backend (see BackendServer): everything the server knows,
 * kept in memory, and the rules of each call. Sample data is created at start (sampleData()).
 */
package com.fenmero.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every account, token, event, stream and pairing only in memory, so all of it is lost when
 * the process ends, and nothing here contacts Facebook, Google, Play or a mail service: external
 * credentials and purchase tokens are accepted as they come, and a password reset is only recorded
 * in passwordResets.
 */
public final class BackendData {

    /** Play products the app sells (model/payment/SubscriptionType) and how long each one lasts. */
    static final Map<String, ChronoUnit> PRODUCTS = Map.of("monthly_33", ChronoUnit.MONTHS, "annual_3", ChronoUnit.YEARS);
    /** Password of every sample account. */
    public static final String SAMPLE_PASSWORD = "Sample-Pass1";

    public static final class User {
        public String id, name, email, password, loginProvider, premiumTrialDeviceId;
        public Instant createdAt, premiumExpiresAt, premiumTrialExpiresAt;
        public final Set<String> devices = new LinkedHashSet<>();
        public final List<Purchase> purchases = new ArrayList<>();
        public final List<JsonElement> sentStreams = new ArrayList<>();
    }

    public static final class Purchase {
        public String token, productId;
        public Instant until;
    }

    public static final class Event {
        public int id, type, sport, accessState;
        public String name, club, address, city;
        public LocalDateTime start, end;
        public final List<Court> courts = new ArrayList<>();
        public final List<Match> matches = new ArrayList<>();
        public final List<String> logos = new ArrayList<>();
    }

    public static final class Court {
        public int id;
        public String name;
        public Event event;
    }

    public static final class Match {
        public int id;
        public String[] first, second; // name, flag code, partner name, partner flag code
        public LocalDateTime start;
        public Court court;
        public Event event;
    }

    public static final class Stream {
        public int id;
        public JsonObject body; // the RankedInStream as sent, its id set
        public Integer eventId, courtId, matchId;
        public String state = "Live", deviceUser;
        public final List<JsonObject> timestamps = new ArrayList<>();
    }

    /** A streaming phone and the referee phones that joined it (stream/create, stream/join). */
    public static final class RemoteSession {
        public String id, token, creatorApplicationId;
        public final Set<String> joinedApplicationIds = new LinkedHashSet<>();
    }

    /** An anonymous device of the old API (POST Users), known by the UserID header. */
    public static final class DeviceUser {
        public String userId, googleAccount, facebookAccount;
        public final Map<Integer, Integer> accessByEvent = new HashMap<>(); // event id -> UserAccessState
        public final List<JsonObject> feedback = new ArrayList<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // access token -> user id
    public final Map<String, String> externalLogins = new HashMap<>(); // "facebook:token" / "google:code" -> user id
    public final List<String> passwordResets = new ArrayList<>();
    public final Map<Integer, Event> events = new LinkedHashMap<>();
    public final Map<Integer, Court> courts = new HashMap<>();
    public final Map<Integer, Match> matches = new HashMap<>();
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public final Map<String, RemoteSession> remoteSessions = new LinkedHashMap<>(); // by token
    public final Map<String, DeviceUser> deviceUsers = new LinkedHashMap<>();
    public final List<String> logMessages = new ArrayList<>();
    public final List<Map<String, String>> streamExamples = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextStreamId = 1, nextRemoteId = 1, nextFeedbackId = 1;

    // ---- new API: accounts ----

    public synchronized User register(String email, String password, String confirmation, String deviceId) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.field("email", "The email field must be a valid email address.");
        }
        if (findByEmail(email) != null) throw ApiError.field("email", "The email has already been taken.");
        checkNewPassword("password", password, confirmation);
        User user = addUser(email, password, "password");
        if (deviceId != null) user.devices.add(deviceId);
        return user;
    }

    public synchronized String[] login(String email, String password, String deviceId) {
        User user = email == null ? null : findByEmail(email);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw ApiError.field("email", "These credentials do not match our records.");
        }
        if (deviceId != null) user.devices.add(deviceId);
        return newToken(user);
    }

    /**
     * Facebook and Google can't be asked here: the token (or server auth code) stands for the
     * account it was issued for, so the same token always reaches the same user.
     */
    public synchronized String[] externalLogin(String provider, String credential, String deviceId) {
        if (credential == null || credential.isBlank()) {
            throw ApiError.field(provider.equals("google") ? "code" : "access_token", "The " + provider + " credential is invalid.");
        }
        String key = provider + ":" + credential;
        User user = users.get(externalLogins.get(key));
        if (user == null) {
            user = addUser(provider + "-" + Integer.toHexString(credential.hashCode()) + "@" + provider + ".example", null, provider);
            externalLogins.put(key, user.id);
        }
        if (deviceId != null) user.devices.add(deviceId);
        return newToken(user);
    }

    /** The user a Bearer token belongs to; 401 when it is missing, ended or its user is gone. */
    public synchronized User authenticate(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        User user = token == null ? null : users.get(tokens.get(token));
        if (user == null) throw new ApiError(401, "Unauthenticated.");
        return user;
    }

    public synchronized void logout(String authorization) {
        authenticate(authorization);
        tokens.remove(authorization.substring(7));
    }

    public synchronized void resetPassword(String email) {
        if (email == null || findByEmail(email) == null) {
            throw ApiError.field("email", "We can't find a user with that email address.");
        }
        passwordResets.add(email);
    }

    public synchronized User update(User user, JsonObject body) {
        if (body.has("email")) {
            String email = str(body, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw ApiError.field("email", "The email field must be a valid email address.");
            }
            User other = findByEmail(email);
            if (other != null && other != user) throw ApiError.field("email", "The email has already been taken.");
            user.email = email;
        }
        if (body.has("new_password")) {
            if (user.password == null || !user.password.equals(str(body, "current_password"))) {
                throw ApiError.field("current_password", "The password is incorrect.");
            }
            checkNewPassword("new_password", str(body, "new_password"), str(body, "new_password_confirmation"));
            user.password = str(body, "new_password");
        }
        return user;
    }

    public synchronized void delete(User user) {
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        externalLogins.values().removeIf(user.id::equals);
    }

    public synchronized boolean isPremium(User user) {
        Instant now = Instant.now();
        return user.premiumExpiresAt != null && user.premiumExpiresAt.isAfter(now)
                || user.premiumTrialExpiresAt != null && user.premiumTrialExpiresAt.isAfter(now);
    }

    /** Records a Play purchase and makes its user premium until the end of the product's period. */
    public synchronized Purchase registerPurchase(User user, String purchaseToken, String productId) {
        ChronoUnit period = productId == null ? null : PRODUCTS.get(productId);
        if (period == null) throw ApiError.field("product_id", "The selected product id is invalid.");
        if (purchaseToken == null || purchaseToken.isBlank()) {
            throw ApiError.field("purchase_token", "The purchase token field is required.");
        }
        for (User other : users.values()) {
            for (Purchase p : other.purchases) {
                if (p.token.equals(purchaseToken) && other != user) {
                    throw new ApiError(409, "This purchase is registered to another account.");
                }
                if (p.token.equals(purchaseToken)) return p;
            }
        }
        Instant from = user.premiumExpiresAt != null && user.premiumExpiresAt.isAfter(Instant.now()) ? user.premiumExpiresAt : Instant.now();
        Purchase purchase = new Purchase();
        purchase.token = purchaseToken;
        purchase.productId = productId;
        purchase.until = from.atOffset(ZoneOffset.UTC).plus(1, period).toInstant().truncatedTo(ChronoUnit.SECONDS);
        user.purchases.add(purchase);
        user.premiumExpiresAt = purchase.until;
        return purchase;
    }

    // ---- remote control (stream/create, stream/join/{token}, broadcasting/auth) ----

    public synchronized RemoteSession createRemoteSession(String applicationId) {
        if (applicationId == null || applicationId.isBlank()) {
            throw ApiError.field("application_id", "The application id field is required.");
        }
        RemoteSession session = new RemoteSession();
        session.id = String.valueOf(nextRemoteId++);
        session.token = randomHex(16);
        session.creatorApplicationId = applicationId;
        remoteSessions.put(session.token, session);
        return session;
    }

    public synchronized RemoteSession joinRemoteSession(String token, String applicationId) {
        RemoteSession session = remoteSessions.get(token);
        if (session == null) throw ApiError.notFound("Stream");
        if (applicationId == null || applicationId.isBlank()) {
            throw ApiError.field("application_id", "The application id field is required.");
        }
        session.joinedApplicationIds.add(applicationId);
        return session;
    }

    /**
     * Pusher's answer for a private channel "private-stream.{id}": only the phones of that stream
     * may subscribe. The signature is HMAC-SHA256 of "socket_id:channel_name" with the app secret.
     */
    public synchronized String authorizeChannel(String applicationId, String socketId, String channel, String appKey, String appSecret) {
        String prefix = "private-stream.";
        RemoteSession session = null;
        if (channel != null && channel.startsWith(prefix)) {
            String id = channel.substring(prefix.length());
            for (RemoteSession s : remoteSessions.values()) if (s.id.equals(id)) session = s;
        }
        if (session == null || socketId == null || applicationId == null
                || !(applicationId.equals(session.creatorApplicationId) || session.joinedApplicationIds.contains(applicationId))) {
            throw new ApiError(403, "This action is unauthorized.");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return appKey + ":" + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- old API: devices, events, streams ----

    public synchronized boolean registerDeviceUser(String userId) {
        if (userId == null || userId.isBlank()) throw ApiError.field("userId", "The userId field is required.");
        if (deviceUsers.containsKey(userId)) return false;
        DeviceUser user = new DeviceUser();
        user.userId = userId;
        deviceUsers.put(userId, user);
        return true;
    }

    public synchronized DeviceUser deviceUser(String userId) {
        DeviceUser user = userId == null ? null : deviceUsers.get(userId);
        if (user == null) throw ApiError.notFound("User");
        return user;
    }

    /** Events whose name, club, city or address contains every word of the term (any case). */
    public synchronized List<Event> search(String term) {
        List<Event> found = new ArrayList<>();
        String[] words = term == null ? new String[0] : term.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (Event e : events.values()) {
            String text = (e.name + " " + e.club + " " + e.city + " " + e.address).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) found.add(e);
        }
        return found;
    }

    public synchronized Event event(int type, int id) {
        Event e = events.get(id);
        if (e == null || e.type != type) throw ApiError.notFound("Event");
        return e;
    }

    /** UserAccessState of a device for an event: 0 Default, 1 Pending, 2 Granted, 3 Denied. */
    public synchronized int accessOf(String userId, Event event) {
        DeviceUser user = userId == null ? null : deviceUsers.get(userId);
        return user == null ? 0 : user.accessByEvent.getOrDefault(event.id, 0);
    }

    public synchronized void requestAccess(String userId, int type, int eventId) {
        Event event = event(type, eventId);
        DeviceUser user = deviceUser(userId);
        if (event.accessState != 1) throw new ApiError(400, "This event does not take access requests.");
        int state = user.accessByEvent.getOrDefault(event.id, 0);
        if (state == 2 || state == 3) throw new ApiError(409, "The access request was already answered.");
        user.accessByEvent.put(event.id, 1);
    }

    /** Answers a pending access request, as the event's organiser would (for tests and the start). */
    public synchronized void answerAccess(String userId, int eventId, boolean granted) {
        deviceUser(userId).accessByEvent.put(eventId, granted ? 2 : 3);
    }

    public synchronized int saveStream(JsonObject body, String deviceUser) {
        Stream stream = new Stream();
        stream.id = nextStreamId++;
        stream.deviceUser = deviceUser;
        stream.eventId = intOrNull(body, "eventId");
        stream.courtId = intOrNull(body, "courtId");
        stream.matchId = intOrNull(body, "matchId");
        if (stream.eventId != null && !events.containsKey(stream.eventId)) throw ApiError.notFound("Event");
        if (stream.courtId != null && !courts.containsKey(stream.courtId)) throw ApiError.notFound("Court");
        if (stream.matchId != null && !matches.containsKey(stream.matchId)) throw ApiError.notFound("Match");
        if (str(body, "link") == null || !body.has("platform")) throw ApiError.field("link", "The link and platform fields are required.");
        stream.body = body.deepCopy();
        stream.body.addProperty("id", stream.id);
        streams.put(stream.id, stream);
        return stream.id;
    }

    public synchronized Stream stream(int id) {
        Stream s = streams.get(id);
        if (s == null) throw ApiError.notFound("Stream");
        return s;
    }

    /** The body is RankedInUpdateStreamState's ordinal: 0 Resume, 1 Pause, 2 Finish. */
    public synchronized void setStreamState(int id, int state) {
        Stream s = stream(id);
        if (state < 0 || state > 2) throw ApiError.field("state", "The selected state is invalid.");
        if (s.state.equals("Finished")) throw new ApiError(409, "The stream has finished.");
        s.state = state == 0 ? "Live" : state == 1 ? "Paused" : "Finished";
    }

    /**
     * A timestamp of a YouTube broadcast. The app sends the RankedIn stream id in "courtId"
     * (YoutubePlatformLogicActions), so it is kept with that stream; else with the match's stream.
     */
    public synchronized void addTimestamp(JsonObject body) {
        Integer streamId = intOrNull(body, "courtId"), matchId = intOrNull(body, "matchId");
        Stream target = streamId == null ? null : streams.get(streamId);
        if (target == null && matchId != null) {
            for (Stream s : streams.values()) if (matchId.equals(s.matchId) && !s.state.equals("Finished")) target = s;
        }
        if (target == null) throw ApiError.notFound("Stream");
        target.timestamps.add(body.deepCopy());
    }

    public synchronized List<Integer> pausedStreams(Integer eventId, Integer courtId, Integer matchId) {
        List<Integer> ids = new ArrayList<>();
        for (Stream s : streams.values()) {
            if (!s.state.equals("Paused")) continue;
            if (eventId != null && eventId.equals(s.eventId) || courtId != null && courtId.equals(s.courtId)
                    || matchId != null && matchId.equals(s.matchId)) ids.add(s.id);
        }
        return ids;
    }

    public synchronized int addFeedback(String userId, JsonObject body) {
        DeviceUser user = deviceUser(userId);
        Integer rating = intOrNull(body, "rating");
        if (rating == null || rating < 1 || rating > 5) throw ApiError.field("rating", "The rating must be between 1 and 5.");
        user.feedback.add(body.deepCopy());
        return nextFeedbackId++;
    }

    // ---- helpers ----

    public synchronized User findByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User addUser(String email, String password, String provider) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.email = email;
        user.name = email.substring(0, email.indexOf('@'));
        user.password = password;
        user.loginProvider = provider;
        user.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        users.put(user.id, user);
        return user;
    }

    private static void checkNewPassword(String field, String password, String confirmation) {
        if (password == null || password.length() < 8) throw ApiError.field(field, "The " + field.replace('_', ' ') + " field must be at least 8 characters.");
        if (!password.equals(confirmation)) throw ApiError.field(field, "The " + field.replace('_', ' ') + " field confirmation does not match.");
    }

    /** A new access token of the user, with the refresh token the login answer carries too. */
    private String[] newToken(User user) {
        String token = randomHex(20);
        tokens.put(token, user.id);
        return new String[]{token, randomHex(20)};
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static Integer intOrNull(JsonObject o, String key) {
        try {
            return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- sample data, created at start ----

    /** Accounts, events with courts and matches, and stream examples (listed in the README). */
    public synchronized BackendData sampleData() {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        addUser("free@example.com", SAMPLE_PASSWORD, "password");
        User pro = addUser("pro@example.com", SAMPLE_PASSWORD, "password");
        registerPurchase(pro, "sample-purchase-token", "annual_3");
        User trial = addUser("trial@example.com", SAMPLE_PASSWORD, "password");
        trial.premiumTrialExpiresAt = now.plus(7, ChronoUnit.DAYS);
        trial.premiumTrialDeviceId = "sample-device";

        LocalDateTime today = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);
        // type: 1 Challenge, 2 ClubLeague, 3 TeamLeague, 4 Tournament; sport: 1 Squash, 4 Tennis, 5 Padel;
        // access: 0 Allowed, 1 Limited, 2 Blocked
        Event open = event(101, 4, 5, 0, "Oslo Padel Open", "Oslo Padel Club", "Oslo", "Storgata 1", today, 2);
        Event cup = event(102, 4, 4, 1, "Bergen Tennis Cup", "Bergen Tennis Club", "Bergen", "Fjordveien 12", today.plusDays(1), 3);
        Event league = event(103, 2, 1, 0, "Stockholm Squash League", "Stockholm Squash Center", "Stockholm", "Kungsgatan 5", today.minusDays(10), 30);
        event(104, 1, 5, 2, "Closed Padel Challenge", "Private Padel Club", "Oslo", "Havnegata 9", today.minusDays(1), 1);
        court(open, 201, "Court 1");
        court(open, 202, "Court 2");
        court(open, 203, "Centre Court");
        court(cup, 211, "Court A");
        court(cup, 212, "Court B");
        court(league, 221, "Glass Court");
        match(open, 301, "Court 1", 10, new String[]{"Anna Berg", "no", "Lisa Holm", "no"}, new String[]{"Maria Lopez", "es", "Sofia Ruiz", "es"});
        match(open, 302, "Court 2", 11, new String[]{"Erik Dahl", "no", "Jon Lie", "no"}, new String[]{"Lars Nilsson", "se", "Ola Berg", "se"});
        match(open, 303, "Centre Court", 14, new String[]{"Anna Berg", "no", "Lisa Holm", "no"}, new String[]{"Erika Sund", "se", "Mia Lund", "se"});
        match(cup, 311, "Court A", 9, new String[]{"Tom Hansen", "no", null, null}, new String[]{"Peter Smith", "gb", null, null});
        match(cup, 312, null, 12, new String[]{"Kari Moe", "no", null, null}, new String[]{"Julia Meyer", "de", null, null});
        match(league, 321, "Glass Court", 18, new String[]{"Nils Ek", "se", null, null}, new String[]{"Karl Berg", "se", null, null});

        example("Padel", "https://video.example/watch/padel-final", "/images/examples/padel.png");
        example("Tennis", "https://video.example/watch/tennis-semifinal", "/images/examples/tennis.png");
        example("Football", "https://video.example/watch/football-cup", null);
        return this;
    }

    private Event event(int id, int type, int sport, int access, String name, String club, String city, String address,
                        LocalDateTime start, int days) {
        Event e = new Event();
        e.id = id;
        e.type = type;
        e.sport = sport;
        e.accessState = access;
        e.name = name;
        e.club = club;
        e.city = city;
        e.address = address;
        e.start = start;
        e.end = start.plusDays(days);
        e.logos.add("/images/logos/" + id + "-1.png");
        e.logos.add("/images/logos/" + id + "-2.png");
        events.put(id, e);
        return e;
    }

    private void court(Event event, int id, String name) {
        Court c = new Court();
        c.id = id;
        c.name = name;
        c.event = event;
        event.courts.add(c);
        courts.put(id, c);
    }

    private void match(Event event, int id, String courtName, int hour, String[] first, String[] second) {
        Match m = new Match();
        m.id = id;
        m.event = event;
        m.first = first;
        m.second = second;
        m.start = event.start.plusHours(hour);
        for (Court c : event.courts) if (c.name.equals(courtName)) m.court = c;
        event.matches.add(m);
        matches.put(id, m);
    }

    private void example(String sport, String url, String thumbnail) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("sport_type_name", sport);
        e.put("url", url);
        e.put("thumbnail", thumbnail);
        streamExamples.add(e);
    }
}
