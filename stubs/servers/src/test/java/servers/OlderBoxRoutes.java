// The box's paths as the older version (com.welnonia.main) reads them: its version probe answered
// with the version number and sn (the newer app only looks at the status), and the apps a phone on
// the ship's network must have (/web/app/flow/appList, 5207), i.e. the flow-control app, with the
// phone models it must not be installed on. The published table is below.
package servers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OlderBoxRoutes {
    /** package name, app name, version, intro. */
    static final String[][] FLOW_APPS = {
            {"com.welnonia.flowcontrol", "流量管家", "1.0.3", "船上网络的流量控制"},
    };
    /** The box's version number (1105: before the portal update of 1106) and serial number. */
    static final String BOX_VERSION = "1105", BOX_SN = "BXT20190001";
    /** Phone models the flow-control app is not installed on. */
    static final List<String> BLACK_PHONES = new ArrayList<>();

    private OlderBoxRoutes() {
    }

    static void install(BoxServer s) {
        s.routes.put("/web/getBoxVer", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("version", BOX_VERSION);
            m.put("sn", BOX_SN);
            return HttpStandIn.ok(m);
        });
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
                m.put("md5", "");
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
    }
}
