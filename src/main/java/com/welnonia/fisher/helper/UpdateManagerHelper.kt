/*
 * Normalizes a VersionInfo and starts the update flow, installing the downloaded file when the
 * download finishes.
 */
package com.welnonia.fisher.helper

import android.content.Context
import com.welnonia.fisher.R
import com.lib.core.bean.VersionInfo
import com.lib.core.update.UpdateManager
import com.lib.core.utils.AppDownLoadManager
import java.util.Locale

object UpdateManagerHelper {

    fun update(context: Context, versionInfo: VersionInfo) {
        // Lowercases, then removes every "v", so "V1.2.0" becomes "1.2.0".
        versionInfo.version = versionInfo.version?.toLowerCase(Locale.getDefault())?.replace("v", "")
        UpdateManager.update(context, versionInfo, buttonBg = R.drawable.shape_btn_round_4385fc, progressColor = R.color.colorPrimary) { versionInfo, destPath ->
            AppDownLoadManager.installApp(destPath, versionInfo.md5!!) {

            }
        }
    }

}
