/*
 * Provides a per-install device identifier: a random UUID is written once to a hidden file in the
 * app's external files directory, read back on later calls, cached in a static field, and returned
 * as its MD5 hex digest.
 */
package com.welnonia.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welnonia.main.app.App;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.util.UUID;

public class UUIDUtil {

    /**
     * Holds the raw UUID, not the hash; an empty or null value makes the next call read the file
     * again.
     */
    private static String mDeviceId = "";

    public static String getDeviceId() {
        if (TextUtils.isEmpty(mDeviceId)) {
            String devicePath = getDeviceFilePath(App.instance);
            mDeviceId = readUUID(App.instance, devicePath);
        }
        return EncryptUtils.encryptMD5ToString(mDeviceId);
    }

    private static String writeUUID(Context context, String path) {
        String uuid = UUID.randomUUID().toString();
        FileIOUtils.writeFileFromString(path, uuid, false);
        return uuid;
    }

    private static String readUUID(Context context, String filePath) {
        File devicefile = new File(filePath);
        if (!devicefile.exists()) {
            return writeUUID(context, filePath);
        }
        return FileIOUtils.readFile2String(filePath, "utf-8");
    }

    private static String getDeviceFilePath(Context context) {
        return context.getExternalFilesDir(null)
                + File.separator + ".hstuuid";
    }
}
