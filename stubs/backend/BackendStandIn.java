/*
 * Stand-in for the app's backend (App Engine endpoints under /_ah/api/mainapi/v1/), which can't be
 * had here. A small HTTP server on loopback that keeps everything in memory: users by mobile
 * number, one OTP per request (printed on the console, as the SMS would carry it), auth tokens,
 * connections with their status, points per user, geofences, device registrations, and config and
 * update info per user. Every reply has the form ResponseParser reads:
 * {"applicationResponse": "<JSON text: error {errorMessage, errorCode}, meta, config, data>"}.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendStandIn {
    public static final String PATH = "/_ah/api/mainapi/v1/";

    /** A failed request: its message and code go into the reply's error object. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class User {
        final String id;
        final String mobile;
        String name = "";
        String token;
        String otp;
        long organisation;
        JSONObject device;
        public final JSONObject config = new JSONObject();
        public final JSONObject meta = new JSONObject();

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }

        /** The device registered under this user, or null. */
        public JSONObject device() {
            return device;
        }

        User(String id, String mobile) throws JSONException {
            this.id = id;
            this.mobile = mobile;
            config.put("json_config_min_interval_in_mins", 3).put("json_config_max_interval_in_mins", 12)
                    .put("json_config_min_distance_meters", 5).put("json_config_location_priority", 102)
                    .put("json_config_track_start_time", 0).put("json_config_track_end_time", 1440)
                    .put("json_config_user_privilege", 0);
            meta.put("app_version_criticalness", 0).put("app_latest_version", 1)
                    .put("app_update_message", "A new version of SpaceTime is out.");
        }
    }

    static class Connection {
        final String id;
        final User host;
        final User guest;
        long status = 1;
        long updated = System.currentTimeMillis();

        Connection(String id, User host, User guest) {
            this.id = id;
            this.host = host;
            this.guest = guest;
        }
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Connection> connections = new ArrayList<>();
    private final Map<String, List<JSONObject>> points = new HashMap<>();
    private final Map<String, JSONObject> fences = new HashMap<>();
    public final List<String> errorLog = new ArrayList<>();
    private int nextId = 1;

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The user with this mobile number, or null. */
    public synchronized User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** The OTP last sent to this number and not used yet, or null. */
    public synchronized String otp(String mobile) {
        return otps.get(mobile);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body;
        try {
            body = reply(endpoint, parseForm(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String reply(String endpoint, Map<String, String> form) throws JSONException {
        JSONObject reply = new JSONObject();
        User caller = null;
        try {
            if (!endpoint.equals("generateOtpByMobile") && !endpoint.equals("getUserByOTP")
                    && !endpoint.equals("createErrorLog")) {
                caller = authenticate(form);
            }
            Object[] answer = answer(endpoint, form, caller);
            caller = answer[0] == null ? caller : (User) answer[0];
            reply.put("data", answer[1]);
        } catch (ApiError e) {
            reply.put("error", new JSONObject().put("errorMessage", e.getMessage()).put("errorCode", e.code));
        }
        if (caller != null) {
            reply.put("config", caller.config).put("meta", caller.meta);
        }
        return new JSONObject().put("applicationResponse", reply.toString()).toString();
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private User authenticate(Map<String, String> form) throws ApiError {
        User user = userById(form.get("auth_user_id"));
        if (user == null || user.token == null || !user.token.equals(form.get("auth_token"))) {
            throw new ApiError(412, "Token Expired");
        }
        return user;
    }

    private User userById(String id) {
        for (User user : usersByMobile.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private Connection connection(String hostId, String guestId) {
        for (Connection connection : connections) {
            if (connection.host.id.equals(hostId) && connection.guest.id.equals(guestId)) {
                return connection;
            }
        }
        return null;
    }

    /** The host's geofence on the guest, or null. */
    public synchronized JSONObject fence(String hostId, String guestId) {
        for (JSONObject fence : fences.values()) {
            if (fence.optString("hostIDString").equals(hostId) && fence.optString("guestIDString").equals(guestId)) {
                return fence;
            }
        }
        return null;
    }

    /** Returns the caller, when the call names one, and the reply's data. */
    private Object[] answer(String endpoint, Map<String, String> form, User caller) throws ApiError, JSONException {
        switch (endpoint) {
            case "generateOtpByMobile": {
                String mobile = form.getOrDefault("mobile", "");
                if (!mobile.matches("[0-9]{10}")) {
                    throw new ApiError(400, "Invalid mobile number");
                }
                String otp = String.valueOf(100000 + random.nextInt(900000));
                otps.put(mobile, otp);
                System.out.println("OTP for " + mobile + ": " + otp);
                return new Object[]{null, new JSONObject().put("mobileString", mobile)};
            }
            case "getUserByOTP": {
                String mobile = form.getOrDefault("mobile", "");
                String otp = otps.get(mobile);
                if (otp == null || !otp.equals(form.get("otp"))) {
                    throw new ApiError(403, "Invalid OTP");
                }
                otps.remove(mobile);
                User user = usersByMobile.get(mobile);
                boolean created = user == null;
                if (created) {
                    user = new User("u" + nextId++, mobile);
                    usersByMobile.put(mobile, user);
                }
                user.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                return new Object[]{user, profile(user).put("justCreated", created)};
            }
            case "updateUserInfo":
                caller.name = form.getOrDefault("name", "");
                return new Object[]{null, profile(caller)};
            case "registerUserDevice": {
                JSONObject device = new JSONObject();
                for (String key : new String[]{"userID", "regId", "appVersion", "androidVersion", "deviceModel"}) {
                    device.put(key, form.get(key));
                }
                caller.device = device;
                return new Object[]{null, new JSONObject().put("regId", form.getOrDefault("regId", ""))};
            }
            case "getUserConfig":
                return new Object[]{null, new JSONObject()};
            case "checkAndCreateConnection": {
                User guest = usersByMobile.get(form.getOrDefault("receiverNumber", ""));
                if (guest == null) {
                    throw new ApiError(550, "User not yet registered");
                }
                if (guest == caller) {
                    throw new ApiError(400, "You can't connect to yourself");
                }
                Connection connection = connection(caller.id, guest.id);
                if (connection == null) {
                    connection = new Connection("c" + nextId++, caller, guest);
                    connections.add(connection);
                }
                return new Object[]{null, guestUpdate(connection)};
            }
            case "getAllGuests": {
                JSONArray guests = new JSONArray();
                for (Connection connection : connections) {
                    if (connection.host == caller) {
                        guests.put(guestUpdate(connection));
                    }
                }
                return new Object[]{null, new JSONObject().put("guests", guests)};
            }
            case "getAllHosts": {
                JSONArray hosts = new JSONArray();
                for (Connection connection : connections) {
                    if (connection.guest == caller) {
                        hosts.put(hostConnection(connection));
                    }
                }
                return new Object[]{null, new JSONObject().put("hosts", hosts)};
            }
            case "updateConnectStatus": {
                Connection connection = connection(form.get("hostId"), form.get("guestId"));
                if (connection == null || connection.guest != caller) {
                    throw new ApiError(1004, "No such connection");
                }
                connection.status = Long.parseLong(form.getOrDefault("status", "1"));
                connection.updated = System.currentTimeMillis();
                return new Object[]{null, hostConnection(connection)};
            }
            case "createGPXCollection": {
                JSONArray list = new JSONArray(form.getOrDefault("points", "[]"));
                for (int i = 0; i < list.length(); i++) {
                    JSONObject point = list.getJSONObject(i);
                    if (!caller.id.equals(point.optString("userID"))) {
                        throw new ApiError(403, "Points of another user");
                    }
                    points.computeIfAbsent(caller.id, id -> new ArrayList<>()).add(point);
                }
                return new Object[]{null, new JSONObject().put("saved", list.length())};
            }
            case "getGPXCollection": {
                String userId = form.getOrDefault("userId", "");
                JSONObject data = new JSONObject().put("points", new JSONArray(points.getOrDefault(userId, new ArrayList<>())));
                JSONObject fence = fence(caller.id, userId);
                if (fence != null) {
                    data.put("data", fence);
                }
                return new Object[]{null, data};
            }
            case "updateGeoFence": {
                JSONObject fence = new JSONObject(form.getOrDefault("geoFence", "{}"));
                Connection connection = connection(fence.optString("hostIDString"), fence.optString("guestIDString"));
                if (connection == null || connection.host != caller) {
                    throw new ApiError(1004, "No such connection");
                }
                JSONObject old = fence(caller.id, connection.guest.id);
                if (old != null) {
                    fences.remove(old.optString("serverIDString"));
                }
                // One fence per host and guest: an update keeps that fence's id.
                fence.put("serverIDString", old != null ? old.getString("serverIDString") : "f" + nextId++).put("connectionIDString", connection.id)
                        .put("hostName", caller.name).put("guestNameString", connection.guest.name);
                fences.put(fence.getString("serverIDString"), fence);
                return new Object[]{null, fence};
            }
            case "deleteGeoFence": {
                JSONObject fence = fences.get(form.getOrDefault("serverId", ""));
                if (fence == null || !fence.optString("hostIDString").equals(caller.id)) {
                    throw new ApiError(1004, "No such geofence");
                }
                fences.remove(fence.getString("serverIDString"));
                return new Object[]{null, new JSONObject().put("serverIDString", fence.getString("serverIDString"))};
            }
            case "createErrorLog":
                errorLog.add(form.getOrDefault("log", ""));
                System.out.println("Error log from endpoint " + form.get("endpoint") + ": " + form.get("log"));
                return new Object[]{null, new JSONObject()};
            default:
                throw new ApiError(404, "No endpoint " + endpoint);
        }
    }

    private static JSONObject profile(User user) throws JSONException {
        return new JSONObject().put("mobileString", user.mobile).put("userId", user.id)
                .put("authTokenString", user.token).put("name", user.name).put("organisationID", user.organisation);
    }

    /** The host's view of a connection: the guest and the guest's latest point. */
    private JSONObject guestUpdate(Connection connection) throws JSONException {
        JSONObject update = new JSONObject().put("id", connection.id).put("host", connection.host.id).put("guest", connection.guest.id)
                .put("guestNameString", connection.guest.name).put("guestMobileString", connection.guest.mobile)
                .put("connection_status", connection.status).put("last_status_updated_time", connection.updated);
        List<JSONObject> list = points.get(connection.guest.id);
        if (connection.status == 2 && list != null && !list.isEmpty()) {
            JSONObject latest = list.get(list.size() - 1);
            update.put("lat", latest.optDouble("lat")).put("lng", latest.optDouble("lng"))
                    .put("latestLocation", latest.optDouble("lat") + "," + latest.optDouble("lng"))
                    .put("last_status_updated_time", latest.optLong("timeInMillis"));
        }
        return update;
    }

    /** The guest's view of a connection: the host, and the host's geofence on the guest. */
    private JSONObject hostConnection(Connection connection) throws JSONException {
        JSONObject host = new JSONObject().put("id", connection.id).put("host", connection.host.id)
                .put("guest", connection.guest.id).put("hostNameString", connection.host.name)
                .put("hostMobileString", connection.host.mobile).put("connection_status", connection.status)
                .put("last_status_updated_time", connection.updated);
        JSONObject fence = fence(connection.host.id, connection.guest.id);
        if (fence != null) {
            host.put("geoFenceLat", fence.optDouble("latitude")).put("geoFenceLng", fence.optDouble("longitude"))
                    .put("geoFenceRadius", fence.optLong("radiusInMeters")).put("notificationPref", 1);
        }
        return host;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.url());
    }
}
