// Stand-in for the brand's server for the app. Routes: POST /cd (conversion data -> {"url"}), PUT /adata/<package>/<session>,
// other POST (e.g. /analytic) -> {}, GET /version, GET /app.apk, GET /site/... (HTML page). Usage: java BrandServer.java <port> <versionCode> <apkFile>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrandServer {
    static String base;
    static String versionCode;
    static Path apk;
    static volatile String lastAdata;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        versionCode = args[1];
        apk = Path.of(args[2]);
        base = "http://127.0.0.1:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BrandServer::handle);
        server.start();
        System.out.println("BrandServer listening on " + base);
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (method.equals("POST") && path.equals("/cd")) {
                System.out.println("POST /cd " + body);
                json(ex, 200, "{\"url\": \"" + base + "site/" + enc(field(body, "campaign"))
                        + "?deep_link_value=" + enc(field(body, "deep_link_value")) + "\"}");
            } else if (method.equals("PUT") && path.startsWith("/adata/")) {
                lastAdata = body;
                System.out.println("PUT " + path + " " + body);
                json(ex, 200, "{}");
            } else if (method.equals("POST")) {
                System.out.println("POST " + path + " " + body);
                json(ex, 200, "{}");
            } else if (method.equals("GET") && path.equals("/version")) {
                json(ex, 200, "{\"versionCode\": " + versionCode + ", \"apkUrl\": \"" + base + "app.apk\"}");
            } else if (method.equals("GET") && path.equals("/app.apk")) {
                if (Files.isRegularFile(apk)) send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk));
                else send(ex, 404, "text/plain", "no apk".getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/site/")) {
                String campaign = URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8).replace("&", "&amp;").replace("<", "&lt;");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Brand site</h1><p>Campaign: " + campaign
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // value of a string/number/boolean field of a flat JSON object, "" when missing
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))").matcher(json);
        if (!m.find()) return "";
        if (m.group(1) == null) return m.group(2).equals("null") ? "" : m.group(2);
        return m.group(1).replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\");
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static void json(HttpExchange ex, int code, String s) throws IOException {
        send(ex, code, "application/json", s.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
