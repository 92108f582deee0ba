// The business server's open platform for other apps: "log in with this app's account"
// (/increase/appapi/bxtLogin, signed by the app with the open platform's secret) and payment
// authorisation (/oauth/access_token, trading a code the platform issued to a developer for a token).
// Developer apps are registered with their package name and signing-certificate MD5, as a
// developer does on the platform; codes are issued to a developer's backend.
package servers;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OpenRoutes {
    /** The open platform's secret the app signs bxtLogin with (SginUtilParadise). */
    static final String APP_SECRET = "YOUR_PARADISE_APP_SECRET";
    /** The key codes are encrypted with (SignUtil.decrypt). */
    static final String CODE_KEY = "YOUR_CODE_KEY_16";
    /** The codes the app maps to its own texts (fisher enums/EAuth); 20008 makes it log in again. */
    static final int APP_ID_EMPTY = 20001, KEYSTORE_ERROR = 20002, SYS_ERROR = 20006, PACKAGE_NAME_EMPTY = 20007,
            LOGIN_FAILED = 20008;

    static final class App {
        final String appId, packageName, keystore;

        App(String appId, String packageName, String keystore) {
            this.appId = appId;
            this.packageName = packageName;
            this.keystore = keystore;
        }
    }

    private static final Map<String, App> apps = new ConcurrentHashMap<>();
    /** Issued payment codes, each usable once, to the package it was issued for. */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private OpenRoutes() {
    }

    /** A developer registers an app: its appId, package name and certificate MD5 (any case, colons allowed). */
    public static void registerApp(String appId, String packageName, String keystoreMd5) {
        apps.put(appId, new App(appId, packageName, keystoreMd5.replace(":", "").toLowerCase()));
    }

    /** The code the platform gives a registered app's backend for a payment authorisation. */
    public static String issueCode(String packageName) {
        String plain = new BigInteger(64, random).toString(36) + "_" + packageName;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CODE_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String code = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
            codes.put(code, packageName);
            return code;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(BusinessServer s) {
        s.routes.put("/increase/appapi/bxtLogin", r -> {
            Map<String, String> params = new TreeMap<>(r.params);
            params.put("bird-timestamp", r.header("bird-timestamp"));
            String content = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                    .collect(Collectors.joining("&"));
            if (!hmacSha256(content).equals(r.header("bird-signature"))) return HttpStandIn.fail(SYS_ERROR, "签名错误");
            App app = apps.get(r.get("appId"));
            if (app == null) return HttpStandIn.fail(APP_ID_EMPTY, "appId不存在");
            if (!app.packageName.equals(r.get("packageName"))) return HttpStandIn.fail(PACKAGE_NAME_EMPTY, "包名不存在");
            if (!app.keystore.equalsIgnoreCase(r.get("keystore"))) return HttpStandIn.fail(KEYSTORE_ERROR, "keystore不合法");
            BusinessServer.Account a = s.accounts.get(r.get("tel"));
            if (a == null || !a.password.equals(r.get("password"))) return HttpStandIn.fail(LOGIN_FAILED, "授权登录失败");
            Map<String, Object> m = new TreeMap<>();
            m.put("openId", BusinessServer.md5(app.appId + ":" + a.id));
            m.put("accessToken", new BigInteger(128, random).toString(36));
            m.put("userName", a.nickname.isEmpty() ? a.phone : a.nickname);
            return HttpStandIn.ok(m);
        });
        s.authed("/oauth/access_token", (r, a) -> {
            String packageName = codes.remove(r.get("code"));
            if (packageName == null) return HttpStandIn.fail(BusinessServer.FAILED, "code无效");
            if (!a.cid.equals(r.get("cid"))) return HttpStandIn.fail(BusinessServer.FAILED, "用户不一致");
            boolean signed = apps.values().stream().anyMatch(app -> app.packageName.equals(packageName)
                    && app.keystore.equalsIgnoreCase(r.get("keystore")));
            if (!signed) return HttpStandIn.fail(KEYSTORE_ERROR, "keystore不合法");
            Map<String, Object> m = new TreeMap<>();
            m.put("accessToken", new BigInteger(128, random).toString(36));
            return HttpStandIn.ok(m);
        });
    }

    private static String hmacSha256(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(content.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
