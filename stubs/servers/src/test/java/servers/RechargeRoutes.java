// Stand-in for the business server's recharge side: the published Boby and special (unlimited)
// packages, unit prices and coupons, and per account what paid orders bought (Boby balance,
// unlimited packages, VIP level) and what was consumed. Orders stay unpaid unless a test marks
// them paid; consumption comes only from consume(), for tests.
package servers;

import com.google.gson.JsonElement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Packages, coupons and unit prices are fixed tables, and orders, rewards and consumption are held
 * only in memory; a Boby balance is never stored but recomputed on each request from paid Boby
 * orders plus rewards of awardType 20, minus recorded consumption.
 */
public final class RechargeRoutes {
    /** Published packages: id, type (0 Boby, 1 special/unlimited, 2 new user), name, price, Boby, hot, days, reward Boby. */
    static final Object[][] PACKAGES = {
            {101, 0, "100波贝", 50.0, "100", 0, 0, 20},
            {102, 0, "500波贝", 200.0, "500", 1, 0, 0},
            {201, 1, "卫星不限量月卡", 300.0, "0", 0, 30, 0},
    };
    /** The reward Boby are given until a week after the packages were published (the stand-in's start). */
    static final long REWARD_END = System.currentTimeMillis() + 7 * 86400_000L;
    /** Every account's coupons: id, name, face value (元), minimum order price. */
    static final Object[][] COUPONS = {
            {1, "满100减10", 10.0, 100.0},
            {2, "满500减60", 60.0, 500.0},
    };
    /** Published unit prices: id, businessId, name, current, original, unit. */
    static final Object[][] UNIT_PRICES = {
            {1, 1, "卫星流量", 1.0, 1.2, "波贝/MB"},
            {2, 2, "波尚话费", 0.5, 0.5, "波贝/分钟"},
    };

    static final class Consumption {
        final long time = System.currentTimeMillis();
        final String phone, businessName;
        final int businessId;
        final double amount;

        Consumption(String phone, int businessId, String businessName, double amount) {
            this.phone = phone;
            this.businessId = businessId;
            this.businessName = businessName;
            this.amount = amount;
        }
    }

    static final List<Consumption> CONSUMED = new ArrayList<>();
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private RechargeRoutes() {
    }

    /** For tests: the account of phone spent amount Boby on a business (1 satellite flow, 2 BSP). */
    public static void consume(String phone, int businessId, String businessName, double amount) {
        synchronized (CONSUMED) {
            CONSUMED.add(new Consumption(phone, businessId, businessName, amount));
        }
    }

    /** For tests: the orders recharged to phone, oldest first: what was sent, plus "paid", "orderNo" and "id". */
    public static List<Map<String, String>> orders(String phone) {
        List<Map<String, String>> list = new ArrayList<>();
        for (BusinessServer.Order o : Servers.business.orders()) {
            if (!phone.equals(o.params.get("mobile"))) continue;
            Map<String, String> m = new LinkedHashMap<>(o.params);
            m.put("paid", String.valueOf(o.paid));
            m.put("orderNo", o.orderNo);
            m.put("id", String.valueOf(o.id));
            list.add(m);
        }
        return list;
    }

