/*
 * Holds the backend's data in memory. The constructor parses data.json into ref, seeds balances
 * and query passwords from each consumer, and creates each listed user with that user's bindings
 * and a welcome message; sessions, codes, orders, files and the other collections start empty and
 * last only as long as the object. User lookups skip inactive users, and a token resolves to a
 * user through sessions and then users. Only nextId and completeOrder lock the instance; the other
 * members do not, and Server wraps its changes in synchronized(state). Billing derives from
 * usage(): bill() splits a month's kWh over tiers or time-of-use periods, bills() collects the
 * billed months, and reading() turns the cumulative kWh into a register value. For example, 300
 * kWh over three tiers with bounds [200, 400] gives rows of 200 and 100 kWh, and the loop stops at
 * the empty third tier.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory model of the replacement backend (part of stubs/server, not of the app). Reference
 * data (code tables, consumer records and tariffs, menus, adverts, documents, outlets, staff,
 * demo users) is read from data.json at start; everything else lives only while the server runs.
 * Bills, readings and daily usage are computed from each consumer's monthly profile and tariff.
 */
final class State {
    static final String BASE = "http://www.app-host.example:" + Server.PORT;
    static final long CODE_TTL = 5 * 60 * 1000L;

    final File dir;
    final JSONObject ref;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    /** The SMS gateway's stand-in: the last code sent, {mobile, code}, until a test's own call takes it. */
    String[] sms;
    final List<Binding> bindings = new ArrayList<>();
    final List<String[]> payList = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, App> apps = new LinkedHashMap<>();
    final Map<String, String> staffLogins = new HashMap<>();
    final Map<String, List<String>> menus = new HashMap<>();
    final Map<String, BigDecimal> balances = new HashMap<>();
    final Map<String, String> queryPwds = new HashMap<>();
    final List<JSONObject> transApplies = new ArrayList<>();
    final Map<String, JSONObject> jointApplies = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq;

    static final class User {
        String guid, mobile, password, nickname, authName, authCode, avatar, ownCode, inviter;
        boolean auth, active = true;
        long created;
    }

    static final class Binding {
        String guid, consNo, huzhu;
    }

    static final class Order {
        String no, guid, consNo, status = "pending", payName, invoiceNo;
        BigDecimal amount;
        long paid;
    }

    static final class Msg {
        String id, guid, type, title, content, kplsh, kprq, jine;
        boolean read, pushed;
        long time;
    }

    static final class StoredFile {
        String id, owner, emploi, name, type;
        byte[] bytes;
    }

    static final class App {
        String appNo, guid, status, step, refuse, rslt = "", opinion = "", assignee, activityId;
        long created, updated;
        JSONObject payload;
    }

    State(File dir) throws Exception {
        this.dir = dir;
        ref = JSON.parseObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
        for (Object o : ref.getJSONArray("consumers")) {
            JSONObject c = (JSONObject) o;
            balances.put(c.getString("consNo"), new BigDecimal(c.getString("prepayBal")));
            queryPwds.put(c.getString("consNo"), c.getString("queryPwd"));
        }
        for (Object o : ref.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = newUser(j.getString("mobile"), j.getString("password"), j.getString("inviter"));
            u.nickname = j.getString("nickname");
            u.ownCode = j.getString("inviteCode");
            if (j.getString("authName") != null) {
                u.auth = true;
                u.authName = j.getString("authName");
                u.authCode = j.getString("authCode");
            }
            for (Object b : j.getJSONArray("bindings")) {
                bind(u.guid, ((JSONObject) b).getString("consNo"), ((JSONObject) b).getString("isHuzhu"));
            }
            message(u.guid, "01", "欢迎使用", "您的账号已开通，可绑定户号查询电费和办理业务。");
        }
    }

    // ---- ids, time, codes -------------------------------------------------------------------

    synchronized String nextId(String prefix) {
        seq++;
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", seq);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    void smsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        // sent to the phone, not in the reply: here the console stands in for it
        sms = new String[]{mobile, code};
        System.out.println("SMS to " + mobile + ": " + code);
    }

