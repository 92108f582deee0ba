/*
 * Reports whether a file path holds a package archive that the package manager can parse; a null
 * parse result or any exception gives false, and the exception is printed.
 */
package com.welnonia.main.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welnonia.main.app.App;

public class PackageUtil  {
    public static boolean canInstall(String filePath) {
        try {
            PackageManager manager = App.instance.getPackageManager();
            PackageInfo info = manager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            return info != null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
