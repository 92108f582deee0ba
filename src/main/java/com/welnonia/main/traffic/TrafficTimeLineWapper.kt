/*
 * Bundles a device's mac, sn, model and IMEI with its traffic records. Construction always
 * replaces mbModel, and reads the IMEI only when the phone-state permission is granted.
 */
package com.welnonia.main.traffic

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.welnonia.main.app.App
import com.welnonia.main.utils.Util
import com.blankj.utilcode.util.PhoneUtils

data class TrafficTimeLineWapper(
    val mac: String,
    val sn: String,
    var mbModel: String? = "",
    var imei: String? = "",
    var records: MutableList<TrafficRecords>
){
    init {
        // Without the permission, imei keeps the constructor value, which is empty by default;
        // App.context!! throws if the context is null.
        if (ActivityCompat.checkSelfPermission(App.context!!, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = PhoneUtils.getIMEI()
        }
        mbModel = Util.getMobileModel()
    }
}
