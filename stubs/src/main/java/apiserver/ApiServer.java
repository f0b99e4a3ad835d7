// Stands in for the app's API server (APIService: BASE_URL = host + "api/"), for Google's
// directions and geolocation endpoints, for the e-mail that carries codes and for FCM pushes.
// Everything is kept in memory.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    private static final Set<String> SESSION_ROUTES = Set.of(
            "auth/logout", "users/deleteAccount", "auth/changePassword", "users/getUserProfile",
            "users/setUserProfile", "users/setTrackRequest", "users/setTrackRequestAnswer",
            "users/setStopTrackLocation", "users/getAllowLocationUserList", "users/getUserParentList",
            "users/getUserParentDetails", "users/setUserParent", "users/deleteUserParent",
            "users/getAllUserProfile", "users/setUserLatlong", "users/sendOverspeedAlert",
            "common/setAppFeedback", "common/getAppFeedback", "common/faq");

    private static final class User {
        String id, email = "", password = "", name = "", phoneCode = "", phone = "", country = "";
        String gender = "", emergency = "", ambulance = "", police = "", image = "", profileStatus = "1";
        String lat = "", lng = "", address = "", deviceId = "", code = "", resetCode = "", created = now();
        String feedback, rating, feedbackCreated, feedbackUpdated;
        boolean verified, guest, resetChecked;
    }

    private static final class Track {
        int id;
        String from, to, status = "0", created = now(), updated = now();
    }

    private static final class Limit {
        int id;
        String owner, target, name, speed, created = now(), updated = now();
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject cms;
    private final JsonArray faq;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> socialLinks = new HashMap<>();
    private final Set<String> typedEmailLogins = new HashSet<>();
    private final Map<Integer, Track> tracks = new LinkedHashMap<>();
    private final Map<Integer, Limit> limits = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String[]> positionsByAddress = new HashMap<>();
    private final Map<String, String> mailedCodes = new HashMap<>();
    private final Map<String, List<String>> pushes = new HashMap<>();
    private int nextId = 1;
    private String host;

    private ApiServer(int port) throws IOException {
        cms = JsonParser.parseReader(resource("cms.json")).getAsJsonObject();
        faq = JsonParser.parseReader(resource("faq.json")).getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API server on http://127.0.0.1:" + server.port() + "/");
    }

    /** The last verification or reset code mailed to this address, or null. */
    public synchronized String lastCode(String email) {
        return mailedCodes.get(email.trim().toLowerCase());
    }

    /** The push payloads sent to this user since the last call, oldest first. */
    public synchronized List<String> takePushes(String userId) {
        List<String> list = pushes.remove(userId);
        return list == null ? new ArrayList<>() : list;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/media/") && media.containsKey(path.substring(7))) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, media.get(path.substring(7)));
            } else if (path.equals("/maps/api/directions/json")) {
                sendJson(ex, 200, directions(query(ex.getRequestURI().getRawQuery())));
            } else if (path.equals("/geolocation/v1/geolocate")) {
                // The body of the geolocation request (Wi-Fi access points, cell towers) and any
                // API key are ignored. The answer is the last position that the same remote
                // address sent through users/setUserLatlong. Google instead estimates a position
                // from those signals or, by default, from the caller's IP address, and it requires
                // a valid key.
                String[] p = positionsByAddress.get(ex.getRemoteAddress().getAddress().getHostAddress());
                if (p == null) {
                    Map<String, Object> reason = obj("domain", "geolocation", "reason", "notFound", "message", "Not Found");
                    sendJson(ex, 404, obj("error", obj("code", 404, "message", "Not Found", "errors", List.of(reason))));
                } else {
                    Map<String, Object> location = obj("lat", Double.parseDouble(p[0]), "lng", Double.parseDouble(p[1]));
                    // Accuracy is fixed at 20 metres, while Google reports an accuracy radius that
                    // varies with each estimate.
                    sendJson(ex, 200, obj("location", location, "accuracy", 20.0));
                }
            } else {
                // Retrofit drops the trailing space of "users/getAllUserProfile ", a URL may keep it as %20.
                String route = path.startsWith("/api/") ? path.substring(5).trim() : "";
                Object out = route.equals("common/mediaUpload")
                        ? upload(body, ex.getRequestHeaders().getFirst("Content-Type"))
                        : route.isEmpty() ? null : api(route, data(body), ex.getRemoteAddress().getAddress().getHostAddress());
                if (out == null) {
                    sendJson(ex, 404, r("0", "Not found"));
                } else {
                    sendJson(ex, 200, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, r("0", String.valueOf(e)));
        }
    }

    private Map<String, Object> api(String route, JsonObject d, String remote) {
        switch (route) {
            case "auth/signup": return signup(d);
            case "auth/verify": return verify(d);
            case "auth/resendVerification": return resendVerification(d);
            case "auth/login": return login(d);
            case "auth/socialLogin": return socialLogin(d);
            case "auth/guestSignup": return guestSignup(d);
            case "auth/forgotPassword": return forgotPassword(d);
            case "auth/checkForgotCode": return checkForgotCode(d);
            case "auth/resetPassword": return resetPassword(d);
            case "common/getCMS": return cms(d);
            default: break;
        }
        if (!SESSION_ROUTES.contains(route)) return null;
        String token = s(d, "token");
        User me = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
        if (me == null) return r("2", "Your session has expired, please login again");
        switch (route) {
            case "auth/logout":
                tokens.remove(token);
                return common("1", "Logout successfully");
            case "users/deleteAccount": return deleteAccount(me);
            case "auth/changePassword":
                if (!me.password.equals(s(d, "oldPassword"))) return common("0", "Old password is incorrect");
                me.password = s(d, "newPassword");
                return common("1", "Password changed successfully");
            case "users/getUserProfile": return session(me, token, "Profile found");
            case "users/setUserProfile": return setProfile(me, token, d);
            case "users/setTrackRequest": return setTrackRequest(me, d);
            case "users/setTrackRequestAnswer": return trackAnswer(me, d);
            case "users/setStopTrackLocation": return stopTrack(me, d);
            case "users/getAllowLocationUserList": return allowedList(me, d);
            case "users/getUserParentList": return limitList(me, d);
            case "users/getUserParentDetails": return limitDetails(me, d);
            case "users/setUserParent": return setLimit(me, d);
            case "users/deleteUserParent": return deleteLimit(me, d);
            case "users/getAllUserProfile": return searchUsers(me, d);
            case "users/setUserLatlong":
                if (number(s(d, "latitude")) && number(s(d, "longitude"))) {
                    me.lat = s(d, "latitude");
                    me.lng = s(d, "longitude");
                    me.address = s(d, "address");
                    positionsByAddress.put(remote, new String[]{me.lat, me.lng});
                }
                return common("1", "Location updated");
            case "users/sendOverspeedAlert": return overspeed(me, d);
            case "common/setAppFeedback":
                me.feedbackCreated = me.feedback == null ? now() : me.feedbackCreated;
                me.feedbackUpdated = now();
                me.feedback = s(d, "feedback");
                me.rating = s(d, "rating");
                return common("1", "Thank you for your feedback");
            case "common/getAppFeedback": return getFeedback(me);
            case "common/faq": return faq(d);
            default: return null;
        }
    }

    // ---- accounts

    private Map<String, Object> signup(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u != null && u.verified) return r("0", "This email is already registered");
        String code = digits(s(d, "phone_code")), phone = digits(s(d, "phone"));
        if (byNumber(code + phone) != null) return r("0", "This phone number is already registered");
        if (u == null) u = newUser();
        u.email = s(d, "email").trim().toLowerCase();
        u.name = s(d, "name");
        u.password = s(d, "password");
        u.phoneCode = code;
        u.phone = phone;
        u.country = s(d, "county_code_name");
        mailCode(u);
        Map<String, Object> m = r("3", "We have sent a verification code to your email");
        m.put("data", obj("email", u.email, "id", u.id));
        return m;
    }

    private Map<String, Object> verify(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null) return r("0", "This email is not registered");
        if (u.code.isEmpty() || !u.code.equals(s(d, "verificationCode"))) return r("0", "Invalid verification code");
        u.verified = true;
        u.code = "";
        place(u, d);
        return session(u, newToken(u), "Your account has been verified");
    }

    private Map<String, Object> resendVerification(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null) return common("0", "This email is not registered");
        if (u.verified) return common("6", "Your account is already verified");
        mailCode(u);
        return common("1", "We have sent a new verification code to your email");
    }

    private Map<String, Object> login(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null) return r("0", "This email is not registered");
        if (!u.password.equals(s(d, "password"))) return r("0", "Invalid email or password");
        if (!u.verified) {
            mailCode(u);
            Map<String, Object> m = r("3", "Please verify your account, we have sent a code to your email");
            m.put("data", obj("email", u.email));
            return m;
        }
        place(u, d);
        return session(u, newToken(u), "Login successfully");
    }

    private Map<String, Object> socialLogin(JsonObject d) {
        String key = s(d, "authProvider") + ":" + s(d, "authId");
        String email = s(d, "email").trim().toLowerCase();
        User u = users.get(socialLinks.get(key));
        if (u == null && email.isEmpty()) {
            typedEmailLogins.add(key);
            return r("4", "Please enter your email address");
        }
        if (u == null) u = byEmail(email);
        if (u == null) {
            u = newUser();
            u.email = email;
            u.name = s(d, "name");
            // An email the provider gave is trusted; one the user typed after a "4" is not.
            u.verified = !typedEmailLogins.contains(key);
        }
        socialLinks.put(key, u.id);
        if (u.image.isEmpty()) u.image = s(d, "image");
        place(u, d);
        if (!u.verified) {
            mailCode(u);
            Map<String, Object> m = r("3", "We have sent a verification code to your email");
            m.put("data", obj("email", u.email));
            return m;
        }
        return session(u, newToken(u), "Login successfully");
    }

    private Map<String, Object> guestSignup(JsonObject d) {
        User u = null;
        for (User x : users.values()) if (x.guest && x.deviceId.equals(s(d, "deviceId"))) u = x;
        if (u == null) {
            u = newUser();
            u.guest = true;
            u.verified = true;
            u.name = "Guest";
            u.deviceId = s(d, "deviceId");
        }
        place(u, d);
        return session(u, newToken(u), "Login successfully");
    }

    private Map<String, Object> forgotPassword(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null) return r("0", "This email is not registered");
        u.resetCode = fourDigits();
        u.resetChecked = false;
        mailedCodes.put(u.email, u.resetCode);
        Map<String, Object> m = r("1", "We have sent a code to your email to reset your password");
        m.put("data", obj("email", u.email));
        return m;
    }

    private Map<String, Object> checkForgotCode(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null) return common("0", "This email is not registered");
        if (u.resetCode.isEmpty() || !u.resetCode.equals(s(d, "verificationCode"))) return common("0", "Invalid code");
        u.resetChecked = true;
        return common("1", "Code verified successfully");
    }

    private Map<String, Object> resetPassword(JsonObject d) {
        User u = byEmail(s(d, "email"));
        if (u == null || !u.resetChecked) return common("0", "Please verify the code sent to your email first");
        u.password = s(d, "newPassword");
        u.resetCode = "";
        u.resetChecked = false;
        u.verified = true;
        return common("1", "Your password has been reset successfully");
    }

    private Map<String, Object> deleteAccount(User me) {
        users.remove(me.id);
        tokens.values().removeIf(me.id::equals);
        socialLinks.values().removeIf(me.id::equals);
        tracks.values().removeIf(t -> t.from.equals(me.id) || t.to.equals(me.id));
        limits.values().removeIf(l -> l.owner.equals(me.id) || l.target.equals(me.id));
        return common("1", "Your account has been deleted");
    }

    private Map<String, Object> setProfile(User me, String token, JsonObject d) {
        String email = s(d, "email").trim().toLowerCase();
        if (!email.isEmpty() && !email.equals(me.email)) {
            if (byEmail(email) != null) return r("0", "This email is already registered");
            me.email = email;
        }
        String code = digits(s(d, "phone_code")), phone = digits(s(d, "phone"));
        User other = byNumber(code + phone);
        if (other != null && other != me) return r("0", "This phone number is already registered");
        me.name = s(d, "name");
        me.phoneCode = code;
        me.phone = phone;
        me.country = s(d, "county_code_name");
        me.gender = s(d, "gender");
        me.emergency = s(d, "emergencyNumber");
        me.ambulance = s(d, "ambulance");
        me.police = s(d, "police");
        if (!s(d, "image").isEmpty()) me.image = s(d, "image");
        if (!s(d, "profileStatus").isEmpty()) me.profileStatus = s(d, "profileStatus");
        place(me, d);
        return session(me, token, "Profile updated successfully");
    }

    // ---- tracking

    private Map<String, Object> setTrackRequest(User me, JsonObject d) {
        User to = byNumber(digits(s(d, "phone")));
        if (to == null) return r("6", "This number is not registered with the app. Invite them to join.");
        if (to == me) return r("0", "You can not track your own number");
        for (Track t : tracks.values()) {
            if (t.from.equals(me.id) && t.to.equals(to.id) && t.status.equals("1")) {
                return r("0", "You are already tracking " + to.name);
            }
        }
        Track t = new Track();
        t.id = nextId++;
        t.from = me.id;
        t.to = to.id;
        tracks.put(t.id, t);
        push(to, me, "Track Request", me.name + " wants to know your location", "sendTrackRequest", t.id, "", "");
        return r("1", "Track request sent to " + to.name);
    }

    private Map<String, Object> trackAnswer(User me, JsonObject d) {
        Track t = tracks.get(integer(s(d, "trackRequestId")));
        if (t == null || !t.to.equals(me.id) || !t.status.equals("0")) return r("0", "This request is no longer available");
        String answer = s(d, "answer");
        if (!answer.equals("1") && !answer.equals("2")) return r("0", "Invalid answer");
        t.status = answer;
        t.updated = now();
        if (answer.equals("2")) return r("1", "Request declined");
        push(users.get(t.from), me, "Request Accepted", me.name + " accepted your track request",
                "sendTrackRequestAccept", t.id, me.lat, me.lng);
        return r("1", "Request accepted");
    }

    private Map<String, Object> stopTrack(User me, JsonObject d) {
        Track t = tracks.get(integer(s(d, "trackRequestId")));
        if (t == null || !t.status.equals("1") || !(t.from.equals(me.id) || t.to.equals(me.id))) {
            return r("6", "No accepted request found");
        }
        t.status = "3";
        t.updated = now();
        return r("1", "Tracking stopped");
    }

    private Map<String, Object> allowedList(User me, JsonObject d) {
        List<Object> rows = new ArrayList<>();
        for (Track t : tracks.values()) {
            if (!t.status.equals("1") || !(t.from.equals(me.id) || t.to.equals(me.id))) continue;
            User o = users.get(t.from.equals(me.id) ? t.to : t.from);
            rows.add(obj("id", "" + t.id, "userId", t.from, "friendId", t.to, "fullname", o.name,
                    "phoneNumber", o.phone.isEmpty() ? "" : "+" + o.phoneCode + o.phone,
                    "profileImage", imageUrl(o), "thumbprofileimage", imageUrl(o), "latitude", o.lat,
                    "longitude", o.lng, "status", t.status, "createdDate", t.created, "updatedDate", t.updated));
        }
        return page(rows, s(d, "page"), s(d, "limit"), "No accepted request found");
    }

    // ---- speed limits (the caller watches parentUserId)

    private Map<String, Object> limitRow(Limit l) {
        User t = users.get(l.target);
        return obj("id", "" + l.id, "userId", l.owner, "parentUserId", l.target, "name", l.name, "speed", l.speed,
                "profileimage", imageUrl(t), "thumbprofileimage", imageUrl(t), "isRequest", "1", "status", "1",
                "createdDate", l.created, "updatedDate", l.updated);
    }

    private Map<String, Object> limitList(User me, JsonObject d) {
        List<Object> rows = new ArrayList<>();
        for (Limit l : limits.values()) if (l.owner.equals(me.id)) rows.add(limitRow(l));
        return page(rows, s(d, "page"), s(d, "limit"), "No member added yet");
    }

    private Map<String, Object> limitDetails(User me, JsonObject d) {
        Limit l = limits.get(integer(s(d, "parentId")));
        if (l == null || !l.owner.equals(me.id)) return r("6", "Member not found");
        Map<String, Object> m = r("1", "Member found");
        m.put("data", limitRow(l));
        return m;
    }

    private Map<String, Object> setLimit(User me, JsonObject d) {
        if (!users.containsKey(s(d, "parentUserId"))) return common("0", "User not found");
        if (!number(s(d, "speed")) || Double.parseDouble(s(d, "speed")) < 15) {
            return common("0", "You can set minimum speed limit 15");
        }
        Limit l = null;
        for (Limit x : limits.values()) if (x.owner.equals(me.id) && x.target.equals(s(d, "parentUserId"))) l = x;
        if (l == null) {
            l = new Limit();
            l.id = nextId++;
            l.owner = me.id;
            l.target = s(d, "parentUserId");
            limits.put(l.id, l);
        }
        l.name = s(d, "name");
        l.speed = s(d, "speed");
        l.updated = now();
        return common("1", "Speed limit saved");
    }

    private Map<String, Object> deleteLimit(User me, JsonObject d) {
        Limit l = limits.get(integer(s(d, "parentId")));
        if (l == null || !l.owner.equals(me.id)) return common("6", "Member not found");
        limits.remove(l.id);
        return common("1", "Member deleted successfully");
    }

    private Map<String, Object> overspeed(User me, JsonObject d) {
        double speed = number(s(d, "speed")) ? Double.parseDouble(s(d, "speed")) : 0;
        int sent = 0;
        for (Limit l : limits.values()) {
            if (!l.target.equals(me.id) || speed <= Double.parseDouble(l.speed)) continue;
            push(users.get(l.owner), me, "Over Speed Alert", l.name + " is driving at " + s(d, "speed")
                    + " mph, over the limit of " + l.speed + " mph", "overSpeedAlert", l.id, me.lat, me.lng);
            sent++;
        }
        return sent > 0 ? common("1", "Over speed alert sent") : common("6", "Speed is within the limits");
    }

    private Map<String, Object> searchUsers(User me, JsonObject d) {
        String search = s(d, "search").trim().toLowerCase();
        List<String> phones = new ArrayList<>();
        if (d.get("phoneList") != null && d.get("phoneList").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("phoneList")) phones.add(digits(e.getAsString()));
        }
        List<Object> rows = new ArrayList<>();
        for (User u : users.values()) {
            if (u == me || u.guest || !u.verified) continue;
            // The caller's contacts who use the app, narrowed by the search text.
            boolean match = false;
            for (String p : phones) match |= numberIs(u, p);
            if (!match || !u.name.toLowerCase().contains(search)) continue;
            rows.add(obj("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "image", u.image,
                    "profileimage", imageUrl(u), "thumbprofileimage", imageUrl(u), "latitude", u.lat,
                    "longitude", u.lng, "address", u.address, "status", "1", "createdDate", u.created));
        }
        return page(rows, s(d, "page"), s(d, "limit"), "No user found");
    }

    private Map<String, Object> getFeedback(User me) {
        if (me.feedback == null) return r("6", "No feedback given yet");
        Map<String, Object> m = r("1", "Feedback found");
        m.put("data", obj("id", me.id, "userId", me.id, "userFullName", me.name, "feedback", me.feedback,
                "rating", me.rating, "status", "1", "createdDate", me.feedbackCreated, "updatedDate", me.feedbackUpdated));
        return m;
    }

    // ---- pages

    private Map<String, Object> cms(JsonObject d) {
        JsonObject p = cms.getAsJsonObject(s(d, "pageId"));
        if (p == null) return r("6", "Page not found");
        Map<String, Object> m = r("1", "Page found");
        m.put("data", obj("id", s(d, "pageId"), "key", s(d, "pageId"), "name", s(p, "name"),
                "description", s(p, "description"), "shortDescription", "", "status", "1"));
        return m;
    }

    private Map<String, Object> faq(JsonObject d) {
        String search = s(d, "search").trim().toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < faq.size(); i++) {
            JsonObject q = faq.get(i).getAsJsonObject();
            if (!s(q, "name").toLowerCase().contains(search)) continue;
            rows.add(obj("id", "" + (i + 1), "name", s(q, "name"), "description", s(q, "description"),
                    "type", "faq", "status", "1", "createdDate", ""));
        }
        return page(rows, s(d, "page"), s(d, "limit"), "No FAQ found");
    }

    // ---- media

    private Map<String, Object> upload(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return r("0", "Please select a file");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Object> stored = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length;
            int headEnd = indexOf(body, blank, headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("files") && file.find()) {
                String original = file.group(1);
                String mediaName = "media" + (nextId++) + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
                media.put(mediaName, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                stored.add(obj("mediaName", mediaName, "mediaBaseUrl", host + "media/" + mediaName,
                        "medialThumUrl", host + "media/" + mediaName, "videoThumbImgName", ""));
            }
            at = next;
        }
        if (stored.isEmpty()) return r("0", "Please select a file");
        Map<String, Object> m = r("1", "Media uploaded successfully");
        m.put("base_url", host + "media/");
        m.put("data", stored);
        return m;
    }

    // ---- Google directions: a straight route, cut into steps

    private Map<String, Object> directions(Map<String, String> q) {
        // Any non-empty key is accepted here, while Google's Directions API also answers
        // REQUEST_DENIED for keys that are invalid or not enabled for it.
        if (q.getOrDefault("key", "").isEmpty()) return obj("routes", List.of(), "status", "REQUEST_DENIED");
        String[] o = q.getOrDefault("origin", "").split(","), t = q.getOrDefault("destination", "").split(",");
        // Origin and destination must each be a plain "lat,lng" pair. Google also accepts
        // addresses, place names and place IDs and geocodes them, where this stub answers
        // INVALID_REQUEST.
        if (o.length != 2 || t.length != 2 || !number(o[0]) || !number(o[1]) || !number(t[0]) || !number(t[1])) {
            return obj("routes", List.of(), "status", "INVALID_REQUEST");
        }
        double lat1 = Double.parseDouble(o[0]), lng1 = Double.parseDouble(o[1]);
        double lat2 = Double.parseDouble(t[0]), lng2 = Double.parseDouble(t[1]);
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // The distance is the haversine great-circle length on a sphere of radius 6371 km, not the
        // road distance that Google reports.
        long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        String text = meters < 1000 ? meters + " m" : String.format(Locale.US, "%.1f km", meters / 1000.0);
        List<Object> steps = new ArrayList<>();
        int parts = 4;
        for (int i = 0; i < parts; i++) {
            double[][] points = new double[3][];
            for (int j = 0; j < 3; j++) {
                double f = (i + j / 2.0) / parts;
                points[j] = new double[]{lat1 + (lat2 - lat1) * f, lng1 + (lng2 - lng1) * f};
            }
            steps.add(obj("polyline", obj("points", encodePolyline(points))));
        }
        // Google's leg also carries a duration, start and end locations and addresses, and each of
        // its steps has its own distance, duration and instructions. This stub returns only the
        // leg distance and four step polylines of three points each.
        Map<String, Object> leg = obj("distance", obj("text", text, "value", meters), "steps", steps);
        return obj("routes", List.of(obj("legs", List.of(leg))), "status", "OK");
    }

    private static String encodePolyline(double[][] points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    // ---- helpers

    private User newUser() {
        User u = new User();
        u.id = "" + nextId++;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private User byEmail(String email) {
        String e = email.trim().toLowerCase();
        for (User u : users.values()) if (!e.isEmpty() && u.email.equals(e)) return u;
        return null;
    }

    /** A verified user whose number is these digits, with or without the country code. */
    private User byNumber(String digits) {
        for (User u : users.values()) if (u.verified && numberIs(u, digits)) return u;
        return null;
    }

    private static boolean numberIs(User u, String digits) {
        return !u.phone.isEmpty() && (digits.equals(u.phone) || digits.equals(u.phoneCode + u.phone));
    }

    private void mailCode(User u) {
        u.code = fourDigits();
        mailedCodes.put(u.email, u.code);
    }

    private String fourDigits() {
        return "" + (1000 + random.nextInt(9000));
    }

    private static void place(User u, JsonObject d) {
        if (number(s(d, "latitude")) && number(s(d, "longitude"))) {
            u.lat = s(d, "latitude");
            u.lng = s(d, "longitude");
        }
    }

    private void push(User to, User from, String title, String desc, String model, int modelId, String lat, String lng) {
        Map<String, Object> data = obj("title", title, "desc", desc, "model", model, "model_id", modelId,
                "senderName", from.name, "receiverName", to.name, "send_from", from.id, "send_to", to.id,
                "trackUserLatitude", lat, "trackUserLongitude", lng);
        pushes.computeIfAbsent(to.id, k -> new ArrayList<>()).add(gson.toJson(obj("messages", obj("messageData", data))));
    }

    private String imageUrl(User u) {
        return u.image.isEmpty() ? "" : host + "media/" + u.image;
    }

    private Map<String, Object> session(User u, String token, String message) {
        Map<String, Object> m = r("1", message);
        m.put("data", obj("token", token, "id", u.id, "isAutoSignup", u.guest ? "1" : "0",
                "profileStatus", u.profileStatus, "subscriptionName", "free_plan", "name", u.name, "email", u.email,
                "profileimage", imageUrl(u), "gender", u.gender, "emergencyNumber", u.emergency,
                "ambulance", u.ambulance, "police", u.police, "phone_code", u.phoneCode, "phone", u.phone,
                "role", "user"));
        return m;
    }

    private Map<String, Object> page(List<Object> rows, String page, String limit, String none) {
        // The app loads the next page only when a list is scrolled to its end, so a page must be longer than a phone's screen.
        int size = Math.max(1, integer(limit) == 0 ? 20 : integer(limit));
        int p = integer(page) == 0 ? 1 : integer(page);
        int total = (rows.size() + size - 1) / size;
        if (p < 1 || p > total) return r("6", none);
        Map<String, Object> m = r("1", "Data found");
        m.put("data", rows.subList((p - 1) * size, Math.min(rows.size(), p * size)));
        m.put("totalPages", "" + total);
        return m;
    }

    private static Map<String, Object> r(String status, String message) {
        return obj("status", status, "message", message);
    }

    private static Map<String, Object> common(String status, String message) {
        return obj("status", status, "message", message, "data", "");
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String s(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    private static boolean number(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int integer(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject data(byte[] body) {
        JsonObject root = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        return root.has("data") ? root.getAsJsonObject("data") : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static InputStreamReader resource(String name) {
        return new InputStreamReader(ApiServer.class.getResourceAsStream(name), StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
