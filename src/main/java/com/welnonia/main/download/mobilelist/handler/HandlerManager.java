/*
 * Maps each mobile-list kind to its file handler and saves a list's configuration text to external
 * storage. One lazily created instance is handed out by getInstance. The handler map is static and
 * filled once when the class initializes, so every caller shares the same nine handler objects.
 * Saving writes the text on a background thread. Then, back on the main thread, it sends a
 * broadcast named by the list kind, but only when the write reported success.
 */
package com.welnonia.main.download.mobilelist.handler;

import android.content.Intent;
import android.os.Environment;

import com.welnonia.main.app.App;
import com.welnonia.main.download.callback.DownloadResult;
import com.welnonia.main.download.mobilelist.EMobileList;
import com.welnonia.main.download.mobilelist.IMobileListFileHandler;
import com.welnonia.main.utils.PackageUtil;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HandlerManager {

    private static HandlerManager mInstance;

    private HandlerManager() {
    }

    public static HandlerManager getInstance() {
        if (mInstance == null) {
            synchronized (HandlerManager.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // creating another instance after the first thread already did.
                if (mInstance == null) {
                    mInstance = new HandlerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Keys are enum constant names, not the constants themselves. Each key holds one handler
     * object, which is reused for every lookup.
     */
    private static Map<String, IMobileListFileHandler> handerMap = new HashMap<>();


    static {
        handerMap.put(EMobileList.GREEN_LIST.name(), new GreenListHandler());
        handerMap.put(EMobileList.FREE_DATA_APP_LIST.name(), new FreeDataHandler());
        handerMap.put(EMobileList.STAFF_FLOAT_APP_WHITE_LIST.name(), new StaffFloatHandler());
        handerMap.put(EMobileList.SUPER_LOCK_APP_WHITE_LIST.name(), new SuperLockAppHandler());
        handerMap.put(EMobileList.AD.name(), new AdHandler());
        handerMap.put(EMobileList.SEA_OR_LAND_SWITCH_APP_LIST.name(), new SeaOrLandSwitchAppHandler());
        handerMap.put(EMobileList.AB_APP_LIST.name(), new AbAppHandler());
        handerMap.put(EMobileList.DEFAULT_APP_LIST.name(), new DefaultAppListHandler());
        handerMap.put(EMobileList.HOT_SEAT_APP_LIST.name(), new HotSeatAppListHandler());
    }


    /**
     * Returns null for any constant not registered in the static block above. A null argument
     * throws NullPointerException from name().
     */
    public IMobileListFileHandler getHandler(EMobileList eMobileList) {
        return handerMap.get(eMobileList.name());
    }

    /**
     * Returns at once, before the file is written. The write and the broadcast happen later on
     * other threads, and str becomes the whole file content.
     */
    public void saveConfigAndSendBroadcast(EMobileList eMobileList, String str) {
        // 保存到配置文件
        Observable.create(subscriber -> {
            // The full path is the data root followed directly by the kind's config path, with no
            // separator added between them. For example, "/x.json" after ".../.LLWS/DATA" gives
            // ".../.LLWS/DATA/x.json". The write's boolean result is emitted, and the main-thread
            // subscriber sends the broadcast only when it is true.
            subscriber.onNext(FileIOUtils.writeFileFromString(getDataRootPath() + eMobileList.getDataConfigPath(), str));
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // 发送广播
                    if ((boolean) o)
                        App.instance.sendBroadcast(new Intent(eMobileList.getBroadcast()));
                });


        // 删除非安装包文件
        Observable.from(new ArrayList())
                .filter(new Func1<DownloadResult, Boolean>() {

                    @Override
                    public Boolean call(DownloadResult downloadResult) {
                        boolean isInsallPack = PackageUtil.canInstall(downloadResult.getFile().getAbsolutePath());
                        if (!isInsallPack) {
                            // 删除
                            downloadResult.getFile().delete();
                        }
                        return isInsallPack;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new Action1<List<DownloadResult>>() {
                    @Override
                    public void call(List<DownloadResult> downloadResults) {

                    }
                });
    }

    public String getDataRootPath() {
        // Has no trailing separator. For an external storage root of /storage/emulated/0, this
        // returns "/storage/emulated/0/.LLWS/DATA".
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".LLWS/DATA";
    }

}
