package com.welnonia.fisher.home

import android.media.MediaDrm
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's Widevine DRM, as every certified phone has it: its device id is what the app reports
 * the phone by (DeviceUtil.getDeviceUniqueId2MD5). Robolectric's MediaDrm has no properties.
 */
@Implements(MediaDrm::class)
class WidevinePhone {
    @Implementation
    fun getPropertyByteArray(name: String): ByteArray? =
        if (name == MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) byteArrayOf(12, -34, 56, -78, 90) else null
}
