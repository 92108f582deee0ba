// The box's traffic timeline paths the older version (com.welnonia.main AppTrafficQueryManager) calls on
// port 5206: getTimeline names, for the phone's MAC, the periods each user was online through the box
// (its session log: tests add to it, as a user going online would), and save keeps what the phone
// reports it used in them.
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OlderBoxRoutes {
    public static final int PORT = 5206;
    static final String SN = "BXT-" + BoxServer.MAC.replace(":", "");
    /** The box's session log: user id, start, end (ms). */
    private static final List<Object[]> SESSIONS = new ArrayList<>();
    private static final List<JsonElement> SAVED = new ArrayList<>();

    private OlderBoxRoutes() {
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
