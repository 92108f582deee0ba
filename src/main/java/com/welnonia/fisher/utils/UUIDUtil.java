/*
 * Gives a per-install device id: the MD5 of a random UUID stored in a hidden file under the app's
 * external files directory. The file is created on first use, and its content is cached in a
 * static field so later calls skip the disk.
 */
package com.welnonia.fisher.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welnonia.fisher.App;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.util.UUID;

public class UUIDUtil {

    public static String getDeviceId() {

        //使用固有的uuid
        if (TextUtils.isEmpty(mDeviceId)) {
            String fileName = getDeviceFilePath(App.instance);
            mDeviceId = readUUID(App.instance, fileName);
        }
        return EncryptUtils.encryptMD5ToString(mDeviceId);
    }

    private static String mDeviceId;


    private static String writeUUID(Context context, String filePath) {
        UUID uuid = UUID.randomUUID();
        FileIOUtils.writeFileFromString(filePath, uuid.toString(), false);
        return uuid.toString();
    }

    private static String getDeviceFilePath(Context context) {
        return context.getExternalFilesDir((String) null) + File.separator + ".hstuuid";
    }

    private static String readUUID(Context context, String filePath) {
        File file = new File(filePath);
        // A missing file gets a freshly generated UUID written and returned. An existing file's
        // content is returned as read, without checking its format.
        if (!file.exists()) {
            return writeUUID(context, filePath);
        } else {
            return FileIOUtils.readFile2String(filePath, "utf-8");
        }
    }
}
