/*
 * Groups app-wide helpers, all static except getDateList: package version lookup, date strings
 * formatted from the current clock, device identifiers and brand checks read from Build and system
 * services, byte conversions, and launching other apps by URL with a fallback to the package's
 * launch intent. Several helpers catch failures and return a fixed fallback such as "", 1,
 * "unknown" or false instead of throwing. The only persisted state touched here is one counter in
 * the SPUtils default store.
 */
package com.welnonia.main.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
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

import com.welnonia.main.app.App;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.core.base.BaseApp;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * used for app common utils
 */
public class Util {

    private static ConnectivityManager manager;

    /**
     * Returns the versionName that PackageManager reports for this package, or "" when the lookup
     * throws.
     */
    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        String str = "";
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            return packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;

    }

    /**
     * Falls back to 1 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int code = 1;
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            return packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;

    }


    // 获取已经当前天数
    public static String getToday() {

        Calendar c = Calendar.getInstance();
        // The pattern gives a four-digit year, month and day joined by hyphens, in the default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = format.format(c.getTime());
        return todayDate;

    }

    /**
     * 获取IMEI
     *
     * @param context
     * @return
     */

    public static String getImei(Context context) {
        // Without READ_PHONE_STATE this returns an empty string, while a granted permission that
        // still yields no id, or throws SecurityException, returns "unknown", so callers can tell
        // the two cases apart.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            //没有读取手机状态权限
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Service.TELEPHONY_SERVICE);
        String imei;
        try {
            imei = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            imei = null;
        }
        if (TextUtils.isEmpty(imei)) {
            imei = "unknown";
        }
        return imei;
    }

    /**
     * 获取IMEI
     *
     * @return
     */

    public static String getImei() {
        return getImei(App.Companion.getInstance());
    }

    public static String getMobileModel() {
        String mmodel;
        try {
            // URL-encodes the model in UTF-8 so it can sit in a query string; a space, for
            // example, becomes "+".
            mmodel = URLEncoder.encode(android.os.Build.MODEL, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            mmodel = "unknown";
        }
        return mmodel;

    }

    public static String getNowTimeWithFormat(String format) {

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
        // IllegalArgumentException to the caller.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
        String nowDate = mSimpleDateFormat.format(mCalendar.getTime());

        return nowDate;
    }

    public static String getLastDayWithFormat(String format) {
        Calendar mCalendar = Calendar.getInstance();
        // Subtracts exactly 86,400,000 ms (24*60*60*1000, which fits in an int) from the current
        // time and formats that instant.
        mCalendar.setTimeInMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
        String nowDate = mSimpleDateFormat.format(mCalendar.getTime());

        return nowDate;

    }

    @SuppressLint("MissingPermission")
    public static String getMacAddress() {
        LogUtil.i("getWifiMac --begin---");
        // May be empty; the failure is only logged, so callers must check the result.
        String macAddress = DeviceUtils.getMacAddress();
        if (TextUtils.isEmpty(macAddress)) {
            LogUtil.i("macAddress get failed=2.2.5" + " - " + Build.MANUFACTURER + "  -  " + Build.MODEL + "  -  " + Build.VERSION.RELEASE);
        }
        LogUtil.i("macAddress=" + macAddress);
        LogUtil.i("getWifiMac --end---");
        return macAddress;
    }

    public static long bytesToLong(byte[] bys, int offset, boolean bigEnding) {
        // Reads the eight bytes starting at offset as one long; wrap throws
        // IndexOutOfBoundsException when fewer than eight bytes remain after offset.
        ByteBuffer buffer = ByteBuffer.wrap(bys, offset, 8);
        if (bigEnding) {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        return buffer.getLong();
    }

    /**
     * 1byte 转换为int String
     *
     * @param b
     * @return
     */
    public static String byteToInt(byte[] b) {

        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF makes the byte unsigned and the hex round trip keeps that value,
            // so a byte of -1 becomes "ff" and then 255.
            String s = Integer.toHexString(0xFF & b[i]);
            if (s.length() < 2) {
                s = "0" + s;
            }
            buf.append(Integer.valueOf(s, 16) + ".");
        }
        // Drops the trailing dot, so {10, -1} gives "10.255"; an empty array makes the end index
        // -1 and substring throws StringIndexOutOfBoundsException.
        return buf.toString().substring(0, buf.toString().length() - 1);
    }

    /**
     * 获取时间区间
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public ArrayList<String> getDateList(String startDate, String endDate) {
        ArrayList<String> mlist = new ArrayList<String>();
        // An empty start date returns a list holding only endDate, neither parsed nor checked.
        if (TextUtils.isEmpty(startDate)) {
            mlist.add(endDate);
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date startDateD = sdf.parse(startDate);
                Date endDateD = sdf.parse(endDate);
                LogUtil.i("getDateList - endDate.getTime(): " + endDateD.getTime() + " ; startDate.getTime(): " + startDateD.getTime());
                // When end is not after start the list stays empty; a parse failure is caught
                // below and returns the list built so far.
                if (endDateD.getTime() > startDateD.getTime()) {

                    Calendar startC = Calendar.getInstance();
                    startC.setTime(startDateD);
                    Calendar endC = Calendar.getInstance();
                    endC.setTime(endDateD);

                    long starttimer = startC.getTimeInMillis();
                    long endtimer = endC.getTimeInMillis();
                    // Adding half a day before dividing rounds the millisecond gap to the nearest
                    // whole day, so a 23 or 25 hour gap still counts as one; start and end three
                    // days apart give day = 3 and the three following dates, the last one equal to
                    // end.
                    int day = Integer.parseInt("" + (endtimer - starttimer + (1000L * 60 * 60 * 24) / 2) / (1000L * 60 * 60 * 24));
                    for (int i = 0; i < day; i++) {
                        // Each step adds one calendar day, so the start day itself is never added.
                        startC.add(Calendar.DATE, 1);
                        mlist.add(sdf.format(startC.getTime()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mlist;

    }

    public static boolean isBird() {
        String brand = Build.BRAND;
        return !TextUtils.isEmpty(brand) && (brand.equalsIgnoreCase("Bird")
                || brand.equalsIgnoreCase("BOXINGTONG"));
    }

    public static boolean isBirdH12() {
        String brand = Build.BRAND;
        return !TextUtils.isEmpty(brand) && (brand.equalsIgnoreCase("BOXINGTONG"));
    }
    public static int getLastSmallVersion() {
        // Reads the counter with default 1 and writes that same value back, so a missing key is
        // stored as 1; the result is the stored value plus one, e.g. 2 on first use.
        int currentversion = SPUtils.getInstance().getInt("LAST_SMALL_VERSION", 1);
        SPUtils.getInstance().put("LAST_SMALL_VERSION", currentversion);
        return ++currentversion;
    }

    public static boolean openApp(String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.Companion.getInstance().startActivity(intent);
            // True only means startActivity did not throw; an exception such as no matching
            // activity returns false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openApp(String url, String packageName) {
        // The package's launch intent is tried only when the URL intent fails to start.
        if (!openApp(url)) {
            openAppWithPackageName(packageName);
        }
    }

    public static void openAppWithPackageName(String packageName) {
        Intent launchIntentForPackage = BaseApp.Companion.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package has no launchable activity, reported to the user
        // as a short toast saying it is not installed.
        if (launchIntentForPackage == null){
            ToastUtils.showShort("未安装");
            return;
        }
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.Companion.getInstance().startActivity(launchIntentForPackage);
    }

    public static String getFormatMinDigits(double value) {
        // Always two decimals with at least one integer digit, using DecimalFormat's default
        // half-even rounding: 3.14159 gives "3.14" and 0.5 gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        String p = decimalFormat.format(value);
        return p;
    }

    public static String getNowDate() {
        Date date = new Date();// 取时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String nowTime = formatter.format(date);
        return nowTime;
    }

    /**
     * BOXINGTONG matches for any model, Bird only with model Bird-H7 or Bird H5, all compared
     * ignoring case.
     */
    public static boolean isBirdHx() {
        String brand = Build.BRAND;
        String mode = Build.MODEL;
        return (brand.equalsIgnoreCase("BOXINGTONG")) ||
                (brand.equalsIgnoreCase("Bird") && mode.equalsIgnoreCase("Bird-H7")) ||
                (brand.equalsIgnoreCase("Bird") && mode.equalsIgnoreCase("Bird H5"));

    }
}
