// Part of the server stand-in (see StubServer): the routes. REST bodies are plain JSON shaped as
// the app's DTOs; errors are {"error": "..."}; 401 without a valid "Authorization: Bearer" token
// where the call needs a signed-in account. GraphQL answers by operationName with {"data": ...},
// every object carrying __typename.
package com.taldemex.stubserver;

import com.taldemex.stubserver.StubServer.Req;
import com.taldemex.stubserver.StubServer.Resp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.taldemex.stubserver.Json.list;
import static com.taldemex.stubserver.Json.map;
import static com.taldemex.stubserver.Json.obj;
import static com.taldemex.stubserver.Json.str;

final class Api {
    private static final Pattern V_ANY = Pattern.compile("/jsonapi/v\\d+/");
    private final Store store;
    private final Search search;
    private final File mediaDir;

    Api(Store store, Search search, File dir) {
        this.store = store;
        this.search = search;
        this.mediaDir = new File(dir, "media");
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Resp ok(Object body) {
        return Resp.json(200, body);
    }

    private static Resp error(int status, String message) {
        return Resp.json(status, map("error", message));
    }

    private Map<String, Object> account(Req r) {
        String auth = r.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? store.accountByToken(auth.substring(7).trim()) : null;
    }

    Resp handle(Req r) throws IOException {
        String p = r.path;
        String m = r.method;
        Matcher x;
        // Brightcove Playback API, its media and the images
        if ((x = match("/playback/v1/accounts/([^/]+)/videos/([^/]+)", p)) != null) return video(r, x.group(2));
        if ((x = match("/media/([^/]+)/([^/]+)", p)) != null) return media(r, x.group(1), x.group(2));
        if (p.startsWith("/images/")) return image(p);
        // Algolia
        if (p.startsWith("/1/")) return algolia(r);
        // the activation page and GraphQL
        if (p.equals("/activate")) return activatePage(r);
        if (p.equals("/graphql") && m.equals("POST")) return graphql(r);
        // auth
        if (p.equals("/jsonapi/v1/device-tokens") && m.equals("GET")) {
            Map<String, Object> sc = store.newShortCode();
            return ok(map("short_code", sc.get("short_code"), "nonce", sc.get("nonce"), "polling_interval_in_seconds", store.pollingSeconds));
        }
        if (p.equals("/jsonapi/v1/device-tokens/validate_token")) return validateShortCode(r);
        if (p.equals("/auth/identity/register") && m.equals("POST")) return register(r);
        if (p.equals("/auth/identity/callback") && m.equals("POST")) {
            Map<String, Object> b = r.bodyMap();
            Map<String, Object> a = store.checkPassword(str(b, "auth_key"), str(b, "password"));
            return a == null ? error(401, "Invalid email or password") : ok(map("access_token", store.issueToken(a), "status", "ok"));
        }
        // public content
        if (p.equals("/api/v3/courses") && m.equals("GET")) {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : store.courses.values()) l.add(store.shallowCourseDto(c));
            return ok(l);
        }
        if ((x = match("/jsonapi/v\\d+/courses", p)) != null && m.equals("GET")) {
            List<Object> l = new ArrayList<>();
            String type = r.query.get("filter[type]");
            for (Map<String, Object> c : store.courses.values()) {
                if (type == null || type.equals(c.get("type"))) l.add(store.courseDto(c));
            }
            return ok(l);
        }
        if ((x = match("/jsonapi/v\\d+/courses/([^/]+)", p)) != null && m.equals("GET")) {
            Map<String, Object> c = store.course(x.group(1));
            return c == null ? error(404, "Course not found") : ok(store.courseDto(c));
        }
        if ((x = match("/jsonapi/v\\d+/chapters/([^/]+)", p)) != null && m.equals("GET")) {
            Map<String, Object> ch = store.chapters.get(x.group(1));
            return ch == null ? error(404, "Chapter not found") : ok(store.chapterDto(ch, false));
        }
        if (p.equals("/jsonapi/v2/search-config") && m.equals("GET")) {
            Map<String, Object> s = obj(store.data.get("search"));
            Map<String, Object> mode = obj(obj(s.get("modes")).get(String.valueOf(r.query.get("mode"))));
            if (mode.isEmpty() || r.query.get("platform") == null) return error(422, "platform and mode (search|library) are required");
            return ok(map("index", mode.get("index"), "base_filters", mode.get("base_filters"),
                    "search_app_id", s.get("search_app_id"), "search_api_key", s.get("search_api_key"), "params", mode.get("params")));
        }
        if (p.equals("/jsonapi/v1/experiments/sessionless")) return ok(store.data.get("experiments"));
        if (p.equals("/jsonapi/v1/user/experience")) return ok(store.experience(account(r)));
        if (p.equals("/jsonapi/v2/content-rows") && m.equals("GET")) {
            Map<String, Object> a = account(r);
            Map<String, Object> profile = a == null ? null : Store.currentProfile(a, r.header("MC-Profile-Id"));
            boolean deep = "true".equals(r.query.get("deep"));
            String slug = r.query.get("page_slug");
            if (slug != null && !slug.equals("homepage")) return ok(new ArrayList<>());
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> row : store.rows()) l.add(store.rowDto(row, deep, a, profile));
            return ok(l);
        }
        if ((x = match("/jsonapi/v2/content-rows/([^/]+)", p)) != null && m.equals("GET")) {
            Map<String, Object> a = account(r);
            Map<String, Object> profile = a == null ? null : Store.currentProfile(a, r.header("MC-Profile-Id"));
            for (Map<String, Object> row : store.rows()) {
                if (x.group(1).equals(str(row, "id"))) return ok(store.rowDto(row, true, a, profile));
            }
            return error(404, "Content row not found");
        }
        // the signed-in account
        if (!p.startsWith("/jsonapi/") && !p.startsWith("/api/")) return error(404, "Not found: " + p);
        Map<String, Object> a = account(r);
        if (a == null) return error(401, "Not signed in");
        Map<String, Object> profile = Store.currentProfile(a, r.header("MC-Profile-Id"));
        String rest = V_ANY.matcher(p).lookingAt() ? p.substring(p.indexOf('/', 9)) : p;
        if (rest.equals("/users/current")) return ok(store.userDto(a));
        if (rest.equals("/subscriptions/current")) {
            Map<String, Object> s = Store.subscriptionDto(a);
            return s == null ? error(404, "No current subscription") : ok(s);
        }
        if (rest.equals("/profiles") && m.equals("GET")) {
            List<Object> l = new ArrayList<>();
            for (Object o : Store.profiles(a)) l.add(store.profileDto(a, obj(o)));
            return ok(l);
        }
        if ((x = match("/profiles/([^/]+)", rest)) != null) {
            Map<String, Object> pr = Store.profileById(a, x.group(1));
            if (pr == null) return error(404, "Profile not found");
            if (m.equals("PATCH") || m.equals("PUT")) {
                Map<String, Object> b = r.bodyMap();
                synchronized (store) {
                    for (String k : new String[]{"mature_content_enabled", "display_name", "avatar_color"}) {
                        if (b.containsKey(k)) pr.put(k, b.get(k));
                    }
                }
                Map<String, Object> dto = store.profileDto(a, pr);
                if (m.equals("PATCH")) dto.put("mature_content_enabled", Json.bool(pr, "mature_content_enabled"));
                return ok(dto);
            }
            return ok(store.profileDto(a, pr));
        }
        if (rest.equals("/user-courses") && m.equals("GET")) {
            String courseId = r.query.get("filter[course_id]");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> uc : store.userCourses(a, profile)) {
                if (courseId == null || courseId.equals(uc.get("course_id")) || courseMatches(courseId, uc)) l.add(userCourseDto(uc));
            }
            return ok(l);
        }
        if (rest.equals("/user-courses") && m.equals("POST")) {
            Map<String, Object> c = store.course(str(r.bodyMap(), "course_id"));
            if (c == null) return error(422, "Course not found");
            return Resp.json(201, userCourseDto(store.enrol(a, profile, str(c, "id"))));
        }
        if (rest.equals("/progress-entries") && m.equals("POST")) {
            Map<String, Object> b = r.bodyMap();
            Map<String, Object> ch = store.chapters.get(str(b, "chapter_id"));
            if (ch == null) return error(422, "Chapter not found");
            Map<String, Object> uc = store.userCourse(a, profile, str(ch, "course"));
            if (uc == null) return error(422, "Not enrolled in this course");
            long cursor = Json.num(b, "cursor", 0);
            return Resp.json(201, store.saveProgress(uc, str(ch, "id"), cursor, cursor, Store.now()));
        }
        if (rest.equals("/watch-list-items") && m.equals("GET")) return watchList(a);
        return error(404, "Not found: " + p);
    }

    private boolean courseMatches(String idOrSlug, Map<String, Object> uc) {
        Map<String, Object> c = store.course(idOrSlug);
        return c != null && str(c, "id").equals(uc.get("course_id"));
    }

    private Map<String, Object> userCourseDto(Map<String, Object> uc) {
        synchronized (store) {
            Map<String, Object> dto = obj(Json.copy(uc));
            dto.remove("user_id");
            return dto;
        }
    }

    private Resp watchList(Map<String, Object> a) {
        synchronized (store) {
            List<Object> l = new ArrayList<>();
            for (Object i : list(a.get("watch_list"))) l.add(watchItem(a, String.valueOf(i)));
            return ok(l);
        }
    }

    private static Map<String, Object> watchItem(Map<String, Object> a, String courseId) {
        return map("id", str(a, "id") + "-" + courseId, "listable_id", courseId, "listable_type", "Course");
    }

    // ---- auth ----

    private Resp validateShortCode(Req r) {
        Map<String, Object> sc = store.shortCode(r.query.get("short_code"));
        if (sc == null || !String.valueOf(sc.get("nonce")).equals(r.query.get("nonce"))) return error(404, "Unknown short code");
        String status = sc.get("auth_token") != null ? "authenticated" : store.isExpired(sc) ? "expired" : "pending";
        return ok(map("short_code", sc.get("short_code"), "nonce", sc.get("nonce"), "status", status, "auth_token", sc.get("auth_token")));
    }

    private Resp register(Req r) {
        Map<String, Object> b = r.bodyMap();
        String email = str(b, "email");
        Object gdpr = b.get("gdpr_opt_in");
        String problem = store.register(email, str(b, "password"), str(b, "password_confirmation"),
                gdpr == null ? null : Boolean.valueOf(String.valueOf(gdpr)));
        if (problem != null) return error(422, problem);
        return ok(map("access_token", store.issueToken(store.accountByEmail(email)), "status", "created"));
    }

    private Resp activatePage(Req r) {
        String code = r.query.getOrDefault("short_code", "");
        if (!r.method.equals("POST")) return page(200, code, null, null);
        Map<String, Object> b = r.bodyMap();
        code = str(b, "short_code") == null ? "" : str(b, "short_code");
        String problem = store.activate(code, str(b, "email"), str(b, "password"));
        return problem == null ? page(200, code, null, "Your TV is now signed in. You can go back to your TV.")
                : page(code.isEmpty() || store.shortCode(code) == null ? 400 : 403, code, problem, null);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Resp page(int status, String code, String problem, String done) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Activate your TV</title></head><body>"
                + "<h1>Activate your TV</h1>");
        if (done != null) {
            h.append("<p id=\"done\">").append(esc(done)).append("</p>");
        } else {
            if (problem != null) h.append("<p id=\"error\">").append(esc(problem)).append("</p>");
            h.append("<form method=\"post\" action=\"/activate\">")
                    .append("<label>Code on your TV <input name=\"short_code\" value=\"").append(esc(code)).append("\"></label><br>")
                    .append("<label>Email <input name=\"email\" type=\"email\"></label><br>")
                    .append("<label>Password <input name=\"password\" type=\"password\"></label><br>")
                    .append("<button type=\"submit\">Activate</button></form>");
        }
        return Resp.text(status, "text/html", h.append("</body></html>").toString());
    }

    // ---- GraphQL ----

    private Resp graphql(Req r) {
        Map<String, Object> b = obj(Json.parse(r.body));
        String op = str(b, "operationName");
        if (op == null) op = r.header("X-APOLLO-OPERATION-NAME");
        Map<String, Object> vars = obj(b.get("variables"));
        Map<String, Object> a = account(r);
        if (op != null && op.equals(store.failingOperation)) return error(500, "Internal server error");
        switch (op == null ? "" : op) {
            case "AppData": {
                Map<String, Object> d = obj(store.data.get("app_data"));
                return gql(map("android_app_data", map("__typename", "AndroidAppData",
                        "check_for_android_updates", typed("AndroidUpdateCheck", store.appUpdate), "onboarding", typed("Onboarding", d.get("onboarding")),
                        "search_api_key", d.get("search_api_key"), "sso_enabled", Json.bool(d, "sso_enabled"),
                        "feature_flags", typed("FeatureFlags", d.get("feature_flags")))));
            }
            case "productsAndSubscriptions": {
                Map<String, Object> pr = obj(store.data.get("products"));
                List<Object> subs = new ArrayList<>();
                for (Object o : list(pr.get("subscription_products"))) subs.add(typed("GoogleSubscriptionProduct", o));
                Map<String, Object> ap = obj(pr.get("android_products"));
                Map<String, Object> me = a == null ? null : map("__typename", "User",
                        "subscription", gqlSubscription(a.get("subscription")), "last_active_subscription", gqlSubscription(a.get("last_active_subscription")));
                return gql(map("me", me,
                        "google_products", map("__typename", "GoogleProducts",
                                "subscription_product_for_purchase", pr.get("subscription_product_for_purchase"), "subscription_products", subs),
                        "android_products", map("__typename", "AndroidProducts",
                                "annual_subscription", typed("AndroidProduct", ap.get("annual_subscription")),
                                "monthly_subscription", typed("AndroidProduct", ap.get("monthly_subscription")))));
            }
            case "gdprConfig": {
                String country = String.valueOf(vars.get("country_code")).toUpperCase(Locale.ROOT);
                Map<String, Object> g = obj(store.data.get("gdpr"));
                Object v = obj(g.get("countries")).get(country);
                return gql(map("gdpr_config", v != null ? v : g.get("default")));
            }
            case "sendPurchase":
            case "SendAmazonPurchase":
            case "CreateGoogleProductReminder":
                return ok(map("data", null, "errors", List.of(map("message", "This server takes no purchases"))));
            default:
                return ok(map("data", null, "errors", List.of(map("message", "Unknown operation " + op))));
        }
    }

    private static Resp gql(Map<String, Object> data) {
        return ok(map("data", data));
    }

    private static Map<String, Object> typed(String type, Object o) {
        if (o == null) return null;
        Map<String, Object> m = map("__typename", type);
        m.putAll(obj(Json.copy(o)));
        return m;
    }

    private static Map<String, Object> gqlSubscription(Object s) {
        if (s == null) return null;
        Map<String, Object> o = obj(s);
        return map("__typename", "Subscription", "id", str(o, "id"), "is_active", Json.bool(o, "is_active"),
                "provider", o.get("provider"), "starts_at", o.get("starts_at"), "ends_at", o.get("ends_at"),
                "status", o.get("status"), "subscription_type", o.get("subscription_type"));
    }

    // ---- Brightcove, media, images ----

    private Resp video(Req r, String id) {
        String policy = r.header("BCOV-Policy");
        if (policy == null || policy.isBlank()) {
            return Resp.json(401, List.of(map("error_code", "INVALID_POLICY_KEY", "message", "Request policy key is missing or invalid")));
        }
        Map<String, Object> v = store.videos.get(id);
        if (v == null) return Resp.json(404, List.of(map("error_code", "VIDEO_NOT_FOUND", "message", "The designated resource was not found.")));
        String media = store.mediaBase + "media/" + id + "/";
        String owner = v.get("chapter") != null ? "chapters" : "courses";
        String ownerId = v.get("chapter") != null ? str(v, "chapter") : str(v, "course");
        return ok(map("id", id, "name", v.get("name"), "account_id", "stub", "created_at", "2024-01-01T00:00:00.000Z",
                "updated_at", "2024-01-01T00:00:00.000Z", "published_at", "2024-01-01T00:00:00.000Z",
                "duration", Store.VIDEO_SECONDS * 1000, "description", null, "long_description", null,
                "reference_id", v.get("chapter") != null ? "chapter-" + v.get("chapter") : "trailer-" + v.get("course"),
                "poster", store.image(owner, ownerId, "16x9"), "thumbnail", store.image(owner, ownerId, "16x9"),
                "poster_sources", List.of(map("src", store.image(owner, ownerId, "16x9"))),
                "thumbnail_sources", List.of(map("src", store.image(owner, ownerId, "16x9"))),
                "sources", List.of(map("type", "application/dash+xml", "src", media + "manifest.mpd", "profiles", "DASH")),
                "text_tracks", List.of(map("id", id + "-en", "src", media + "captions.vtt", "srclang", "en", "label", "English",
                        "kind", "captions", "mime_type", "text/vtt", "default", false)),
                "tags", List.of(), "custom_fields", map(), "cue_points", List.of(), "economics", "AD_SUPPORTED",
                "projection", null, "link", null, "offline_enabled", false));
    }

    /** Media of every video: the DASH presentation in media/ (see media/README.txt), and captions made from its chapter. */
    private Resp media(Req r, String id, String file) throws IOException {
        Map<String, Object> v = store.videos.get(id);
        if (v == null) return error(404, "Unknown video");
        if (file.equals("captions.vtt")) {
            Map<String, Object> c = store.courses.get(str(v, "course"));
            Map<String, Object> ch = v.get("chapter") == null ? null : store.chapters.get(str(v, "chapter"));
            String first = ch == null ? c.get("title") + ": trailer" : String.valueOf(c.get("title"));
            String second = ch == null ? String.valueOf(c.get("short_overview")) : "Lesson " + ch.get("number") + ": " + ch.get("title");
            String third = ch == null ? String.valueOf(c.get("headline")) : String.valueOf(ch.get("abstract"));
            return Resp.text(200, "text/vtt", "WEBVTT\n\n1\n00:00:00.500 --> 00:00:06.000\n" + first
                    + "\n\n2\n00:00:06.500 --> 00:00:12.000\n" + second + "\n\n3\n00:00:12.500 --> 00:00:19.000\n" + third + "\n");
        }
        File f = new File(mediaDir, file);
        if (!file.matches("[\\w.-]+") || !f.isFile()) return error(404, "Not found");
        return new Resp(200, file.endsWith(".mpd") ? "application/dash+xml" : file.startsWith("init-2") || file.startsWith("seg-2") ? "audio/mp4" : "video/mp4",
                java.nio.file.Files.readAllBytes(f.toPath()));
    }

    private Resp image(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".svg")) {
            Map<String, Object> c = store.courses.get(name.substring(0, name.length() - 4));
            String title = c == null ? name : String.valueOf(c.get("title"));
            return Resp.text(200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"400\" height=\"60\" viewBox=\"0 0 400 60\">"
                    + "<text x=\"0\" y=\"40\" font-family=\"sans-serif\" font-size=\"32\" fill=\"#ffffff\">" + esc(title) + "</text></svg>");
        }
        String ratio = name.contains("-2x3.") ? "2x3" : name.contains("-1x1.") ? "1x1" : "16x9";
        return new Resp(200, "image/png", java.nio.file.Files.readAllBytes(new File(mediaDir, "placeholder-" + ratio + ".png").toPath()));
    }

    // ---- Algolia ----

    private Resp algolia(Req r) {
        Map<String, Object> s = obj(store.data.get("search"));
        String appId = r.header("X-Algolia-Application-Id") != null ? r.header("X-Algolia-Application-Id") : r.query.get("x-algolia-application-id");
        String key = r.header("X-Algolia-API-Key") != null ? r.header("X-Algolia-API-Key") : r.query.get("x-algolia-api-key");
        if (!String.valueOf(s.get("search_app_id")).equalsIgnoreCase(String.valueOf(appId)) || !String.valueOf(s.get("search_api_key")).equals(key)) {
            return Resp.json(403, map("message", "Invalid Application-ID or API key", "status", 403));
        }
        Matcher x;
        if (r.path.equals("/1/indexes/*/queries") && r.method.equals("POST")) {
            List<Object> results = new ArrayList<>();
            for (Object q : list(obj(Json.parse(r.body)).get("requests"))) {
                String index = str(obj(q), "indexName");
                if (!knownIndex(index)) return Resp.json(404, map("message", "Index does not exist", "status", 404));
                results.add(search.query(index, obj(q)));
            }
            return ok(map("results", results));
        }
        if ((x = match("/1/indexes/([^/*]+)/query", r.path)) != null && r.method.equals("POST")) {
            if (!knownIndex(x.group(1))) return Resp.json(404, map("message", "Index does not exist", "status", 404));
            return ok(search.query(x.group(1), r.body.isBlank() ? map() : obj(Json.parse(r.body))));
        }
        return Resp.json(404, map("message", "Not found", "status", 404));
    }

    private boolean knownIndex(String index) {
        for (Object mode : obj(obj(store.data.get("search")).get("modes")).values()) {
            if (String.valueOf(obj(mode).get("index")).equals(index)) return true;
        }
        return false;
    }
}
