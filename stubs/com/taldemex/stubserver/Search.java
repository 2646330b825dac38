// Part of the server stand-in (see StubServer): Algolia's search API as the Algolia Kotlin client
// 2.1.1 calls it (POST /1/indexes/*/queries, POST /1/indexes/{index}/query), over one index built
// from the stand-in's course data: a record per course (content_type Course, or Series for a
// series; numeric content_id) and one per chapter (content_type Chapter, with parent_slug and
// number_within_parent). Every query word must be the start of a word of a searchable attribute;
// "filters" (attr:value, NOT, AND, OR, parentheses) and "facetFilters" are applied.
package com.taldemex.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.taldemex.stubserver.Json.list;
import static com.taldemex.stubserver.Json.map;
import static com.taldemex.stubserver.Json.obj;
import static com.taldemex.stubserver.Json.str;

final class Search {
    private static final String LOCALE = "en-US";
    /** Searchable attributes, in ranking order. */
    private static final String[] SEARCHABLE = {"headline_text", "instructors", "supporting_headline_text", "categories"};

    private final List<Map<String, Object>> records = new ArrayList<>();

    Search(Store store) {
        for (Map<String, Object> c : store.courses.values()) {
            Map<String, Object> dto = store.courseDto(c);
            List<Object> names = new ArrayList<>();
            for (Object i : list(dto.get("instructors"))) names.add(map(LOCALE, obj(i).get("name")));
            List<Object> cats = new ArrayList<>();
            for (Object cat : list(dto.get("categories"))) cats.add(obj(cat).get("name"));
            String id = str(c, "id");
            records.add(map("objectID", "course-" + id, "content_type", "series".equals(c.get("type")) ? "Series" : "Course",
                    "content_id", Double.valueOf(id), "slug", c.get("slug"), "parent_slug", null, "instructors", names,
                    "headline_text", map(LOCALE, c.get("title")), "supporting_headline_text", map(LOCALE, c.get("short_overview")),
                    "release_date", c.get("available_at"),
                    "thumbnail_urls", map("primary_1x1", store.image("courses", id, "1x1")),
                    "number_within_parent", null, "categories", cats, "mature_content", c.get("mature_content")));
            for (Object o : list(dto.get("chapters"))) {
                Map<String, Object> ch = obj(o);
                List<Object> chNames = new ArrayList<>();
                for (Object i : list(ch.get("instructors"))) chNames.add(map(LOCALE, obj(i).get("name")));
                records.add(map("objectID", "chapter-" + ch.get("id"), "content_type", "Chapter", "content_id", ch.get("id"),
                        "slug", ch.get("slug"), "parent_slug", c.get("slug"), "parent_id", id, "instructors", chNames,
                        "headline_text", map(LOCALE, ch.get("title")), "supporting_headline_text", map(LOCALE, ch.get("abstract")),
                        "release_date", ch.get("available_at"),
                        "thumbnail_urls", map("primary_1x1", store.image("chapters", str(ch, "id"), "1x1")),
                        "number_within_parent", ch.get("number"), "categories", cats, "mature_content", c.get("mature_content")));
            }
        }
    }

