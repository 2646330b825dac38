// Part of the server stand-in (see StubServer): its state. The course data, accounts and settings
// come from data.json; accounts, tokens, short codes, profiles, enrolments (user-courses),
// progress entries and the watch list then change as the app (and /activate) use them.
// Every answer is shaped as the app's DTOs read it (com.evvaria.data.rest.response.*).
package com.taldemex.stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import static com.taldemex.stubserver.Json.list;
import static com.taldemex.stubserver.Json.map;
import static com.taldemex.stubserver.Json.obj;
import static com.taldemex.stubserver.Json.str;

final class Store {
    /** Length of every chapter video, in seconds (the DASH media in media/ is this long). */
    static final int VIDEO_SECONDS = 20;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    final Map<String, Object> data;
    final String base;
    final String mediaBase;
    private final SecureRandom random = new SecureRandom();

    final List<Map<String, Object>> accounts = new ArrayList<>();
    final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> chapters = new LinkedHashMap<>();
    /** Brightcove video id to {name, course, chapter (absent for a trailer)}. */
    final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> instructors = new LinkedHashMap<>();
    private final List<Map<String, Object>> userCourses = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> shortCodes = new LinkedHashMap<>();
    private long nextId = 50000;
    volatile Map<String, Object> appUpdate;
    volatile int pollingSeconds = 5;
    volatile String failingOperation;
    long shortCodeTtlSeconds;

