/*
 * Asks the user for permission to install APK files, then installs the file whose path was passed
 * in. launch starts the activity from the application context, and onCreate shows a dialog that
 * cannot be cancelled. Its positive button requests the install-packages permission: a grant
 * installs at once, and a refusal opens the system unknown-sources screen and installs if that
 * screen returns RESULT_OK. The activity finishes after cancel, after the settings screen returns,
 * or when an install event that is not a removal arrives on the event bus.
 */
package com.lib.core.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.AppUtils;
import com.lib.core.R;
import com.lib.core.base.BaseApp;
import com.lib.core.base.BaseActivity;
import com.welnonia.fisher.event.AppInstallEvent;
import com.lib.core.event.BaseBusEvent;

import me.jessyan.autosize.internal.CancelAdapt;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing CancelAdapt excludes this activity from AndroidAutoSize's screen-density
 * adaptation.
 */
public class InstallPermissionActivity extends BaseActivity implements CancelAdapt {
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 10010;
    private static final String EXTRA_FILE_FILE = "EXTRA_FILE_FILE";

    private String filePath;
    private AlertDialog alertDialog;

    public static void launch(String filePath){
        Intent intent = new Intent(BaseApp.instance, InstallPermissionActivity.class);
        intent.putExtra(EXTRA_FILE_FILE,filePath);
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.instance.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShouldRequestedOrientation(false);
        super.onCreate(savedInstanceState);
        // This is null when the intent carries no such extra, and the value is passed unchanged to
        // each install call.
        filePath = getIntent().getStringExtra(EXTRA_FILE_FILE);
        alertDialog = new AlertDialog.Builder(this).setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(InstallPermissionActivity.this,
                                new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        // Neither back nor an outside touch can close the dialog, so the user must pick one of the
        // two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                // Only the first result is checked, since exactly one permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 权限通过
                    AppUtils.installApp(filePath);
                } else {
                    // 去设置中开启权限
                    startInstallPermissionSettingActivity();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // The result comes back in onActivityResult under this same request code.
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, or any other request code, skips the install
        // but still finishes below.
        if (resultCode == -1 && requestCode == 10086){
            AppUtils.installApp(filePath);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids a
        // leaked window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_install_permission;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onBusEvent(@NotNull BaseBusEvent event) {
        // Only AppInstallEvent instances whose isRemove() is false close the activity; useEventBus
        // returning true is what lets these events arrive.
        if(event instanceof AppInstallEvent){
            if(!((AppInstallEvent)event).isRemove()){
                finish();
            }
        }
    }
}
