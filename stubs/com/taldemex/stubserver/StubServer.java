// Stand-in for the app's backend, which can't be had here: the REST API under ENV_URL (jsonapi,
// api/v3, auth/identity), the GraphQL API at ENV_URL + "graphql" (answered by operation name), the
// Brightcove Playback API (edge.api.brightcove.com) with DASH media and VTT captions, and Algolia's
// search API ({appId}-dsn.algolia.net and its fallback hosts). Written from the app's calls and
// DTOs; nothing of the real services is copied. It keeps real state (see
// Store) and runs on this machine only: HTTP on a loopback port for ENV_URL, and HTTPS on port 443
// (loopback) for the two fixed hosts, which the JVM reaches through a hosts file
// (-Djdk.net.hosts.file) and a trust store holding this stand-in's certificate (see
// build/prepare.sh, target/stub-tls/). Also serves /activate, where a person completes a TV's
// short-code sign-in with an account's email and password.
package com.taldemex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The Brightcove host (mapped to 127.0.0.1 by the hosts file); media URLs point at it too. */
    public static final String BRIGHTCOVE_HOST = "edge.api.brightcove.com";
    private static final String DIR = "stubs/com/taldemex/stubserver";

    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;
    private volatile Store store;
    private volatile Search search;
    private volatile Api api;
    private File dir;
    private String baseUrl;
    private String mediaBase;

    /** Starts HTTP on the given loopback port (0: any free port) and HTTPS on 443. */
    public synchronized void start(int port) throws IOException {
        start(port, 443);
    }

    /**
     * Starts HTTP on {@code port} and, when {@code httpsPort} is not negative, HTTPS on it with the
     * key store of -Dstubserver.keystore (default target/stub-tls/server.p12, password
     * -Dstubserver.keystore.password, default "changeit").
     */
    public synchronized void start(int port, int httpsPort) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        dir = findDir();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(loopback, port), 64);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::handle);
            https.setExecutor(executor);
        }
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        int hp = https == null ? -1 : https.getAddress().getPort();
        mediaBase = https == null ? baseUrl : "https://" + BRIGHTCOVE_HOST + (hp == 443 ? "" : ":" + hp) + "/";
        reset();
        http.start();
        if (https != null) https.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
        https = null;
        executor = null;
    }

    /** The value for the app's ENV_URL setting, e.g. http://127.0.0.1:8080/ (ends with "/"). */
    public String baseUrl() {
        return baseUrl;
    }

    /** Drops all changes (new accounts, tokens, codes, enrolments, progress) and reloads data.json. */
    public synchronized void reset() throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8);
        store = new Store(text, baseUrl, mediaBase);
        search = new Search(store);
        api = new Api(store, search, dir);
    }

    // ---- for tests and the start command ----

    /** The short code the app asked for last, or null. */
    public String latestShortCode() {
        return store.latestShortCode();
    }

    /** Does what a person does on /activate; returns the page's error, or null when the code is activated. */
    public String activate(String shortCode, String email, String password) {
        return store.activate(shortCode, email, password);
    }

    /** Lets every not yet activated short code expire. */
    public void expireShortCodes() {
        store.expireShortCodes();
    }

    /** Seconds the app is told to wait between polls of a short code (default 5). */
    public void setPollingInterval(int seconds) {
        store.pollingSeconds = seconds;
    }

    /** The AppData update check: type null (no update), "optional" or "forced", with its message. */
    public void setAppUpdate(String type, String message) {
        store.appUpdate = Json.map("update_available", type != null, "update_type", type, "update_message", message);
    }

    /** The AppData feature flags that allow purchases. */
    public void setFeatureFlags(boolean annual, boolean monthly) {
        synchronized (store) {
            Json.obj(Json.obj(store.data.get("app_data")).get("feature_flags")).putAll(Json.map("annual_subscription", annual, "monthly_subscription", monthly));
        }
    }

    /** Makes the GraphQL operation of this name fail (HTTP 500) until the next reset. */
    public void failOperation(String operationName) {
        store.failingOperation = operationName;
    }

    /** A token for an account, as if it had signed in (for seeding access_token in tests). */
    public String tokenFor(String email, String password) {
        Map<String, Object> a = store.checkPassword(email, password);
        return a == null ? null : store.issueToken(a);
    }

    // ---- HTTP plumbing ----

    private static File findDir() {
        String prop = System.getProperty("stubserver.dir");
        if (prop != null) return new File(prop);
        File code = null;
        try {
            code = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception | Error ignored) {
            // no code source: the working directory is searched only
        }
        for (File start : new File[]{new File("").getAbsoluteFile(), code}) {
            for (File d = start; d != null; d = d.getParentFile()) {
                if (new File(d, DIR + "/data.json").isFile()) return new File(d, DIR);
            }
        }
        throw new IllegalStateException("data.json not found: run from the project or set -Dstubserver.dir");
    }

    private SSLContext sslContext() throws IOException {
        String path = System.getProperty("stubserver.keystore");
        File ks = path != null ? new File(path) : new File(dir.getParentFile().getParentFile().getParentFile().getParentFile(), "target/stub-tls/server.p12");
        char[] pass = System.getProperty("stubserver.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(ks)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw new IOException("stand-in key store " + ks + " not readable (made by build/prepare.sh): " + e.getMessage(), e);
        } catch (Exception e) {
            throw new IOException("stand-in key store " + ks + ": " + e, e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(ex);
            resp = api.handle(req);
        } catch (IllegalArgumentException e) {
            resp = Resp.json(400, Json.map("error", e.getMessage(), "message", e.getMessage(), "status", 400));
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Resp.json(500, Json.map("error", "stand-in error: " + e));
        }
        try {
            resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", resp.type);
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(resp.status, head || resp.body.length == 0 ? -1 : resp.body.length);
            if (!head && resp.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** A request, with its path cleaned of doubled slashes and its query decoded. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;
        final HttpExchange exchange;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) query.putAll(form(q));
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(buf);
            }
            body = buf.toString(StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as a map, whether JSON or form-encoded. */
        Map<String, Object> bodyMap() {
            String b = body.trim();
            if (b.isEmpty()) return new LinkedHashMap<>();
            if (b.startsWith("{")) return Json.obj(Json.parse(b));
            return new LinkedHashMap<>(form(b));
        }

        static Map<String, String> form(String s) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(int status, Object value) {
            return new Resp(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Resp text(int status, String type, String text) {
            return new Resp(status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The start command: {@code java -cp ... com.taldemex.stubserver.StubServer [--port 8080]
     * [--https-port 443|-1] [--update optional|forced]}; runs until killed.
     */
    public static void main(String[] args) throws Exception {
        int port = 8080;
        int httpsPort = 443;
        String update = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--https-port": httpsPort = Integer.parseInt(args[i + 1]); break;
                case "--update": update = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StubServer server = new StubServer();
        server.start(port, httpsPort);
        if (update != null) server.setAppUpdate(update.toLowerCase(Locale.ROOT), "A new version of the app is available.");
        System.out.println("server stand-in: ENV_URL=" + server.baseUrl() + (server.https != null
                ? "  https on 127.0.0.1:" + server.https.getAddress().getPort() : "  (no https)"));
        System.out.println("activate a TV code at " + server.baseUrl() + "activate");
        Thread.currentThread().join();
    }
}
