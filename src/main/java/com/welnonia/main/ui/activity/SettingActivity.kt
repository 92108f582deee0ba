/*
 * Shows the settings screen. It works out the app's cache size on a background thread, clears the
 * cache after the user confirms, and opens logout, password reset and the about page. The size is
 * kept in file_size, which the worker threads write and the confirmation dialog reads. The size
 * label is only changed inside runOnUiThread from those threads. Logout takes one of two paths
 * depending on App.isBoxingTongNet().
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.main.udp.event.UdpLogoutRequestEvent
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.ui.dialog.DialogSure
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.Util
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils

import java.io.File

import me.jessyan.autosize.internal.CancelAdapt

class SettingActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(),
    CancelAdapt {
    /**
     * Cache size in whole megabytes, written from worker threads and read by showClearDialog for
     * its prompt. It stays 0.0 until setupCacheSize finishes, or for good if that throws, because
     * the catch block is empty.
     */
    internal var file_size: Double = 0.toDouble()


    override fun createPresenter(): DefaultContract.Presenter {
        return DefaultPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_setting)
        setTitle("系统设置")
        val txt_http_log = findViewById<TextView>(R.id.tv_check_http_log)
        // The HTTP log entry is hidden here, so the listener that setupListener attaches to it
        // cannot be tapped while it is gone.
        txt_http_log.visibility = View.GONE
        setupCacheSize()
        setupListener()

    }

    private fun setupCacheSize() {
        // Walking the cache directories runs off the main thread, and the TextView is only touched
        // through runOnUiThread.
        Thread {
            try {
                val rom_path = cacheDir.absolutePath
                val sd_path = externalCacheDir?.absolutePath
                val d1 = getFileSize(File(rom_path))
                // externalCacheDir is null when external storage is unavailable, and that part
                // then counts as 0.
                val d2 = if (sd_path != null) getFileSize(File(sd_path)) else 0.0
                file_size = d1 + d2
                runOnUiThread {
                    val txt_size = findViewById<TextView>(R.id.txt_size)
                    txt_size.text = Util.getFormatMinDigits(file_size) + "M"
                }
            } catch (e: Exception) {

            }
        }.start()


    }

    /**
     * Two integer divisions turn bytes into whole megabytes before the Double conversion, so
     * fractions are dropped: 1,572,864 bytes becomes 1536 KB, then 1 MB, then 1.0. Each directory
     * is truncated on its own before setupCacheSize adds them.
     */
    fun getFileSize(f: File): Double {
        var size = FileUtils.getLength(f)
        val cSize = size / 1024
        val size2 = cSize / 1024
        return size2.toDouble()
    }


    private fun setupListener() {
        findViewById<RelativeLayout>(R.id.ly_clear).setOnClickListener {
            showClearDialog()
        }
        findViewById<TextView>(R.id.logoutTv).setOnClickListener {
            // In that network mode, logout is requested through the UDP service with a
            // UdpLogoutRequestEvent; otherwise UserManager logs out directly.
            if (App.isBoxingTongNet()) {
                UdpService.startService(this, UdpLogoutRequestEvent())
            } else {
                UserManager.logout(this)
            }
        }
        findViewById<TextView>(R.id.txt_reset_pwd).setOnClickListener {
            ActivityUtils.startActivity(ResetPwdActivity::class.java)
        }
        findViewById<TextView>(R.id.txt_about_us).setOnClickListener {
            BXTWebActivity.launch(this, UrlConstant.aboutURL)
        }

        findViewById<TextView>(R.id.tv_check_http_log).setOnClickListener {
            ActivityUtils.startActivity(HttpLogActivity::class.java)
        }
    }

    private fun showClearDialog() {
        val dialog = DialogSure()
        dialog.dialogWithCommon(this, "温馨提示", "确定清空当前缓存大小" + Util.getFormatMinDigits(file_size) + "M？")
        dialog.setOnPopClickListenner(object : DialogSure.OnPopClickListenner {
            override fun onConfig() {
                // Deletion runs on a worker thread, and the label reset inside it is posted back
                // to the UI thread.
                Thread {
                    try {
                        val rom_path = cacheDir.absolutePath
                        val sd_path = externalCacheDir?.absolutePath
                        deleteFile(File(rom_path))
                        if (sd_path != null) deleteFile(File(sd_path))
                        runOnUiThread {
                            val txt_size = findViewById<TextView>(R.id.txt_size)
                            txt_size.text = "0M"
                        }
                        file_size = 0.0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
                // These lines run at once on the main thread, so the label already reads 0M before
                // the background deletion has finished.
                file_size = 0.0
                val txt_size = findViewById<TextView>(R.id.txt_size)
                txt_size.text = "0M"
            }

            override fun onCancle() {

            }
        })

    }

    /**
     * Recurses depth-first and deletes only regular files. Directories, including the root passed
     * in, are kept, so the cache folders remain but are empty.
     */
    fun deleteFile(file: File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                for (sonFile in files) {
                    deleteFile(sonFile)
                }
            }
        }
    }

}
