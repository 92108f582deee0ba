// The business server's home paths: banners, notices, popular activities, marquee, marketing
// pop-ups, splash ads and the images they name (stubs/servers/data/img) as published in
// stubs/servers/data/home.json; the upgrade profits of the account's VIP level (RechargeRoutes.level),
// the rewards it received and whether it looked at them; the phones' reports (the update check is DownloadRoutes').
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the business server's home, reward and phone-report handlers in its route table. Home
 * content is reread from home.json on each request. Banners are kept only where minSdk is at most
 * the request's sdkVersionCode, which counts as 0 when it is not a number, and splash ads whose id
 * is in the comma-separated ids are left out. receiveProfit pays the summed profit amounts of the
 * account's current level once, through reward, which adds to both the account's rewards and its
 * unseen records. selectRewardRecordList hands the unseen records out once and clears them. Phone
 * reports go to a shared list guarded by its own lock and are read back as a copy.
 */
public final class HomeRoutes {
    private static final List<Map<String, String>> phoneReports = new ArrayList<>();

    private HomeRoutes() {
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
        s.routes.put("/banner/selectSplashScreenAd", r -> {
            JsonArray ads = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("splashAds")) {
                if (!("," + r.get("ids") + ",").contains("," + e.getAsJsonObject().get("id").getAsString() + ",")) ads.add(e);
            }
            return HttpStandIn.ok(ads);
        });
        for (File f : new File("stubs/servers/data/img").listFiles()) s.routes.put("/img/" + f.getName(), r -> Files.readAllBytes(f.toPath()));
        s.authed("/reward/isShowBanner", (r, a) -> HttpStandIn.ok(a.lookedSeaPhoneReward));
        s.authed("/reward/selectBobiRewardDetail", (r, a) -> {
            a.lookedSeaPhoneReward = true;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> reward : a.rewards) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productType", reward.get("awardType"));
                m.put("discountPrice", "0");
                m.put("effectiveTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) reward.get("endTime"))));
                m.put("businessName", reward.get("awardName"));
                m.put("awardType", reward.get("awardType"));
                m.put("bobiAmount", (int) Double.parseDouble((String) reward.get("amount")));
                list.add(m);
            }
            return HttpStandIn.ok(list);
        });
        s.authed("/reward/selectRewardRecordList", (r, a) -> {
            List<Map<String, Object>> unseen = new ArrayList<>(a.unseenRewards);
            a.unseenRewards.clear();
            return HttpStandIn.ok(unseen);
        });
        s.routes.put("/phone/saveInfo", r -> {
            if (r.get("uniqueId").isEmpty()) return HttpStandIn.fail(BusinessServer.FAILED, "uniqueId为空");
            synchronized (phoneReports) {
                phoneReports.add(new LinkedHashMap<>(r.params));
            }
            return HttpStandIn.ok("保存成功");
        });
        // The upgrade pop-up lists the profits of the account's level until they are received.
        s.authed("/account/getVIPPopup", (r, a) -> {
            int level = RechargeRoutes.level(s, a.phone);
            boolean received = a.receivedLevel >= level;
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
            if (level != RechargeRoutes.level(s, a.phone) || profits == null || a.receivedLevel >= level) {
                return HttpStandIn.fail(BusinessServer.FAILED, "没有可领取的权益");
            }
            double amount = 0;
            for (JsonElement p : profits.getAsJsonArray()) amount += p.getAsJsonObject().get("amount").getAsDouble();
            a.receivedLevel = level;
            Map<String, Object> reward = reward(a, "VIP" + level + "升级礼包", 20, amount);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", reward.get("amount"));
            m.put("beginTime", day.format(new Date((long) reward.get("beginTime"))));
            m.put("endTime", day.format(new Date((long) reward.get("endTime"))));
            return HttpStandIn.ok(m);
        });
    }

    /** The account receives a reward (20 Boby, 50 free tickets, 70 game coins), valid for the published profit days. */
    static Map<String, Object> reward(BusinessServer.Account a, String name, int type, double amount) throws IOException {
        long now = System.currentTimeMillis();
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("id", a.rewards.size() + 1);
        reward.put("awardType", type);
        reward.put("awardName", name);
        reward.put("amount", String.valueOf(amount));
        reward.put("beginTime", now);
        reward.put("endTime", now + data().get("profitDays").getAsLong() * 86400_000L);
        a.rewards.add(reward);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", reward.get("id"));
        record.put("phone", a.phone);
        record.put("eventName", name);
        record.put("rewardDetails", java.util.Collections.singletonList(reward));
        a.unseenRewards.add(record);
        return reward;
    }

    private static JsonObject data() throws IOException {
        return BusinessServer.data("home.json");
    }
}
