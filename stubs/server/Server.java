/*
 * Runs an HTTP backend on a loopback address and rebuilds its State on each start() from the
 * directory that holds data.json. start() must run before takeSms(), main's print or any request,
 * because the handlers read the static state and dispatcher that start() sets. Each request goes
 * through handle(), where the first matching path suffix or prefix wins; the exchange is closed in
 * every case, and any Throwable becomes a 500 carrying its text. Gateway POSTs read "da" from the
 * body, or from its "map" object, decrypt it with AESOperator, and pass serviceCode, data and the
 * "token" request header to the Dispatcher. A missing or unparsable body becomes a Dispatcher.fail
 * reply. envelope() encrypts every gateway and upload reply back into a {"da": ...} body, and
 * changes to the shared State here happen inside synchronized(state), the same monitor State's
 * synchronized methods use.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welmenix.sm.AESOperator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Replacement backend for the app (stubs/server; the real one can't be had). A plain JDK HTTP
 * server on 127.0.0.1:19292 answering for all the app's host names (stubs/hosts). POSTs under
 * /gateway carry {"da": AESOperator-encrypted JSON}; they are dispatched on serviceCode, whatever
 * the path. Also served: multipart uploads and downloads, the pay page of svc 4, PDFs of svc 38,
 * the H5 pages and plain placeholder images.
 * In process: Server.start() / Server.stop(); stand-alone: java server.Server.
 */
public final class Server {
    public static final int PORT = 19292;
    private static HttpServer http;
    private static ExecutorService pool;
    private static State state;
    private static Dispatcher dispatcher;

    private Server() {
    }

