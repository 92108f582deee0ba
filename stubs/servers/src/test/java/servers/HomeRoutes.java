// The business server's home paths: banners, notices, popular activities, marquee and marketing
// pop-ups as published in stubs/servers/data/home.json, each account's balance, usage, VIP level and
// its upgrade profits, and the phones' reports (the update check is DownloadRoutes').
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeRoutes {
    private static final Map<String, Integer> vipLevels = new ConcurrentHashMap<>();
    private static final Map<String, Integer> receivedLevels = new ConcurrentHashMap<>();
    private static final Map<String, Double> balances = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> phoneReports = new ArrayList<>();
    private static JsonObject data;

    private HomeRoutes() {
    }

    /** The VIP level the business keeps for the phone's account (0 until set). */
    public static void setVipLevel(String phone, int level) {
        vipLevels.put(phone, level);
    }

    /** The phones' reports (/phone/saveInfo) received so far. */
    public static List<Map<String, String>> phoneReports() {
        synchronized (phoneReports) {
            return new ArrayList<>(phoneReports);
        }
    }

    static void install(BusinessServer s) {
        s.routes.put("/banner/selectBanner", r -> {
            int sdk = r.get("sdkVersionCode").matches("\\d+") ? Integer.parseInt(r.get("sdkVersionCode")) : 0;
            JsonArray top = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("banners")) {
                if (e.getAsJsonObject().get("minSdk").getAsInt() <= sdk) top.add(e);
            }
            JsonObject home = new JsonObject();
            home.add("top", top);
            home.add("notice", data().get("notices"));
            home.add("bottom", data().get("bottom"));
            home.add("popularActive", data().get("popularActive"));
            return HttpStandIn.ok(home);
        });
        s.routes.put("/scroll/selectScroolMsg", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("status", 1);
            m.add("list", data().get("marquee"));
            return HttpStandIn.ok(m);
        });
        s.routes.put("/increase/entertainment", r -> HttpStandIn.ok(data().get("entertainment")));
        s.routes.put("/banner/selectHomePopup", r -> HttpStandIn.ok(data().get("popups")));
        s.routes.put("/reward/isShowBanner", r -> HttpStandIn.ok(true));
        s.routes.put("/phone/saveInfo", r -> {
            if (r.get("uniqueId").isEmpty()) return HttpStandIn.fail(BusinessServer.FAILED, "uniqueId为空");
            synchronized (phoneReports) {
                phoneReports.add(new LinkedHashMap<>(r.params));
            }
            return HttpStandIn.ok("保存成功");
        });
        s.authed("/account/getAccountInfo", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", balances.getOrDefault(a.phone, 0.0));
            m.put("bobiThreshold", 5.0);
            m.put("isRecharge", true);
            m.put("flow", 0);
            m.put("accountType", "1");
            return HttpStandIn.ok(m);
        });
        s.authed("/consume/queryCurrentUsage", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("satellite", usage("今日卫星流量"));
            m.put("bsp", usage("今日海哥流量"));
            return HttpStandIn.ok(m);
        });
        s.authed("/account/getAccountSpecialPackage", (r, a) -> HttpStandIn.ok(new ArrayList<>()));
        s.authed("/account/isOpenSpecialPackage", (r, a) -> HttpStandIn.ok(false));
        s.authed("/reward/selectRewardRecordList", (r, a) -> HttpStandIn.ok(new ArrayList<>()));
        s.authed("/account/getVIPInfo", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mobile", r.get("phone"));
            m.put("levelCode", vipLevels.getOrDefault(r.get("phone"), 0));
            m.put("coefficient", 1.0);
            m.put("lastGetTime", System.currentTimeMillis());
            return HttpStandIn.ok(m);
        });
        // The upgrade pop-up lists the profits of the account's level until they are received.
        s.authed("/account/getVIPPopup", (r, a) -> {
            int level = vipLevels.getOrDefault(a.phone, 0);
            boolean received = receivedLevels.getOrDefault(a.phone, 0) >= level;
            JsonElement profits = data().getAsJsonObject("vipProfits").get(String.valueOf(level));
            JsonObject m = new JsonObject();
            m.addProperty("type", level > 0 && !received ? 1 : 0);
            m.addProperty("levelCode", level);
            m.add("memberProfitInfoList", profits == null || received ? new JsonArray() : profits);
            return HttpStandIn.ok(m);
        });
        s.authed("/member/receiveProfit", (r, a) -> {
            int level = r.get("levelCode").matches("\\d+") ? Integer.parseInt(r.get("levelCode")) : -1;
            JsonElement profits = data().getAsJsonObject("vipProfits").get(String.valueOf(level));
            if (level != vipLevels.getOrDefault(a.phone, 0) || profits == null || receivedLevels.getOrDefault(a.phone, 0) >= level) {
                return HttpStandIn.fail(BusinessServer.FAILED, "没有可领取的权益");
            }
            double amount = 0;
            for (JsonElement p : profits.getAsJsonArray()) amount += p.getAsJsonObject().get("amount").getAsDouble();
            receivedLevels.put(a.phone, level);
            balances.merge(a.phone, amount, Double::sum);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", String.valueOf(amount));
            m.put("beginTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            m.put("endTime", "");
            return HttpStandIn.ok(m);
        });
    }

    private static Map<String, Object> usage(String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", 0.0);
        m.put("useFlow", 0.0);
        m.put("title", title);
        return m;
    }

    private static synchronized JsonObject data() throws IOException {
        if (data == null) {
            Path file = Paths.get(System.getProperty("user.dir"), "stubs", "servers", "data", "home.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }
}
