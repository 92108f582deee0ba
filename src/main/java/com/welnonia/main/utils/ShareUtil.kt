/*
 * Keeps a LoginData both in an in-memory cache and in the "base64" preferences file, as Base64
 * text of its Java serialization. Saving writes the file, updates the cache and posts
 * LoginDataChangeEvent. Reading returns the cache, or rebuilds the cache from the file on first
 * use. Separately, the time of the last app version update is stored and read through SPUtils.
 */
package com.welnonia.main.utils

import android.content.Context
import android.content.SharedPreferences
import com.welnonia.main.app.App
import com.welnonia.main.event.LoginDataChangeEvent
import com.welnonia.main.mvp.model.bean.LoginData
import com.blankj.utilcode.util.SPUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.apache.commons.codec.binary.Base64
import org.greenrobot.eventbus.EventBus

object ShareUtil {
    private var KEY_APP_VERSION_UPDATE_TIME = "KEY_APP_VERSION_UPDATE_TIME"

    private var loginData: LoginData? = null

    private var USER_INFO = "UserInfo"

    fun getLastUpateTime(): Long {
        return SPUtils.getInstance().getLong(KEY_APP_VERSION_UPDATE_TIME)
    }

    fun saveUserInfo(packageInfo: LoginData?) {
        val sharedPreferences: SharedPreferences =  //MODE_PRIVATE
                App.getInstance().getSharedPreferences("base64", Context.MODE_PRIVATE)
        // Saving null clears both the cache and the stored text, and still posts the change event
        // so listeners can react to the logout.
        if (packageInfo == null) {
            loginData = packageInfo
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(USER_INFO, "")
            editor.commit()
            EventBus.getDefault().post(LoginDataChangeEvent())
            return
        }
        try {
            //创建字节输出流
            val baos = ByteArrayOutputStream()
            //创建对象输出流
            val oos = ObjectOutputStream(baos)
            // LoginData must be serializable. If it is not, the IOException is caught, nothing is
            // stored, the cache stays unchanged and no event is posted.
            oos.writeObject(packageInfo) //将对象写入字节流
            //将字节流编码成base64字符串
            val bytes: ByteArray = Base64.encodeBase64(baos.toByteArray())
            val objectStr = String(bytes, charset("UTF-8"))
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(USER_INFO, objectStr)
            // commit writes synchronously, so a later getUserInfo from a fresh process sees the
            // new value.
            editor.commit()
            // The cache is set only after the write succeeds, so the cache and the file stay in
            // step.
            loginData = packageInfo
            EventBus.getDefault().post(LoginDataChangeEvent())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getUserInfo(): LoginData? {
        // Once the cache is filled, the preferences file is not read again until the next save.
        if (loginData != null) {
            return loginData
        }
        return try {
            val sharedPreferences: SharedPreferences =  //MODE_PRIVATE
                    App.getInstance().getSharedPreferences("base64", Context.MODE_PRIVATE)
            // After a null save the stored text is empty, so creating the object stream fails and
            // the catch returns null.
            val objectVal: String = sharedPreferences.getString(USER_INFO, "") ?: throw NullPointerException()
            //读取字节
            val base64 = objectVal.toByteArray(charset("UTF-8"))
            //解码
            val bytes: ByteArray = Base64.decodeBase64(base64)
            //创建字节输入流
            val bais = ByteArrayInputStream(bytes)
            //创建对象输入流
            val ois = ObjectInputStream(bais)
            // 将字节流转化为对象
            loginData = ois.readObject() as LoginData
            loginData
        } catch (e: Exception) {
            // Any decoding or class-cast failure gives null and leaves the cache empty, so the
            // next call tries the file again.
            e.printStackTrace()
            null
        }
    }

    fun saveLastUpateTime() {
        SPUtils.getInstance().put(KEY_APP_VERSION_UPDATE_TIME, System.currentTimeMillis())
    }

    fun getLastUpateTime1(): Long {
        return SPUtils.getInstance().getLong(KEY_APP_VERSION_UPDATE_TIME)
    }

}
