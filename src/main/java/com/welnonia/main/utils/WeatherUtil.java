/*
 * Caches weather data for a user who is not logged in: LitePal rows of CacheWeatherArea are keyed
 * by an integer slot and a uid, with slot 2 holding the full area response, slot 4 the followed
 * weather-type ids and slot 5 a weather list, each stored as Gson JSON. Database writers delete
 * the matching rows and then save a new one, and readers take the first match and parse it back,
 * returning null or 0 when nothing is stored. Week details live in CacheWeatherDetailsInfo keyed
 * by area and child id. One-time flags and the latest typhoon JSON go to the SPUtils default
 * store, and drawable ids are looked up by resource name, with the day or night variant picked by
 * DateUtil.isDaytime.
 */
package com.welnonia.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welnonia.main.app.App;
import com.welnonia.fisher.bean.CacheWeatherArea;
import com.welnonia.fisher.bean.CacheWeatherDetailsInfo;
import com.welnonia.fisher.bean.ResWeaherAreaInfo;
import com.welnonia.fisher.bean.ResWeatherList;
import com.welnonia.fisher.bean.TyphoonInfo;
import com.welnonia.fisher.bean.WeatherDetailsInfo;
import com.welnonia.fisher.bean.WeatherImageInfo;
import com.welnonia.fisher.bean.WeatherTypeInfo;
import com.welnonia.main.event.UpdateTyphoonEvent;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

/**
 * 是否存了当前查看的天气ID，
 * 如果存了，就是关注天气，
 * 如果没存，就是非关注天气。
 */
public class WeatherUtil {

    /**
     * Every CacheWeatherArea row written here carries this uid, and the slot 4 and slot 5 reads
     * filter on it.
     */
    public static final int UNLOGIN_UID = -1;

    /**
     * SPUtils keys for the two first-time flags and the typhoon JSON; renaming one orphans values
     * already stored under the old name.
     */
    private static final String KEY_WEATHER_FIRST_ALERT_DIALOG = "KEY_WEATHER_FIRST_ALERT_DIALOG";
    private static final String KEY_WEATHER_TYPHOON_INFO = "KEY_WEATHER_TYPHOON_INFO";
    private static final String KEY_WEATHER_FIRST_DETAILE_GUIDE = "KEY_WEATHER_FIRST_DETAILE_GUIDE";

    public static final String IMAGE_SMALL = "_small.webp";//小图标

    //list 背景
    public static final String IMAGE_LSIT_DAYTIME = "_list_daytime.webp";//list 白天背景
    public static final String IMAGE_LSIT_NIGHT = "_list_night.webp";//list 夜晚背景

    //详情 背景
    public static final String IMAGE_DETAIL_DAYTIME = "_detail_daytime.webp";//详情 白天背景
    public static final String IMAGE_DETAIL_NIGHT = "_detail_hight.webp";//详情 夜晚背景

    /**
     * Source retention means the annotation is dropped at compile time and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeatherType {

    }

    public static String getImageUrl(String weather, String symbol){
        return "";
    }

    /**
     * 从已选择的天气类型中取出id列表
     * @param areaInfo
     * @return
     */
    public static List<Integer> getListFromAlready(ResWeaherAreaInfo areaInfo) {
        // A null areaInfo gives null while a null already-list gives an empty list, so callers
        // must handle both results.
        if (areaInfo == null) return null;
        List<WeatherTypeInfo> already = areaInfo.getAlready();
        List<Integer> list = new ArrayList<>();
        if (already != null) {
            for (WeatherTypeInfo typeInfo : already) {
                list.add(Integer.valueOf(typeInfo.getId()));
            }
        }
        return list;
    }

    /**
     * 获取本地缓存的已经选择天气的list
     * @return
     */
    public static List<Integer> getWeatherAlreadyIds() {
        // Reads slot 4, the same slot saveAlreadyIds2Local writes.
        return getWeatherAlreadyIds(getWeatherAlreadyIdsKey());

    }
    /**
     * 获取本地缓存的已经选择天气
     * @param key
     * @return
     */
    public static List<Integer> getWeatherAlreadyIds(int key) {
        List<Integer> list = null;
        // Builds the where clause by concatenating the int key and uid; with no row the result is
        // null, otherwise the stored JSON parsed as a list of integers.
        CacheWeatherArea cache = LitePal.where("key = " + key + " and uid =" +
                WeatherUtil.UNLOGIN_UID).findFirst(CacheWeatherArea.class);
        if (cache != null) {
            String alreadyListJson = cache.getValues();
            list = new Gson().fromJson(alreadyListJson,
                    new TypeToken<List<Integer>>(){}.getType());
        }
        return list;
    }

    /**
     * Single source of the slot number shared by the read and save paths for followed ids.
     */
    public static int getWeatherAlreadyIdsKey(){
        return 4;
    }