    Store(String dataText, String base, String mediaBase) {
        this.base = base;
        this.mediaBase = mediaBase;
        data = obj(Json.parse(dataText.replace("{base}", base)));
        appUpdate = obj(Json.copy(obj(data.get("app_data")).get("update")));
        shortCodeTtlSeconds = Json.num(data, "short_code_ttl_seconds", 900);
        for (Object c : list(data.get("categories"))) categories.put(str(obj(c), "id"), obj(c));
        for (Object i : list(data.get("instructors"))) instructors.put(str(obj(i), "id"), obj(i));
        for (Object o : list(data.get("courses"))) {
            Map<String, Object> c = obj(o);
            String id = str(c, "id");
            courses.put(id, c);
            int n = 0;
            for (Object ch : list(c.get("chapters"))) {
                Map<String, Object> chapter = obj(ch);
                chapter.put("course", id);
                chapter.put("number", ++n);
                chapters.put(str(chapter, "id"), chapter);
                videos.put(videoIdOf(chapter), map("name", c.get("title") + ": " + chapter.get("title"), "course", id, "chapter", str(chapter, "id")));
            }
            if (c.get("trailer_video_id") != null) {
                videos.put(str(c, "trailer_video_id"), map("name", c.get("title") + " (trailer)", "course", id));
            }
        }
        for (Object o : list(data.get("accounts"))) {
            Map<String, Object> a = obj(Json.copy(o));
            if (!a.containsKey("last_active_subscription")) a.put("last_active_subscription", a.get("subscription"));
            accounts.add(a);
            for (Object u : list(a.remove("user_courses"))) {
                Map<String, Object> seed = obj(u);
                Map<String, Object> uc = newUserCourse(a, profileById(a, str(seed, "profile")), str(seed, "course_id"));
                uc.put("updated_at", seed.get("updated_at"));
                for (Object p : list(seed.get("progress"))) {
                    Map<String, Object> e = obj(p);
                    saveProgress(uc, str(e, "chapter_id"), Json.num(e, "cursor", 0), Json.num(e, "progress", 0), str(seed, "updated_at"));
                }
            }
        }
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private String newId() {
        return Long.toString(++nextId);
    }

    static String videoIdOf(Map<String, Object> chapter) {
        return chapter.get("video_id") != null ? str(chapter, "video_id") : "630000000" + str(chapter, "id");
    }

    // ---- accounts, tokens, short codes ----------------------------------------------------------

    synchronized Map<String, Object> accountByEmail(String email) {
        if (email == null) return null;
        for (Map<String, Object> a : accounts) {
            if (email.trim().equalsIgnoreCase(str(a, "email"))) return a;
        }
        return null;
    }

    synchronized Map<String, Object> accountByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) return null;
        for (Map<String, Object> a : accounts) {
            if (Json.num(a, "id", -1) == id) return a;
        }
        return null;
    }

    synchronized Map<String, Object> checkPassword(String email, String password) {
        Map<String, Object> a = accountByEmail(email);
        return a != null && password != null && password.equals(a.get("password")) ? a : null;
    }

    synchronized String issueToken(Map<String, Object> account) {
        String token = "stub-" + UUID.randomUUID();
        tokens.put(token, Json.num(account, "id", -1));
        return token;
    }

    /** Registers an account; returns an error message, or null when created. */
    synchronized String register(String email, String password, String confirmation, Boolean gdprOptIn) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) return "Email is invalid";
        if (password == null || password.length() < 4) return "Password is too short (minimum is 4 characters)";
        if (confirmation != null && !confirmation.equals(password)) return "Password confirmation doesn't match Password";
        if (accountByEmail(email) != null) return "Email has already been taken";
        String mail = email.trim();
        String domain = mail.substring(mail.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        Object experience = obj(data.get("experience_by_email_domain")).get(domain);
        long id = accounts.stream().mapToLong(a -> Json.num(a, "id", 0)).max().orElse(1000) + 1;
        String name = mail.substring(0, mail.indexOf('@'));
        Map<String, Object> profile = map("id", (double) (id * 10 + 1), "uuid", UUID.randomUUID().toString(),
                "display_name", name, "avatar_color", "#7F8C8D", "mature_content_enabled", null, "default_profile", true);
        accounts.add(map("id", (double) id, "email", mail, "password", password, "first_name", null, "last_name", null,
                "locale", "en-US", "gdpr_opt_in", gdprOptIn,
                "experience", experience != null ? experience : data.get("experience_default"),
                "entitlement", null, "subscription", null, "last_active_subscription", null,
                "profiles", new ArrayList<>(List.of(profile)), "watch_list", new ArrayList<>()));
        return null;
    }

    synchronized Map<String, Object> newShortCode() {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (shortCodes.containsKey(code));
        Map<String, Object> sc = map("short_code", code, "nonce", UUID.randomUUID().toString(),
                "created", System.currentTimeMillis(), "auth_token", null);
        shortCodes.put(code, sc);
        return sc;
    }

    synchronized Map<String, Object> shortCode(String code) {
        return code == null ? null : shortCodes.get(code.trim().toUpperCase(Locale.ROOT));
    }

    synchronized boolean isExpired(Map<String, Object> sc) {
        return sc.get("auth_token") == null
                && System.currentTimeMillis() - (Long) sc.get("created") > shortCodeTtlSeconds * 1000;
    }

    /** Activates a short code with an account's email and password; returns an error, or null. */
    synchronized String activate(String code, String email, String password) {
        Map<String, Object> sc = shortCode(code);
        if (sc == null) return "That code is not valid. Check the code on your TV.";
        if (isExpired(sc)) return "That code has expired. Get a new code on your TV.";
        if (sc.get("auth_token") != null) return "That code has already been used.";
        Map<String, Object> account = checkPassword(email, password);
        if (account == null) return "The email or password is incorrect.";
        sc.put("auth_token", issueToken(account));
        return null;
    }

    synchronized void expireShortCodes() {
        shortCodes.values().forEach(sc -> {
            if (sc.get("auth_token") == null) sc.put("created", 0L);
        });
    }

    synchronized String latestShortCode() {
        String last = null;
        for (String c : shortCodes.keySet()) last = c;
        return last;
    }

    // ---- users, profiles, subscriptions ----------------------------------------------------------

    static List<Object> profiles(Map<String, Object> account) {
        return list(account.get("profiles"));
    }

    /** The account's profile with this id or uuid; with a null id, its default profile. */
    static Map<String, Object> profileById(Map<String, Object> account, String id) {
        for (Object o : profiles(account)) {
            Map<String, Object> p = obj(o);
            if (id == null ? Json.bool(p, "default_profile") : id.equals(str(p, "id")) || id.equals(str(p, "uuid"))) return p;
        }
        return id == null && !profiles(account).isEmpty() ? obj(profiles(account).get(0)) : null;
    }

    /** The profile a request acts for: its MC-Profile-Id header, or else the default profile. */
    static Map<String, Object> currentProfile(Map<String, Object> account, String profileUuid) {
        Map<String, Object> p = profileUuid == null ? null : profileById(account, profileUuid);
        return p != null ? p : profileById(account, null);
    }

    synchronized Map<String, Object> userDto(Map<String, Object> a) {
        List<String> slugs = new ArrayList<>();
        for (Map<String, Object> uc : userCourses) {
            if (Json.num(uc, "user_id", -1) == Json.num(a, "id", -2)) slugs.add(str(courses.get(str(uc, "course_id")), "slug"));
        }
        Map<String, Object> dflt = profileById(a, null);
        Map<String, Object> sub = obj(a.get("subscription"));
        return map("id", a.get("id"), "email", a.get("email"), "profile_id", dflt.get("id"),
                "profile_photo_url", profileImage(dflt), "locale", a.get("locale"), "subtitle_enabled", false,
                "mature_content_enabled", dflt.get("mature_content_enabled"), "first_name", a.get("first_name"),
                "last_name", a.get("last_name"), "active_annual_pass", "annual".equals(sub.get("subscription_type")),
                "gdpr_opt_in", a.get("gdpr_opt_in"), "slug", str(a, "email").replaceAll("@.*", "").replaceAll("[^a-z0-9]+", "-"),
                "entitlement", a.get("entitlement"), "enrolled_courses", slugs, "requires_consent", false);
    }

    String profileImage(Map<String, Object> p) {
        return base + "images/profiles/" + str(p, "id") + "-1x1.png";
    }

    synchronized Map<String, Object> profileDto(Map<String, Object> a, Map<String, Object> p) {
        String name = str(p, "display_name");
        return map("uuid", p.get("uuid"), "id", str(p, "id"), "slug", name.toLowerCase(Locale.ROOT) + "-" + str(p, "id"),
                "display_name", name, "tagline", null, "location", null, "profession", null,
                "profile_image", profileImage(p), "profile_photo_url", profileImage(p), "avatar_color", p.get("avatar_color"),
                "mature_content_enabled", p.get("mature_content_enabled"), "skills", new ArrayList<>(),
                "default_profile", Json.bool(p, "default_profile"), "user", map("id", str(a, "id")));
    }

    /** The REST subscription (SubscriptionDetailsDTO), or null when the account has none active. */
    static Map<String, Object> subscriptionDto(Map<String, Object> a) {
        Map<String, Object> s = a.get("subscription") == null ? null : obj(a.get("subscription"));
        if (s == null) return null;
        return map("id", str(s, "id"), "status", s.get("status"), "starts_at", s.get("starts_at"), "expires_at", s.get("ends_at"),
                "purchase_plan", map("mobile_display_name", s.get("plan_name"),
                        "product", map("id", s.get("product_id"), "product_ltv_in_usd", s.get("product_ltv_in_usd"))),
                "entitlement", a.get("entitlement"), "provider_type", s.get("provider"),
                "current_google_product_id", "Google".equals(s.get("provider")) ? obj(a.get("entitlement")).get("google_product_id") : null);
    }

    Map<String, Object> experience(Map<String, Object> a) {
        Object name = a != null && a.get("experience") != null ? a.get("experience") : data.get("experience_default");
        return obj(obj(data.get("experiences")).get(String.valueOf(name)));
    }

    // ---- courses ---------------------------------------------------------------------------------

    synchronized Map<String, Object> course(String idOrSlug) {
        if (idOrSlug == null) return null;
        if (courses.containsKey(idOrSlug)) return courses.get(idOrSlug);
        for (Map<String, Object> c : courses.values()) {
            if (idOrSlug.equals(c.get("slug")) || idOrSlug.equals(c.get("uuid"))) return c;
        }
        return null;
    }

    String image(String kind, String id, String ratio) {
        return base + "images/" + kind + "/" + id + "-" + ratio + ".png";
    }

    private Map<String, Object> instructorDto(String id) {
        Map<String, Object> i = instructors.get(id);
        return map("id", id, "name", i.get("name"), "bio", i.get("bio"),
                "headshot_url", image("instructors", id, "1x1"), "headshot_url_alt_text", i.get("name"));
    }

    private List<Object> instructorsOf(Map<String, Object> withIds) {
        List<Object> l = new ArrayList<>();
        for (Object id : list(withIds.get("instructors"))) l.add(instructorDto(String.valueOf(id)));
        return l;
    }

    private List<Object> categoriesOf(Map<String, Object> c) {
        List<Object> l = new ArrayList<>();
        for (Object id : list(c.get("categories"))) {
            Map<String, Object> cat = categories.get(String.valueOf(id));
            l.add(map("id", cat.get("id"), "name", cat.get("name")));
        }
        return l;
    }

    static String slugify(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static String uuidOf(String kind, String id) {
        return UUID.nameUUIDFromBytes((kind + ":" + id).getBytes()).toString();
    }

    /** A ChapterDTO. */
    synchronized Map<String, Object> chapterDto(Map<String, Object> ch, boolean upcoming) {
        Map<String, Object> c = courses.get(str(ch, "course"));
        String id = str(ch, "id");
        int seconds = upcoming ? 0 : VIDEO_SECONDS;
        return map("id", id, "title", ch.get("title"), "uuid", uuidOf("chapter", id),
                "type", ch.get("type") != null ? ch.get("type") : "chapter", "abstract", ch.get("abstract"),
                "number", upcoming ? null : ch.get("number"), "course", map("id", c.get("id")),
                "season", ch.get("season") == null ? null : map("id", str(ch, "season")),
                "instructors", instructorsOf(ch.get("instructors") != null ? ch : c), "slug", slugify(str(ch, "title")),
                "offline_enabled", false, "video_thumb_url", image("chapters", id, "16x9"),
                "video_thumb_url_alt_text", ch.get("title"), "duration_secs", seconds,
                "duration", String.format("%02d:%02d", seconds / 60, seconds % 60), "subchapters", new ArrayList<>(),
                "available_at", ch.get("available_at") != null ? ch.get("available_at") : c.get("available_at"),
                "brightcove_video_id", upcoming ? null : videoIdOf(ch));
    }

    private Map<String, Object> courseCommon(Map<String, Object> c) {
        String id = str(c, "id");
        return map("id", id, "slug", c.get("slug"), "uuid", c.get("uuid"), "type", c.get("type"),
                "available_at", c.get("available_at"), "skill", c.get("skill"), "categories", categoriesOf(c),
                "short_overview", c.get("short_overview"), "instructors", instructorsOf(c),
                "multi_instructor_name", c.get("multi_instructor_name"), "is_multi_instructor", Json.bool(c, "is_multi_instructor"),
                "image_256x135", image("courses", id, "256x135"), "image_2x3", image("courses", id, "2x3"),
                "image_16x9", image("courses", id, "16x9"), "nameplate_svg", base + "images/nameplates/" + id + ".svg",
                "mature_content", Json.bool(c, "mature_content"), "audio_friendly", c.get("audio_friendly"),
                "brightcove_video_id", c.get("trailer_video_id"), "num_chapters", list(c.get("chapters")).size());
    }

    /** A ShallowCourseDTO, as /api/v3/courses lists it. */
    synchronized Map<String, Object> shallowCourseDto(Map<String, Object> c) {
        Map<String, Object> m = courseCommon(c);
        m.put("headline", c.get("headline"));
        List<Object> ids = new ArrayList<>();
        for (Object ch : list(c.get("chapters"))) ids.add(map("id", str(obj(ch), "id")));
        m.put("chapters", ids);
        return m;
    }

    /** A CourseDTO. */
    synchronized Map<String, Object> courseDto(Map<String, Object> c) {
        Map<String, Object> m = courseCommon(c);
        List<Object> chs = new ArrayList<>();
        for (Object ch : list(c.get("chapters"))) chs.add(chapterDto(obj(ch), false));
        List<Object> pdfs = list(c.get("pdfs"));
        Map<String, Object> upcoming = null;
        if (c.get("upcoming_chapter") != null) {
            Map<String, Object> u = obj(c.get("upcoming_chapter"));
            u.put("course", str(c, "id"));
            upcoming = chapterDto(u, true);
        }
        m.putAll(map("title", c.get("title"), "overview", c.get("overview"), "welcome_statement", c.get("welcome_statement"),
                "primary_category", map("id", c.get("primary_category") != null ? str(c, "primary_category") : String.valueOf(list(c.get("categories")).get(0))),
                "instructor_name", c.get("instructor_name"), "total_seconds", chs.size() * VIDEO_SECONDS,
                "upcoming_chapter", upcoming, "chapters", chs, "all_pdfs", pdfs.isEmpty() ? null : pdfs,
                "seasons", c.get("seasons"), "season_note", c.get("season_note"), "release_description", c.get("release_description")));
        return m;
    }

    // ---- enrolments and progress -----------------------------------------------------------------

    private Map<String, Object> newUserCourse(Map<String, Object> a, Map<String, Object> profile, String courseId) {
        Map<String, Object> uc = map("id", newId(), "user_id", a.get("id"), "course_id", courseId,
                "profile_id", str(profile, "id"), "profile_uuid", profile.get("uuid"), "updated_at", now(),
                "completed_at", null, "resume_chapter_id", null, "enrolled", true, "progress_entries", new ArrayList<>());
        userCourses.add(uc);
        return uc;
    }

    synchronized Map<String, Object> userCourse(Map<String, Object> a, Map<String, Object> profile, String courseId) {
        for (Map<String, Object> uc : userCourses) {
            if (Json.num(uc, "user_id", -1) == Json.num(a, "id", -2) && courseId.equals(uc.get("course_id"))
                    && profile.get("uuid").equals(uc.get("profile_uuid"))) return uc;
        }
        return null;
    }

    synchronized List<Map<String, Object>> userCourses(Map<String, Object> a, Map<String, Object> profile) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> uc : userCourses) {
            if (Json.num(uc, "user_id", -1) == Json.num(a, "id", -2) && profile.get("uuid").equals(uc.get("profile_uuid"))) l.add(uc);
        }
        l.sort(Comparator.comparing((Map<String, Object> uc) -> str(uc, "updated_at")).reversed());
        return l;
    }

    /** Enrols the profile in a course (POST user-courses); an existing enrolment is returned as it is. */
    synchronized Map<String, Object> enrol(Map<String, Object> a, Map<String, Object> profile, String courseId) {
        Map<String, Object> uc = userCourse(a, profile, courseId);
        return uc != null ? uc : newUserCourse(a, profile, courseId);
    }

    /** Stores a progress entry (cursor in seconds) and returns it as a ChapterProgressDTO. */
    synchronized Map<String, Object> saveProgress(Map<String, Object> uc, String chapterId, long cursor, long progress, String at) {
        Map<String, Object> entry = null;
        for (Object o : list(uc.get("progress_entries"))) {
            if (chapterId.equals(obj(o).get("chapter_id"))) entry = obj(o);
        }
        if (entry == null) {
            entry = map("id", newId(), "chapter_id", chapterId, "completed", false, "updated_at", at,
                    "user_course_id", uc.get("id"), "duration_secs", VIDEO_SECONDS, "progress", 0L, "cursor", 0L);
            list(uc.get("progress_entries")).add(entry);
        }
        long c = Math.max(0, Math.min(cursor, VIDEO_SECONDS));
        entry.put("cursor", c);
        entry.put("progress", Math.max(Math.max(progress, c), Json.num(entry, "progress", 0)));
        entry.put("updated_at", at);
        if (c >= VIDEO_SECONDS * 0.9) entry.put("completed", true);
        uc.put("resume_chapter_id", chapterId);
        uc.put("updated_at", at);
        long done = list(uc.get("progress_entries")).stream().filter(e -> Json.bool(obj(e), "completed")).count();
        if (uc.get("completed_at") == null && done >= list(courses.get(str(uc, "course_id")).get("chapters")).size()) {
            uc.put("completed_at", at);
        }
        return obj(Json.copy(entry));
    }

    // ---- content rows ----------------------------------------------------------------------------

    synchronized Map<String, Object> courseItem(Map<String, Object> c, String row) {
        String id = str(c, "id");
        String subtitle = Json.bool(c, "is_multi_instructor") ? str(c, "multi_instructor_name") : str(c, "instructor_name");
        return map("entity_type", "course", "analytics", map("row_identifier", row, "course_id", id),
                "entity", map("id", id, "title", c.get("title"), "subtitle", subtitle,
                        "caption", str(obj(categoriesOf(c).get(0)), "name"),
                        "tile_image", map("url", image("courses", id, "16x9"), "alt_text", c.get("title"))));
    }

    /** The row as the app's ContentRowDTO reads it; deep rows get their dynamic content resolved. */
    synchronized Map<String, Object> rowDto(Map<String, Object> row, boolean deep, Map<String, Object> a, Map<String, Object> profile) {
        String rowId = str(row, "row_identifier");
        List<Object> items = new ArrayList<>();
        for (Object o : list(row.get("items"))) {
            Map<String, Object> item = obj(o);
            Map<String, Object> c = item.get("entity") == null ? course(str(item, "id")) : null;
            items.add(c != null ? courseItem(c, rowId) : map("entity_type", item.get("entity_type"),
                    "analytics", map("row_identifier", rowId), "entity", item.get("entity")));
        }
        Map<String, Object> dto = map("id", row.get("id"), "title", row.get("title"), "content_type", "mixed",
                "dynamic_content", Json.bool(row, "dynamic_content"), "ui_config", row.get("ui_config"),
                "conditions", row.get("conditions"), "row_identifier", rowId, "slug", row.get("slug"),
                "description", row.get("description"), "refresh_needed", Json.bool(row, "refresh_needed"), "items", items);
        if (deep && Json.bool(row, "dynamic_content")) dto.put("content", dynamicContent(str(row, "source"), rowId, a, profile));
        return dto;
    }

    private List<Object> dynamicContent(String source, String rowId, Map<String, Object> a, Map<String, Object> profile) {
        List<Object> l = new ArrayList<>();
        if ("newest".equals(source)) {
            List<Map<String, Object>> cs = new ArrayList<>(courses.values());
            cs.sort(Comparator.comparing((Map<String, Object> c) -> str(c, "available_at")).reversed());
            for (Map<String, Object> c : cs) {
                if (str(c, "available_at").compareTo(now()) <= 0) l.add(courseItem(c, rowId));
            }
        } else if ("continue_watching".equals(source) && a != null) {
            for (Map<String, Object> uc : userCourses(a, profile)) {
                if (list(uc.get("progress_entries")).isEmpty() || uc.get("completed_at") != null) continue;
                Map<String, Object> c = courses.get(str(uc, "course_id"));
                Map<String, Object> entry = null;
                for (Object e : list(uc.get("progress_entries"))) {
                    if (String.valueOf(uc.get("resume_chapter_id")).equals(obj(e).get("chapter_id"))) entry = obj(e);
                }
                if (entry == null) continue;
                Map<String, Object> ch = chapters.get(str(entry, "chapter_id"));
                String id = str(c, "id");
                l.add(map("entity_type", "course_progress", "analytics", map("row_identifier", rowId, "course_id", id),
                        "entity", map("id", id, "title", c.get("title"), "subtitle", c.get("instructor_name") != null ? c.get("instructor_name") : c.get("multi_instructor_name"),
                                "caption", "Lesson " + ch.get("number") + ": " + ch.get("title"),
                                "images", map("image_16x9", image("courses", id, "16x9"), "image_16x9_alt_text", c.get("title"),
                                        "image_2x3", image("courses", id, "2x3"), "image_2x3_alt_text", c.get("title")),
                                "type", c.get("type"),
                                "resume_progress", map("progress", entry.get("progress"), "cursor", entry.get("cursor"), "duration", VIDEO_SECONDS))));
            }
        }
        return l;
    }

    synchronized List<Map<String, Object>> rows() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : list(data.get("content_rows"))) l.add(obj(o));
        return l;
    }
}
