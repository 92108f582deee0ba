// The box's paths as the older version (com.welnonia.main) reads them: its version probe answered
// with the version number and sn (the newer app only looks at the status), and the apps a phone on
// the ship's network must have (/web/app/flow/appList, 5207), i.e. the flow-control app, with the
// phone models it must not be installed on, and their APKs (/apk/<package>-<version>.apk, built as
// DownloadRoutes builds its own). The published table is below. And the box's traffic
// timeline paths the older version (com.welnonia.main AppTrafficQueryManager) calls on port 5206: getTimeline names, for the phone's MAC, the periods each user was online through the box
// (its session log: tests add to it, as a user going online would), and save keeps what the phone
// reports it used in them. And /app/h5CloseOver (5207): after a paid recharge the older app tells the
// box to end the user's over-use allowance (mac, uid); the box keeps which phone closed it, and the
// payment window it had opened is closed.
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OlderBoxRoutes {
    /** package name, app name, version, intro. */
    static final String[][] FLOW_APPS = {
            {"com.welnonia.flowcontrol", "流量管家", "1.0.3", "船上网络的流量控制"},
    };
    /** The box's version number (1105: before the portal update of 1106; tests may raise it); its serial number is SN. */
    public static volatile String boxVersion = "1105";
    /** Phone models the flow-control app is not installed on. */
    static final List<String> BLACK_PHONES = new ArrayList<>();

    public static final int PORT = 5206;
    static final String SN = "BXT-" + BoxServer.MAC.replace(":", "");
    /** The box's session log: user id, start, end (ms). */
    private static final List<Object[]> SESSIONS = new ArrayList<>();
    private static final List<JsonElement> SAVED = new ArrayList<>();

    /** uid → the MAC of the phone that closed its over-use allowance. */
    private static final Map<String, String> CLOSED_OVER = new LinkedHashMap<>();

    private OlderBoxRoutes() {
    }

    /** The MAC of the phone that closed uid's over-use allowance, or null. */
    public static synchronized String closedOver(String uid) {
        return CLOSED_OVER.get(uid);
    }

    /** A user online through the box from start to end (ms). */
    public static synchronized void online(String userId, long start, long end) {
        SESSIONS.add(new Object[]{userId, start, end});
    }

    /** What the phones reported with /api/timeline/save, oldest first. */
    public static synchronized List<JsonElement> saved() {
        return new ArrayList<>(SAVED);
    }

    static void install(BoxServer s) {
        s.routes.put("/app/h5CloseOver", r -> {
            String uid = r.get("uid"), mac = r.get("mac");
            if (uid == null || uid.isEmpty()) {
                return HttpStandIn.fail(BusinessServer.FAILED, "缺少用户");
            }
            synchronized (OlderBoxRoutes.class) {
                CLOSED_OVER.put(uid, mac);
            }
            s.payWindows.computeIfPresent(BoxServer.payer(r), (k, n) -> n > 1 ? n - 1 : null);
            return HttpStandIn.ok(BoxServer.allow(0));
        });
        s.routes.put("/web/getBoxVer", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("version", boxVersion);
            m.put("sn", SN);
            return HttpStandIn.ok(m);
        });
        for (String[] a : FLOW_APPS) {
            s.routes.put("/apk/" + a[0] + "-" + a[2] + ".apk", r -> DownloadRoutes.apk(a[0], a[1], a[2]));
        }
        s.routes.put("/web/app/flow/appList", r -> {
            List<Map<String, Object>> apps = new ArrayList<>();
            for (String[] a : FLOW_APPS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("packageName", a[0]);
                m.put("name", a[1]);
                m.put("version", a[2]);
                m.put("appIntro", a[3]);
                m.put("appIcon", "");
                m.put("resPath", "http://" + Servers.boxHost() + ":5207/apk/" + a[0] + "-" + a[2] + ".apk");
                m.put("md5", DownloadRoutes.md5(DownloadRoutes.apk(a[0], a[1], a[2])));
                m.put("versionCode", 1);
                m.put("type", 0);
                m.put("isForce", 1);
                m.put("isDownload", 1);
                apps.add(m);
            }
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("blackPhone", BLACK_PHONES);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appList", apps);
            data.put("config", config);
            return HttpStandIn.ok(data);
        });
    
        s.routes.put("/api/timeline/getTimeline", r -> {
            Map<String, List<Map<String, Object>>> byUser = new LinkedHashMap<>();
            synchronized (OlderBoxRoutes.class) {
                for (int i = 0; i < SESSIONS.size(); i++) {
                    Object[] session = SESSIONS.get(i);
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("start", session[1]);
                    line.put("end", session[2]);
                    line.put("id", i + 1);
                    byUser.computeIfAbsent((String) session[0], k -> new ArrayList<>()).add(line);
                }
            }
            List<Map<String, Object>> records = new ArrayList<>();
            byUser.forEach((user, lines) -> {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("userId", user);
                record.put("timeline", lines);
                records.add(record);
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mac", r.get("mac"));
            m.put("sn", SN);
            m.put("records", records);
            return HttpStandIn.ok(m);
        });
        s.routes.put("/api/timeline/save", r -> {
            JsonElement report = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (!report.isJsonObject() || !SN.equals(report.getAsJsonObject().get("sn").getAsString())) {
                return HttpStandIn.fail(BusinessServer.FAILED, "设备不符");
            }
            synchronized (OlderBoxRoutes.class) {
                SAVED.add(report);
            }
            return HttpStandIn.ok(null);
        });
    }
}
