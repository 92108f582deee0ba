/*
 * Shows the app's cache size, clears the cache after confirmation, and routes to logout, password
 * change and an about page. The size is computed on a worker thread into file_size, which the
 * confirmation dialog reads and clearCache resets. If the dialog opens before that computation
 * finishes, it shows 0.
 */
package com.welnonia.fisher.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySettingBinding
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.viewmodel.SettingViewModel
import com.welnonia.fisher.utils.NumberUtils
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.lib.core.base.BaseToolbarActivity
import java.io.File
import kotlin.concurrent.thread

/**
 * 设置
 */
class SettingActivity : BaseToolbarActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Cache size in whole megabytes, summed over the internal and external cache; written from
     * worker threads and read on the UI thread.
     */
    internal var file_size = 0.toDouble()

    companion object {
        fun launch() {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun getVariableId(): Int? = 21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        setupCacheSize()

        setupListener()
    }


    private fun setupCacheSize() {
        // Walks the cache directories off the main thread and posts the text back through
        // runOnUiThread; any exception is swallowed and leaves the size label unchanged.
        thread {
            try {
                val internalPath = cacheDir.absolutePath
                val externalPath = externalCacheDir?.absolutePath
                // externalCacheDir is null when shared storage is unavailable, and that part then
                // counts as 0.
                file_size = getFileSize(File(internalPath!!)) +
                        (externalPath?.let { getFileSize(File(it)) } ?: 0.0)

                runOnUiThread {
                    dataBinding.txtSize.text = String.format("%sM", NumberUtils.getFormatMinDigits(file_size.toString()))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Integer division truncates each directory on its own: 1,572,864 bytes gives 1, and two
     * directories of about 0.9MB each give 0 in total.
     */
    @Throws(Exception::class)
    fun getFileSize(f: File): Double {
        // whole megabytes
        return (FileUtils.getLength(f) / 1024 / 1024).toDouble()
    }


    private fun setupListener() {
        dataBinding.lyClear.setOnClickListener {
            showClearDialog()
        }

        dataBinding.logoutTv.setOnClickListener {
            //注销之前取消所有通知
            NotificationUtils.cancelAll()
            viewModel.logoutClick()
        }

        dataBinding.txtResetPwd.setOnClickListener {
            UpdatePwdActivity.launch()
        }

        dataBinding.txtAboutUs.setOnClickListener {
            RouterManager.toRemoteWeb(url = EnvUtils.getH5Url("http://business.example:5210/h5/fisher/aboutFisher.html?v=%s"))
        }
    }

    private fun showClearDialog() {

        val dialog = MaterialDialog(this)

        dialog.run {
            title(text = "温馨提示")
            message(text ="确定清空当前缓存大小${NumberUtils.getFormatMinDigits(file_size.toString())}M？" )
            // Dismisses first, then starts clearing; clearCache resets the label at once instead
            // of waiting for deletion to finish.
            positiveButton{
                dismiss()
                clearCache()
            }
            negativeButton{
                dismiss()
            }
            show()
        }

        // Applied after show(); gives the dialog window an opaque white background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    private fun clearCache() {
        // Deletion runs on a worker thread and failures are only logged, while the lines after the
        // thread block reset file_size and the label immediately, so the screen reads 0M even if
        // deletion fails or is still running.
        thread {
            try {
                val internalPath = cacheDir.absolutePath
                val externalPath = externalCacheDir?.absolutePath
                FileUtils.delete(internalPath)
                FileUtils.delete(externalPath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        file_size = 0.0
        dataBinding.txtSize.text = "0M"
    }

}
