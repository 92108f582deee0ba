/*
 * Static helpers gather app and device facts, format dates, convert bytes to numbers or dotted
 * text, and launch other apps by intent. Package details come from the PackageManager, device
 * identity from TelephonyManager and a MAC helper, and one counter is kept in SPUtils storage.
 * Each date helper builds a new SimpleDateFormat per call, using the default locale and time zone.
 * The two-argument openApp tries a URI scheme first and falls back to a package launch intent only
 * when starting the scheme throws.
 */
package com.welnonia.fisher.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.welnonia.fisher.App;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.core.base.BaseApp;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Util {
    private static ConnectivityManager manager;

    /**
     * Reads versionName for this app's own package; any lookup failure is printed and yields the
     * empty string.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Same lookup as getVersionName but for versionCode, falling back to 1 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Formats the current date as "yyyy-MM-dd", for example "2024-03-05".
     */
    public static String getToday() {
        Calendar cal = Calendar.getInstance();
        String dateformat = "yyyy-MM-dd";
        SimpleDateFormat df = new SimpleDateFormat(dateformat);
        String s = df.format(cal.getTime());
        return s;
    }

    /**
     * 需要权限：android.Manifest.permission.READ_PHONE_STATE
     */
    public static String getImei(Context context) {
        // 检查是否拥有指定的权限
        int isGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Without READ_PHONE_STATE the result is "" rather than "unknown", so callers can tell a
        // missing permission from a missing ID.
        if (isGranted != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId;
        // A SecurityException is treated the same as an empty ID, so the method returns "unknown"
        // and does not throw.
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return "unknown";
        }
        return deviceId;
    }
    /**
     * Same as getImei(Context), using the App instance as the context.
     */
    public static String getImei() {
        return getImei(App.Companion.getInstance());
    }

    public static String getMobileModel() {
        String str = "";
        try {
            // The model is URL-encoded so it can be placed in a query string; spaces become "+",
            // so "Pixel 7" gives "Pixel+7".
            str = URLEncoder.encode(android.os.Build.MODEL, "utf-8");
        } catch (Exception e) {
            str = "unknown";
            e.printStackTrace();
        }
        return str;
    }

    public static String getNowTimeWithFormat(String format) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());// 当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(cal.getTime());
    }

    public static String getLastDayWithFormat(String format) {
        Calendar cal = Calendar.getInstance();
        // 24 * 3600 * 1000 = 86,400,000 ms fits in an int, and the result is the instant exactly
        // 24 hours earlier, not a calendar-day subtraction.
        cal.setTimeInMillis(System.currentTimeMillis() - 24 * 3600 * 1000);// 前一天
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(cal.getTime());
    }

    public static String getMacAddress() {
        String macAddress = MacAddressUtils.INSTANCE.getMacAddress();
        return macAddress;
    }

    /**
     * Reads 8 bytes from offset, big-endian unless isLittleEndian is set; offset + 8 must not
     * exceed bytes.length or wrap throws IndexOutOfBoundsException.
     */
    public static long bytesToLong(byte[] bytes, int offset, boolean isLittleEndian) {
        ByteBuffer buf = ByteBuffer.wrap(bytes, offset, 8);
        if (isLittleEndian) {
            buf.order(ByteOrder.LITTLE_ENDIAN);
        }
        return buf.getLong();
    }

    public static String byteToInt(byte[] ipAddr) // 低字节在前 高字节在后 参考IP地址组成
    {
        StringBuffer buf = new StringBuffer();
        String temp;
        for (int i = 0; i < ipAddr.length; i++) {
            // Masking with 0xFF makes negative bytes unsigned, so (byte) -64 becomes "c0" and then
            // 192.
            temp = Integer.toHexString(0xFF & ipAddr[i]);
            if (temp.length() < 2)
                temp = '0' + temp;
            buf.append(Integer.valueOf(temp, 16) + ".");
        }
        String str = buf.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Lists the "yyyyMMdd" dates after start up to and including end, for example 20240101 to
     * 20240103 gives [20240102, 20240103]. If start is empty, the list holds only end. If end is
     * not after start, or parsing fails, the list is empty.
     */
    public ArrayList<String> getDateList(String start, String end) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(start)) {
            list.add(end);
            return list;
        }
        try {
            SimpleDateFormat dft = new SimpleDateFormat("yyyyMMdd");
            Date startDate = dft.parse(start);
            Date endDate = dft.parse(end);
            long endL = endDate.getTime();// 结束时间的毫秒数
            long startL = startDate.getTime();// 开始时间的毫秒数
            if (endL > startL) {
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);
                long startDateL = startCalendar.getTimeInMillis();// 开始日期的毫秒数
                long endDateL = endCalendar.getTimeInMillis();// 结束日期的毫秒数
                long perL = 24 * 60 * 60 * 1000;// 每隔一天时间所对应的毫秒数
                // Adding half a day before dividing rounds to the nearest whole day, so a 23- or
                // 25-hour gap around a clock change still counts as one day.
                int days = Integer.parseInt("" + (endDateL - startDateL + perL / 2) / perL);// 两个日期相隔的天数
                for (int i = 0; i < days; i++) {
                    startCalendar.add(Calendar.DATE, 1);
                    list.add(dft.format(startCalendar.getTime()));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }

    /**
     * Reads the stored value (default 1), writes it back unchanged, and returns one more than it,
     * so the first call returns 2.
     */
    public static int getLastSmallVersion() {
        int current = SPUtils.getInstance().getInt("LAST_SMALL_VERSION", 1);
        SPUtils.getInstance().put("LAST_SMALL_VERSION", current);
        return current + 1;
    }

    /**
     * Returns true only if startActivity did not throw, for example when no app handles the
     * scheme. NEW_TASK is needed to start an activity from a non-activity context.
     */
    public static boolean openApp(String scheme) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.Companion.getInstance().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public static void openApp(String scheme, String packname) {
        if (!openApp(scheme)) {
            openAppWithPackageName(packname);
        }
    }

    public static void openAppWithPackageName(String packname) {
        // A null launch intent means no launchable activity exists for that package, and a short
        // toast is shown instead.
        Intent intent = BaseApp.Companion.getContext().getPackageManager().getLaunchIntentForPackage(packname);
        if(intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.Companion.getInstance().startActivity(intent);
        }else {
            ToastUtils.showShort("未安装");
        }
    }
    /**
     * Compact "yyyyMMdd" form of today, the same pattern getDateList parses.
     */
    public static String getNowDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

}