    /** Starts the server with fresh state; does nothing if it is already running. */
    public static synchronized void start() {
        if (http != null) return;
        try {
            state = new State(dataDir());
            dispatcher = new Dispatcher(state);
            http = HttpServer.create(new InetSocketAddress(loopback(), PORT), 64);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.createContext("/", Server::handle);
            // Started from a daemon thread so that the server's dispatcher thread is a daemon too
            // and never keeps a test or start JVM alive.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (Exception e) {
            http = null;
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    /** The loopback address stubs/hosts gives the app's host (helpers' copies use 127.0.0.x), else 127.0.0.1. */
    private static java.net.InetAddress loopback() throws IOException {
        try {
            java.net.InetAddress a = java.net.InetAddress.getByName("www.app-host.example");
            if (a.isLoopbackAddress()) return a;
        } catch (IOException ignored) {
        }
        return java.net.InetAddress.getByName("127.0.0.1");
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        state = null;
        dispatcher = null;
    }

    /** The last SMS code sent, {mobile, code}, or null; a test reads it as a person reads their phone. */
    public static String[] takeSms() {
        synchronized (state) {
            String[] sms = state.sms;
            state.sms = null;
            return sms;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server listening on http://127.0.0.1:" + PORT + " (data " + state.dir + ")");
        Thread.currentThread().join();
    }

    /** stubs/server: -Dstub.server.dir, else found from the working directory or this class's location. */
    private static File dataDir() throws Exception {
        List<File> tries = new ArrayList<>();
        if (System.getProperty("stub.server.dir") != null) tries.add(new File(System.getProperty("stub.server.dir")));
        tries.add(new File("stubs/server"));
        java.security.CodeSource src = Server.class.getProtectionDomain().getCodeSource();
        File f = src == null || src.getLocation() == null || !"file".equals(src.getLocation().getProtocol()) ? null : new File(src.getLocation().toURI());
        for (; f != null; f = f.getParentFile()) tries.add(new File(f, "stubs/server"));
        for (File t : tries) if (new File(t, "data.json").isFile()) return t.getAbsoluteFile();
        throw new IOException("stubs/server/data.json not found");
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (System.getProperty("stub.server.log") != null) System.out.println("[stub-server] " + method + " " + ex.getRequestURI());
            if (path.endsWith("/downLoadFile")) download(ex);
            else if (path.endsWith("/uploadFileList")) envelope(ex, dispatcher.upload(token(ex), multipart(ex)));
            else if (path.endsWith("/contractFile")) envelope(ex, dispatcher.uploadContract(token(ex), multipart(ex)));
            else if (path.startsWith("/pay/")) payPage(ex, path);
            else if (path.startsWith("/files/pdf/")) pdf(ex, path.substring("/files/pdf/".length()));
            else if (path.startsWith("/files/img/")) send(ex, 200, "image/png", png(path));
            else if (path.startsWith("/cdapp/") || path.startsWith("/app/")) page(ex, path.substring(path.indexOf('/', 1) + 1));
            else if ("POST".equals(method) && path.startsWith("/gateway")) gateway(ex);
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String token(HttpExchange ex) {
        return ex.getRequestHeaders().getFirst("token");
    }

    private static void gateway(HttpExchange ex) throws IOException {
        Dispatcher.Reply reply;
        try {
            JSONObject body = JSON.parseObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            String da = body == null ? null : body.getString("da");
            if (da == null && body != null && body.getJSONObject("map") != null) da = body.getJSONObject("map").getString("da");
            if (da == null || da.isEmpty()) {
                reply = Dispatcher.fail("请求数据为空");
            } else {
                JSONObject req = JSON.parseObject(AESOperator.getInstance().decrypt(da));
                reply = dispatcher.handle(req.getString("serviceCode"), req.getJSONObject("data"), token(ex));
            }
        } catch (Exception e) {
            reply = Dispatcher.fail("请求数据解析失败");
        }
        envelope(ex, reply);
    }

    private static void envelope(HttpExchange ex, Dispatcher.Reply reply) throws IOException {
        String da;
        try {
            da = AESOperator.getInstance().encrypt(reply.json());
        } catch (Exception e) {
            throw new IOException(e);
        }
        JSONObject out = new JSONObject();
        out.put("da", da);
        send(ex, 200, "application/json; charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    // ---- files -------------------------------------------------------------------------------

    private static List<Dispatcher.Part> multipart(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        List<Dispatcher.Part> parts = new ArrayList<>();
        byte[] body = readAll(ex.getRequestBody());
        if (at < 0) return parts;
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            Dispatcher.Part p = new Dispatcher.Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            int end = next - 2;
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void download(HttpExchange ex) throws IOException {
        String id = query(ex.getRequestURI().getRawQuery()).get("fileId");
        // the login hands the avatar out as its download URL, which the app may send back as fileId
        if (id != null && id.contains("fileId=")) id = id.substring(id.lastIndexOf("fileId=") + 7);
        State.StoredFile f;
        synchronized (state) {
            f = id == null ? null : state.files.get(id);
        }
        if (f == null) send(ex, 404, "text/plain; charset=utf-8", "file not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, f.type, f.bytes);
    }

    private static void pdf(HttpExchange ex, String name) throws IOException {
        File f = new File(new File(state.dir, "pdf"), name);
        if (!name.matches("[A-Za-z0-9_]+\\.pdf") || !f.isFile()) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/pdf", Files.readAllBytes(f.toPath()));
        }
    }

    /** A one-colour PNG placeholder; its colour comes from the file name, its size from its kind. */
    static byte[] png(String path) throws IOException {
        boolean small = path.contains("menu_");
        int w = small ? 96 : 750, h = small ? 96 : 300;
        int[] palette = {0x7FB3D5, 0x76D7C4, 0xF7DC6F, 0xF0B27A, 0xBB8FCE, 0x82E0AA, 0x85C1E9, 0xF1948A};
        int rgb = palette[(path.hashCode() & 0x7fffffff) % palette.length];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- pages -------------------------------------------------------------------------------

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void html(HttpExchange ex, int status, String title, String body) throws IOException {
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h3>" + esc(title) + "</h3>"
                + body + "</body></html>";
        send(ex, status, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    /** H5 pages (privacy, agreements, news) from data.json, and the two JSON files under updataJson/. */
    private static void page(HttpExchange ex, String key) throws IOException {
        JSONObject ref = state.ref;
        if (key.equals("updataJson/Versionupdata.json")) {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : ref.getJSONArray("version")) {
                JSONObject v = (JSONObject) ((JSONObject) o).clone();
                v.put("androidApkurl", state.url(v.getString("androidApkurl")));
                list.add(v);
            }
            send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(list).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (key.equals("updataJson/SysHintData.json")) {
            send(ex, 200, "application/json; charset=utf-8", ref.getJSONObject("sysHint").toJSONString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject p = ref.getJSONObject("pages").getJSONObject(key);
        if (p == null) {
            html(ex, 404, "页面不存在", "<p>" + esc(key) + "</p>");
            return;
        }
        StringBuilder body = new StringBuilder();
        for (Object line : p.getJSONArray("body")) body.append("<p>").append(esc(String.valueOf(line))).append("</p>");
        synchronized (state) {
            JSONObject form = state.jointApplies.get(query(ex.getRequestURI().getRawQuery()).get("no"));
            if (form != null) for (String k : form.keySet()) body.append("<p>").append(esc(k)).append("：").append(esc(form.getString(k))).append("</p>");
        }
        html(ex, 200, p.getString("title"), body.toString());
    }

    /** Pay page of svc 4: /pay/cashier shows the order (unpaid); /pay/confirm, called by a test, pays it. */
    private static void payPage(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) q.putAll(query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        State.Order order;
        String status;
        synchronized (state) {
            order = state.orders.get(q.get("orderNo"));
            if (order == null) {
                html(ex, 404, "订单不存在", "<p>未找到该缴费订单。</p>");
                return;
            }
            if (path.equals("/pay/confirm")) {
                String payName = q.containsKey("payName") ? q.get("payName") : "在线缴费";
                boolean done = state.completeOrder(order, payName);
                html(ex, 200, done ? "支付成功" : "订单已支付", "<p>户号：" + esc(order.consNo) + "</p><p>金额：" + order.amount.toPlainString()
                        + "元</p><p>当前余额：" + state.balance(order.consNo).toPlainString() + "元</p>");
                return;
            }
            status = order.status;
        }
        JSONObject c = state.consumer(order.consNo);
        String body = "<p>订单号：" + esc(order.no) + "</p><p>户号：" + esc(order.consNo) + "</p><p>户名：" + esc(c.getString("consName"))
                + "</p><p>缴费金额：" + order.amount.toPlainString() + "元</p>";
        if ("paid".equals(status)) {
            body += "<p>该订单已支付。</p>";
        } else {
            // a payment service stand-in: the order stays unpaid; only a test's own call of /pay/confirm pays it
            body += "<p id=\"status\">待支付</p>";
        }
        html(ex, 200, "电费缴纳", body);
    }
}
