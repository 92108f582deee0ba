/*
 * Formats byte counts for display and runs a two-step traffic upload: it fetches the timeline of
 * periods from the server, lets TrafficManager fill in each app's bytes, then saves the filled
 * timeline back. Both requests use the same AppTrafficQueryModel and go through the ss extension.
 * The caller's callback fires once at the end, with (true, null) on success or (false, message)
 * when either step fails.
 */
package com.welnonia.main.traffic

import com.welnonia.main.app.App
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.model.AppTrafficQueryModel
import com.welnonia.main.utils.LogUtil
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult

object AppTrafficQueryManager {

    /**
     * Each step divides by 1024 with integer division, which drops the remainder: 1536 gives
     * "1KB". 5 MiB gives "5.0MB" because the MB fraction is computed from a whole number. At GB,
     * megabytes are scaled by 100 first, so 1536 MB gives 150 and prints "1.50GB".
     */
    fun getPrintSize(size: Long): String? {
        //如果字节数少于1KB，则直接在原数字后加“B”返回
        var size = size
        if (size < 1024) {
            return size.toString() + "B"
        } else {
            size = size / 1024
        }

        //如果原字节数除于1024之后，少于1024，则直接在原数字后加“KB”返回
        if (size < 1024) {
            return size.toString() + "KB"
        } else {
            size = size / 1024
        }

        //如果原字节数除于1024之后，少于1024，则在原数字后加“MB”返回
        if (size < 1024) {
            val toSizeM = size * 100
            return (toSizeM / 100).toString() + "." + toSizeM % 100 + "MB"
        } else {
            //除于1024后，还大于1024则是GB了
            val toSizeG = size * 100 / 1024
            return (toSizeG / 100).toString() + "." + (toSizeG % 100).toString().padStart(2, '0') + "GB"
        }
    }

    /**
     * Failures reported through showError and unsuccessful HTTP results both become (false,
     * message); the other view hooks do nothing.
     */
    private fun timelineSave(model:AppTrafficQueryModel, result: TrafficTimeLineWapper, callback: (Boolean, String?) -> Unit){
        model.timelineSave(result).ss(
            model,object : IView {
                override fun showLoading() {

                }

                override fun hideLoading() {

                }

                override fun showError(errorMsg: String, interfaceName: String) {
                    LogUtil.e(" SYSTEM API DataService DataService upDateDataToServer fail:  server connect fail:timelineSave")
                    callback(false, "上传失败:\n\n" + errorMsg)
                }

                override fun showDefaultMsg(code: Int, msg: String) {

                }

                override fun showMsg(msg: String) {

                }

            }
        ){
                result: HttpResult<Void> ->
            if(result.isSuccessful()){
                LogUtil.e("SYSTEM API timelineSave success")
                callback(true, null)
            }else{
                LogUtil.e("SYSTEM API timelineSave DataService upDateDataToServer fail dataType ,message："+result.message)
                callback(false, "上传失败：" + result.message)
            }
        }
    }

    /**
     * The box names the periods it wants (getTimeline); the system's statistics fill in each
     * app's bytes for them, and the result goes back (timelineSave).
     */
    fun getTrafficInfoBySystemAPI(callback: (Boolean, String?) -> Unit) {
        val model = AppTrafficQueryModel()
        // isAgent is false and no view is passed. A request error goes straight to the callback,
        // while on success the callback waits for both the traffic query and the upload.
        model.getTimeline().ss(model, null, isAgent = false, error = {
            callback(false, "获取失败:" + it.message)
        }) { result: HttpResult<TrafficTimeLineWapper> ->
            TrafficManager.getAppTraffic(App.context, result.data, object : TrafficManager.OnQueryCompleteListener {
                override fun onCompleted(result: TrafficTimeLineWapper) {
                    timelineSave(model, result, callback)
                }
            })
        }
    }


}