    /** True if the code matches the last one sent to mobile for type and is still valid; it is then used up. */
    boolean useCode(String mobile, String type, String code) {
        String[] c = codes.get(mobile + "|" + type);
        if (c == null || code == null || !c[0].equals(code.trim()) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(mobile + "|" + type);
        return true;
    }

    // ---- users, sessions ---------------------------------------------------------------------

    User newUser(String mobile, String password, String inviter) {
        User u = new User();
        u.guid = UUID.randomUUID().toString().replace("-", "");
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.inviter = inviter == null ? "" : inviter;
        u.created = System.currentTimeMillis() + users.size();
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder sb = new StringBuilder("CZ");
            for (int i = 0; i < 4; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            u.ownCode = sb.toString();
        } while (userByCode(u.ownCode) != null);
        users.put(u.guid, u);
        return u;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.active && u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByCode(String code) {
        for (User u : users.values()) if (u.active && code.equalsIgnoreCase(u.ownCode)) return u;
        return null;
    }

    User userByToken(String token) {
        String guid = token == null ? null : sessions.get(token);
        User u = guid == null ? null : users.get(guid);
        return u != null && u.active ? u : null;
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.guid);
        return token;
    }

    void endSessions(String guid) {
        sessions.values().removeIf(guid::equals);
    }

    JSONObject staff(String userNo) {
        for (Object o : ref.getJSONArray("staff")) {
            if (((JSONObject) o).getString("userNo").equalsIgnoreCase(userNo == null ? "" : userNo.trim())) return (JSONObject) o;
        }
        return null;
    }

    boolean isStaffMobile(String mobile) {
        for (Object o : ref.getJSONArray("staff")) if (mobile.equals(((JSONObject) o).getString("mobile"))) return true;
        return false;
    }

    // ---- bindings, pay list, messages ----------------------------------------------------------

    Binding binding(String guid, String consNo) {
        for (Binding b : bindings) if (b.guid.equals(guid) && b.consNo.equals(consNo)) return b;
        return null;
    }

    List<Binding> bindingsOf(String guid) {
        List<Binding> r = new ArrayList<>();
        for (Binding b : bindings) if (b.guid.equals(guid)) r.add(b);
        return r;
    }

    Binding householder(String consNo) {
        for (Binding b : bindings) if (b.consNo.equals(consNo) && "1".equals(b.huzhu)) return b;
        return null;
    }

    void bind(String guid, String consNo, String huzhu) {
        Binding b = new Binding();
        b.guid = guid;
        b.consNo = consNo;
        b.huzhu = huzhu;
        bindings.add(b);
    }

    boolean inPayList(String guid, String consNo) {
        for (String[] p : payList) if (p[0].equals(guid) && p[1].equals(consNo)) return true;
        return false;
    }

    Msg message(String guid, String type, String title, String content) {
        Msg m = new Msg();
        m.id = nextId("MSG");
        m.guid = guid;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    List<Msg> messagesOf(String guid) {
        List<Msg> r = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) if (messages.get(i).guid.equals(guid)) r.add(messages.get(i));
        return r;
    }

    /** Marks a pending order paid: records the payment, raises the balance, writes message and invoice. */
    synchronized boolean completeOrder(Order o, String payName) {
        if (!"pending".equals(o.status)) return false;
        o.status = "paid";
        o.paid = System.currentTimeMillis();
        o.payName = payName;
        o.invoiceNo = nextId("FP");
        balances.put(o.consNo, balance(o.consNo).add(o.amount));
        Msg m = message(o.guid, "02", "缴费成功", "户号" + o.consNo + "缴费" + o.amount.toPlainString() + "元已到账，当前余额"
                + balance(o.consNo).toPlainString() + "元。");
        m.kplsh = o.invoiceNo;
        m.kprq = time(o.paid).substring(0, 10);
        m.jine = o.amount.toPlainString();
        return true;
    }

    // ---- reference data ----------------------------------------------------------------------

    JSONObject consumer(String consNo) {
        for (Object o : ref.getJSONArray("consumers")) {
            if (((JSONObject) o).getString("consNo").equals(consNo)) return (JSONObject) o;
        }
        return null;
    }

    /** Consumers whose account number or certificate number equals key. */
    List<JSONObject> findConsumers(String key) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : ref.getJSONArray("consumers")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("consNo").equals(key) || c.getString("certNo").equalsIgnoreCase(key)) r.add(c);
        }
        return r;
    }

    BigDecimal balance(String consNo) {
        BigDecimal b = balances.get(consNo);
        return b == null ? BigDecimal.ZERO : b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    JSONObject tariff(JSONObject c) {
        return ref.getJSONObject("tariffs").getJSONObject(c.getString("tariff"));
    }

    String url(String path) {
        return path.startsWith("http") ? path : BASE + "/" + path;
    }

    // ---- billing -----------------------------------------------------------------------------

    static double r2(double v) {
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    static String s2(double v) {
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String lastBilled() {
        return YearMonth.now().minusMonths(1).toString().replace("-", "");
    }

    /** Estimated consumption (kWh) of month ym (yyyyMM), whether billed or not. */
    double usage(JSONObject c, String ym) {
        int y = Integer.parseInt(ym.substring(0, 4)), m = Integer.parseInt(ym.substring(4, 6));
        double base = c.getJSONArray("monthKwh").getDoubleValue(m - 1);
        return Math.round(base * (1 + ref.getDoubleValue("yearGrowth") * (y - ref.getIntValue("baseYear"))));
    }

    boolean billed(String ym) {
        return ym != null && ym.matches("\\d{6}") && ym.compareTo(ref.getString("billStart")) >= 0 && ym.compareTo(lastBilled()) <= 0;
    }

    /**
     * Bill of one month: rows {levelNum, prcTcCode, elecTypeName, kwhPrc, settlePq, tAmt} (tiers for
     * tsFlag 0, time-of-use periods for tsFlag 1) plus kwh, energy, cap, pf and total.
     */
    JSONObject bill(JSONObject c, String ym) {
        JSONObject t = tariff(c);
        double kwh = usage(c, ym);
        JSONArray rows = new JSONArray();
        double energy = 0;
        if ("0".equals(t.getString("tsFlag"))) {
            int month = Integer.parseInt(ym.substring(4, 6));
            JSONArray bounds = t.getJSONArray("altMonths").contains(month) ? t.getJSONArray("altBounds") : t.getJSONArray("bounds");
            JSONArray tiers = t.getJSONArray("tiers");
            double prev = 0;
            for (int i = 0; i < tiers.size(); i++) {
                double upper = i < bounds.size() ? bounds.getDoubleValue(i) : Double.MAX_VALUE;
                double q = Math.max(0, Math.min(kwh, upper) - prev);
                if (q <= 0 && i > 0) break;
                double price = tiers.getJSONObject(i).getDoubleValue("price");
                rows.add(row(i + 1, "0" + (i + 1), tiers.getJSONObject(i).getString("name"), price, q));
                energy += r2(q * price);
                prev = upper;
            }
        } else {
            JSONArray tou = t.getJSONArray("tou");
            double left = kwh;
            for (int i = 0; i < tou.size(); i++) {
                JSONObject p = tou.getJSONObject(i);
                double q = i == tou.size() - 1 ? left : Math.round(kwh * p.getDoubleValue("share"));
                left -= q;
                rows.add(row(i + 1, p.getString("code"), p.getString("name"), p.getDoubleValue("price"), q));
                energy += r2(q * p.getDoubleValue("price"));
            }
        }
        double cap = t.containsKey("capPrice") ? r2(c.getDoubleValue("contractCap") * t.getDoubleValue("capPrice")) : 0;
        double pf = r2((energy + cap) * c.getDoubleValue("pfAdjRate"));
        JSONObject b = new JSONObject(true);
        b.put("amtYm", ym);
        b.put("kwh", kwh);
        b.put("energy", r2(energy));
        b.put("cap", cap);
        b.put("pf", pf);
        b.put("total", r2(energy + cap + pf));
        b.put("rows", rows);
        return b;
    }

    private static JSONObject row(int level, String code, String name, double price, double q) {
        JSONObject r = new JSONObject(true);
        r.put("levelNum", level);
        r.put("prcTcCode", code);
        r.put("elecTypeName", name);
        r.put("kwhPrc", price);
        r.put("settlePq", q);
        r.put("tAmt", r2(q * price));
        return r;
    }

    /** Billed months of the consumer from..to (yyyyMM, inclusive), oldest first. */
    List<JSONObject> bills(JSONObject c, String from, String to) {
        List<JSONObject> r = new ArrayList<>();
        for (YearMonth m = ym(from); !m.isAfter(ym(to)); m = m.plusMonths(1)) {
            String s = m.toString().replace("-", "");
            if (billed(s)) r.add(bill(c, s));
        }
        return r;
    }

    static YearMonth ym(String s) {
        return YearMonth.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)));
    }

    /** Meter reading (register units) at the end of month ym; share picks one time-of-use register. */
    double reading(JSONObject c, String ym, double share) {
        double sum = 0;
        for (JSONObject b : bills(c, ref.getString("billStart"), ym)) sum += b.getDoubleValue("kwh");
        return r2((c.getDoubleValue("meterBase") + sum / multipliers(c)) * share);
    }

    /** The meter of a metering point (an entry of the consumer's mpList). */
    static JSONObject meter(Object mp) {
        return ((JSONObject) mp).getJSONArray("dnList").getJSONObject(0);
    }

    /**
     * Sum of the multipliers of the account's meters: a point's share of the energy is its meter's
     * multiplier over this sum, so every meter's register moves by the energy over this sum.
     */
    static double multipliers(JSONObject c) {
        double tf = 0;
        for (Object mp : c.getJSONArray("mpList")) tf += meter(mp).getDoubleValue("tFactor");
        return tf;
    }

    /** Average energy price used for daily fee estimates. */
    double avgPrice(JSONObject c) {
        JSONObject t = tariff(c);
        if ("0".equals(t.getString("tsFlag"))) return t.getJSONArray("tiers").getJSONObject(0).getDoubleValue("price");
        double p = 0;
        for (Object o : t.getJSONArray("tou")) p += ((JSONObject) o).getDoubleValue("share") * ((JSONObject) o).getDoubleValue("price");
        return p;
    }

    /** Daily consumption of one day, from the month's usage and the weekday profile. */
    double dayUsage(JSONObject c, LocalDate d) {
        String ym = String.format("%04d%02d", d.getYear(), d.getMonthValue());
        double f = ref.getJSONArray("weekFactor").getDoubleValue(d.getDayOfWeek().getValue() - 1);
        return r2(usage(c, ym) / d.lengthOfMonth() * f);
    }
}
