/*
 * Caches weather data for the weather screens, keeping most of it in SharedPreferences-like
 * storage or LitePal rows as Gson JSON. The full area list, the chosen area ids and the weather
 * list go in CacheWeatherArea rows, selected by an int key, and every save writes uid -1. Per-area
 * detail lists go in CacheWeatherDetailsInfo rows. First-run flags and typhoon info are kept in
 * SPUtils. Readers return null, or a zero timestamp, when nothing is cached, and stored times let
 * callers refresh once per day through DateUtil.isSameDay. The image helpers turn a weather name
 * into a drawable id through the WeatherImageInfo list, which is parsed from assets when App holds
 * none.
 */
package com.welnonia.fisher.ui.weather;

import android.content.Context;
import android.text.TextUtils;

import com.welnonia.fisher.App;
import com.welnonia.fisher.bean.CacheWeatherArea;
import com.welnonia.fisher.bean.CacheWeatherDetailsInfo;
import com.welnonia.fisher.bean.ResWeaherAreaInfo;
import com.welnonia.fisher.bean.ResWeatherList;
import com.welnonia.fisher.bean.TyphoonInfo;
import com.welnonia.fisher.bean.WeatherDetailsInfo;
import com.welnonia.fisher.bean.WeatherImageInfo;
import com.welnonia.fisher.bean.WeatherTypeInfo;
import com.welnonia.fisher.event.UpdateTyphoonEvent;
import com.welnonia.fisher.utils.DateUtil;
import com.welnonia.fisher.utils.PullParse;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class WeatherUtil {

    public static final String IMAGE_SMALL = "_small.webp";
    public static final String IMAGE_LSIT_DAYTIME = "_list_daytime.webp";
    public static final String IMAGE_LSIT_NIGHT = "_list_night.webp";

    public static final String IMAGE_DETAIL_DAYTIME = "_detail_daytime.webp";
    public static final String IMAGE_DETAIL_NIGHT = "_detail_hight.webp";

    @Retention(RetentionPolicy.SOURCE)
    public @interface WeatherType {
    }

    /**
     * True only when the chosen-ids row exists and decodes to a non-empty list. A missing row
     * yields null, which gives false.
     */
    public static boolean isSubscibeWeather() {
        List<Integer> ids = WeatherUtil.getWeatherAlreadyIds();
        boolean isSubcsibe = false;
        if (ids != null && ids.size() > 0) {
            isSubcsibe = true;
        }

        return isSubcsibe;
    }

    /**
     * A null result gives null, but a result whose already-list is null gives an empty list.
     * Callers must tell the two apart.
     */
    public static List<Integer> getListFromAlready(ResWeaherAreaInfo result) {
        if (null == result) {
            return null;
        }
        List<WeatherTypeInfo> list = result.getAlready();
        List<Integer> ids = new ArrayList<>();
        if (list != null) {
            for (WeatherTypeInfo type : list) {
                ids.add(type.getId());
            }
        }

        return ids;
    }

    public static List<Integer> getWeatherAlreadyIds() {
        int key = getWeatherAlreadyIdsKey();
        return getWeatherAlreadyIds(key);
    }

    /**
     * Always AREA_LOCATION (4), so saving and reading the chosen ids both use the same row.
     */
    public static int getWeatherAlreadyIdsKey() {
        return WeatherUtil.AREA_LOCATION;
    }

    /**
     * Takes the first row with this key and uid -1 and decodes its values as a JSON integer list.
     * Returns null when no such row exists.
     */
    public static List<Integer> getWeatherAlreadyIds(int weatherAlreadyIdsKey) {
        CacheWeatherArea cacheWeatherArea = LitePal.where("key = " + weatherAlreadyIdsKey + " and uid =-1")

                .findFirst(CacheWeatherArea.class);
        if (cacheWeatherArea == null)
            return null;
        String weatherAlreadyIds = cacheWeatherArea.getValues();
        Gson gson = new Gson();
        List<Integer> ids = gson.fromJson(weatherAlreadyIds, new TypeToken<List<Integer>>() {
        }.getType());
        return ids;
    }

    /**
     * Only isAllRegional == 1 stores anything; any other value leaves the cache as it was. The old
     * AREA_ALL row is removed first, so later findFirst lookups see only the new copy.
     */
    public static void saveAllArea(ResWeaherAreaInfo mAreaInfo, int isAllRegional) {
        switch (isAllRegional) {
            case 1:
                String values = new Gson().toJson(mAreaInfo);

                deleteAll(WeatherUtil.AREA_ALL, -1);

                // Arguments are the key, the JSON text and the uid.
                CacheWeatherArea cacheWeatherArea = new CacheWeatherArea(WeatherUtil.AREA_ALL, values, -1);
                cacheWeatherArea.save();

                break;

            default:
                break;
        }
    }

    /**
     * Deletes every row matching both key and uid. The where clause is built by concatenating the
     * two ints.
     */
    public static void deleteAll(int area_all, int uid) {
        LitePal.deleteAll(CacheWeatherArea.class, "key = " + area_all + " and uid = " + uid);
    }


    /**
     * Reads the first AREA_ALL row whatever its uid and decodes the whole ResWeaherAreaInfo.
     * Returns null if none was saved.
     */
    public static ResWeaherAreaInfo getAllAreaFromCache() {
        CacheWeatherArea cacheWeatherArea = LitePal.where("key =" + WeatherUtil.AREA_ALL).findFirst(CacheWeatherArea.class);
        if (cacheWeatherArea == null)
            return null;
        String values = cacheWeatherArea.getValues();
        Gson gson = new Gson();
        return gson.fromJson(values, ResWeaherAreaInfo.class);
    }

    public static void saveAlreadyIds2Local(List<Integer> ids) {
        int weatherAlreadyIdsKey = getWeatherAlreadyIdsKey();
        // A null or empty list returns before the delete, so an earlier saved selection stays in
        // place rather than being cleared.
        if (ids == null || ids.size() == 0) return;

        deleteAll(weatherAlreadyIdsKey, -1);

        String values = new Gson().toJson(ids);
        CacheWeatherArea цacheWeatherArea = new CacheWeatherArea(weatherAlreadyIdsKey, values, -1);
        цacheWeatherArea.save();
    }


    public static final int UNLOGIN_UID = -1;//未登录

    /**
     * Returns 1 (full area list needed) when no AREA_ALL row exists or its timestamp is not on the
     * same day. Returns 0 when it is. For example, a row stamped yesterday gives 1 and one stamped
     * this morning gives 0.
     */
    public static int isNeedAllArea() {
        int ret = 1;
        CacheWeatherArea cacheWeatherArea = LitePal.where("key =" + WeatherUtil.AREA_ALL).findFirst(CacheWeatherArea.class);
        if (cacheWeatherArea == null) {
            return ret;
        }
        long time = cacheWeatherArea.getTimestamp();
        boolean isSameDay = DateUtil.INSTANCE.isSameDay(time);
        if (isSameDay) {
            ret = 0;
        } else {
            ret = 1;
        }
        return ret;
    }

    /**
     * Appends cached entries to the caller's list without clearing it first. Returns the row's
     * timestamp, or 0 when nothing is cached, so the caller can judge freshness.
     */
    public static long getWeatherList(List<ResWeatherList> weatherLists) {
        long savetimestamp;
        CacheWeatherArea cacheWeatherArea = LitePal.where("key =" + WeatherUtil.WEATHER_LIST + " and uid =" + UNLOGIN_UID)
                .findFirst(CacheWeatherArea.class);
        if (cacheWeatherArea == null) {
            savetimestamp = 0L;
        } else {

            String values = cacheWeatherArea.getValues();
            Gson gson = new Gson();
            List<ResWeatherList> cachedWeatherLists = gson.fromJson(values, new TypeToken<List<ResWeatherList>>() {
            }.getType());
            if (cachedWeatherLists != null) {
                weatherLists.addAll(cachedWeatherLists);
            }
            savetimestamp = cacheWeatherArea.getTimestamp();
        }
        return savetimestamp;
    }

    /**
     * Picks the day or night list background name and resolves it to a drawable in this app's
     * package. Returns 0 when image info is missing; getIdentifier also returns 0 for an unknown
     * name.
     */
    public static int getWeatherListItemBg(Context context, boolean daytime, ResWeatherList model) {
        WeatherImageInfo weatherImageInfo = model.getWeatherImageInfo();
        if (weatherImageInfo == null) {
            return 0;
        }
        String listBg;
        if (daytime) {
            listBg = weatherImageInfo.getListDaytimeBg();
        } else {
            listBg = weatherImageInfo.getListNightBg();
        }
        int i = context.getResources().getIdentifier(listBg, "drawable", context.getPackageName());
        return i;
    }

    private static final String KEY_FIRST_ALERT_DIALOG = "KEY_WEATHER_FIRST_ALERT_DIALOG";

    /**
     * Defaults to true, so this reports a first time until setFisrtAlertDialog stores false.
     */
    public static boolean isFisrtAlertDialog() {
        boolean key_weather_first_alert_dialog = SPUtils.getInstance().getBoolean(KEY_FIRST_ALERT_DIALOG, true);
        return key_weather_first_alert_dialog;
    }

    public static void setFisrtAlertDialog() {
        SPUtils.getInstance().put(KEY_FIRST_ALERT_DIALOG, false);
    }

    private static final String KEY_TYPHOON_INFO = "KEY_WEATHER_TYPHOON_INFO";

    public static TyphoonInfo getTypehoonInfo() {
        CharSequence key_weather_typhoon_info = SPUtils.getInstance().getString(KEY_TYPHOON_INFO, "");

        String typhoonInfo = key_weather_typhoon_info.toString();
        // An empty stored string stands for no typhoon, giving null.
        if (TextUtils.isEmpty(typhoonInfo))
            return null;
        Gson gson = new Gson();
        TyphoonInfo fromJson = gson.fromJson(typhoonInfo, TyphoonInfo.class);
        return fromJson;
    }

    /**
     * Only a non-null object whose isTyphoon() is true is stamped with the current time and stored
     * as JSON. Anything else stores an empty string, which getTypehoonInfo reads back as null. The
     * event is posted in every case and carries the argument as given, even null.
     */
    public static void  saveTypehoonInfo(TyphoonInfo typehoonInfo) {
        String typhoonInfo = "";
        if (typehoonInfo!=null &&typehoonInfo.isTyphoon()) {
            typehoonInfo.setTime(System.currentTimeMillis());

            Gson gson = new Gson();
            typhoonInfo = gson.toJson(typehoonInfo);
        }

        SPUtils.getInstance().put(KEY_TYPHOON_INFO, typhoonInfo);
        EventBus.getDefault().post(new UpdateTyphoonEvent(typehoonInfo));
    }


    /**
     * @return true更新
     */
    public static boolean isUpdateTypehoonInfo() {
        // Refresh is needed when nothing is stored, or when the time stamped by saveTypehoonInfo
        // falls on another day.
        TyphoonInfo typhoonInfo = getTypehoonInfo();
        boolean ret;
        if (typhoonInfo == null) {
            ret = true;
        } else {
            long time = typhoonInfo.getTime();
            boolean isSameDay = DateUtil.INSTANCE.isSameDay(time);
            ret = !isSameDay;
        }


        return ret;
    }

    /**
     * Uses the first entry whose weather equals the given name and takes its day or night small
     * icon according to DateUtil.isDaytime. Returns 0 when no list can be obtained or no name
     * matches.
     */
    public static int getSmallIcon(Context context, String weather) {
        List<WeatherImageInfo> infos = App.instance.getWeatherImgInfoList();
        if (infos == null) {
            // The asset XML is parsed again on each call while App holds no list; the result is
            // not stored back here.
            infos = PullParse.getWeatherImgInfos(App.instance);
        }
        if (infos == null) {
            return 0;
        }
        int icon = 0;
        boolean daytime = DateUtil.INSTANCE.isDaytime();
        for (WeatherImageInfo info : infos) {
            if (info.getWeather().equals(weather)) {
                String name;
                if (daytime) {
                    name = info.getSmallDaytime();
                } else {
                    name = info.getSmallNight();
                }
                icon = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                break;
            }
        }
        return icon;
    }


    /**
     * CacheWeatherArea keys: 2 is the full area list, 4 the chosen area ids and 5 the weather
     * list.
     */
    private static final int AREA_ALL = 2;
    private static final int AREA_LOCATION = 4;

    private static final int WEATHER_LIST = 5;


    private static final String KEY_FIRST_DETAILE_GUIDE = "KEY_WEATHER_FIRST_DETAILE_GUIDE";

    /**
     * Same default-true pattern as the alert dialog flag, cleared by setFisrtDetaileGuide.
     */
    public static boolean isFisrtDetaileGuide() {
        boolean key_weather_first_detaile_guides = SPUtils.getInstance().getBoolean(KEY_FIRST_DETAILE_GUIDE, true);
        return key_weather_first_detaile_guides;
    }

    public static void setFisrtDetaileGuide() {
        SPUtils.getInstance().put(KEY_FIRST_DETAILE_GUIDE, false);
    }

    /**
     * Same lookup as getSmallIcon, but it returns the detail background for the current day or
     * night.
     */
    public static int getDetailBg(Context context, String weather) {
        List<WeatherImageInfo> infos = App.instance.getWeatherImgInfoList();
        if (infos == null) {
            infos = PullParse.getWeatherImgInfos(App.instance);
        }
        if (infos == null) {
            return 0;
        }
        int icon = 0;
        boolean daytime = DateUtil.INSTANCE.isDaytime();
        for (WeatherImageInfo info : infos) {
            if (info.getWeather().equals(weather)) {

                String name;
                if (daytime) {
                    name = info.getDetailDaytimeBg();
                } else {
                    name = info.getDetailNightBg();
                }
                icon = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                break;
            }
        }
        return icon;
    }

    /**
     * Works like getWeatherList, keyed by area id and child id. Appends the cached details to the
     * caller's list and returns the stored time, or 0 when there is no row.
     */
    public static long getWeatherDetailsList(int id, int childId, List<WeatherDetailsInfo> weatherDetailsInfos) {
        long savetimestamp;
        CacheWeatherDetailsInfo cacheWeatherDetailsInfo = LitePal
                .where("areaid = " + id + " and childid = " + childId)
                .findFirst(CacheWeatherDetailsInfo.class);
        if (cacheWeatherDetailsInfo == null) {
            savetimestamp = 0L;
        } else {
            String values = cacheWeatherDetailsInfo.getContent();

            Gson gson = new Gson();
            List<WeatherDetailsInfo> cachedWeatherDetailsLists = gson.fromJson(values, new TypeToken<List<WeatherDetailsInfo>>() {
            }.getType());
            if (cachedWeatherDetailsLists != null) {
                weatherDetailsInfos.addAll(cachedWeatherDetailsLists);
            }
            savetimestamp = cacheWeatherDetailsInfo.getTime();
        }
        return savetimestamp;
    }

    public static void cacheWeatherDetails(int id, int childId, List<WeatherDetailsInfo> items) {

        // The existing row for this pair is removed first, so getWeatherDetailsList finds only the
        // newest content.
        LitePal.deleteAll(CacheWeatherDetailsInfo.class,
                "areaid = " + id + " and childid = " + childId);

        String contentString = new Gson().toJson(items);
        CacheWeatherDetailsInfo cacheWeatherDetailsInfo = new CacheWeatherDetailsInfo(id, childId, contentString);
        cacheWeatherDetailsInfo.save();


    }

    public static String getImageUrl(String weather, String urlSuffix) {
        return "";
    }

}
