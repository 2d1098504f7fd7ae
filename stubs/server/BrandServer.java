// Stand-in for the brand's server for the app. Routes: POST /cd (conversion data -> {"url"}), PUT /adata/<package>/<session>,
// any other POST (the analytic path) -> {}, GET /version, GET /app.apk, GET /site/<campaign>.
// Usage: java stubs/server/BrandServer.java <port> <versionCode> <apkFile>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BrandServer {
    static String base, versionCode;
    static Path apk;

    public static void main(String[] args) throws IOException {
        versionCode = args[1];
        apk = Path.of(args[2]);
        base = "http://127.0.0.1:" + args[0] + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", BrandServer::handle);
        server.start();
        System.out.println("BrandServer listening on " + base);
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (!method.equals("GET")) System.out.println(method + " " + path + " " + body);
            if (path.equals("/cd")) send(ex, 200, "{\"url\": \"" + base + "site/" + enc(field(body, "campaign"))
                    + "?deep_link_value=" + enc(field(body, "deep_link_value")) + "\"}");
            else if (!method.equals("GET")) send(ex, 200, "{}");
            else if (path.equals("/version")) send(ex, 200, "{\"versionCode\": " + versionCode + ", \"apkUrl\": \"" + base + "app.apk\"}");
            else if (path.equals("/app.apk") && Files.isRegularFile(apk)) send(ex, 200, Files.readAllBytes(apk));
            else if (path.startsWith("/site/")) send(ex, 200, "<html><body><h1>Brand site</h1></body></html>");
            else send(ex, 404, "not found");
        }
    }

    /** The value of a string, number or boolean field of a flat JSON object, "" when missing. */
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))").matcher(json);
        if (!m.find()) return "";
        return m.group(1) != null ? m.group(1).replace("\\\"", "\"").replace("\\/", "/") : m.group(2).replace("null", "");
    }

    static String enc(String s) { return URLEncoder.encode(s, UTF_8); }

    static void send(HttpExchange ex, int code, String text) throws IOException { send(ex, code, text.getBytes(UTF_8)); }

    static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