    /**
     *
     *  保存所有地区的天气数据
     * @param cacheResweaher
     * @param key
     */
    public static void saveAllArea(ResWeaherAreaInfo cacheResweaher, int key) {
        // Only key 1 triggers a save, and the data always lands in slot 2: saveAllArea(info, 1)
        // writes slot 2, saveAllArea(info, 3) does nothing.
        if (key != 1) return;
        String values = new Gson().toJson(cacheResweaher);

        //不可再失败，先删除，就不会有多条数据
        deleteAll(2,
                WeatherUtil.UNLOGIN_UID);
        // Rewrites slot 2 under UNLOGIN_UID; getAllAreaFromCache and isNeedAllArea read this row
        // back.
        new CacheWeatherArea(2,
                values, WeatherUtil.UNLOGIN_UID)
                .save();

    }

    /**
     * 删除数据
     * @param key
     * @param uid
     */
    public static void deleteAll(int key, int uid) {
        // Removes every row matching both key and uid; rows under another uid are kept.
        LitePal.deleteAll(CacheWeatherArea.class, "key = " + key + " and uid = " + uid);
    }


    /**
     * 从缓存中读取所有的area列表
     *
     * @return
     */
    public static ResWeaherAreaInfo getAllAreaFromCache() {
        // Filters on slot 2 alone, with no uid condition, and returns null when no row exists.
        CacheWeatherArea cache = DataSupport.where("key =2")
                .findFirst(CacheWeatherArea.class);
        if (cache == null) return null;
        String values = cache.getValues();
        return new Gson().fromJson(values, ResWeaherAreaInfo.class);
    }

    /**
     * 是否需要更新所有的地理数据列表。
     *
     * @return 1 需要更新，0 不需要
     */
    public static int isNeedAllArea() {
        CacheWeatherArea cache = LitePal.where("key =2")
                .findFirst(CacheWeatherArea.class);
        if (cache == null) {
            return 1;
        }
        // Returns 1 when slot 2 is empty or its timestamp is not today per DateUtil.isSameDay, and
        // 0 otherwise.
        return !DateUtil.INSTANCE.isSameDay(cache.getTimestamp()) ?
                1 : 0;
    }

    public static boolean isSubscibeWeather() {
        List<Integer> list = getWeatherAlreadyIds();
        // A missing cache row gives null and counts as not subscribed, the same as an empty list.
        return list == null ? false : list.size() > 0;
    }

    /**
     * 把关注的天气情况id列表保存到本地
     *
     * @param list1  --天气情况列表
     */
    public static void saveAlreadyIds2Local(List<Integer> list1) {

        int key = getWeatherAlreadyIdsKey();
        // A null or empty list returns before the delete, so the previously cached ids stay in
        // place.
        if (list1 == null || list1.size() == 0) return;

        //不可再失败，先删除，就不会有多条数据
        deleteAll(key, WeatherUtil.UNLOGIN_UID);

        // Stored as a JSON array, e.g. ids 3 and 7 become [3,7].
        String addValue = new Gson().toJson(list1);

        new CacheWeatherArea(key, addValue,
                UNLOGIN_UID).save();

    }

    public static long getWeatherList(List<ResWeatherList> resWeatherList) {
        // Slot 5 holds the weather list; with no row this returns 0 and leaves the caller's list
        // untouched.
        int key = 5;
        long now = 0;
        CacheWeatherArea cache = DataSupport.where("key = " + key + " and uid = " + WeatherUtil.UNLOGIN_UID).findFirst(CacheWeatherArea.class);
        if (cache == null) return now;
        List<ResWeatherList> list = new Gson().fromJson(cache.getValues(), new TypeToken<List<ResWeatherList>>(){}.getType());
        // Appends to the caller's list rather than replacing it, then returns the row's timestamp.
        if (list != null) resWeatherList.addAll(list);
        return cache.getTimestamp();
    }

    /**
     * Returns 0 when the item has no image info or when getIdentifier finds no drawable with that
     * name.
     */
    public static int getWeatherListItemBg(Context context , boolean isDayTime, ResWeatherList resWeatherList) {
        WeatherImageInfo info = resWeatherList.getWeatherImageInfo();
        if (info == null) return 0;
        String imgName = isDayTime ? info.getListDaytimeBg() : info.getListNightBg();
        return context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
    }



    /**
     * 是否第一次弹出关注天气的窗口
     *
     * @return
     */
    public static boolean isFisrtAlertDialog() {
        // Stays true until setFisrtAlertDialog stores false.
        return SPUtils.getInstance().getBoolean(KEY_WEATHER_FIRST_ALERT_DIALOG, true);
    }

    public static void setFisrtAlertDialog() {
        SPUtils.getInstance().put(KEY_WEATHER_FIRST_ALERT_DIALOG, false);
    }


    /**
     * 获取台风的消息
     * @return
     */
    public static TyphoonInfo getTypehoonInfo() {

        String json = SPUtils.getInstance().getString(KEY_WEATHER_TYPHOON_INFO, "").toString();
        // An empty string, stored when there is no active typhoon, reads back as null.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, TyphoonInfo.class);
    }

