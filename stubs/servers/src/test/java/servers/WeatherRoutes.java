// The business server's weather, sea-area, harbour and tide paths (HttpDataSourceImpl, port 9001).
// The published lists (sea areas, harbours, typhoon track, legacy regions) come from
// stubs/servers/data/weather.json; forecasts and tides are worked out from the place and time asked
// for; subscriptions are the account's own. Weather for an app older than minVersionCode is refused
// with 1715 (Constants.VIP_CODE.NO_ACCESS), as the app's update screen expects.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WeatherRoutes {
    static final int NO_ACCESS = 1715;
    /** Apps whose BIRD-VERSION-CODE is below this get NO_ACCESS on forecasts and tides. */
    public static volatile long minVersionCode = 0;
    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    /** The legacy regions' type as the app files them: 0 渔场 (fisheries), 1 近海 (seacoast), 2 沿岸 (offshore). */
    private static final List<String> REGION_TYPES = java.util.Arrays.asList("fisheries", "seacoast", "offshore");

    private final JsonObject data;
    private final int[] codes;

    private WeatherRoutes(JsonObject data) {
        this.data = data;
        JsonArray c = data.getAsJsonArray("weatherCodes");
        codes = new int[c.size()];
        for (int i = 0; i < codes.length; i++) codes[i] = c.get(i).getAsInt();
    }

    static void install(BusinessServer s) {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/servers/data/weather.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        WeatherRoutes w = new WeatherRoutes(data);
        s.authed("/cloud/newWeather/getBanner24hWeather", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> booked = new ArrayList<>();
            boolean located = !r.get("lon").isEmpty() && !r.get("lat").isEmpty();
            if (located) {
                Map<String, Object> here = w.booked(null, 0, booked.size());
                here.put("lon", r.get("lon"));
                here.put("lat", r.get("lat"));
                booked.add(here);
            }
            for (Integer id : a.seaAreas) booked.add(w.booked(w.area(id), 1, booked.size()));
            List<Map<String, Object>> harbours = new ArrayList<>();
            for (Integer id : a.harbours) harbours.add(one("id", id));
            m.put("bookedHarbours", harbours);
            m.put("bookedSeaAreas", booked);
            // Without both lon and lat this stub sends an empty hourly list and a null day
            // summary, and its alerts are always an empty list, whatever the account has booked.
            m.put("weatherHourlies", located ? w.hourly(r.get("lon"), r.get("lat"), now(), 24, HOUR) : new ArrayList<>());
            m.put("currentStatisticsWeather", located ? w.day(r.get("lon"), r.get("lat"), startOfDay(0)) : null);
            m.put("alerts", new ArrayList<>());
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/newWeather/getWeatherDetail", (r, a) -> {
            if (old(r)) return BusinessServer.fail(NO_ACCESS, "请升级新版本查看天气");
            String[] at = w.place(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("alerts", new ArrayList<>());
            m.put("currentStatisticsWeather", w.day(at[0], at[1], startOfDay(0)));
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 15; i++) days.add(w.day(at[0], at[1], startOfDay(i)));
            m.put("statistics15daysWeathers", days);
            m.put("weather48Hourlies", w.hourly(at[0], at[1], now(), 48, HOUR));
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/newWeather/getFifDaysForecast", (r, a) -> {
            if (old(r)) return BusinessServer.fail(NO_ACCESS, "请升级新版本查看天气");
            String[] at = w.place(r);
            int index = r.get("index").matches("\\d+") ? Integer.parseInt(r.get("index")) : 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("statisticsWeather", w.day(at[0], at[1], startOfDay(index - 1)));
            m.put("weatherHourlies", w.hourly(at[0], at[1], startOfDay(index - 1), 8, 3 * HOUR));
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/newWeather/getSeveralDaysTime", (r, a) -> {
            int days = r.get("days").matches("\\d+") ? Integer.parseInt(r.get("days")) : 15;
            int index = r.get("index").matches("\\d+") ? Integer.parseInt(r.get("index")) : 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("index", index + i);
                m.put("time", startOfDay(i));
                list.add(m);
            }
            return BusinessServer.ok(list);
        });
        s.authed("/cloud/newWeather/getBanner48hWeather", (r, a) -> {
            if (old(r)) return BusinessServer.fail(NO_ACCESS, "请升级新版本查看天气");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> h : w.hourly(r.get("lon"), r.get("lat"), now(), 48, HOUR)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"time", "wep", "tem", "wnd", "wnsGrd", "swh", "vis"}) m.put(k, h.get(k));
                list.add(m);
            }
            return BusinessServer.ok(list);
        });
        // Registered on routes directly rather than through authed, so the handler gets no
        // account; the track's times are made up so the last point falls on the current hour and
        // each earlier point six hours before it (three points give now minus 12 h, now minus 6 h,
        // now).
        s.routes.put("/cloud/newWeather/getLowVersionTyphoon", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray track = data.getAsJsonArray("typhoons");
            for (int i = 0; i < track.size(); i++) {
                Map<String, Object> m = map(track.get(i).getAsJsonObject());
                m.put("time", now() - (track.size() - 1 - i) * 6 * HOUR);
                list.add(m);
            }
            return BusinessServer.ok(list);
        });

        s.authed("/seaAndHarbour/manage/querySeaArea", (r, a) -> BusinessServer.ok(w.seaAreaGroups(r.get("name"))));
        s.authed("/seaAndHarbour/manage/queryHotSeaArea", (r, a) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("seaAreas")) {
                if (e.getAsJsonObject().get("hot").getAsBoolean()) list.add(w.item(e.getAsJsonObject()));
            }
            return BusinessServer.ok(list);
        });
        s.authed("/seaAndHarbour/manage/seaAreaLocate", (r, a) -> {
            if (!r.get("lon").matches("-?[\\d.]+") || !r.get("lat").matches("-?[\\d.]+")) {
                return BusinessServer.fail(BusinessServer.FAILED, "定位失败");
            }
            JsonObject near = w.nearest(Double.parseDouble(r.get("lon")), Double.parseDouble(r.get("lat")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("finalId", near.get("id").getAsInt());
            m.put("finalCode", near.get("code").getAsString());
            m.put("finalArea", near.get("name").getAsString());
            m.put("finalType", near.get("type").getAsInt());
            return BusinessServer.ok(m);
        });
        s.authed("/seaAndHarbour/manage/bookSeaArea", (r, a) -> w.book(r.get("ids"), a.seaAreas, w::area));
        s.authed("/seaAndHarbour/manage/cancelSeaArea", (r, a) -> cancel(r, a.seaAreas));
        s.authed("/seaAndHarbour/manage/querySubscribeSeaArea", (r, a) -> {
            List<Object> list = new ArrayList<>();
            for (Integer id : a.seaAreas) {
                JsonObject area = w.area(id);
                Map<String, Object> m = map(area);
                m.remove("hot");
                m.put("lon", area.get("lon").getAsDouble());
                m.put("lat", area.get("lat").getAsDouble());
                Map<String, Object> day = w.day(area.get("lon").getAsString(), area.get("lat").getAsString(), startOfDay(0));
                m.put("highTem", day.get("highTem"));
                m.put("lowTem", day.get("lowTem"));
                m.put("wep", day.get("wep"));
                m.put("useType", 1);
                list.add(m);
            }
            return BusinessServer.ok(list);
        });

        s.authed("/seaAndHarbour/manage/queryHarbour", (r, a) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("harbours")) {
                JsonObject province = e.getAsJsonObject();
                List<Object> ports = new ArrayList<>();
                for (JsonElement p : province.getAsJsonArray("ports")) {
                    String name = p.getAsJsonObject().get("name").getAsString();
                    if (name.contains(r.get("name")) || province.get("province").getAsString().contains(r.get("name"))) {
                        Map<String, Object> port = new LinkedHashMap<>();
                        port.put("portId", p.getAsJsonObject().get("id").getAsInt());
                        port.put("portName", name);
                        ports.add(port);
                    }
                }
                if (ports.isEmpty()) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("provinceName", province.get("province").getAsString());
                m.put("ports", ports);
                list.add(m);
            }
            return BusinessServer.ok(list);
        });
        s.authed("/seaAndHarbour/manage/bookHarbour", (r, a) -> w.book(r.get("ids"), a.harbours, w::port));
        s.authed("/seaAndHarbour/manage/cancelHarbour", (r, a) -> cancel(r, a.harbours));
        s.authed("/seaAndHarbour/manage/querySubscribeHarbour", (r, a) -> {
            List<Object> list = new ArrayList<>();
            for (Integer id : a.harbours) {
                JsonObject port = w.port(id);
                int[] range = w.tideRange(port, startOfDay(0));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("authority", 1);
                m.put("id", id);
                m.put("name", port.get("name").getAsString());
                m.put("lowTide", range[0]);
                m.put("highTide", range[1]);
                list.add(m);
            }
            return BusinessServer.ok(list);
        });
        s.authed("/seaAndHarbour/manage/getTideDetail", (r, a) -> {
            if (old(r)) return BusinessServer.fail(NO_ACCESS, "请升级新版本查看潮汐");
            JsonObject port = r.get("id").matches("\\d+") ? w.port(Integer.parseInt(r.get("id"))) : null;
            if (port == null) return BusinessServer.fail(BusinessServer.FAILED, "港口不存在");
            long day;
            try {
                day = new java.text.SimpleDateFormat("yyyy/MM/dd").parse(r.get("tideDate")).getTime();
            } catch (java.text.ParseException e) {
                return BusinessServer.fail(BusinessServer.FAILED, "日期格式错误");
            }
            return BusinessServer.ok(w.tides(port, day));
        });

        s.authed("/cloud/weather/getRegional", (r, a) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> already = new ArrayList<>();
            for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("regions").entrySet()) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : group.getValue().getAsJsonArray()) {
                    Map<String, Object> region = map(e.getAsJsonObject());
                    region.put("type", REGION_TYPES.indexOf(group.getKey()));
                    list.add(region);
                    if (a.weather.contains(e.getAsJsonObject().get("id").getAsInt())) already.add(region);
                }
                m.put(group.getKey(), list);
            }
            m.put("already", already);
            m.put("attention", new ArrayList<>());
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/weather/getList", (r, a) -> {
            List<Object> list = new ArrayList<>();
            for (Integer id : a.weather) {
                Map<String, Object> region = w.region(id);
                if (region == null) continue;
                // A legacy region's own place is not used here: its weather comes from a made-up
                // point at longitude 100 + id % 30 and latitude 30, so id 42 reads the weather at
                // 112, 30, and ids 30 apart share the same weather.
                Map<String, Object> day = w.day(String.valueOf(100 + id % 30), "30", startOfDay(0));
                region.put("subscribeId", id);
                region.put("weather", day.get("weatherName"));
                region.put("wind", "" + day.get("wnd") + day.get("wnsGrd") + "级");
                region.put("gust", ((int) day.get("wnsGrd") + 2) + "级");
                region.put("wave", day.get("swh") + "米");
                region.put("visibility", day.get("vis") + "公里");
                region.put("bigWind", (int) day.get("wnsGrd") >= 6 ? 1 : 0);
                region.put("bigFog", (int) day.get("vis") < 5 ? 1 : 0);
                region.put("bigWave", (float) day.get("swh") >= 2.5f ? 1 : 0);
                list.add(region);
            }
            return BusinessServer.ok(list);
        });
        s.authed("/cloud/weather/getTyphoonInfo", (r, a) -> {
            JsonArray track = data.getAsJsonArray("typhoons");
            JsonObject last = track.get(track.size() - 1).getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            // In this stub typhoon is always true and url always empty, and the text describes
            // only the track's last point.
            m.put("typhoon", true);
            m.put("title", last.get("grade").getAsString() + last.get("cname").getAsString());
            m.put("content", "中心位于东经" + last.get("lon").getAsString() + "度、北纬" + last.get("lat").getAsString()
                    + "度，以每小时" + last.get("ms").getAsString() + "公里向" + last.get("md").getAsString() + "方向移动");
            m.put("url", "");
            m.put("time", now());
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/weather/getSevenDays", (r, a) -> {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                // The fishery name sent is only echoed back in fishery_name; every request gets
                // the weather of the same fixed point, 122 east and 30 north.
                Map<String, Object> day = w.day("122", "30", startOfDay(i));
                text.append(new java.text.SimpleDateFormat("M月d日").format(new java.util.Date(startOfDay(i))))
                        .append(' ').append(day.get("weatherName")).append(' ').append(day.get("wnd"))
                        .append(day.get("wnsGrd")).append("级\n");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", startOfDay(0));
            m.put("fishery_name", r.get("name"));
            m.put("contents", text.toString().trim());
            m.put("publishDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(startOfDay(0))));
            m.put("isLatest", 1);
            return BusinessServer.ok(m);
        });
        s.authed("/cloud/weather/getDetails", (r, a) -> {
            Map<String, Object> region = r.get("id").matches("\\d+") ? w.region(Integer.parseInt(r.get("id"))) : null;
            if (region == null) return BusinessServer.fail(BusinessServer.FAILED, "区域不存在");
            List<Object> list = new ArrayList<>();
            int id = Integer.parseInt(r.get("id"));
            // Five half-days from today's daytime, as the detail table's five columns show them.
            for (int i = 0; i < 5; i++) {
                Map<String, Object> day = w.at(String.valueOf(100 + id % 30), "30", startOfDay(i / 2) + (i % 2 == 0 ? 12 : 22) * HOUR);
                Map<String, Object> m = new LinkedHashMap<>();
                java.util.Date date = new java.util.Date(startOfDay(i / 2));
                m.put("title", new java.text.SimpleDateFormat("EEE", java.util.Locale.CHINA).format(date) + (i % 2 == 0 ? "白天" : "夜间"));
                m.put("year", new java.text.SimpleDateFormat("yyyy").format(date));
                m.put("date", new java.text.SimpleDateFormat("MM/dd").format(date));
                m.put("weather", day.get("weatherName"));
                m.put("wind", day.get("wnd"));
                m.put("level", day.get("wnsGrd") + "级");
                m.put("gust", ((int) day.get("wnsGrd") + 2) + "级");
                m.put("wave", day.get("swh") + "米");
                m.put("visibility", day.get("vis") + "公里");
                m.put("bigWind", (int) day.get("wnsGrd") >= 6 ? 1 : 0);
                m.put("bigFog", (int) day.get("vis") < 5 ? 1 : 0);
                m.put("bigWave", (float) day.get("swh") >= 2.5f ? 1 : 0);
                list.add(m);
            }
            return BusinessServer.ok(list);
        });
    }

    private static boolean old(HttpStandIn.Req r) {
        String v = r.header("BIRD-VERSION-CODE");
        // Refuses nothing while minVersionCode is 0; once it is set, a missing or non-numeric
        // version header counts as too old.
        return minVersionCode > 0 && (!v.matches("\\d+") || Long.parseLong(v) < minVersionCode);
    }

    interface Lookup {
        JsonObject find(int id);
    }

    /** Subscribes the known ids; an unknown id refuses the whole request. */
    private Object book(String csv, Set<Integer> set, Lookup lookup) {
        List<Integer> ids = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().matches("\\d+") || lookup.find(Integer.parseInt(s.trim())) == null) {
                return BusinessServer.fail(BusinessServer.FAILED, "订阅对象不存在");
            }
            ids.add(Integer.valueOf(s.trim()));
        }
        set.addAll(ids);
        return BusinessServer.ok(set.size());
    }

    /** Drops the ids sent and keeps the rest in the order seqIds gives (ids it leaves out follow). */
    private static Object cancel(HttpStandIn.Req r, Set<Integer> set) {
        List<Integer> kept = new ArrayList<>(set);
        for (String s : r.get("ids").split(",")) if (s.trim().matches("\\d+")) kept.remove(Integer.valueOf(s.trim()));
        set.clear();
        for (String s : r.get("seqIds").split(",")) {
            if (s.trim().matches("\\d+") && kept.contains(Integer.valueOf(s.trim()))) set.add(Integer.valueOf(s.trim()));
        }
        set.addAll(kept);
        return BusinessServer.ok("取消成功");
    }

    JsonObject area(int id) {
        for (JsonElement e : data.getAsJsonArray("seaAreas")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject port(int id) {
        for (JsonElement e : data.getAsJsonArray("harbours")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("ports")) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    Map<String, Object> region(int id) {
        for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("regions").entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    Map<String, Object> m = map(e.getAsJsonObject());
                    m.put("type", REGION_TYPES.indexOf(group.getKey()));
                    return m;
                }
            }
        }
        return null;
    }

    private JsonObject nearest(double lon, double lat) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("seaAreas")) {
            JsonObject o = e.getAsJsonObject();
            double d = Math.pow(o.get("lon").getAsDouble() - lon, 2) + Math.pow(o.get("lat").getAsDouble() - lat, 2);
            if (d < bestD) {
                bestD = d;
                best = o;
            }
        }
        return best;
    }

    private Map<String, Object> item(JsonObject o) {
        Map<String, Object> m = map(o);
        m.remove("hot");
        m.remove("type");
        m.put("parentType", o.get("type").getAsInt());
        return m;
    }

    /** All sea areas whose name or code holds text, grouped by type (AllSeaAreaBean). */
    private List<Object> seaAreaGroups(String text) {
        Map<Integer, List<Object>> groups = new java.util.TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("seaAreas")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("name").getAsString().contains(text) && !o.get("code").getAsString().contains(text)) continue;
            groups.computeIfAbsent(o.get("type").getAsInt(), k -> new ArrayList<>()).add(item(o));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", g.getKey());
            m.put("typeName", data.getAsJsonObject("seaAreaTypes").get(String.valueOf(g.getKey())).getAsString());
            m.put("basicInfos", g.getValue());
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> booked(JsonObject area, int useType, int index) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", area == null ? null : area.get("code").getAsString());
        m.put("lat", area == null ? null : area.get("lat").getAsString());
        m.put("lon", area == null ? null : area.get("lon").getAsString());
        m.put("name", area == null ? null : area.get("name").getAsString());
        m.put("useType", useType);
        m.put("id", area == null ? null : area.get("id").getAsInt());
        m.put("index", index);
        m.put("type", area == null ? null : area.get("type").getAsInt());
        return m;
    }

    /** The place a detail request is for: a sea area's centre by id, else the lon/lat sent. */
    private String[] place(HttpStandIn.Req r) {
        JsonObject area = r.get("id").matches("\\d+") ? area(Integer.parseInt(r.get("id"))) : null;
        if (area != null) return new String[]{area.get("lon").getAsString(), area.get("lat").getAsString()};
        return new String[]{r.get("lon"), r.get("lat")};
    }

    private int seed(String lon, String lat) {
        double x = lon.matches("-?[\\d.]+") ? Double.parseDouble(lon) : 0, y = lat.matches("-?[\\d.]+") ? Double.parseDouble(lat) : 0;
        // Coordinates are rounded to a quarter degree before mixing, so nearby places share a
        // seed; for 122, 30 the seed is (488 × 31 + 120 × 17) mod 1000 = 168, and text that is not
        // a number counts as 0.
        return Math.floorMod((int) Math.round(x * 4) * 31 + (int) Math.round(y * 4) * 17, 1000);
    }

    /** Weather at a place and hour: a daily temperature swing, and weather/wind that change every six hours. */
    private Map<String, Object> at(String lon, String lat, long time) {
        // Every value is a fixed function of the seed and the time rather than observed weather,
        // so the same place and hour always give the same answer.
        int seed = seed(lon, lat);
        long hours = time / HOUR;
        // Adding 8 turns the epoch hour into the hour of day at UTC+8, whatever the JVM's time
        // zone.
        int hourOfDay = (int) ((hours + 8) % 24);
        int step = (int) (hours / 6);
        int wep = codes[Math.floorMod(seed + step, codes.length)];
        int grade = 3 + Math.floorMod(seed + step * 3, 5);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time);
        m.put("wep", wep);
        m.put("weatherName", name(wep));
        m.put("tem", 18 + seed % 8 + (int) Math.round(4 * Math.sin(2 * Math.PI * (hourOfDay - 9) / 24)));
        m.put("wnd", WINDS[Math.floorMod(seed + step, WINDS.length)]);
        m.put("wnsGrd", grade);
        m.put("wns", grade * 2.5f);
        m.put("swh", Math.round((0.3f + grade * 0.35f) * 10) / 10f);
        m.put("vis", wep == 10 || wep == 13 ? 4 : 10 + seed % 10);
        m.put("gust", grade * 3.0);
        m.put("rhu", 60 + seed % 30);
        m.put("pre", wep == 10 || wep == 13 ? 1.5 : 0.0);
        m.put("prsQfe", 1005 + seed % 15);
        m.put("name", "东经" + lon + " 北纬" + lat);
        m.put("windAlarmType", grade >= 6 ? 1 : 0);
        m.put("langAlarmType", 0);
        return m;
    }

    private List<Map<String, Object>> hourly(String lon, String lat, long from, int count, long step) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(at(lon, lat, from + i * step));
        return list;
    }

    /** A day's summary: the hours' weather at noon, the lowest and highest temperature, sun and moon. */
    private Map<String, Object> day(String lon, String lat, long dayStart) {
        Map<String, Object> m = at(lon, lat, dayStart + 12 * HOUR);
        int low = Integer.MAX_VALUE, high = Integer.MIN_VALUE;
        for (Map<String, Object> h : hourly(lon, lat, dayStart, 24, HOUR)) {
            low = Math.min(low, (int) h.get("tem"));
            high = Math.max(high, (int) h.get("tem"));
        }
        m.put("time", dayStart);
        m.put("lowTem", low);
        m.put("highTem", high);
        m.put("sunRiseTime", dayStart + 5 * HOUR + 30 * 60_000L);
        m.put("sunSetTime", dayStart + 18 * HOUR + 50 * 60_000L);
        long moonAge = Math.floorMod(dayStart / DAY, 30);
        m.put("moonRiseTime", dayStart + (6 + moonAge * 48 / 60) % 24 * HOUR);
        m.put("moonSetTime", dayStart + (18 + moonAge * 48 / 60) % 24 * HOUR);
        m.put("illuminateRate", Math.round((1 - Math.cos(2 * Math.PI * moonAge / 29.5)) * 50) / 100.0);
        m.put("moonPhaseName", moonAge < 2 ? "新月" : moonAge < 13 ? "上弦月" : moonAge < 17 ? "满月" : "下弦月");
        m.put("sysTime", now());
        return m;
    }

    private static String name(int wep) {
        switch (wep) {
            case 100: case 101: return "晴";
            case 4: return "多云";
            case 9: return "阴";
            case 10: return "阵雨";
            case 13: return "小雨";
            case 33: return "大风";
            default: return "";
        }
    }

    /** Tide height (cm) at a time: two highs and two lows a lunar day (12 h 25 min period). */
    private static int height(JsonObject port, long time) {
        double period = 12.42 * HOUR;
        // Each port's curve is shifted by 37 minutes per id so that ports turn at different times;
        // mean and range come from the port's entry in weather.json.
        double phase = 2 * Math.PI * ((time + port.get("id").getAsInt() * 37 * 60_000L) % (long) period) / period;
        return (int) Math.round(port.get("mean").getAsInt() + port.get("range").getAsInt() / 2.0 * Math.cos(phase));
    }

    private int[] tideRange(JsonObject port, long dayStart) {
        int low = Integer.MAX_VALUE, high = Integer.MIN_VALUE;
        for (long t = dayStart; t < dayStart + DAY; t += 10 * 60_000L) {
            low = Math.min(low, height(port, t));
            high = Math.max(high, height(port, t));
        }
        return new int[]{low, high};
    }

    /** The day's hourly heights, with each turning point (high/low tide) found to the minute. */
    private List<Object> tides(JsonObject port, long dayStart) {
        List<Object> list = new ArrayList<>();
        long minute = 60_000L;
        for (long t = dayStart; t < dayStart + DAY; t += minute) {
            int h = height(port, t), before = height(port, t - minute), after = height(port, t + minute);
            String type = h > before && h >= after ? "high" : h < before && h <= after ? "low" : null;
            if ((t - dayStart) % HOUR == 0 || type != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("height", h);
                m.put("type", type);
                m.put("time", t);
                m.put("authority", 1);
                list.add(m);
            }
        }
        return list;
    }

    private static long now() {
        // Times are cut to the whole hour, so hourly lists and typhoon times stay the same for
        // every request within one hour.
        return System.currentTimeMillis() / HOUR * HOUR;
    }

    private static long startOfDay(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> one(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    private static Map<String, Object> map(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            m.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt()
                    : v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() ? (Object) v.getAsBoolean() : v.getAsString());
        }
        return m;
    }
}
