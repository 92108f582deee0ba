// Box paths the app calls that the stand-ins lacked or answered without looking at the caller.
// The box lists as crew devices those that asked it for their network state (mac parameter, cid
// header), each with the online model set for its cid. The online-device count
// (/system/getNumberOfOnlineDevices) is not in the app's BoxApiList, so as coded it goes to the env
// host on port 7001: the business server answers it with the devices that hold a live session.
package servers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BoxRoutes {
    private BoxRoutes() {
    }

    static void install(BoxServer s) {
        Map<String, String> crew = new ConcurrentHashMap<>();
        HttpStandIn.Handler state = s.routes.get("/system/networkState");
        s.routes.put("/system/networkState", r -> {
            if (!r.get("mac").isEmpty()) crew.put(r.get("mac"), r.header("cid"));
            return state.handle(r);
        });
        s.routes.put("/system/equipments", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            crew.forEach((mac, cid) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mac", mac);
                m.put("cid", cid);
                m.put("macDpi", s.onlineModel.get(cid));
                list.add(m);
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("switch", s.selfSwitch);
            m.put("list", list);
            return HttpStandIn.ok(m);
        });
    }

    static void install(BusinessServer s) {
        s.routes.put("/system/getNumberOfOnlineDevices", r -> HttpStandIn.ok(s.tokens.values().stream()
                .filter(s::live).map(t -> t.device).distinct().count()));
    }
}
