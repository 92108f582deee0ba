// Stand-in for the app's business server (the env hosts of EnvInfo, e.g. business.app.example, on the
// ports HttpPortFactory gives: 8001, 9001, 5208, 5216, 5222, 6231, 7001; the older version (com.welnonia.main) also 5207 and 5213), and for the SMS gateway
// behind it: the SMS codes it "sends" are written to its log. Only the account, token, SMS,
// user-info, subscription, order and push-binding paths the app calls; state is kept in memory. The
// phone's number segment and the ship masters' phones are published in stubs/servers/data/accounts.json.
package servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class BusinessServer extends HttpStandIn {
    public static final int[] PORTS = {8001, 9001, 5208, 5216, 5222, 6231, 7001, 5207, 5213};
    /** The codes the app handles (fisher constant/ErrorCode). */
    static final int ERROR_PASSWORD = 1002, INVALID_USER = 1015, TOKEN_EMPTY = 20051, TOKEN_ERROR = 20052,
            TOKEN_INVALID = 20053, ERROR_MAC_LOGIN = 20422, ERROR_DEVICES = 20423, ORDER_BUILD_FAIL = 1300, FAILED = -1;
    /** The key SignUtil signs the pay-order parameters with. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** The merchant's WeChat app and partner ids the WeChat orders name. */
    static final String WX_APP_ID = "wx5f1e2d3c4b5a6978", WX_PARTNER_ID = "1600000001";

    static final class Account {
        int id;
        String phone, cid, password, passwordHst, device, nickname = "", headImageUrl = "", regId = "";
        boolean sex, isAuth;
        int phoneVerification, receivedLevel;
        boolean lookedSeaPhoneReward;
        /** The rewards received (task rewards, VIP profits); unseen: those the pop-up has not shown yet. */
        final List<Map<String, Object>> rewards = new ArrayList<>(), unseenRewards = new ArrayList<>();
        final Map<String, String> certificate = new LinkedHashMap<>();
        final Set<Integer> seaAreas = new LinkedHashSet<>(), harbours = new LinkedHashSet<>(), weather = new LinkedHashSet<>();
    }

    static final class Session {
        final Account account;
        final String device;
        final long issuedAt = System.currentTimeMillis();

        Session(Account account, String device) {
            this.account = account;
            this.device = device;
        }
    }

    static final class Order {
        int id;
        String orderNo, channel, phone;
        Map<String, String> params;
        long time = System.currentTimeMillis();
        boolean paid;
    }

    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** How long a token lives before requests get TOKEN_INVALID and the app refreshes it. */
    public volatile long tokenLifeMillis = 2 * 3600_000L;

    public BusinessServer() {
        routes.put("/user/getVerificationCode", this::sendCode);
        routes.put("/service/sendVericode", this::sendCode);
        routes.put("/user/verifyPhone", r -> {
            if (!checkCode(r.get("phone"), r.get("verifyCode"))) return fail(FAILED, "验证码错误");
            verify(r.get("phone"));
            return ok("验证成功");
        });
        routes.put("/user/register", this::register);
        routes.put("/app/login", r -> {
            if (!checkCode(r.get("phone"), r.get("code"))) return fail(FAILED, "验证码错误");
            verify(r.get("phone"));
            return ok("注册成功");
        });
        routes.put("/user/checkUserExist", r -> ok(accounts.containsKey(r.get("phone"))));
        routes.put("/user/login", this::login);
        routes.put("/user/refreshToken", r -> {
            Account a = accounts.get(r.get("phone"));
            if (a == null) return fail(INVALID_USER, "用户不存在");
            if (!a.password.equals(r.get("password"))) return fail(ERROR_PASSWORD, "密码错误");
            return ok(issueToken(a, r.header("BIRD-DEVICEMAC")));
        });
        routes.put("/app/forgetPassword", r -> {
            Account a = accounts.get(r.get("phone"));
            if (a == null) return fail(INVALID_USER, "用户不存在");
            if (!checkCode(r.get("phone"), r.get("verifyCode"))) return fail(FAILED, "验证码错误");
            a.password = r.get("newPassword");
            dropTokens(a);
            return ok("密码已重置");
        });
        authed("/app/resetPassword", (r, a) -> {
            if (!a.password.equals(r.get("oldPassword"))) return fail(ERROR_PASSWORD, "原密码错误");
            if (!r.get("newPassword").equals(r.get("confirmPassword"))) return fail(FAILED, "两次密码不一致");
            a.password = r.get("newPassword");
            return ok("密码已修改");
        });
        authed("/user/selectUserInfo", (r, a) -> ok(userInfo(a, r.header("token"))));
        authed("/app/updateUserInfo", (r, a) -> {
            a.nickname = r.get("nickname");
            a.sex = "1".equals(r.get("sex"));
            if (!r.get("headImageUrl").isEmpty()) a.headImageUrl = r.get("headImageUrl");
            return ok("修改成功");
        });
        authed("/user/saveCertificate", (r, a) -> {
            for (String k : Arrays.asList("url", "url2", "url3")) a.certificate.put(k, r.get(k));
            a.isAuth = true;
            Map<String, Object> cer = new LinkedHashMap<>();
            cer.put("cardId", "");
            cer.put("cardVer", true);
            cer.put("message", "认证资料已提交");
            cer.put("name", a.nickname);
            return ok(cer);
        });
        subscription("/seaAndHarbour/manage/bookSeaArea", "/seaAndHarbour/manage/cancelSeaArea",
                "/seaAndHarbour/manage/querySubscribeSeaArea", a -> a.seaAreas);
        subscription("/seaAndHarbour/manage/bookHarbour", "/seaAndHarbour/manage/cancelHarbour",
                "/seaAndHarbour/manage/querySubscribeHarbour", a -> a.harbours);
        authed("/cloud/weather/setSubscribe", (r, a) -> {
            a.weather.clear();
            a.weather.addAll(ids(r.get("ids")));
            return ok("订阅成功");
        });
        authed("/wx/pay/buildOrder", (r, a) -> buildOrder(r, a, "wx"));
        authed("/ali/pay/buildOrder", (r, a) -> buildOrder(r, a, "ali"));
        authed("/consume/queryOrderRecord", (r, a) -> {
            List<Map<String, Object>> list;
            synchronized (orders) {
                list = orders.stream().filter(o -> o.paid && o.phone.equals(a.phone)).map(this::record)
                        .collect(Collectors.toList());
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pages", 1);
            page.put("size", list.size());
            page.put("total", list.size());
            page.put("datas", list);
            return ok(page);
        });
        authed("/consume/queryOrderDetail", (r, a) -> {
            synchronized (orders) {
                for (Order o : orders) {
                    if (String.valueOf(o.id).equals(r.get("id")) && o.phone.equals(a.phone)) return ok(record(o));
                }
            }
            return fail(FAILED, "订单不存在");
        });
        authed("/pushRegId/bind", (r, a) -> {
            a.regId = r.get("regId");
            return ok("绑定成功");
        });
        authed("/pushRegId/unbind", (r, a) -> {
            a.regId = "";
            return ok("解绑成功");
        });
        routes.put("/cloud/statistics/report", r -> {
            Map<String, String> report = new TreeMap<>();
            try {
                JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> report.put(
                        e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } catch (RuntimeException e) {
                return fail(FAILED, "数据格式错误");
            }
            synchronized (reports) {
                reports.add(report);
            }
            return ok("ok");
        });
        DownloadRoutes.install(this);
        WebRoutes.install(this);
        RechargeRoutes.install(this);
        UploadRoutes.install(this);
        HomeRoutes.install(this);
        BoxRoutes.install(this);
        OpenRoutes.install(this);
        WeatherRoutes.install(this);
        OlderRoutes.install(this);
    }

    @Override
    String name() {
        return "business";
    }

    public void start(String host) throws java.io.IOException {
        start(host, PORTS);
    }

    /** The last SMS code made for phone (what the user would read on the phone), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The statistics reports received, oldest first. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The orders made so far, unpaid: payment is billing's, which only a test stands in for. */
    public List<Order> orders() {
        synchronized (orders) {
            return new ArrayList<>(orders);
        }
    }

    private Object sendCode(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) return fail(FAILED, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送");
    }

    /** A published data file of stubs/servers/data. */
    static JsonObject data(String file) throws java.io.IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/servers/data", file)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private void verify(String phone) {
        verifiedPhones.add(phone);
        Account a = accounts.get(phone);
        if (a != null) a.phoneVerification = 1;
    }

    private boolean checkCode(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone, code);
    }

    private synchronized Object register(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) return fail(FAILED, "手机号格式错误");
        if (r.get("password").isEmpty()) return fail(FAILED, "密码不能为空");
        if (accounts.containsKey(phone)) return fail(FAILED, "该手机号已注册");
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.phone = phone;
        a.cid = "cid" + (100000 + a.id);
        a.password = r.get("password");
        a.passwordHst = r.get("passwordHst");
        a.device = r.header("BIRD-DEVICEMAC").isEmpty() ? null : r.header("BIRD-DEVICEMAC");
        a.phoneVerification = verifiedPhones.contains(phone) ? 1 : 0;
        accounts.put(phone, a);
        return ok("注册成功");
    }

    private Object login(Req r) throws java.io.IOException {
        Account a = accounts.get(r.get("userName"));
        if (a == null) return fail(INVALID_USER, "该手机号尚未注册");
        if (!a.password.equals(r.get("password"))) return fail(ERROR_PASSWORD, "手机号或者密码错误");
        String device = r.header("BIRD-DEVICEMAC");
        // On the box's network an account logs in only from the device it was registered on.
        if ("1".equals(r.header("BIRD-NET-TYPE")) && a.device != null && !a.device.equals(device)) {
            return fail(ERROR_DEVICES, "当前设备尚未绑定该活动账户");
        }
        // One device at a time: another device's live session needs the forced login.
        boolean elsewhere = tokens.values().stream().anyMatch(s -> s.account == a && !s.device.equals(device) && live(s));
        if (elsewhere && !"1".equals(r.get("force"))) return fail(ERROR_MAC_LOGIN, "登录设备数已达上限");
        dropTokens(a);
        return ok(userInfo(a, issueToken(a, device)));
    }

    private String issueToken(Account a, String device) {
        String token = new BigInteger(128, random).toString(36);
        tokens.put(token, new Session(a, device));
        return token;
    }

    private void dropTokens(Account a) {
        tokens.values().removeIf(s -> s.account == a);
    }

    boolean live(Session s) {
        return System.currentTimeMillis() - s.issuedAt < tokenLifeMillis;
    }

    interface AuthedHandler {
        Object handle(Req r, Account a) throws java.io.IOException;
    }

    /** A path that needs the token header of a live session. */
    void authed(String path, AuthedHandler handler) {
        routes.put(path, r -> {
            String token = r.header("token");
            if (token.isEmpty()) return fail(TOKEN_EMPTY, "token为空");
            Session s = tokens.get(token);
            if (s == null) return fail(TOKEN_ERROR, "token获取失败");
            if (!live(s)) return fail(TOKEN_INVALID, "token失效");
            return handler.handle(r, s.account);
        });
    }

    private void subscription(String book, String cancel, String query, java.util.function.Function<Account, Set<Integer>> set) {
        authed(book, (r, a) -> {
            set.apply(a).addAll(ids(r.get("ids")));
            return ok(set.apply(a).size());
        });
        authed(cancel, (r, a) -> {
            set.apply(a).removeAll(ids(r.get("ids")));
            return ok("取消成功");
        });
        authed(query, (r, a) -> ok(items(set.apply(a))));
    }

    private static List<Integer> ids(String csv) {
        List<Integer> ids = new ArrayList<>();
        for (String s : csv.split(",")) if (s.trim().matches("\\d+")) ids.add(Integer.valueOf(s.trim()));
        return ids;
    }

    private static List<Map<String, Object>> items(Collection<Integer> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : ids) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", "");
            m.put("authority", 1);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> userInfo(Account a, String token) throws java.io.IOException {
        JsonObject published = data("accounts.json");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("cid", a.cid);
        m.put("phone", a.phone);
        m.put("token", token);
        m.put("nickname", a.nickname);
        m.put("sex", a.sex);
        m.put("headImageUrl", a.headImageUrl);
        m.put("isAuth", a.isAuth);
        m.put("isVerifyPhone", a.phoneVerification == 1);
        m.put("phoneVerification", a.phoneVerification);
        m.put("numberSegment", published.getAsJsonArray("mobileSegments").contains(new JsonPrimitive(a.phone.substring(0, 3))) ? 1 : 0);
        m.put("userFlag", published.getAsJsonArray("shipMasters").contains(new JsonPrimitive(a.phone)) ? 0 : 1);
        return m;
    }

    /** Checks the parameters' sign the way SignUtil.getSign makes it, then keeps the order unpaid. */
    private Object buildOrder(Req r, Account a, String channel) throws java.io.IOException {
        Map<String, String> params = new TreeMap<>(r.params);
        String sign = params.remove("sign");
        String content = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        if (sign == null || !sign.equals(md5(content + "&key=" + SIGN_KEY))) return fail(ORDER_BUILD_FAIL, "签名错误");
        if (!params.getOrDefault("price", "").matches("\\d+(\\.\\d+)?")) return fail(ORDER_BUILD_FAIL, "订单建立失败");
        Order o = new Order();
        synchronized (orders) {
            o.id = orders.size() + 1;
            o.orderNo = channel + System.currentTimeMillis() + o.id;
            o.channel = channel;
            o.phone = a.phone;
            o.params = params;
            orders.add(o);
        }
        log("order " + o.orderNo + " " + params + " (left unpaid)");
        Map<String, Object> m = new LinkedHashMap<>();
        if (channel.equals("wx")) {
            m.put("out_trade_no", o.orderNo);
            m.put("appid", WX_APP_ID);
            m.put("partnerid", WX_PARTNER_ID);
            m.put("prepayid", "prepay" + o.orderNo);
            m.put("noncestr", Long.toString(random.nextLong() & Long.MAX_VALUE, 36));
            m.put("timestamp", String.valueOf(o.time / 1000));
            m.put("packageValue", "Sign=WXPay");
            // The sign here is an MD5 over the order number and the key only, whereas a WeChat Pay
            // app payment's sign covers appid, partnerid, prepayid, noncestr, timestamp and
            // package. The prepayid is also built locally rather than obtained from WeChat's
            // unified order.
            m.put("sign", md5(o.orderNo + "&key=" + SIGN_KEY));
        } else {
            m.put("orderNum", o.orderNo);
            // The payUrl carries just the order number and price, unsigned, whereas an Alipay app
            // payment order string carries the app id, business content and a sign.
            m.put("payUrl", "out_trade_no=" + o.orderNo + "&total_amount=" + params.get("price"));
        }
        return ok(m);
    }

    private Map<String, Object> record(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNo", o.orderNo);
        Object[] p = RechargeRoutes.find(o);
        m.put("packageName", p == null ? "" : p[2]);
        m.put("transferTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.time)));
        m.put("totalPrice", Double.valueOf(o.params.get("price")));
        m.put("bobiAmount", o.params.getOrDefault("bobiAmount", ""));
        m.put("originalBobiAmount", o.params.getOrDefault("bobiAmount", ""));
        return m;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