    /** Answers one query: a ResponseSearch. {@code request} holds "params" (a query string) and/or the params themselves. */
    Map<String, Object> query(String index, Map<String, Object> request) {
        Map<String, Object> p = new LinkedHashMap<>(request);
        Object params = p.remove("params");
        if (params instanceof String) p.putAll(parseParams((String) params));
        String query = p.get("query") == null ? "" : String.valueOf(p.get("query"));
        Object filters = p.get("filters");
        Object facetFilters = p.get("facetFilters");
        int perPage = (int) Json.num(p, "hitsPerPage", 20);
        int page = (int) Json.num(p, "page", 0);
        List<String> words = tokens(query);

        List<Map<String, Object>> matched = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (filters != null && !String.valueOf(filters).isBlank() && !new Filter(String.valueOf(filters)).matches(r)) continue;
            if (facetFilters != null && !facetFiltersMatch(facetFilters, r)) continue;
            int score = score(r, words);
            if (score < 0) continue;
            int at = 0;
            while (at < scores.size() && scores.get(at) <= score) at++;
            scores.add(at, score);
            matched.add(at, r);
        }
        List<Object> hits = new ArrayList<>();
        for (int i = page * perPage; i < Math.min(matched.size(), (page + 1) * perPage); i++) hits.add(Json.copy(matched.get(i)));
        Map<String, Object> response = map("hits", hits, "nbHits", matched.size(), "page", page,
                "nbPages", (matched.size() + perPage - 1) / perPage, "hitsPerPage", perPage, "exhaustiveNbHits", true,
                "query", query, "params", params instanceof String ? params : "", "index", index, "processingTimeMS", 1);
        return response;
    }

    static Map<String, Object> parseParams(String params) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String pair : params.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v.startsWith("[") || v.startsWith("{") ? Json.parse(v) : v);
        }
        return m;
    }

    private static List<String> tokens(String text) {
        List<String> l = new ArrayList<>();
        for (String t : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!t.isEmpty()) l.add(t);
        }
        return l;
    }

    /** All words of an attribute value, localized maps and lists included. */
    private static void collect(Object v, List<String> out) {
        if (v instanceof Map) obj(v).values().forEach(x -> collect(x, out));
        else if (v instanceof List) list(v).forEach(x -> collect(x, out));
        else if (v != null) out.addAll(tokens(String.valueOf(v)));
    }

    /** -1 when a query word is missing, else the sum of the best attribute positions (lower ranks first). */
    private static int score(Map<String, Object> r, List<String> words) {
        int total = 0;
        for (String w : words) {
            int best = -1;
            for (int a = 0; a < SEARCHABLE.length && best < 0; a++) {
                List<String> attrWords = new ArrayList<>();
                collect(r.get(SEARCHABLE[a]), attrWords);
                for (String aw : attrWords) {
                    if (aw.startsWith(w)) {
                        best = a;
                        break;
                    }
                }
            }
            if (best < 0) return -1;
            total += best;
        }
        return total;
    }

    private static Collection<Object> values(Object v) {
        return v instanceof List ? list(v) : v == null ? List.of() : List.of(v);
    }

    private static boolean hasValue(Map<String, Object> r, String attr, String value) {
        for (Object v : values(r.get(attr))) {
            String s = v instanceof Double && (Double) v == Math.rint((Double) v) ? Long.toString(((Double) v).longValue()) : String.valueOf(v);
            if (s.equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static boolean facetMatch(String f, Map<String, Object> r) {
        boolean negate = f.startsWith("-");
        String s = negate ? f.substring(1) : f;
        int colon = s.indexOf(':');
        if (colon < 0) throw new IllegalArgumentException("Invalid facetFilters: " + f);
        return hasValue(r, s.substring(0, colon), unquote(s.substring(colon + 1))) != negate;
    }

    /** facetFilters: an AND of entries, each a filter or an OR list of filters. */
    private static boolean facetFiltersMatch(Object facetFilters, Map<String, Object> r) {
        List<Object> and = facetFilters instanceof List ? list(facetFilters) : new ArrayList<>(List.of((Object[]) String.valueOf(facetFilters).split(",")));
        for (Object entry : and) {
            if (entry instanceof List) {
                if (list(entry).isEmpty()) continue;
                boolean any = false;
                for (Object f : list(entry)) any |= facetMatch(String.valueOf(f), r);
                if (!any) return false;
            } else if (!facetMatch(String.valueOf(entry), r)) {
                return false;
            }
        }
        return true;
    }

    private static String unquote(String v) {
        String t = v.trim();
        return t.length() > 1 && t.startsWith("\"") && t.endsWith("\"") ? t.substring(1, t.length() - 1) : t;
    }

    /** Algolia's "filters": OR of ANDs of [NOT] attr:value terms, with parentheses. */
    private static final class Filter {
        private static final Pattern TOKEN = Pattern.compile("\\s*(\\(|\\)|\"[^\"]*\"\\s*:\\s*(?:\"[^\"]*\"|[^\\s()]+)|[^\\s()]+)");
        private final List<String> tokens = new ArrayList<>();
        private int pos;
        private Map<String, Object> record;

        Filter(String text) {
            Matcher m = TOKEN.matcher(text);
            while (m.find()) {
                if (!m.group(1).isBlank()) tokens.add(m.group(1));
            }
        }

        boolean matches(Map<String, Object> r) {
            record = r;
            pos = 0;
            boolean result = or();
            if (pos != tokens.size()) throw new IllegalArgumentException("Invalid filters: unexpected " + tokens.get(pos));
            return result;
        }

        private boolean or() {
            boolean v = and();
            while (pos < tokens.size() && tokens.get(pos).equals("OR")) {
                pos++;
                v |= and();
            }
            return v;
        }

        private boolean and() {
            boolean v = term();
            while (pos < tokens.size() && tokens.get(pos).equals("AND")) {
                pos++;
                v &= term();
            }
            return v;
        }

        private boolean term() {
            if (pos >= tokens.size()) throw new IllegalArgumentException("Invalid filters: unexpected end");
            String t = tokens.get(pos++);
            if (t.equals("NOT")) return !term();
            if (t.equals("(")) {
                boolean v = or();
                if (pos >= tokens.size() || !tokens.get(pos++).equals(")")) throw new IllegalArgumentException("Invalid filters: missing )");
                return v;
            }
            int colon = t.startsWith("\"") ? t.indexOf(':', t.indexOf('"', 1)) : t.indexOf(':');
            if (colon < 0) throw new IllegalArgumentException("Invalid filters: " + t);
            return hasValue(record, unquote(t.substring(0, colon)), unquote(t.substring(colon + 1)));
        }
    }
}
