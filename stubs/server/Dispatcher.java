/*
 * Answers each numbered app service call, plus file and contract uploads, from one shared State
 * object, and locks that State for the whole call. Service numbers outside KNOWN are refused
 * before any login check. Except for the PUBLIC codes and the special cases 30 and 43, each call
 * needs a login token that State resolves to a user. Staff approval calls (71 to 73) are accepted
 * only for the token that staff login (74) recorded.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement backend (stubs/server): one method per service code "szcdAppServiceNN". Each reply
 * is worked out from the request and the State; 1000 = done, 1001 = refused (returnMsg says why),
 * 1006 = no valid login token. data is never null.
 */
final class Dispatcher {
    private static final String MOBILE = "1\\d{10}";
    private static final Set<Integer> PUBLIC = new LinkedHashSet<>(java.util.Arrays.asList(1, 7, 8, 32, 33, 36, 37, 38, 41, 50, 56, 57));
    private static final Set<Integer> KNOWN = new LinkedHashSet<>(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 16, 18, 19,
            20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 50, 55, 56, 57, 58, 59,
            64, 65, 66, 68, 69, 70, 71, 72, 73, 74, 75));
    private static final String DOWNLOAD = State.BASE + "/gateway/chendian_service/upLoadOrDownLoad/downLoadFile";

    private final State s;

    Dispatcher(State s) {
        this.s = s;
    }

    /** A decrypted reply: returnCode, returnMsg, data, result; raw replaces it all (svc 43), top adds top-level keys. */
    static final class Reply {
        int code = 1000, result = 1;
        String msg = "成功", raw;
        Object data = new JSONObject();
        JSONObject top;

        String json() {
            if (raw != null) return raw;
            JSONObject j = new JSONObject(true);
            j.put("returnCode", code);
            j.put("returnMsg", msg);
            j.put("data", data == null ? new JSONObject() : data);
            j.put("result", result);
            if (top != null) j.putAll(top);
            return j.toJSONString();
        }
    }

    static Reply ok(String msg, Object data) {
        Reply r = new Reply();
        r.msg = msg;
        if (data != null) r.data = data;
        return r;
    }

    static Reply fail(String msg) {
        Reply r = new Reply();
        r.code = 1001;
        r.result = 0;
        r.msg = msg;
        return r;
    }

    static Reply relogin() {
        Reply r = fail("登录已失效，请重新登录");
        r.code = 1006;
        return r;
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        a.addAll(java.util.Arrays.asList(items));
        return a;
    }

    static String str(JSONObject d, String... keys) {
        for (String k : keys) {
            Object v = d.get(k);
            if (v != null && !v.toString().trim().isEmpty()) return v.toString().trim();
        }
        return "";
    }

    private static int num(JSONObject d, String key, int def) {
        try {
            int v = Integer.parseInt(str(d, key));
            return v > 0 ? v : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String kwh(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : State.s2(v);
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static JSONObject page(List<JSONObject> all, JSONObject d, int defSize) {
        int index = num(d, "pageIndex", 1), size = num(d, "pageSize", defSize);
        int from = Math.min((index - 1) * size, all.size());
        return o("pageIndex", index, "dataList", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + size, all.size())))));
    }

    // ---- entry points ------------------------------------------------------------------------

    Reply handle(String serviceCode, JSONObject d, String token) {
        synchronized (s) {
            int n;
            try {
                n = Integer.parseInt(String.valueOf(serviceCode).replace("szcdAppService", ""));
            } catch (NumberFormatException e) {
                return fail("未知的服务编码" + serviceCode);
            }
            if (!KNOWN.contains(n)) return fail("暂不支持该业务（" + serviceCode + "）");
            if (d == null) d = new JSONObject();
            State.User u = s.userByToken(token);
            if (n == 30 && u == null && token != null && !token.isEmpty()) return relogin();
            if (n == 43 && u == null) return raw("{}");
            if (u == null && n != 30 && n != 43 && !PUBLIC.contains(n)) return relogin();
            switch (n) {
                case 1: return register(d);
                case 2: return certify(u, d);
                case 3: return bind(u, d);
                case 4: return payOrder(u, d);
                case 5: return setPassword(u, d);
                case 6: return unbind(u, d);
                case 7: return login(d);
                case 8: return codeTable(d);
                case 11: return searchConsumer(d);
                case 12: return changeMobile(u, d);
                case 13: return nickname(u, d);
                case 16: return logout(token);
                case 18: return submitApplication(u, d);
                case 19: return applications(u, d);
                case 20: return archive(u, d);
                case 21: return d.containsKey("operType") || d.containsKey("userGuid") ? bindings(u) : householderIdentity(u, d);
                case 22: return dailyUsage(u, d);
                case 23: return yearBills(u, d);
                case 24: return monthBill(u, d);
                case 25: return paymentRecords(u, d);
                case 26: return invoices(u, d);
                case 27: return waterAndElec(d);
                case 28: return messages(u, d);
                case 29: return readMessage(u, d);
                case 30: return home(u);
                case 31: return householder(u, d);
                case 32: return sendCode(d);
                case 33: return ok("查询成功", o("dataList", s.ref.getJSONArray("areas")));
                case 35: return capacity(u, d);
                case 36: return ok("查询成功", o("dataList", s.ref.getJSONArray("outlets")));
                case 37: return adverts(d);
                case 38: return documents(d);
                case 39: return householdMembers(u);
                case 40: return checkCode(u, d);
                case 41: return forgetPassword(d);
                case 42: return queryPassword(u, d);
                case 43: return push(u);
                case 44: return menus(u);
                case 45: return saveMenus(u, d);
                case 50: return version(d);
                case 55: return payList(u, d);
                case 56: return loginCode(d);
                case 57: return codeLogin(d);
                case 58: return addPayList(u, d);
                case 59: return removePayList(u, d);
                case 64: return inviteRank(u);
                case 65: return rankList(d);
                case 66: return application(u, d, token);
                case 68: return transCode(u, d);
                case 69: return transUsers(d);
                case 70: return transApply(u, d);
                case 71: return approvals(d, token);
                case 72: return saveApproval(d, token);
                case 73: return commitApproval(d, token);
                case 74: return staffLogin(d, token);
                case 75: return closeAccount(u, d);
                default: return fail("暂不支持该业务（" + serviceCode + "）");
            }
        }
    }

    private static Reply raw(String text) {
        Reply r = new Reply();
        r.raw = text;
        return r;
    }

    /** One uploaded part: file name as sent ("emploi+name"), content type, bytes. */
    static final class Part {
        String name, fileName, type;
        byte[] bytes;
    }

    /** uploadFileList: every file part is stored; the purpose (fileemploi) is the text before the first '+'. */
    Reply upload(String token, List<Part> parts) {
        synchronized (s) {
            State.User u = s.userByToken(token);
            if (u == null) return relogin();
            JSONArray rows = new JSONArray();
            for (Part p : parts) {
                if (p.fileName == null) continue;
                if (p.bytes.length == 0) return fail("上传的文件为空");
                int plus = p.fileName.indexOf('+');
                String emploi = plus < 0 ? "" : p.fileName.substring(0, plus).trim();
                String name = plus < 0 ? p.fileName.trim() : p.fileName.substring(plus + 1).trim();
                State.StoredFile f = store(u, emploi, name, p);
                if ("60".equals(emploi)) u.avatar = f.id;
                rows.add(o("fileId", f.id, "fileemploi", emploi));
            }
            if (rows.isEmpty()) return fail("未收到上传文件");
            return ok("上传成功", o("dataList", rows));
        }
    }

    /** contractFile: a signed contract PDF. */
    Reply uploadContract(String token, List<Part> parts) {
        synchronized (s) {
            State.User u = s.userByToken(token);
            if (u == null) return relogin();
            State.StoredFile f = null;
            for (Part p : parts) {
                if (p.fileName != null && p.bytes.length > 0) f = store(u, "contract", p.fileName.trim(), p);
            }
            if (f == null) return fail("未收到合同文件");
            return ok("上传成功", o("file", f.id));
        }
    }

    private State.StoredFile store(State.User u, String emploi, String name, Part p) {
        State.StoredFile f = new State.StoredFile();
        f.id = s.nextId("F");
        f.owner = u.guid;
        f.emploi = emploi;
        f.name = name;
        f.type = p.type == null ? "application/octet-stream" : p.type;
        f.bytes = p.bytes;
        s.files.put(f.id, f);
        return f;
    }

    // ---- account -----------------------------------------------------------------------------

    private static boolean passwordOk(String p) {
        return p.matches("(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,18}");
    }

    private Reply register(JSONObject d) {
        String mobile = str(d, "userMobile", "mobileNumber"), code = str(d, "userYzm", "verifiedCode");
        String pwd = str(d, "logonPwd", "userPassWord"), invite = str(d, "invitationCode");
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        if (code.isEmpty()) return fail("请输入验证码");
        if (!passwordOk(pwd)) return fail("密码须为6-18位字母和数字的组合");
        if (s.userByMobile(mobile) != null) return fail("该手机号已注册，请直接登录");
        State.User inviter = invite.isEmpty() ? null : s.userByCode(invite);
        if (!invite.isEmpty() && inviter == null) return fail("邀请码不存在");
        if (!s.useCode(mobile, "01", code)) return fail("验证码错误或已失效");
        State.User u = s.newUser(mobile, pwd, inviter == null ? "" : inviter.ownCode);
        s.message(u.guid, "01", "注册成功", "欢迎注册，绑定户号后即可查询电费、在线缴费和办理业务。");
        if (inviter != null) s.message(inviter.guid, "01", "邀请成功", "您邀请的用户" + mask(mobile) + "已完成注册。");
        return ok("注册成功", null);
    }

    private JSONObject loginData(State.User u, String token) {
        List<State.Binding> bs = s.bindingsOf(u.guid);
        State.Binding first = bs.isEmpty() ? null : bs.get(0);
        State.StoredFile avatar = u.avatar == null ? null : s.files.get(u.avatar);
        return o("userGuid", u.guid, "loginId", token, "consNo", first == null ? "" : first.consNo, "userNickName", u.nickname,
                "fileId", u.avatar == null ? "" : DOWNLOAD + "?fileemploi=60&fileId=" + u.avatar, "fileSize", avatar == null ? "0" : String.valueOf(avatar.bytes.length),
                "isAuth", u.auth ? "1" : "0", "isHuzhu", first != null && "1".equals(first.huzhu) ? "1" : "0",
                "invitationCode", u.ownCode, "yqInvitationCode", u.inviter, "flag", s.isStaffMobile(u.mobile) ? "1" : "0",
                "authName", u.auth ? u.authName : "");
    }

    private Reply login(JSONObject d) {
        String mobile = str(d, "mobileNumber", "userMobile"), pwd = str(d, "userPassWord", "passWord");
        if (mobile.isEmpty()) return fail("请输入手机号码");
        if (pwd.isEmpty()) return fail("请输入密码");
        State.User u = s.userByMobile(mobile);
        if (u == null) return fail("该手机号未注册");
        if (!u.password.equals(pwd)) return fail("密码错误");
        return ok("登录成功", loginData(u, s.login(u)));
    }

    private Reply loginCode(JSONObject d) {
        String mobile = str(d, "userMobile", "mobileNumber");
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        if (s.userByMobile(mobile) == null) return fail("该手机号未注册，请先注册");
        s.smsCode(mobile, "login");
        return ok("验证码已发送", o());
    }

    private Reply codeLogin(JSONObject d) {
        String mobile = str(d, "userMobile", "mobileNumber"), code = str(d, "userYzm", "verifiedCode");
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        if (code.isEmpty()) return fail("请输入验证码");
        State.User u = s.userByMobile(mobile);
        if (u == null) return fail("该手机号未注册，请先注册");
        if (!s.useCode(mobile, "login", code)) return fail("验证码错误或已失效");
        return ok("登录成功", loginData(u, s.login(u)));
    }

    private Reply sendCode(JSONObject d) {
        String mobile = str(d, "userMobile", "mobileNumber"), type = str(d, "yzmType");
        if (type.isEmpty()) type = "01";
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        if (!type.equals("01") && !type.equals("02")) return fail("验证码类型错误");
        s.smsCode(mobile, type);
        return ok("验证码已发送", o());
    }

    private Reply checkCode(State.User u, JSONObject d) {
        String mobile = str(d, "userMobile"), code = str(d, "verifiedCode", "userYzm");
        if (mobile.isEmpty()) mobile = u.mobile;
        if (code.isEmpty()) return fail("请输入验证码");
        if (!s.useCode(mobile, "02", code) && !s.useCode(mobile, "01", code)) return fail("验证码错误或已失效");
        return ok("验证通过", null);
    }

    private Reply forgetPassword(JSONObject d) {
        String mobile = str(d, "userMobile", "mobileNumber"), code = str(d, "verifiedCode", "userYzm");
        String pwd = str(d, "newPassWord", "userPass");
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        State.User u = s.userByMobile(mobile);
        if (u == null) return fail("该手机号未注册");
        if (code.isEmpty()) return fail("请输入验证码");
        if (!passwordOk(pwd)) return fail("密码须为6-18位字母和数字的组合");
        if (!s.useCode(mobile, "01", code)) return fail("验证码错误或已失效");
        u.password = pwd;
        s.endSessions(u.guid);
        return ok("密码重置成功，请登录", null);
    }

    private Reply setPassword(State.User u, JSONObject d) {
        String pwd = str(d, "newPassWord"), code = str(d, "verifiedCode"), old = str(d, "userPass");
        if (!passwordOk(pwd)) return fail("密码须为6-18位字母和数字的组合");
        if (!code.isEmpty()) {
            String mobile = str(d, "userMobile");
            if (!mobile.isEmpty() && !mobile.equals(u.mobile)) return fail("手机号与当前账号不一致");
            if (!s.useCode(u.mobile, "01", code)) return fail("验证码错误或已失效");
        } else if (!old.isEmpty()) {
            if (!old.equals(u.password)) return fail("原密码错误");
        } else {
            return fail("请输入验证码或原密码");
        }
        if (pwd.equals(u.password)) return fail("新密码不能与原密码相同");
        u.password = pwd;
        return ok("密码修改成功", null);
    }

    private Reply changeMobile(State.User u, JSONObject d) {
        String mobile = str(d, "userMobile"), code = str(d, "userYzm", "verifiedCode");
        if (!mobile.matches(MOBILE)) return fail("请输入正确的手机号码");
        if (mobile.equals(u.mobile)) return fail("新手机号与原手机号相同");
        if (s.userByMobile(mobile) != null) return fail("该手机号已被其他账号使用");
        if (code.isEmpty()) return fail("请输入验证码");
        if (!s.useCode(mobile, "02", code) && !s.useCode(mobile, "01", code)) return fail("验证码错误或已失效");
        u.mobile = mobile;
        return ok("手机号修改成功", null);
    }

    private Reply nickname(State.User u, JSONObject d) {
        String name = str(d, "userNickName", "userNickname", "nickName", "nickname", "userName");
        if (name.isEmpty()) return fail("请输入昵称");
        if (name.length() > 16) return fail("昵称不能超过16个字");
        u.nickname = name;
        return ok("昵称修改成功", null);
    }

    private Reply logout(String token) {
        s.sessions.remove(token);
        s.staffLogins.remove(token);
        return ok("已退出登录", null);
    }

    private static boolean idNumberOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Reply certify(State.User u, JSONObject d) {
        String name = str(d, "authName"), id = str(d, "authCode").toUpperCase();
        if (name.isEmpty()) return fail("请输入真实姓名");
        if (!idNumberOk(id)) return fail("身份证号码格式不正确");
        boolean front = false, back = false;
        for (State.StoredFile f : s.files.values()) {
            if (!f.owner.equals(u.guid)) continue;
            front |= "61".equals(f.emploi);
            back |= "62".equals(f.emploi);
        }
        if (!front || !back) return fail("请先上传身份证正反面照片");
        for (State.User o : s.users.values()) {
            if (o != u && o.active && o.auth && id.equals(o.authCode)) return fail("该身份证已被其他账号认证");
        }
        u.auth = true;
        u.authName = name;
        u.authCode = id;
        s.message(u.guid, "01", "实名认证成功", "您已完成实名认证，可以办理用电业务。");
        return ok("实名认证成功", null);
    }

    private Reply closeAccount(State.User u, JSONObject d) {
        String mobile = str(d, "userMobile"), pwd = str(d, "passWord", "userPassWord"), code = str(d, "userYzm", "verifiedCode");
        if (!mobile.equals(u.mobile)) return fail("手机号与当前账号不一致");
        if (!pwd.equals(u.password)) return fail("密码错误");
        if (code.isEmpty()) return fail("请输入验证码");
        if (!s.useCode(mobile, "01", code)) return fail("验证码错误或已失效");
        u.active = false;
        s.bindings.removeIf(b -> b.guid.equals(u.guid));
        s.payList.removeIf(p -> p[0].equals(u.guid));
        s.endSessions(u.guid);
        return ok("账号已注销", null);
    }

    // ---- accounts (bindings) -----------------------------------------------------------------

    private JSONObject bindingRow(State.Binding b) {
        JSONObject c = s.consumer(b.consNo);
        State.User owner = s.users.get(b.guid);
        JSONArray dep = new JSONArray();
        double maxPq = 0, maxAmt = 0;
        for (JSONObject bill : s.bills(c, YearMonth.now().minusMonths(6).toString().replace("-", ""), State.lastBilled())) {
            double pq = bill.getDoubleValue("kwh"), amt = bill.getDoubleValue("total");
            dep.add(o("amtYm", bill.getString("amtYm"), "settlePq", kwh(pq), "sumTamt", State.s2(amt)));
            maxPq = Math.max(maxPq, pq);
            maxAmt = Math.max(maxAmt, amt);
        }
        return o("consNo", b.consNo, "consName", c.getString("consName"), "elecAddr", c.getString("elecAddr"), "isHuzhu", b.huzhu,
                "consSortCode", c.getString("consSortCode"), "userMobile", owner.mobile, "userGuid", owner.guid,
                "prepayBal", s.balance(b.consNo).toPlainString(), "settlePqMax", maxPq, "sumTamtMax", maxAmt, "eleDepList", dep);
    }

    private Reply bindings(State.User u) {
        JSONArray rows = new JSONArray();
        for (State.Binding b : s.bindingsOf(u.guid)) rows.add(bindingRow(b));
        return ok("查询成功", o("dataList", rows));
    }

    private Reply searchConsumer(JSONObject d) {
        String key = str(d, "consNo", "certNo");
        if (key.isEmpty()) return fail("请输入户号或证件号码");
        JSONArray rows = new JSONArray();
        for (JSONObject c : s.findConsumers(key)) rows.add(o("consNo", c.getString("consNo"), "consName", c.getString("consName"), "elecAddr", c.getString("elecAddr")));
        if (rows.isEmpty()) return fail("未查询到相关户号");
        return ok("查询成功", o("dataList", rows));
    }

    private Reply bind(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        if (s.consumer(consNo) == null) return fail("户号不存在");
        if (s.binding(u.guid, consNo) != null) return fail("该户号已绑定");
        if (s.bindingsOf(u.guid).size() >= 5) return fail("每个账号最多绑定5个户号");
        s.bind(u.guid, consNo, "0");
        return ok("绑定成功", null);
    }

    private Reply unbind(State.User u, JSONObject d) {
        String consNo = str(d, "consNo"), target = str(d, "userGuid");
        if (target.isEmpty()) target = u.guid;
        State.Binding b = s.binding(target, consNo);
        if (b == null) return fail("未找到该户号的绑定关系");
        if (!target.equals(u.guid)) {
            State.Binding mine = s.binding(u.guid, consNo);
            if (mine == null || !"1".equals(mine.huzhu)) return fail("只有户主可以解除其他用户的绑定");
            s.message(target, "01", "户号解绑通知", "户主已解除您与户号" + consNo + "的绑定。");
        }
        s.bindings.remove(b);
        return ok("解绑成功", null);
    }

    private Reply householderIdentity(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        JSONObject c = s.consumer(consNo);
        if (c == null) return fail("户号不存在");
        if (s.binding(u.guid, consNo) == null) return fail("您未绑定该户号");
        State.Binding h = s.householder(consNo);
        State.User hu = h == null ? null : s.users.get(h.guid);
        if (hu != null && hu.auth) return ok("查询成功", o("authName", hu.authName, "authCode", hu.authCode));
        return ok("查询成功", o("authName", c.getString("consName"), "authCode", c.getString("certNo")));
    }

    private Reply householder(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        JSONObject c = s.consumer(consNo);
        State.Binding b = s.binding(u.guid, consNo);
        if (c == null || b == null) return fail("请先绑定该户号");
        if ("1".equals(b.huzhu)) return fail("您已是该户号的户主");
        if (!u.auth) return fail("请先完成实名认证");
        if (!u.authName.equals(c.getString("consName")) && !u.authCode.equalsIgnoreCase(c.getString("certNo"))) {
            return fail("实名信息与户主信息不一致，无法认证");
        }
        if (s.householder(consNo) != null) return fail("该户号已有户主");
        b.huzhu = "1";
        s.message(u.guid, "01", "户主认证成功", "您已成为户号" + consNo + "的户主。");
        return ok("户主认证成功", null);
    }

    private Reply householdMembers(State.User u) {
        JSONArray rows = new JSONArray();
        for (State.Binding mine : s.bindingsOf(u.guid)) {
            if (!"1".equals(mine.huzhu)) continue;
            JSONObject c = s.consumer(mine.consNo);
            for (State.Binding b : s.bindings) {
                if (!b.consNo.equals(mine.consNo) || b.guid.equals(u.guid)) continue;
                rows.add(o("consName", c.getString("consName"), "consNo", b.consNo, "elecAddr", c.getString("elecAddr"),
                        "userMobile", s.users.get(b.guid).mobile, "userGuid", b.guid, "isHuzhu", b.huzhu));
            }
        }
        return ok("查询成功", o("dataList", rows));
    }

    /** Consumer record of consNo if the user has it bound, else null. */
    private JSONObject bound(State.User u, String consNo) {
        return s.binding(u.guid, consNo) == null ? null : s.consumer(consNo);
    }

    private Reply capacity(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        return ok("查询成功", o("contractCap", c.getString("contractCap"), "runCap", c.getString("runCap")));
    }

    private Reply queryPassword(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        String consNo = c.getString("consNo"), type = str(d, "typeCode");
        if ("0".equals(type)) return ok("查询成功", o("password", s.queryPwds.get(consNo)));
        if (!"1".equals(type)) return fail("操作类型错误");
        if (!str(d, "oldPassword").equals(s.queryPwds.get(consNo))) return fail("原查询密码错误");
        String pwd = str(d, "newPassword");
        if (!pwd.matches("\\d{6}")) return fail("查询密码须为6位数字");
        s.queryPwds.put(consNo, pwd);
        return ok("查询密码修改成功", null);
    }

    // ---- consumption and bills ---------------------------------------------------------------

    private Reply archive(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        return ok("查询成功", o("consName", c.getString("consName"), "consNo", c.getString("consNo"),
                "contractCap", c.getString("contractCap"), "elecAdde", c.getString("elecAddr"),
                "elecTypeCode", c.getString("elecTypeCode"), "lineName", c.getString("lineName"), "lineinMode", c.getString("lineinMode"),
                "orgName", c.getString("orgName"), "subsName", c.getString("subsName"), "voltCode", c.getString("voltCode"),
                "psList", c.getJSONArray("psList"), "mpList", c.getJSONArray("mpList"), "csList", c.getJSONArray("csList")));
    }

    private Reply dailyUsage(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(d, "thisYmdStart"));
            to = LocalDate.parse(str(d, "thisYmdEnd"));
        } catch (Exception e) {
            return fail("查询日期格式不正确");
        }
        if (to.isBefore(from)) return fail("结束日期不能早于开始日期");
        if (ChronoUnit.DAYS.between(from, to) > 62) return fail("查询范围不能超过两个月");
        JSONArray rows = new JSONArray();
        double price = s.avgPrice(c);
        for (LocalDate day = from.minusDays(1); !day.isAfter(to); day = day.plusDays(1)) {
            rows.add(o("Xdata", day.toString(), "Ydata2", State.r2(s.dayUsage(c, day) * price)));
        }
        return ok("查询成功", o("queryDataList", rows));
    }

    private Reply yearBills(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        String ym = str(d, "amtYm").replaceAll("\\D", "");
        String year = ym.length() >= 4 ? ym.substring(0, 4) : State.lastBilled().substring(0, 4);
        List<JSONObject> bills = s.bills(c, year + "01", year + "12");
        JSONArray months = new JSONArray(), tiers = new JSONArray();
        double max = 0;
        boolean tiered = "0".equals(s.tariff(c).getString("tsFlag"));
        for (JSONObject b : bills) {
            double pq = b.getDoubleValue("kwh"), amt = b.getDoubleValue("total");
            months.add(o("amtYm", b.getString("amtYm"), "tAmt", amt, "settlePq", pq, "queryMothDesList", b.getJSONArray("rows")));
            for (Object o : b.getJSONArray("rows")) {
                JSONObject r = (JSONObject) o;
                tiers.add(o("amtYm", b.getString("amtYm"), "levelNum", r.getIntValue("levelNum"), "prcTcCode", r.getString("prcTcCode"),
                        "settlePq", tiered && r.getIntValue("levelNum") == 1 ? pq : r.getDoubleValue("settlePq")));
            }
            max = Math.max(max, pq);
        }
        return ok("查询成功", o("consName", c.getString("consName"), "consNo", c.getString("consNo"), "elecAddr", c.getString("elecAddr"),
                "tsFlag", s.tariff(c).getString("tsFlag"), "maxSettlePq", max, "sumMonthList", months, "queryJietiList", tiers));
    }

    private Reply monthBill(State.User u, JSONObject d) {
        JSONObject c = bound(u, str(d, "consNo"));
        if (c == null) return fail("您未绑定该户号");
        String ym = str(d, "amtYm").replaceAll("\\D", "");
        if (!s.billed(ym)) return fail("该月份暂无账单");
        JSONObject b = s.bill(c, ym);
        String prev = State.ym(ym).minusMonths(1).toString().replace("-", "");
        JSONArray monthl = new JSONArray(), property = new JSONArray(), points = new JSONArray();
        if ("0".equals(s.tariff(c).getString("tsFlag"))) {
            for (Object o : b.getJSONArray("rows")) {
                JSONObject r = (JSONObject) o;
                monthl.add(o("codeType", r.getString("elecTypeName"), "kwhPrc", r.getString("kwhPrc"), "settlePq", kwh(r.getDoubleValue("settlePq")),
                        "tAmt", State.s2(r.getDoubleValue("tAmt"))));
            }
            property.add(o("assetNo", c.getString("meterId"), "tFactor", c.getString("tFactor"),
                    "lastMrNum", State.s2(s.reading(c, prev, 1)), "thisRead", State.s2(s.reading(c, ym, 1)),
                    "thisReadPq", kwh(b.getDoubleValue("kwh")), "readTypeCode", "有功总"));
        } else {
            // The month's energy is shared between the account's metering points in proportion to
            // their meters' multipliers; the last point takes what is left of each part and the
            // capacity charge is the first (settlement) point's, so the points add up to the bill.
            JSONObject t = s.tariff(c);
            JSONArray tou = t.getJSONArray("tou"), rows = b.getJSONArray("rows"), mps = c.getJSONArray("mpList");
            double[] pqLeft = new double[tou.size()], amtLeft = new double[tou.size()];
            for (int j = 0; j < tou.size(); j++) {
                pqLeft[j] = rows.getJSONObject(j).getDoubleValue("settlePq");
                amtLeft[j] = rows.getJSONObject(j).getDoubleValue("tAmt");
            }
            double pfLeft = b.getDoubleValue("pf"), multipliers = State.multipliers(c);
            for (int i = 0; i < mps.size(); i++) {
                JSONObject dn = State.meter(mps.get(i));
                boolean last = i == mps.size() - 1;
                double share = dn.getDoubleValue("tFactor") / multipliers, pq = 0, amt = i == 0 ? b.getDoubleValue("cap") : 0;
                String mpNo = "MP" + c.getString("consNo") + (i + 1), assetNo = dn.getString("barCode");
                JSONArray jfpg = new JSONArray(), kinds = new JSONArray();
                for (int j = 0; j < tou.size(); j++) {
                    JSONObject r = rows.getJSONObject(j);
                    double q = last ? pqLeft[j] : Math.round(r.getDoubleValue("settlePq") * share);
                    double a = last ? State.r2(amtLeft[j]) : State.r2(q * r.getDoubleValue("kwhPrc"));
                    pqLeft[j] -= q;
                    amtLeft[j] -= a;
                    pq += q;
                    amt += a;
                    double touShare = tou.getJSONObject(j).getDoubleValue("share");
                    jfpg.add(o("prcTsCode", r.getString("elecTypeName"), "kwhPrc", r.getString("kwhPrc"), "thisReadPq", kwh(q), "tAmt", State.s2(a)));
                    kinds.add(o("readTypeCode", r.getString("elecTypeName"), "lastMrNum", State.s2(s.reading(c, prev, touShare)),
                            "thisRead", State.s2(s.reading(c, ym, touShare)), "thisReadPq", kwh(q)));
                }
                double pf = last ? State.r2(pfLeft) : State.r2(amt * c.getDoubleValue("pfAdjRate"));
                pfLeft -= pf;
                JSONArray cap = i > 0 ? arr() : arr(o("typeCode", "按容量计收", "capPrc", t.getString("capPrice"),
                        "capBaValue", c.getString("contractCap"), "capBa", State.s2(b.getDoubleValue("cap"))));
                JSONObject pfRow = o("typeCode", "功率因数调整电费", "actualPf", c.getString("powerFactor"), "pfStdCode", t.getString("pfStd"),
                        "pfAdjAmt", State.s2(pf));
                points.add(o("mpNo", mpNo, "assetNo", assetNo, "sumThisReadPq", kwh(pq), "sumAmt", State.s2(amt + pf),
                        "jfpgList", jfpg, "lsjyList", arr(), "tbList", arr(), "jbList", cap, "ltList", arr(pfRow),
                        "dnList", arr(o("assetNo", assetNo, "tFactor", dn.getString("tFactor"))), "leibieList", kinds));
            }
        }
        return ok("查询成功", o("consName", c.getString("consName"), "consNo", c.getString("consNo"), "elecAddr", c.getString("elecAddr"),
                "tAmt", State.s2(b.getDoubleValue("total")), "settlePq", kwh(b.getDoubleValue("kwh")),
                "thisYMD", State.ym(ym).atEndOfMonth().toString(), "orgName", c.getString("orgName"), "tsFlag", s.tariff(c).getString("tsFlag"),
                "monthlList", monthl, "propertyDetailList", property, "monthJiliangList", points));
    }

    // ---- payments ----------------------------------------------------------------------------

    private Reply payList(State.User u, JSONObject d) {
        List<JSONObject> rows = new ArrayList<>();
        for (State.Binding b : s.bindingsOf(u.guid)) rows.add(payRow(b.consNo, "1"));
        for (String[] p : s.payList) if (p[0].equals(u.guid) && s.binding(u.guid, p[1]) == null) rows.add(payRow(p[1], "0"));
        return ok("查询成功", page(rows, d, 10));
    }

    private JSONObject payRow(String consNo, String bound) {
        JSONObject c = s.consumer(consNo);
        return o("consName", c.getString("consName"), "consNo", consNo, "elecAddr", c.getString("elecAddr"),
                "prepayBal", s.balance(consNo).toPlainString(), "binDin", bound);
    }

    private Reply addPayList(State.User u, JSONObject d) {
        String key = str(d, "consNo");
        if (key.isEmpty()) return fail("请输入户号或证件号码");
        List<JSONObject> found = s.findConsumers(key);
        if (found.isEmpty()) return fail("未查询到户号信息");
        JSONArray rows = new JSONArray();
        for (JSONObject c : found) {
            String consNo = c.getString("consNo");
            if (s.binding(u.guid, consNo) != null || s.inPayList(u.guid, consNo)) continue;
            s.payList.add(new String[]{u.guid, consNo});
            rows.add(payRow(consNo, "0"));
        }
        if (rows.isEmpty()) return fail("该户号已在缴费列表中");
        return ok("添加成功", o("dataList", rows));
    }

    private Reply removePayList(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        if (s.binding(u.guid, consNo) != null) return fail("已绑定的户号不能从缴费列表删除");
        if (!s.payList.removeIf(p -> p[0].equals(u.guid) && p[1].equals(consNo))) return fail("缴费列表中没有该户号");
        return ok("删除成功", null);
    }

    private Reply payOrder(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        if (s.consumer(consNo) == null) return fail("户号不存在");
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(d, "payMoney"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的缴费金额");
        }
        if (amount.scale() > 2) return fail("缴费金额最多两位小数");
        if (amount.compareTo(new BigDecimal(5)) < 0 || amount.compareTo(new BigDecimal(100000)) > 0) return fail("缴费金额须在5至100000元之间");
        State.Order order = new State.Order();
        order.no = s.nextId("PO");
        order.guid = u.guid;
        order.consNo = consNo;
        order.amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        s.orders.put(order.no, order);
        // The cashier link goes to a reserved example host on Server.PORT rather than to a real
        // payment provider's cashier page, so the app is sent to a page this stub serves.
        return ok("下单成功", o("url", "http://gateway.example:" + Server.PORT + "/pay/cashier?orderNo=" + order.no));
    }

    private Reply paymentRecords(State.User u, JSONObject d) {
        String consNo = str(d, "consNo");
        Set<String> accounts = new LinkedHashSet<>();
        if (!consNo.isEmpty()) {
            if (s.binding(u.guid, consNo) == null && !s.inPayList(u.guid, consNo)) return fail("您未绑定该户号");
            accounts.add(consNo);
        } else {
            for (State.Binding b : s.bindingsOf(u.guid)) accounts.add(b.consNo);
            for (String[] p : s.payList) if (p[0].equals(u.guid)) accounts.add(p[1]);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (String acc : accounts) {
            for (State.Order o : s.orders.values()) {
                if (o.consNo.equals(acc) && "paid".equals(o.status)) {
                    rows.add(o("payName", o.payName, "rcvAmt", o.amount.toPlainString(), "chargeDate", State.time(o.paid)));
                }
            }
            for (Object p : s.consumer(acc).getJSONArray("payments")) rows.add((JSONObject) p);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("chargeDate")).reversed());
        return ok("查询成功", page(rows, d, 10));
    }

    private Reply invoices(State.User u, JSONObject d) {
        List<JSONObject> rows = new ArrayList<>();
        for (State.Msg m : s.messagesOf(u.guid)) if (m.kplsh != null) rows.add(msgRow(m));
        return ok("查询成功", page(rows, d, 10));
    }

    private Reply waterAndElec(JSONObject d) {
        // The joint water and electricity form opens on a reserved example host on Server.PORT
        // rather than on the real service's site.
        String url = "http://www.service-host.example:" + Server.PORT + "/cdapp/sdlhbz.html";
        if (str(d, "applyUnit").isEmpty()) return ok("查询成功", o("url", url));
        // 下一步 sends the filled form: it is kept, and the page opened for it shows it
        String no = s.nextId("SD");
        s.jointApplies.put(no, d);
        return ok("提交成功", o("url", url + "?no=" + no));
    }

    // ---- messages, home, menus ---------------------------------------------------------------

    private static JSONObject msgRow(State.Msg m) {
        return o("messageId", m.id, "messageTitle", m.title, "messageContent", m.content, "creationTime", State.time(m.time),
                "messageRead", m.read ? "02" : "01", "kplsh", m.kplsh, "kprq", m.kprq, "jine", m.jine);
    }

    private Reply messages(State.User u, JSONObject d) {
        String type = str(d, "messageType");
        List<JSONObject> rows = new ArrayList<>();
        for (State.Msg m : s.messagesOf(u.guid)) if (type.isEmpty() || "00".equals(type) || type.equals(m.type)) rows.add(msgRow(m));
        return ok("查询成功", page(rows, d, 10));
    }

    private Reply readMessage(State.User u, JSONObject d) {
        String id = str(d, "messageId");
        for (State.Msg m : s.messages) {
            if (m.id.equals(id) && m.guid.equals(u.guid)) {
                m.read = true;
                return ok("操作成功", null);
            }
        }
        return fail("消息不存在");
    }

    private Reply push(State.User u) {
        for (State.Msg m : s.messages) {
            if (m.guid.equals(u.guid) && !m.pushed) {
                m.pushed = true;
                Reply r = ok("成功", null);
                r.top = o("messageId", m.id, "messageTitle", m.title, "messageContent", m.content);
                return r;
            }
        }
        return raw("{}");
    }

    private JSONArray adverts(String loca) {
        JSONArray rows = new JSONArray();
        for (Object o : s.ref.getJSONArray("adverts")) {
            JSONObject a = (JSONObject) o;
            if (!a.getString("dvaLoca").equals(loca) || !"01".equals(a.getString("status"))) continue;
            rows.add(o("dvaName", a.getString("dvaName"), "dvaPhoto", s.url("files/img/" + a.getString("dvaPhoto") + ".png"),
                    "dvaUrl", s.url("cdapp/" + a.getString("dvaUrl"))));
        }
        return rows;
    }

    private Reply adverts(JSONObject d) {
        return ok("查询成功", o("dataList", adverts(str(d, "dvaLoca"))));
    }

    private List<String> menuCodes(State.User u) {
        List<String> codes = u == null ? null : s.menus.get(u.guid);
        return codes != null ? codes : s.ref.getJSONArray("defaultMenus").toJavaList(String.class);
    }

    private JSONObject menuEntry(JSONObject m, boolean checked) {
        return o("menuCode", m.getString("menuCode"), "menuName", m.getString("menuName"),
                "menuIcon", s.url("files/img/menu_" + m.getString("menuCode") + ".png"), "menuStatus", "01",
                "menuPathAndroid", m.getString("menuPathAndroid"), "checked", checked);
    }

    private JSONObject catalogue(String code) {
        for (Object o : s.ref.getJSONArray("menus")) if (((JSONObject) o).getString("menuCode").equals(code)) return (JSONObject) o;
        return null;
    }

    private JSONArray chosenMenus(State.User u) {
        JSONArray rows = new JSONArray();
        for (String code : menuCodes(u)) rows.add(menuEntry(catalogue(code), true));
        return rows;
    }

    private Reply menus(State.User u) {
        List<String> chosen = menuCodes(u);
        JSONArray rest = new JSONArray();
        for (Object o : s.ref.getJSONArray("menus")) {
            if (!chosen.contains(((JSONObject) o).getString("menuCode"))) rest.add(menuEntry((JSONObject) o, false));
        }
        return ok("查询成功", o("cyList", chosenMenus(u), "ncyList", rest));
    }

    private Reply saveMenus(State.User u, JSONObject d) {
        JSONArray list = d.getJSONArray("menuList");
        List<String> codes = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                String code = o instanceof JSONObject ? str((JSONObject) o, "menuCode") : "";
                if (catalogue(code) != null && !codes.contains(code)) codes.add(code);
            }
        }
        s.menus.put(u.guid, codes);
        return ok("保存成功", null);
    }

    private Reply home(State.User u) {
        JSONArray news = new JSONArray(), accounts = new JSONArray();
        if (u != null) {
            List<State.Msg> list = s.messagesOf(u.guid);
            if (!list.isEmpty()) news.add(o("messageTitle", list.get(0).title, "messageContent", list.get(0).content));
            for (State.Binding b : s.bindingsOf(u.guid)) accounts.add(bindingRow(b));
        }
        return ok("查询成功", o(
                "qiAdvertising", o("data", o("dataList", adverts("01"))),
                "advertising", o("data", o("dataList", adverts("02"))),
                "bewestMessage", o("returnCode", 1000, "returnMsg", "成功", "data", o("dataList", news)),
                "bindUser", o("returnCode", 1000, "returnMsg", "成功", "data", o("dataList", accounts)),
                "userMenu", o("returnCode", 1000, "returnMsg", "成功", "data", o("cyList", chosenMenus(u)))));
    }

    // ---- reference lookups -------------------------------------------------------------------

    private Reply codeTable(JSONObject d) {
        String type = str(d, "codeType");
        JSONArray list = s.ref.getJSONObject("codes").getJSONArray(type);
        if (list == null) return fail("未找到代码类型" + type);
        return ok("查询成功", o("dataList", list));
    }

    private Reply documents(JSONObject d) {
        String seType = str(d, "seType"), type = str(d, "type"), code = str(d, "code"), name = str(d, "name");
        JSONArray rows = new JSONArray();
        for (Object o : s.ref.getJSONArray("documents")) {
            JSONObject doc = (JSONObject) o;
            if (!seType.isEmpty() && !seType.equals(doc.getString("seType"))) continue;
            if (!type.isEmpty() && !type.equals(doc.getString("type"))) continue;
            if (!code.isEmpty() && !code.equals(doc.getString("ftpCode"))) continue;
            if (!name.isEmpty() && !doc.getString("ftpName").contains(name)) continue;
            rows.add(o("id", doc.getString("id"), "ftpCode", doc.getString("ftpCode"), "ftpName", doc.getString("ftpName"),
                    "ftpUarl", s.url("files/pdf/" + doc.getString("ftpCode") + ".pdf"), "ftpType", "pdf",
                    "ftpRemark", doc.getString("ftpRemark"), "ftpVersion", doc.getString("ftpVersion")));
        }
        return ok("查询成功", o("dataList", rows));
    }

    private Reply version(JSONObject d) {
        String os = str(d, "operatingSystem");
        JSONArray rows = new JSONArray();
        for (Object o : s.ref.getJSONArray("version")) {
            JSONObject v = (JSONObject) o;
            if (!os.isEmpty() && !os.equals(v.getString("operatingSystem"))) continue;
            rows.add(o("newVersion", v.getString("newVersion"), "updatedesc", v.getString("updatedesc"),
                    "androidApkurl", s.url(v.getString("androidApkurl")), "forceupdate", v.getString("forceupdate")));
        }
        return ok("查询成功", o("dataList", rows));
    }

    // ---- applications and approvals -----------------------------------------------------------

    private static final List<String> NEW_INSTALL = java.util.Arrays.asList("101", "102", "104", "113");

    private String appTypeName(String code) {
        for (Object o : s.ref.getJSONObject("codes").getJSONArray("szcd_app_type")) {
            if (((JSONObject) o).getString("codeValue").equals(code)) return ((JSONObject) o).getString("codeName");
        }
        return "用电业务";
    }

    private Reply submitApplication(State.User u, JSONObject d) {
        String type = str(d, "appTypeCode"), consNo = str(d, "consNo"), appNo = str(d, "appNo");
        if (type.isEmpty()) return fail("请选择业务类型");
        String typeName = str(d, "appTypeName");
        if (typeName.isEmpty()) typeName = appTypeName(type);
        if (!NEW_INSTALL.contains(type)) {
            if (consNo.isEmpty()) return fail("请选择办理业务的户号");
            if (s.binding(u.guid, consNo) == null) return fail("您未绑定该户号");
        }
        JSONArray files = d.getJSONArray("appDataList");
        if (files == null) files = d.getJSONArray("appDataListss");
        JSONArray attached = new JSONArray();
        if (files != null) {
            for (Object o : files) {
                if (!(o instanceof JSONObject)) continue;
                String id = str((JSONObject) o, "fileId"), emploi = str((JSONObject) o, "fileEmploi", "fileemploi");
                State.StoredFile f = s.files.get(id);
                if (f == null || !f.owner.equals(u.guid)) return fail("附件不存在，请重新上传");
                attached.add(o("fileId", id, "fileEmploi", emploi.isEmpty() ? f.emploi : emploi));
            }
        }
        if (NEW_INSTALL.contains(type)) {
            // a new connection needs a certified applicant and the signed contract of its kind (PDF)
            if (!u.auth) return fail("请先完成实名认证");
            String contract = "104".equals(type) ? "1002" : "113".equals(type) ? "1003" : "1001";
            boolean signed = false;
            for (Object o : attached) {
                State.StoredFile f = s.files.get(((JSONObject) o).getString("fileId"));
                signed |= contract.equals(((JSONObject) o).getString("fileEmploi")) && new String(f.bytes, 0, Math.min(5, f.bytes.length),
                        java.nio.charset.StandardCharsets.ISO_8859_1).equals("%PDF-");
            }
            if (!signed) return fail("请签署供用电合同后再提交");
        }
        State.App a;
        if (!appNo.isEmpty()) {
            a = s.apps.get(appNo);
            if (a == null || !a.guid.equals(u.guid)) return fail("申请单不存在");
            if ("01".equals(a.status)) return fail("该申请已办结，不能重复提交");
        } else {
            a = new State.App();
            a.appNo = s.nextId("");
            a.guid = u.guid;
            a.created = System.currentTimeMillis();
            s.apps.put(a.appNo, a);
        }
        JSONObject p = o();
        p.putAll(d);
        p.remove("fileList");
        p.remove("appDataListss");
        p.put("appDataList", attached);
        p.put("appNo", a.appNo);
        p.put("appTypeName", typeName);
        p.put("userGuid", u.guid);
        JSONObject c = s.consumer(consNo);
        if (c != null) {
            for (String k : new String[]{"consName", "elecAddr", "consSortCode", "countyCode"}) if (str(p, k).isEmpty()) p.put(k, c.getString(k));
        }
        a.payload = p;
        a.status = "02";
        a.step = "业务受理";
        a.refuse = "";
        a.rslt = "";
        a.opinion = "";
        a.updated = System.currentTimeMillis();
        a.activityId = s.nextId("ACT");
        a.assignee = staffFor(str(p, "countyCode"));
        s.message(u.guid, "03", "业务受理通知", "您的" + typeName + "申请（编号" + a.appNo + "）已受理，正在审核。");
        return ok(appNo.isEmpty() ? "提交成功" : "重新提交成功", null);
    }

    private String staffFor(String county) {
        JSONArray staff = s.ref.getJSONArray("staff");
        for (Object o : staff) if (((JSONObject) o).getJSONArray("countyCodes").contains(county)) return ((JSONObject) o).getString("userNo");
        return staff.getJSONObject(0).getString("userNo");
    }

    private Reply applications(State.User u, JSONObject d) {
        String type = str(d, "selectType");
        List<JSONObject> rows = new ArrayList<>();
        List<State.App> list = new ArrayList<>(s.apps.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            State.App a = list.get(i);
            if (!a.guid.equals(u.guid) || !(type.isEmpty() || "00".equals(type) || type.equals(a.status))) continue;
            rows.add(o("appNo", a.appNo, "processName", a.payload.getString("appTypeName"), "processTime", State.time(a.created), "cdActivityName", a.step, "selectType", a.status,
                    "lastProcessTime", State.time(a.updated), "refuseReason", a.refuse));
        }
        return ok("查询成功", page(rows, d, 10));
    }

    private String fileCodeType(String emploi) {
        for (Object t : s.ref.getJSONArray("fileCodeTypes")) {
            for (Object o : s.ref.getJSONObject("codes").getJSONArray((String) t)) {
                if (((JSONObject) o).getString("codeValue").equals(emploi)) return (String) t;
            }
        }
        return emploi.startsWith("100") ? "cdappht" : "cdappqt";
    }

    private Reply application(State.User u, JSONObject d, String token) {
        State.App a = s.apps.get(str(d, "appNo"));
        boolean staff = a != null && a.assignee.equalsIgnoreCase(String.valueOf(s.staffLogins.get(token)));
        if (a == null || !(a.guid.equals(u.guid) || staff)) return fail("申请单不存在");
        JSONObject r = o();
        r.putAll(a.payload);
        r.put("appId", a.appNo);
        JSONArray files = new JSONArray();
        for (Object o : a.payload.getJSONArray("appDataList")) {
            State.StoredFile f = s.files.get(((JSONObject) o).getString("fileId"));
            if (f == null) continue;
            String emploi = ((JSONObject) o).getString("fileEmploi");
            files.add(o("fileName", f.name, "appFileId", f.id, "fileContent", Base64.getEncoder().encodeToString(f.bytes),
                    "codeType", fileCodeType(emploi), "fileChannelCode", emploi));
        }
        r.put("fileList", files);
        return ok("查询成功", r);
    }

    /** Staff account named by userId if this session logged it in (svc 74), else null. */
    private JSONObject staffSession(JSONObject d, String token) {
        String userId = str(d, "userId");
        JSONObject st = s.staff(userId);
        return st != null && st.getString("userNo").equalsIgnoreCase(String.valueOf(s.staffLogins.get(token))) ? st : null;
    }

    private State.App pending(JSONObject st, String appNo) {
        State.App a = s.apps.get(appNo);
        return a != null && "02".equals(a.status) && a.assignee.equals(st.getString("userNo")) ? a : null;
    }

    private Reply staffLogin(JSONObject d, String token) {
        JSONObject st = s.staff(str(d, "userNo"));
        if (st == null || !st.getString("password").equals(str(d, "password"))) return fail("审批账号或密码错误");
        s.staffLogins.put(token, st.getString("userNo"));
        return ok("登录成功", null);
    }

    private Reply approvals(JSONObject d, String token) {
        JSONObject st = staffSession(d, token);
        if (st == null) return fail("请先登录审批账号");
        String search = str(d, "appNo");
        JSONArray rows = new JSONArray();
        for (State.App a : s.apps.values()) {
            if (pending(st, a.appNo) == null || !a.appNo.contains(search)) continue;
            JSONObject p = a.payload;
            rows.add(o("appNo", a.appNo, "consName", str(p, "consName", "companyName", "proName"),
                    "consNo", str(p, "consNo"), "elecAddr", str(p, "elecAddr"), "apprRslt", a.rslt, "apprOpinion", a.opinion,
                    "userId", st.getString("userNo"), "activityId", a.activityId, "userName", st.getString("userName")));
        }
        return ok("查询成功", o("totalCount", String.valueOf(rows.size()), "dataList", rows));
    }

    private Reply saveApproval(JSONObject d, String token) {
        JSONObject st = staffSession(d, token);
        if (st == null) return fail("请先登录审批账号");
        State.App a = pending(st, str(d, "appNo"));
        if (a == null) return fail("待审批工单不存在");
        String activity = str(d, "activityId"), result = str(d, "apprRslt"), opinion = str(d, "apprOpinion");
        if (!activity.isEmpty() && !activity.equals(a.activityId)) return fail("工单环节已变更，请刷新后重试");
        if ("通过".equals(result) || "1".equals(result)) result = "1";
        else if ("不通过".equals(result) || "0".equals(result)) result = "0";
        else return fail("请选择审批结果");
        if ("0".equals(result) && opinion.isEmpty()) return fail("审批不通过时请填写审批意见");
        a.rslt = result;
        a.opinion = opinion;
        return ok("保存成功", null);
    }

    private Reply commitApproval(JSONObject d, String token) {
        JSONObject st = staffSession(d, token);
        if (st == null) return fail("请先登录审批账号");
        State.App a = pending(st, str(d, "appNo"));
        if (a == null) return fail("待审批工单不存在");
        if (a.rslt.isEmpty()) return fail("请先保存审批结果");
        String name = a.payload.getString("appTypeName");
        if ("1".equals(a.rslt)) {
            a.status = "01";
            a.step = "已办结";
            s.message(a.guid, "03", "业务办结通知", "您的" + name + "申请（编号" + a.appNo + "）已审批通过。");
        } else {
            a.status = "03";
            a.step = "审批不通过";
            a.refuse = a.opinion;
            s.message(a.guid, "03", "业务退回通知", "您的" + name + "申请（编号" + a.appNo + "）未通过审批：" + a.opinion);
        }
        a.updated = System.currentTimeMillis();
        return ok("提交成功", null);
    }

    // ---- invitations, transfer supply ----------------------------------------------------------

    private List<State.User> ranking() {
        List<State.User> list = new ArrayList<>();
        for (State.User u : s.users.values()) if (u.active && invited(u) > 0) list.add(u);
        list.sort(Comparator.comparingInt((State.User u) -> -invited(u)).thenComparingLong(u -> u.created));
        return list;
    }

    private int invited(State.User u) {
        int n = 0;
        for (State.User o : s.users.values()) if (o.active && u.ownCode.equalsIgnoreCase(o.inviter)) n++;
        return n;
    }

    private Reply inviteRank(State.User u) {
        int rank = ranking().indexOf(u) + 1;
        return ok("查询成功", o("ranks", rank, "cnt", invited(u)));
    }

    private Reply rankList(JSONObject d) {
        List<JSONObject> rows = new ArrayList<>();
        List<State.User> list = ranking();
        for (int i = 0; i < list.size(); i++) {
            State.User u = list.get(i);
            rows.add(o("ranks", String.valueOf(i + 1), "fileUrl", u.avatar == null ? "" : DOWNLOAD + "?fileemploi=60&fileId=" + u.avatar,
                    "userNickname", u.nickname, "userMobile", mask(u.mobile), "cnt", String.valueOf(invited(u))));
        }
        return ok("查询成功", page(rows, d, 100));
    }

    private Reply transCode(State.User u, JSONObject d) {
        String consNo = str(d, "consNo"), month = str(d, "queryMonth").replaceAll("\\D", "");
        if (str(d, "merchantName").isEmpty() || str(d, "merchantAddress").isEmpty()) return fail("请填写用户名称和用电地址");
        JSONObject c = s.consumer(consNo);
        if (c == null) return fail("供电户号不存在");
        if (!s.billed(month)) return fail("该月份暂无电费数据");
        double power, charge;
        try {
            power = Double.parseDouble(str(d, "personalPower"));
            charge = Double.parseDouble(str(d, "energyCharge"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的电量和电费");
        }
        if (power <= 0 || charge <= 0) return fail("请输入正确的电量和电费");
        JSONObject b = s.bill(c, month);
        double due = State.r2(power * b.getDoubleValue("energy") / b.getDoubleValue("kwh"));
        String level = charge <= due + 0.005 ? "1" : charge <= due * 1.1 ? "2" : "3";
        JSONObject rec = o("codeId", s.nextId("ZG"), "consNo", consNo, "mainConsName", c.getString("consName"), "elecAddr", c.getString("elecAddr"),
                "merchantName", str(d, "merchantName"), "merchantAddress", str(d, "merchantAddress"), "phoneNumber", str(d, "phoneNumber"),
                "queryMonth", month, "personalPower", str(d, "personalPower"), "energyCharge", str(d, "energyCharge"),
                "comparisonMonth", month, "comparisoPower", kwh(b.getDoubleValue("kwh")), "comparisoCharge", State.s2(due),
                "codeLevel", level, "creationTime", State.now());
        return ok("查询成功", rec);
    }

    private Reply transUsers(JSONObject d) {
        String name = str(d, "mainConsName"), county = str(d, "countyCode");
        if (name.length() < 2) return fail("请输入至少两个字的户名");
        JSONArray rows = new JSONArray();
        for (Object o : s.ref.getJSONArray("consumers")) {
            JSONObject c = (JSONObject) o;
            if (!c.getString("consName").contains(name) || !(county.isEmpty() || county.equals(c.getString("countyCode")))) continue;
            rows.add(o("consName", c.getString("consName"), "consNo", c.getString("consNo"), "elecAddr", c.getString("elecAddr")));
        }
        Reply r = ok(rows.isEmpty() ? "未查询到相关供电用户" : "查询成功", o("codeLists", rows.isEmpty() ? o() : o("codeList", rows)));
        r.result = rows.isEmpty() ? 0 : 1;
        return r;
    }

    private Reply transApply(State.User u, JSONObject d) {
        if (str(d, "mainConsName").isEmpty() || str(d, "elecAddr").isEmpty() || str(d, "merchantName").isEmpty()) {
            return fail("请填写供电用户名称、供电地址和商户名称");
        }
        String consNo = str(d, "consNo");
        if (!consNo.isEmpty() && s.consumer(consNo) == null) return fail("供电户号不存在");
        for (JSONObject a : s.transApplies) {
            if (u.guid.equals(a.getString("userGuid")) && str(d, "mainConsName").equals(str(a, "mainConsName"))
                    && str(d, "elecAddr").equals(str(a, "elecAddr"))) return fail("该供电用户的申请已提交，请勿重复申请");
        }
        s.transApplies.add(o("userGuid", u.guid, "mainConsName", str(d, "mainConsName"), "elecAddr", str(d, "elecAddr")));
        s.message(u.guid, "03", "转供电申请已受理", "您的转供电申请（编号" + s.nextId("ZGSQ") + "）已受理。");
        return ok("申请提交成功", null);
    }
}
