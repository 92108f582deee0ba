/*
 * Turns a push message's extra map into a screen launch, choosing the target from its "intent"
 * entry. When "intent" is blank, start opens the message-center activity if one is named and the
 * message asks for it, and otherwise launches the app. Web addresses go to the einternet app when
 * it is installed, or else to a generic view intent. Any other value is read as
 * "package/activity", with the JSON "params" entry parsed by getParams into intent extras.
 * Exceptions are printed, never thrown to the caller.
 */
package com.welnonia.lib.push

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils

object MessageIntentHelper {

    private const val EINTERNET = "com.welnonia.einternet"

    /**
     * 通过[extra]进行判断跳转类型
     */
    fun start(extra: Map<String, Any>?,msgCenterPathPath:String?="") {
        try {
            // A null or empty map opens nothing at all, not even the app.
            if (extra.isNullOrEmpty()) return
            val intent1 = extra["intent"]?.toString() ?: ""
            // The message center needs both a non-empty path and showInMsgCenter set to true;
            // every other case, including an unavailable activity, falls through to launching the
            // app.
            if (TextUtils.isEmpty(intent1)) {  //intent 为null 则跳转到消息中心，没有消息中心 跳转首页
                val showInMsgCenter = extra["showInMsgCenter"]
                if(!TextUtils.isEmpty(msgCenterPathPath))
                    if (showInMsgCenter != null && showInMsgCenter as Boolean) {
                        val intent = Intent()
                        // The path is taken as a class name inside this app's own package.
                        intent.component = ComponentName(AppUtils.getAppPackageName(), msgCenterPathPath!!)
                        intent.setPackage(AppUtils.getAppPackageName())
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (IntentUtils.isIntentAvailable(intent)) {
                            ActivityUtils.startActivity(intent)
                            return
                        }
                    }
                AppUtils.launchApp(AppUtils.getAppPackageName())
                return
            }

            // Only these two prefixes count as web addresses; anything else is parsed as a
            // component below.
            if (intent1.startsWith("http://") || intent1.startsWith("https://")) {

                if (isEInternetInstalled()) {
                    openEinternet(intent1)
                } else {
                    openUri(intent1)
                }
                return
            }
            val params = getParams(extra)
            // For example, "com.a/com.a.Main" gives package "com.a" and class "com.a.Main"; a
            // value with no "/" throws on index 1, which the catch below swallows, so nothing
            // opens.
            val componentNameStr = intent1.split("/")
            val intent = Intent()
            intent.component = ComponentName(componentNameStr[0], componentNameStr[1])
            intent.setPackage(componentNameStr[0])
            //获取参数 跳转
            val bundle = params?.toBundle()
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 判断这个intent是否存在
            if (IntentUtils.isIntentAvailable(intent)) {
                ActivityUtils.startActivity(intent)
            } else {   //如果intent不存在则，直接打开app
                AppUtils.launchApp(AppUtils.getAppPackageName())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun openUri(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取后台跳转参数，并转换成Map
     */
    fun getParams(extra: Map<String, Any>?): Map<String, Any>? {
        if (extra == null) {
            return null
        }
        if (!extra.containsKey("params")) {
            return null
        }
        // "params" must hold a JSON object string, so {"id":3} yields a map with id mapped to 3;
        // masking out UseBigDecimal makes fastjson return decimals as Double rather than
        // BigDecimal, which bundleOf can store.
        return JSON.parseObject<Map<String, Any>>(
            extra["params"].toString(),
            JSONObject::class.java, JSON.DEFAULT_PARSER_FEATURE and Feature.UseBigDecimal.mask.inv()
        ) as Map<String, Any>
    }

    fun isEInternetInstalled(): Boolean {
        // The app counts as installed if either check finds it.
        return AppUtils.isAppInstalled(EINTERNET) || AppUtils.getAppInfo(EINTERNET) != null
    }

    private fun openEinternet(url: String) {
        try {
            val comp = ComponentName(
                "com.welnonia.einternet",
                "com.welnonia.einternet.activity.MainActivity"
            )
            val intent = Intent()
            intent.component = comp
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The web address is passed as the intent data of that fixed activity.
            intent.data = Uri.parse(url)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
