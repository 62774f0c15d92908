/*
 * Stand-in for the app's backend, which can't be had here: the address lookup (the two /icon/
 * files that hold the API base address) and the API server (/v1/svc/v1/loadData,
 * /v1/svc/v1/qCircleList, and the images and installer under /files/).
 * Everything it answers comes from stubs/server/data.json, stubs/server/files/ and the request.
 * Transport as in the app's NetWorkStringUtil: the form field "req" is Base64 of the UTF-8 JSON,
 * and every API answer body is Base64 of the UTF-8 JSON.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String LOOKUP_PATH_1 = "/icon/1603444905604-200-40-1.jpg";
    static final String LOOKUP_PATH_2 = "/icon/1603444905678-200-40-1.jpg";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path dir = Paths.get(System.getProperty("stubs.dir",
            System.getProperty("user.dir") + "/stubs/server")).toAbsolutePath().normalize();
    private final Path filesDir = dir.resolve("files");

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/icon/", ex -> handle(ex, "GET", this::lookup));
        server.createContext("/v1/svc/v1/loadData", ex -> handle(ex, "POST", this::loadData));
        server.createContext("/v1/svc/v1/qCircleList", ex -> handle(ex, "POST", this::circleList));
        server.createContext("/files/", ex -> handle(ex, "GET", this::file));
        server.createContext("/", ex -> handle(ex, null, e -> send(e, 404, "text/plain", bytes("not found"))));
        server.setExecutor(executor);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String lookupUrl1() {
        return baseUrl() + LOOKUP_PATH_1;
    }

    public String lookupUrl2() {
        return baseUrl() + LOOKUP_PATH_2;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---- handlers ----

    private interface Handler {
        void run(HttpExchange ex) throws IOException;
    }

    private void handle(HttpExchange ex, String method, Handler h) throws IOException {
        try {
            if (method != null && !method.equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", bytes("method not allowed"));
            } else {
                h.run(ex);
            }
        } catch (BadRequest e) {
            send(ex, 400, "text/plain", bytes(e.getMessage()));
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void lookup(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals(LOOKUP_PATH_1) || path.equals(LOOKUP_PATH_2)) {
            send(ex, 200, "text/plain; charset=utf-8", bytes(baseUrl()));
        } else {
            send(ex, 404, "text/plain", bytes("not found"));
        }
    }

    private void loadData(HttpExchange ex) throws IOException {
        JsonObject req = decodeReq(ex);
        JsonObject data = readData();
        String appVersion = req.has("appVersion") && !req.get("appVersion").isJsonNull()
                ? req.get("appVersion").getAsString() : "";
        JsonObject out = new JsonObject();
        out.addProperty("backState", compareVersions(appVersion, data.get("newestVersion").getAsString()) < 0 ? 1 : 0);
        out.addProperty("backFace", fileUrl(data.get("upgradeImage").getAsString()));
        out.addProperty("forceState", data.get("forceState").getAsInt());
        out.addProperty("face", fileUrl(data.get("installer").getAsString()));
        answer(ex, out);
    }

    private void circleList(HttpExchange ex) throws IOException {
        decodeReq(ex); // any JSON is accepted (it may carry "userId"); it must still decode
        JsonArray people = new JsonArray();
        for (JsonElement e : readData().getAsJsonArray("people")) {
            JsonObject userVo = e.getAsJsonObject().deepCopy();
            JsonArray circle = (JsonArray) userVo.remove("circle");
            userVo.addProperty("face", fileUrl(userVo.get("face").getAsString()));
            JsonArray resources = new JsonArray();
            if (circle != null) {
                for (JsonElement name : circle) {
                    JsonObject r = new JsonObject();
                    r.addProperty("url", fileUrl(name.getAsString()));
                    resources.add(r);
                }
            }
            JsonObject person = new JsonObject();
            person.add("userVo", userVo);
            person.add("circleResourceVos", resources);
            people.add(person);
        }
        answer(ex, people);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path p = filesDir.resolve(name).normalize();
        if (name.isEmpty() || !p.startsWith(filesDir) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", bytes("not found"));
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(p));
    }

    // ---- helpers ----

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String msg) {
            super(msg);
        }
    }

    /** The form field "req", Base64-decoded and parsed as a JSON object; 400 when missing or bad. */
    private static JsonObject decodeReq(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String req = null;
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq >= 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("req")) {
                    req = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            if (req != null) {
                String json = new String(Base64.getDecoder().decode(req.replaceAll("\\s", "")), StandardCharsets.UTF_8);
                return JsonParser.parseString(json).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            throw new BadRequest("req is not a form-encoded Base64 JSON object");
        }
        throw new BadRequest("missing form field req");
    }

    private void answer(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("msg", "ok");
        out.add("data", data);
        String json = new Gson().toJson(out);
        send(ex, 200, "text/plain; charset=utf-8",
                bytes(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8))));
    }

    private JsonObject readData() throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
    }

    private String fileUrl(String name) {
        return baseUrl() + "/files/" + name;
    }

    /** Dotted numeric versions compared part by part (1.0.3 < 1.0.10); missing or non-numeric parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = part(x, i).compareTo(part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static BigInteger part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
