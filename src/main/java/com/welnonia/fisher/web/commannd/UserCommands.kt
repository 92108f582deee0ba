/*
 * Exposes cached user data from UserCacheUtils to the web page through the synchronous execute
 * path, while every exec body is empty. Three commands return single cached values as strings.
 * getUserInfo adds the VIP level and two password digests to the cached user object, then
 * serializes it to JSON.
 */
package com.welnonia.fisher.web.commannd

import android.content.Context
import android.util.Log

import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.Commands
import com.welnonia.lib.webview.command.ResultBack
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils

import java.util.Locale

object UserCommands : Commands() {

    @JvmStatic
    fun getCid() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            return UserCacheUtils.getCid()
        }

        override fun name(): String = "getCid"
    }

    @JvmStatic
    fun getUid() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            // The cached value is converted with toString, so the page always receives text rather
            // than a number.
            return UserCacheUtils.getUid().toString()
        }

        override fun name(): String = "getUid"
    }


    @JvmStatic
    fun getMobile() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            return UserCacheUtils.getLoginMobile().toString()
        }

        override fun name(): String = "getMobile"
    }

    @JvmStatic
    fun getUserInfo() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            val userInfo = UserCacheUtils.getUserInfo()
            // The safe call sets levelCode only when a user is cached.
            userInfo?.levelCode = UserCacheUtils.getVipLevel()
            if (userInfo != null) {
                // The same stored password is hashed two ways: with NewMD5Encrypt.MD5Encode, and
                // with EncryptUtils.encryptMD5ToString, whose uppercase hex is lowercased here.
                // This gives the page both digest forms.
                UserCacheUtils.getPassword().apply {
                    userInfo.h5Password = NewMD5Encrypt.MD5Encode(this)
                    userInfo.h5HstPassword = EncryptUtils.encryptMD5ToString(this).lowercase(Locale.getDefault())
                }
            }
            Log.e("debug", "onConsoleMessage:Native:getUserInfo")
            // When no user is cached, Gson serializes the null reference as the text "null".
            return GsonUtils.toJson(userInfo)
        }

        override fun name(): String = "getUserInfo"
    }

}