    static void install(BusinessServer s) {
        s.routes.put("/package/queryPackage", r -> {
            if (!s.accounts.containsKey(r.get("phone"))) return HttpStandIn.fail(BusinessServer.INVALID_USER, "用户不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : PACKAGES) if ((int) p[1] != 1) list.add(pkg(p));
            return HttpStandIn.ok(list);
        });
        s.routes.put("/package/queryPackages", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : PACKAGES) if (String.valueOf(p[1]).equals(r.get("type"))) list.add(pkg(p));
            return HttpStandIn.ok(list);
        });
        s.routes.put("/account/getBusinessUnitPrice", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] u : UNIT_PRICES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", u[0]);
                m.put("businessId", u[1]);
                m.put("name", u[2]);
                m.put("currentPrice", u[3]);
                m.put("originalPrice", u[4]);
                m.put("unit", u[5]);
                list.add(m);
            }
            return HttpStandIn.ok(list);
        });
        s.routes.put("/account/getVIPInfo", r -> {
            if (!s.accounts.containsKey(r.get("phone"))) return HttpStandIn.fail(BusinessServer.INVALID_USER, "用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mobile", r.get("phone"));
            m.put("levelCode", level(s, r.get("phone")));
            m.put("coefficient", coefficient(level(s, r.get("phone"))));
            m.put("lastGetTime", System.currentTimeMillis());
            return HttpStandIn.ok(m);
        });
        s.authed("/account/getAccountUnlimit", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (BusinessServer.Order o : paid(s, a.phone, 1)) {
                Object[] p = find(o);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("businessId", 1);
                m.put("businessName", p[2]);
                m.put("endTime", endTime(o, p));
                m.put("itemCount", 1);
                list.add(m);
            }
            return HttpStandIn.ok(list);
        });
        s.authed("/account/getAccountUnlimitInfo", (r, a) -> {
            for (BusinessServer.Order o : paid(s, a.phone, 1)) {
                if (!String.valueOf(o.id).equals(r.get("id"))) continue;
                Object[] p = find(o);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", p[3]);
                m.put("businessId", 1);
                m.put("businessName", "卫星流量");
                m.put("packageName", p[2]);
                m.put("createTime", TIME.format(new Date(o.time)));
                m.put("description", p[6] + "天内卫星流量不限量");
                m.put("endTime", endTime(o, p));
                m.put("phone", a.phone);
                return HttpStandIn.ok(m);
            }
            return HttpStandIn.fail(BusinessServer.FAILED, "套餐不存在");
        });
        s.authed("/account/getAccountSpecialPackage", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (BusinessServer.Order o : paid(s, a.phone, 1)) {
                Object[] p = find(o);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", String.valueOf(p[3]));
                m.put("description", p[6] + "天内卫星流量不限量");
                m.put("name", p[2]);
                m.put("buyTime", TIME.format(new Date(o.time)));
                m.put("startTime", TIME.format(new Date(o.time)));
                m.put("endTime", endTime(o, p));
                m.put("phone", a.phone);
                m.put("openMode", 0);
                list.add(m);
            }
            return HttpStandIn.ok(list);
        });
        s.authed("/account/isOpenSpecialPackage", (r, a) -> HttpStandIn.ok(!paid(s, a.phone, 1).isEmpty()));
        s.authed("/account/getAccountInfo", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", balance(s, a.phone));
            // The threshold, recharge flag, flow and account type are fixed values for every
            // account and are not read from the account.
            m.put("bobiThreshold", 10.0);
            m.put("isRecharge", true);
            m.put("flow", 0);
            m.put("accountType", "0");
            return HttpStandIn.ok(m);
        });
        s.authed("/account/getAccountDetail", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            double spent = spent(a.phone);
            for (BusinessServer.Order o : paid(s, a.phone, -1)) {
                double amount = Double.parseDouble(o.params.get("bobiAmount"));
                double left = Math.max(0, amount - spent);
                spent -= amount - left;
                if (left == 0) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("endTime", TIME.format(new Date(o.time + 365L * 86400_000)));
                m.put("expiring", false);
                m.put("surplusBobiAmount", left);
                list.add(m);
            }
            return HttpStandIn.ok(list);
        });
        s.authed("/consume/queryCurrentUsage", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Object[] u : UNIT_PRICES) {
                double amount = 0;
                for (Consumption c : consumed(a.phone, (int) u[1])) if (day(c.time) == day(System.currentTimeMillis())) amount += c.amount;
                Map<String, Object> usage = new LinkedHashMap<>();
                usage.put("amount", amount);
                usage.put("useFlow", amount / (double) u[3]);
                usage.put("title", u[2]);
                m.put((int) u[1] == 1 ? "satellite" : "bsp", usage);
            }
            return HttpStandIn.ok(m);
        });
        s.authed("/consume/queryDayConsume", (r, a) -> {
            Map<Long, Double> days = new LinkedHashMap<>();
            for (Consumption c : consumed(a.phone, 0)) days.merge(day(c.time), c.amount, Double::sum);
            List<Map<String, Object>> list = new ArrayList<>();
            days.forEach((d, total) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("buildTime", d);
                m.put("totalConsumeAmount", total);
                m.put("consumeAmount", total);
                m.put("useTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(d)));
                list.add(m);
            });
            return page(list);
        });
        s.authed("/consume/queryDayConsumeDetail", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Consumption c : consumed(a.phone, 0)) {
                if (!String.valueOf(day(c.time)).equals(r.get("buildTime"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("buildTime", c.time);
                m.put("totalConsumeAmount", c.amount);
                m.put("consumeAmount", c.amount);
                m.put("useTime", TIME.format(new Date(c.time)));
                m.put("businessName", c.businessName);
                list.add(m);
            }
            return page(list);
        });
        s.authed("/consume/queryFlowConsume", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Consumption c : consumed(a.phone, Integer.parseInt("0" + r.get("businessId")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (Object[] u : UNIT_PRICES) if ((int) u[1] == c.businessId) m.put("amount", c.amount / (double) u[3] * 1024);
                m.put("useTime", TIME.format(new Date(c.time)));
                list.add(m);
            }
            return page(list);
        });
        s.authed("/coupon/selectCouponList", (r, a) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] c : COUPONS) if (!used(s, a.phone, c)) list.add(coupon(c));
            return HttpStandIn.ok(list);
        });
        s.authed("/coupon/selectPackageCoupon", (r, a) -> {
            Object[] p = null;
            for (Object[] q : PACKAGES) if (String.valueOf(q[0]).equals(r.get("packageId"))) p = q;
            if (p == null) return HttpStandIn.fail(BusinessServer.FAILED, "套餐不存在");
            double price = (double) p[3];
            List<Map<String, Object>> available = new ArrayList<>(), unavailable = new ArrayList<>();
            for (Object[] c : COUPONS) {
                if (used(s, a.phone, c)) continue;
                Map<String, Object> m = coupon(c);
                boolean canUse = price >= (double) c[3];
                m.put("canUse", canUse);
                m.put("amount", c[2]);
                if (canUse) {
                    double pay = price - (double) c[2];
                    m.put("payPrice", String.valueOf(pay));
                    m.put("offerDetails", "已选" + c[1] + "\n优惠券抵扣#" + c[2] + "元#，实付" + pay + "元");
                    available.add(m);
                } else {
                    m.put("unAvailableReason", "订单金额满" + c[3] + "元可用");
                    unavailable.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("available", available);
            m.put("unavailable", unavailable);
            int level = level(s, r.get("phone"));
            if (level > 0) {
                Map<String, Object> profit = new LinkedHashMap<>();
                profit.put("levelCode", level);
                profit.put("coefficient", coefficient(level));
                profit.put("oppositionCoupon", 1);
                m.put("profit", profit);
            }
            return HttpStandIn.ok(m);
        });
        s.authed("/member/selectMemberProfitByPhone", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            int level = level(s, r.get("phone"));
            JsonElement profits = BusinessServer.data("home.json").getAsJsonObject("vipProfits").get(String.valueOf(level));
            m.put("type", level == 0 ? 0 : profits == null || a.receivedLevel >= level ? 2 : 1);
            m.put("levelCode", level);
            m.put("memberProfitInfoList", profits == null ? new ArrayList<>() : profits);
            return HttpStandIn.ok(m);
        });
    }

    private static Map<String, Object> pkg(Object[] p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p[0]);
        m.put("type", p[1]);
        m.put("name", p[2]);
        m.put("price", p[3]);
        m.put("bobiAmount", p[4]);
        m.put("isHot", p[5]);
        m.put("packageDay", p[6]);
        m.put("ageType", 0);
        m.put("levelCode", 0);
        m.put("description", p[2]);
        m.put("sceneDescription", "");
        if ((int) p[7] > 0) m.put("extraInfo", "{\"reward\":[{\"endTime\":" + REWARD_END + ",\"rewardType\":20,\"amount\":\"" + p[7] + "\"}]}");
        return m;
    }

    private static Map<String, Object> coupon(Object[] c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c[0]);
        m.put("couponType", 1);
        m.put("couponName", c[1]);
        m.put("discount", String.valueOf(c[2]));
        m.put("unit", "元");
        m.put("usageRestrictions", "订单金额满" + c[3] + "元可用");
        m.put("userCouponStatus", 1);
        // Every coupon carries these fixed validity dates, whatever today's date is.
        m.put("startTime", "2026-01-01");
        m.put("endTime", "2027-12-31");
        m.put("rule", "每笔订单限用一张");
        m.put("expiringSoon", false);
        return m;
    }

    static Object[] find(BusinessServer.Order o) {
        for (Object[] p : PACKAGES) if (String.valueOf(p[0]).equals(o.params.get("packageId"))) return p;
        return null;
    }

    /** The paid orders recharged to phone of a package type (-1: Boby types 0 and 2). */
    private static List<BusinessServer.Order> paid(BusinessServer s, String phone, int type) {
        List<BusinessServer.Order> list = new ArrayList<>();
        for (BusinessServer.Order o : s.orders()) {
            Object[] p = find(o);
            if (!o.paid || p == null || !phone.equals(o.params.get("mobile"))) continue;
            int t = (int) p[1];
            if (type == -1 ? t != 1 : t == type) list.add(o);
        }
        return list;
    }

    private static boolean used(BusinessServer s, String phone, Object[] coupon) {
        for (BusinessServer.Order o : s.orders()) {
            if (o.paid && phone.equals(o.phone) && String.valueOf(coupon[0]).equals(o.params.get("couponId"))) return true;
        }
        return false;
    }

    /** The account's VIP level: one per 200 元 paid for Boby, up to VIP10, the highest the app names. */
    static int level(BusinessServer s, String phone) {
        double total = 0;
        for (BusinessServer.Order o : paid(s, phone, -1)) total += Double.parseDouble(o.params.get("price"));
        return (int) Math.min(10, total / 200);
    }

    private static Double coefficient(int level) {
        return level == 0 ? null : 1 + level * 0.05;
    }

    private static double balance(BusinessServer s, String phone) {
        double total = 0;
        for (BusinessServer.Order o : paid(s, phone, -1)) total += Double.parseDouble(o.params.get("bobiAmount"));
        for (Map<String, Object> reward : s.accounts.get(phone).rewards) {
            if (reward.get("awardType").equals(20)) total += Double.parseDouble((String) reward.get("amount"));
        }
        return total - spent(phone);
    }

    private static double spent(String phone) {
        double total = 0;
        for (Consumption c : consumed(phone, 0)) total += c.amount;
        return total;
    }

    private static List<Consumption> consumed(String phone, int businessId) {
        List<Consumption> list = new ArrayList<>();
        synchronized (CONSUMED) {
            for (Consumption c : CONSUMED) {
                if (c.phone.equals(phone) && (businessId == 0 || c.businessId == businessId)) list.add(c);
            }
        }
        return list;
    }

    private static String endTime(BusinessServer.Order o, Object[] p) {
        return TIME.format(new Date(o.time + (int) p[6] * 86400_000L));
    }

    private static long day(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> page(List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        // The whole list always comes back as one page: any page or size parameter in the request
        // is ignored, pages is always 1, and size equals total.
        m.put("pages", 1);
        m.put("size", list.size());
        m.put("total", list.size());
        m.put("datas", list);
        return HttpStandIn.ok(m);
    }
}
