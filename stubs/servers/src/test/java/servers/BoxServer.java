// Stand-in for the ship's box (the device at the box address, Url.boxHost, and box.example): a plain
// stand-in that lets the app's box calls run. HTTP only: the version probe (5207), the control paths
// of BoxApiList (5207, 7001, 7801, 8001), /socket/bindReg (7001) and the MAC lookup (80), the older
// version's traffic timeline (5206). The box's UDP protocol, used only by com.welnonia.main, is BoxUdp.
// The box's videos are published in stubs/servers/data/box-videos.json. Each phone's payment windows
// (/app/h5Allow, keyed by the mac and the cid or uid its caller sends) count until closed
// (/app/h5AllowClose, /app/h5CloseOver); past MAX_PAY_WINDOWS open ones the box answers allow 2 and
// counts no window. A path the box does not serve itself it relays to the cloud, as the box does for
// the older version's data paths, which its HostInterceptor sends to the box on the ship's network.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BoxServer extends HttpStandIn {
    public static final int[] PORTS = {80, 5207, 7001, 7801, 8001, OlderBoxRoutes.PORT};
    static final int MAX_PAY_WINDOWS = 3;
    public static final String MAC = "a4:83:88:99:88:99";

    /** What the app set: network on/off, self switch, online model per cid, push regIds per cid. */
    volatile String networkState = "1";
    volatile int selfSwitch = 1;
    final Map<String, Integer> onlineModel = new ConcurrentHashMap<>();
    final Map<String, String> regIds = new ConcurrentHashMap<>();
    final Map<String, Integer> payWindows = new ConcurrentHashMap<>();
    /** The box's own edge version and the oldest app version it works with (tests may lower/raise them). */
    public volatile String edgeVersion = "2.1.0.0";
    public volatile String minAppVersion = "3.0.0";

    /** Where the box relays the paths it does not serve itself. */
    private final HttpStandIn cloud;

    public BoxServer(HttpStandIn cloud) {
        this.cloud = cloud;
        routes.put("/version/compatible", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            // The app sends its version and the edge version it needs: each side too old is told.
            m.put("appUpdate", compareVersions(r.get("appVersion"), minAppVersion) < 0);
            m.put("edgeUpdate", compareVersions(edgeVersion, r.get("edgeVersion")) < 0);
            return ok(m);
        });
        // The MAC lookup: POST to http://box.example with Bird-Get-Mac=1, answered as plain text.
        routes.put("/", r -> "1".equals(r.get("Bird-Get-Mac")) ? MAC : "");
        routes.put("/app/h5Allow", r -> {
            synchronized (payWindows) {
                if (payWindows.getOrDefault(payer(r), 0) >= MAX_PAY_WINDOWS) return ok(allow(2));
                payWindows.merge(payer(r), 1, Integer::sum);
                return ok(allow(1));
            }
        });
        routes.put("/app/h5AllowClose", r -> {
            payWindows.computeIfPresent(payer(r), (k, n) -> n > 1 ? n - 1 : null);
            return ok(allow(0));
        });
        routes.put("/system/networkState", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("value", networkState);
            return ok(m);
        });
        routes.put("/system/networkControl", r -> {
            networkState = r.get("cmd");
            return ok("设置成功");
        });
        routes.put("/system/selfSwitch", r -> {
            selfSwitch = r.get("value").equals("0") ? 0 : 1;
            return ok("设置成功");
        });
        routes.put("/online/setOnlineModel", r -> {
            onlineModel.put(r.get("cid"), Integer.parseInt(r.get("macDpiType").isEmpty() ? "0" : r.get("macDpiType")));
            return ok("设置成功");
        });
        routes.put("/online/getOnlineModel", r -> ok(onlineModel.getOrDefault(r.get("cid"), 0)));
        routes.put("/socket/bindReg", r -> {
            regIds.put(r.get("cid"), r.get("regId"));
            return ok("绑定成功");
        });
        routes.put("/video/queryVideoByType", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement v : JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/servers/data/box-videos.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (v.getAsJsonObject().get("videoType").getAsString().equals(r.get("videoType"))) list.add(v);
            }
            return ok(list);
        });
        routes.put("/user/loginOut", r -> {
            payWindows.remove(payer(r));
            return ok("退出成功");
        });
        routes.put("/account/showButton", r -> ok(true));
        BoxRoutes.install(this);
        OlderBoxRoutes.install(this);
    }

    /** For tests: what the app set at the box. */
    public String networkState() {
        return networkState;
    }

    public int selfSwitch() {
        return selfSwitch;
    }

    public Integer onlineModel(String cid) {
        return onlineModel.get(cid);
    }

    /** For tests: the ship master turned crew internet on ("1") or off ("0"). */
    public void setNetworkState(String state) {
        networkState = state;
    }

    /** Dotted version numbers compared part by part (a missing part counts as 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    @Override
    Handler route(String path) {
        Handler own = routes.get(path);
        return own != null ? own : cloud.route(path);
    }

    @Override
    String name() {
        return "box";
    }

    public void start(String host) throws java.io.IOException {
        start(host, PORTS);
    }

    /** Whose payment windows a request counts: the phone's MAC and the user (cid, or the older caller's uid). */
    static String payer(HttpStandIn.Req r) {
        return r.get("mac") + "/" + (r.get("cid").isEmpty() ? r.get("uid") : r.get("cid"));
    }

    static Map<String, Object> allow(int allow) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("allow", allow);
        return m;
    }
}
