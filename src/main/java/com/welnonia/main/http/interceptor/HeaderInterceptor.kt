/*
 * Adds a fixed set of client and device headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain. The device details come from the network state, the build
 * fields, the box info and a ROM version read through getprop. getRomVersion caches that ROM
 * version in the companion's SOFTWARE_VERSION, which all instances share. The value of the token
 * header depends on the request path: cloud-list paths get the token source, the user-info path
 * gets the mobile number, and every other path gets the plain token.
 */
package com.welnonia.main.http.interceptor

import android.annotation.SuppressLint
import android.os.Build
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.UUIDUtil
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.Util
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    companion object {
        private const val BRID = "ro.bird.software.version"
        private const val BOXINGTONG = "ro.bd.software_version"
        /**
         * "NULL" marks the cache as not yet filled; any other value is returned by getRomVersion
         * without running getprop again.
         */
        private var SOFTWARE_VERSION = "NULL"
    }

    @SuppressLint("MissingPermission")
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        originalRequest.url
        val requestBuilder = originalRequest.newBuilder()
        var macAddress = ""
        // The MAC is looked up only while a network is connected; when offline, the header is sent
        // with an empty value.
        macAddress = if (NetworkUtils.isConnected()) {
            DeviceUtils.getMacAddress()
        } else ""
        requestBuilder.addHeader("BIRD-SYSTEM", "android")
        requestBuilder.addHeader("BIRD-VERSION-NAME", "2.2.5")
        requestBuilder.addHeader("BIRD-VERSION-CODE", "20201210")
        requestBuilder.addHeader("BIRD-MAC-ADDRESS", macAddress)
        requestBuilder.addHeader("BIRD-PACKAGE", "com.welnonia.fisher")
        requestBuilder.addHeader("BIRD-NET_TYPE", "" + App.instance.netType.type)
        // Joins brand, model, box version and ROM version with " - " style separators; the first
        // call to getRomVersion on a matching device may start a getprop process.
        requestBuilder.addHeader(
            "BIRD-BRAND",
            "" + android.os.Build.BRAND + "-" + android.os.Build.MODEL + "- boxVersion:" + BoxInfoManager.boxVersion + " - systemVersion:" + getRomVersion()
        )
        val path: String = UrlConstant.getPath(chain.request().url)
        if (UrlConstant.isUrlPathInCloudList(path)) {
            requestBuilder.addHeader("token", UserManager.getTokenSource())
        } else {
            // getPath gives no leading "/"; only the exact user-info path takes the mobile number.
            if (path == "app/queryUserInfo") {
                requestBuilder.addHeader("token", UserManager.getMobile())
            } else {
                requestBuilder.addHeader("token", UserManager.getToken())
            }
        }
        requestBuilder.addHeader("BIRD-DEVICEMAC", UUIDUtil.getDeviceId())
        return chain.proceed(requestBuilder.build())
    }
    private fun getRomVersion(): String? {
        // When Util.isBird() is false, the cache is set to empty on every call and no process is
        // started.
        if (!Util.isBird()) {
            SOFTWARE_VERSION = ""; return SOFTWARE_VERSION
        }
        if (SOFTWARE_VERSION != "NULL") {
            return SOFTWARE_VERSION
        }
        val brand = Build.BRAND.toLowerCase()
        // The brand is lowercased first, so "Bird" and "BIRD" both read the BRID property; any
        // other brand reads BOXINGTONG.
        val property = if (brand == "bird") BRID else BOXINGTONG
        var getter: BufferedReader? = null
        var ret = ""
        try {
            // Only the first line of the getprop output is kept; on an IOException ret stays
            // empty, and that empty value is cached below, so getprop is not run again.
            val p: Process = Runtime.getRuntime().exec("getprop $property")
            getter = BufferedReader(InputStreamReader(p.inputStream), 1024)
            ret = getter.readLine()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                getter?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SOFTWARE_VERSION = ret
        return SOFTWARE_VERSION
    }

}
