// The business server as the older version (com.welnonia.main, its ApiHelper stack) reaches it on
// its own ports (UrlConstant.getPort: 5207, 5213): the same paths, where the older app reads an answer
// in another shape. The download centre's list comes as the plain list of the page asked for; where
// the older app reads no data (VoidData), the message alone, and a wrong old password is the ordinary
// failure (the older app logs out on 1002). The older pay-fail screen asks whether
// an order of the user's was paid (/recharge/getRechargeOrder): only a paid one is a success. The
// configuration a phone on the ship's network pulls (/mobile/queryList) is published in
// stubs/servers/data/mobile-config.json, the same for every network type. The older Alipay order comes
// unsigned on its pay port (5213): that form is taken there and kept unpaid as the signed one is. The
// pay screen's effective time (/package/selectEffectiveTime) is the package's dates, or its days from today.
// The older update check (/app/selectNewVersion) is the self-update check for the package and version its
// headers name; asked through the box, the APK's path is given on the box, before which the older app
// puts the box's address.
package servers;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class OlderRoutes {
    static final int OLDER_PORT = 5207, OLDER_PAY_PORT = 5213;

    private OlderRoutes() {
    }

    static void install(BusinessServer s) {
        HttpStandIn.Handler pages = s.routes.get("/appDownload/queryListByPage");
        s.routes.put("/appDownload/queryListByPage", r -> {
            Object answer = pages.handle(r);
            if (r.port != OLDER_PORT) return answer;
            @SuppressWarnings("unchecked")
            Map<String, Object> result = (Map<String, Object>) answer;
            @SuppressWarnings("unchecked")
            Map<String, Object> page = (Map<String, Object>) result.get("data");
            return page == null ? answer : HttpStandIn.ok(page.get("datas"));
        });
        HttpStandIn.Handler reset = s.routes.get("/app/resetPassword");
        s.routes.put("/app/resetPassword", r -> {
            Object answer = reset.handle(r);
            if (r.port != OLDER_PORT) return answer;
            @SuppressWarnings("unchecked")
            Map<String, Object> result = new java.util.LinkedHashMap<>((Map<String, Object>) answer);
            if (result.get("code").equals(BusinessServer.ERROR_PASSWORD)) result.put("code", BusinessServer.FAILED);
            if (result.get("data") instanceof String) {
                result.put("message", result.get("data"));
                result.remove("data");
            }
            return result;
        });
        HttpStandIn.Handler ali = s.routes.get("/ali/pay/buildOrder");
        s.routes.put("/ali/pay/buildOrder", r -> {
            if (r.port == OLDER_PAY_PORT && !r.params.containsKey("sign")) {
                String content = new TreeMap<>(r.params).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                        .collect(Collectors.joining("&"));
                r.params.put("sign", BusinessServer.md5(content + "&key=" + BusinessServer.SIGN_KEY));
            }
            return ali.handle(r);
        });
        HttpStandIn.Handler update = s.routes.get("/share/app/appUpdateByPackage");
        s.routes.put("/app/selectNewVersion", r -> {
            r.params.put("packageName", r.header("BIRD-PACKAGE"));
            r.params.put("version", r.header("BIRD-VERSION-NAME"));
            Object answer = update.handle(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> version = (Map<String, Object>) ((Map<String, Object>) answer).get("data");
            if (version != null && r.exchange.getLocalAddress().getAddress().getHostAddress().equals(Servers.boxHost())) {
                version.put("resPath", java.net.URI.create((String) version.get("resPath")).getPath());
            }
            return answer;
        });
        s.routes.put("/package/selectEffectiveTime", r -> {
            if (!r.get("bTime").isEmpty() && !r.get("eTime").isEmpty()) return HttpStandIn.ok(r.get("bTime") + "至" + r.get("eTime"));
            if (!r.get("packageDay").matches("\\d+")) return HttpStandIn.fail(BusinessServer.FAILED, "套餐天数错误");
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            long now = System.currentTimeMillis();
            return HttpStandIn.ok(day.format(new java.util.Date(now)) + "至"
                    + day.format(new java.util.Date(now + Long.parseLong(r.get("packageDay")) * 24 * 3600_000L)));
        });
        s.routes.put("/mobile/queryList", r -> {
            if (r.get("netWorkType") == null) return HttpStandIn.fail(BusinessServer.FAILED, "缺少网络类型");
            return HttpStandIn.ok(new Gson().fromJson(new String(Files.readAllBytes(
                    Paths.get("stubs/servers/data/mobile-config.json")), StandardCharsets.UTF_8), Map.class));
        });
        s.authed("/recharge/getRechargeOrder", (r, a) -> {
            for (BusinessServer.Order o : s.orders()) {
                if (!o.orderNo.equals(r.get("orderNum")) || !o.phone.equals(a.phone)) continue;
                return o.paid ? HttpStandIn.ok(o.orderNo) : HttpStandIn.fail(BusinessServer.FAILED, "订单未支付");
            }
            return HttpStandIn.fail(BusinessServer.FAILED, "订单不存在");
        });
    }
}
