/*
 * Produces an MD5-hashed device identifier from the first source that yields a value.
 * getDeviceUniqueId2MD5 tries the MediaDrm device unique id and falls back to getAndroidId.
 * getAndroidId tries the MAC address and then the Android ID on older releases, then digits parsed
 * from the output of `stat /cache` together with brand and model, and finally returns an empty
 * string. isValidMACAddress is a separate regex check.
 */
package com.welnonia.fisher.utils;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.io.InputStream;
import java.util.UUID;

public class DeviceUtil {

     //Android uuid
   public static  String getDeviceUniqueId2MD5() {
        // The DRM scheme UUID is built from two fixed 64-bit halves. If the device does not
        // support it, the constructor throws UnsupportedSchemeException, which is caught, and
        // control ends at getAndroidId.
        UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
        MediaDrm wvDrm = null;
        try {
            wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            // Each byte is appended as a signed decimal, separated by commas, so bytes {1, -2}
            // become "1,-2" before hashing. An empty array skips straight to getAndroidId.
            int lastIdIndex = widevineId.length - 1;
            if (widevineId.length > 0) {
                StringBuilder wId = new StringBuilder();
                for (int i = 0; i < widevineId.length; i++) {
                    wId.append(widevineId[i]);
                    if (i != lastIdIndex) {
                        wId.append(",");
                    }
                }
                return EncryptUtils.encryptMD5ToString(wId.toString());
            } else {
                return getAndroidId();
            }
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on every path, including both early returns. It calls close()
            // from API 28 (P) on and release() below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (wvDrm != null) {
                    wvDrm.close();
                }
            } else {
                if (wvDrm != null) {
                    wvDrm.release();
                }
            }
        }
        // Reached only after the scheme exception is caught.
        return getAndroidId();
    }

    /**
     * Return an MD5-hashed identifier of the device.
     *
     * @return the hashed identifier, or an empty string if none is available
     */
    public static String getAndroidId() {

        // The MAC address is read only below API 29 (Q) and the Android ID only below API 26 (O).
        // On newer releases both are skipped and the stat-derived value is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String macAddress = DeviceUtils.getMacAddress();

            if (!TextUtils.isEmpty(macAddress)) {
                return EncryptUtils.encryptMD5ToString(macAddress);
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String androidID = DeviceUtils.getAndroidID();
            if (!TextUtils.isEmpty(androidID)) {
                return EncryptUtils.encryptMD5ToString(androidID);
            }
        }


        String hstgroupId = getFactoryTime();
        if (!TextUtils.isEmpty(hstgroupId)) {
            // Brand and model are appended to the digit string before hashing, so two devices with
            // the same digits still differ by model.
            hstgroupId = hstgroupId + Build.BRAND + Build.MODEL;
            return EncryptUtils.encryptMD5ToString(hstgroupId);
        }

        return "";
    }

    /**
     * Return whether mac address is valid or not.
     *
     * @param macAddress mac address
     * @return {@code true}: yes<br> {@code false}: no
     */
    public static boolean isValidMACAddress(String macAddress) {
        // Accepts six hex pairs separated by colons or dashes, or three dot-separated groups of
        // four hex digits.
        return RegexUtils.isMatch("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$", macAddress);
    }

    /**
     * Get factory time
     * @return The factory time for device
     */
    public static String getFactoryTime() {
        // Runs /system/bin/stat on /cache and collects its stdout in 24-byte chunks. Any exception
        // is logged, and parsing continues on whatever text was read.
        StringBuilder getFactoryTime = new StringBuilder();
        try {
            final String cmd = "/system/bin/stat";
            final String path = "/cache";
            String[] command = {cmd, path};
            final ProcessBuilder builder = new ProcessBuilder(command);
            final Process process = builder.start();
            final InputStream inputStream = process.getInputStream();
            try {
                int lineFlag = -1;
                final byte[] temp = new byte[24];
                while ((lineFlag = inputStream.read(temp)) != -1) {
                    getFactoryTime.append(new String(temp, 0, lineFlag));
                }
            } finally {
                process.destroy();
                inputStream.close();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e("debug", "Exception happen to get factory time :" + e.getMessage());
        }
        // Every digit of each line that contains "Access:" but not "Uid:" is concatenated into one
        // string.
        String[] lines = getFactoryTime.toString().split("\n");
        String timeLines = "";
        for (String line : lines) {
            if (line.contains("Access:") && !line.contains("Uid:")) {
                char[] chars = line.toCharArray();
                for (char number : chars) {
                    if (Character.isDigit(number)) {
                        timeLines += number;
                    }
                }
            }
        }

        // This exact digit string is treated as no usable result and yields an empty string.
        if (timeLines.toString().equals("19700101080000000000000")) {
            return "";
        }

        // Removes every run of nine zeros; for example, "123000000000" becomes "123".
        return timeLines.toString().replace("000000000", "");

    }


}
