// Stand-in for the business server's task-centre paths: the task list is published data (below);
// the task requests must carry the sign SignUtil makes, and a claimed reward is the user's (HomeRoutes.reward).
package servers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class WebRoutes {
    /** Task status codes of the app (TaskCenterStatusInfo): 0 not started, 20 completed. */
    static final int NOT_STARTED = 0, COMPLETED = 20;

    static final String TASKS = "["
            + "{\"id\":1,\"type\":1,\"icon\":\"\",\"title\":\"首次使用大白语音\",\"description\":\"首次登录大白语音可获得奖励\","
            + "\"reward\":\"5波贝\",\"packageName\":\"com.welnonia.voice\",\"updateTime\":1},"
            + "{\"id\":3,\"type\":2,\"icon\":\"\",\"title\":\"今日使用大白语音\",\"description\":\"今日登录大白语音可获得奖励\","
            + "\"reward\":\"5金币\",\"packageName\":\"com.welnonia.voice\",\"updateTime\":1}]";

    private WebRoutes() {
    }

    static void install(BusinessServer s) {
        Map<String, Map<Integer, Integer>> done = new ConcurrentHashMap<>();
        s.routes.put("/task/selectTask", r -> {
            if (!signed(r)) return HttpStandIn.fail(BusinessServer.FAILED, "签名错误");
            List<Map<String, Object>> status = new ArrayList<>();
            done.getOrDefault(r.get("loginId"), new LinkedHashMap<>()).forEach((id, st) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("uid", r.get("loginId"));
                m.put("status", st);
                status.add(m);
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("removedIds", new ArrayList<>());
            m.put("tasks", HttpStandIn.GSON.fromJson(TASKS, List.class));
            m.put("status", status);
            return HttpStandIn.ok(m);
        });
        s.authed("/task/receiveReward", (r, a) -> {
            if (!signed(r)) return HttpStandIn.fail(BusinessServer.FAILED, "签名错误");
            if (!r.get("userPhone").equals(a.phone)) return HttpStandIn.fail(BusinessServer.FAILED, "用户不符");
            if (!TASKS.contains("\"id\":" + r.get("eventId") + ",")) return HttpStandIn.fail(BusinessServer.FAILED, "任务不存在");
            Map<Integer, Integer> mine = done.computeIfAbsent(String.valueOf(a.id), k -> new ConcurrentHashMap<>());
            if (mine.putIfAbsent(Integer.valueOf(r.get("eventId")), COMPLETED) != null) {
                return HttpStandIn.fail(BusinessServer.FAILED, "奖励已领取");
            }
            for (Object task : HttpStandIn.GSON.fromJson(TASKS, List.class)) {
                Map<?, ?> t = (Map<?, ?>) task;
                String reward = (String) t.get("reward");
                if (((Double) t.get("id")).intValue() != Integer.parseInt(r.get("eventId"))) continue;
                HomeRoutes.reward(a, (String) t.get("title"), reward.endsWith("波贝") ? 20 : 70, Double.parseDouble(reward.replaceAll("\\D", "")));
            }
            return HttpStandIn.ok("领取成功");
        });
    }

    /** The sign SignUtil.getSign makes: MD5 of the other parameters sorted by key, then "&key=". */
    static boolean signed(HttpStandIn.Req r) {
        Map<String, String> params = new TreeMap<>(r.params);
        String sign = params.remove("sign");
        String content = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        return sign != null && sign.equals(BusinessServer.md5(content + "&key=" + BusinessServer.SIGN_KEY));
    }
}