    /**
     *  保存台风的信息
     * @param typhoonInfo
     */
    public static void saveTypehoonInfo(TyphoonInfo typhoonInfo) {
        String json = "";
        // Null or non-typhoon info stores "" so getTypehoonInfo returns null; otherwise the
        // current time is stamped before serializing so isUpdateTypehoonInfo can compare days.
        if (typhoonInfo != null && typhoonInfo.isTyphoon()) {
            typhoonInfo.setTime(System.currentTimeMillis());
            json = new Gson().toJson(typhoonInfo);
        }
        SPUtils.getInstance().put(KEY_WEATHER_TYPHOON_INFO, json);
        // Posted on every call, including with a null argument, so subscribers must handle a null
        // typhoon.
        EventBus.getDefault().post(new UpdateTyphoonEvent(typhoonInfo));
    }

    public static boolean isUpdateTypehoonInfo(){
        TyphoonInfo typhoonInfo = getTypehoonInfo();
        // True when nothing is stored or the stored time falls on a different day than today.
        if (typhoonInfo == null) return true;
        long time = typhoonInfo.getTime();
        return !DateUtil.INSTANCE.isSameDay(time);
    }
    /**
     * 获取icon  small 大小的
     *
     * @param context     ---上下文
     * @param weatherName --天气情况名字
     * @return
     */
    public static int getSmallIcon(Context context, String weatherName) {
        List<WeatherImageInfo> list = App.instance.getWeatherImgInfoList();
        // Falls back to parsing image info through PullParse when the App holds no list; 0 is
        // returned if both are null.
        if (list == null) list = PullParse.getWeatherImgInfos(App.instance);
        if (list == null) return 0;
        int result = 0;
        boolean isDay = DateUtil.INSTANCE.isDaytime();
        for (WeatherImageInfo imageInfo : list) {
            // The first entry whose weather name matches wins; no match leaves the result at 0.
            if (imageInfo.getWeather().equals(weatherName)) {
                String getImgetName = isDay ? imageInfo.getSmallDaytime() : imageInfo.getSmallNight();
                result = context.getResources().getIdentifier(getImgetName, "drawable", context.getPackageName());
                break;
            }
        }
        return result;
    }

    /**
     * 是否第一次介绍
     * @return
     */
    public static boolean isFisrtDetaileGuide(){
        // Stays true until setFisrtDetaileGuide stores false.
        return SPUtils.getInstance().getBoolean(KEY_WEATHER_FIRST_DETAILE_GUIDE, true);
    }
    public static void setFisrtDetaileGuide(){

        SPUtils.getInstance().put(KEY_WEATHER_FIRST_DETAILE_GUIDE, false);

    }

    /**
     * 获取详情的背景
     *
     * @param context     ---上下文
     * @param weatherName --天气名字
     * @return
     */
    public static int getDetailBg(Context context, String weatherName) {
        List<WeatherImageInfo> list = App.instance.getWeatherImgInfoList();
        // Same lookup as getSmallIcon, but picks the detail background names instead of the small
        // icons.
        if (list == null) list = PullParse.getWeatherImgInfos(App.instance);
        if (list == null) return 0;
        int result = 0;
        boolean isDay = DateUtil.INSTANCE.isDaytime();
        for (WeatherImageInfo imageInfo : list) {
            if (imageInfo.getWeather().equals(weatherName)) {
                String imgName = isDay ? imageInfo.getDetailDaytimeBg() : imageInfo.getDetailNightBg();
                result = context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
                break;
            }
        }
        return result;
    }


    /**
     * 把详情信息相关的信息保存到本地
     *
     * @param areaid       ---地址id
     * @param childid      --天气情况id
     * @param detailsInfos --关注的地区列表的一周天气详情
     */
    public static void cacheWeatherDetails(int areaid, int childid,
                                           List<WeatherDetailsInfo> detailsInfos) {

        // Deleting the pair's rows before saving keeps one cached row per area and child id.
        LitePal.deleteAll(CacheWeatherDetailsInfo.class,
                "areaid = " + areaid + " and childid = " + childid);

        new CacheWeatherDetailsInfo(areaid, childid,
                new Gson().toJson(detailsInfos)).save();

    }

    public static long getWeatherDetailsList(int areaid, int childid,
                                             List<WeatherDetailsInfo> detailsInfos) {
        long now = 0;
        CacheWeatherDetailsInfo cache = DataSupport.where("areaid = " + areaid + " " +
                "and childid = " + childid)
                .findFirst(CacheWeatherDetailsInfo.class);
        // With no row this returns 0 and leaves detailsInfos untouched.
        if (cache == null) return now;

        List<WeatherDetailsInfo> list = new Gson().fromJson(cache.getContent(),
                new TypeToken<List<WeatherDetailsInfo>>(){}.getType());

        if (list != null) {
            // Appends the parsed days to the caller's list, then the row's stored time is
            // returned.
            detailsInfos.addAll(list);
        }
        return cache.getTime();
    }
}
