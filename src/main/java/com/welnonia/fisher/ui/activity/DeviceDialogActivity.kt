/*
 * Hosts a devices dialog: launch starts this activity through ActivityUtils with no extras, and
 * onCreate sets no layout but hands this activity to DialogHelper2.showDevicesDialog.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.helper.DialogHelper2
import com.blankj.utilcode.util.ActivityUtils

class DeviceDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper2.showDevicesDialog(this)
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(DeviceDialogActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // Back press is ignored
    }
}
