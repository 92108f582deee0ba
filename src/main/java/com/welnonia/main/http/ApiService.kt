/*
 * Declares the app's HTTP endpoints for Retrofit, which ApiHelper turns into one service. Each
 * method returns an RxJava Observable. With Retrofit's RxJava adapter, a request is sent only when
 * that Observable is subscribed, and again on each new subscription. Relative paths resolve
 * against the base URL from BXTNetProvider, while Retrofit uses the absolute URLs given on some
 * methods as they stand. Bodies mostly arrive wrapped in HttpResult, and methods marked @UseSign
 * name a path in that annotation.
 */
package com.welnonia.main.http

import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.bean.BoxInfoBean
import com.welnonia.main.bean.ForceDownAppInfo
import com.welnonia.fisher.bean.ResWeaherAreaInfo
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.TyphoonInfo
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.welnonia.main.http.annotation.UseSign
import com.welnonia.main.mvp.model.bean.BoxAllowPayData
import com.welnonia.main.mvp.model.bean.CerInfoData
import com.welnonia.main.mvp.model.bean.ConfigData
import com.welnonia.main.mvp.model.bean.FlowUseRecordModel
import com.welnonia.main.mvp.model.bean.HomeBannerDate
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.model.bean.HomePageDataV1
import com.welnonia.main.mvp.model.bean.LoginData
import com.welnonia.main.mvp.model.bean.PayAliInfoData
import com.welnonia.main.mvp.model.bean.PayWxInfoData
import com.welnonia.main.mvp.model.bean.TokenData
import com.welnonia.main.mvp.model.bean.UserInfoData
import com.welnonia.main.mvp.model.bean.VersionInfo
import com.welnonia.main.mvp.model.bean.VoidData
import com.welnonia.main.traffic.TrafficTimeLineWapper
import com.lib.core.mvp.model.bean.BaseBean
import com.lib.core.mvp.model.bean.HttpResult
import com.lib.core.mvp.model.bean.UploadFileResult
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    @GET("/getToken")
    @UseSign(path = "/getToken")
    fun getToken(@Query("username") username: String,
                 @Query("password") password: String,
                 @Query("type") type: String,
                 @Query("passwordHst") passwordHst: String
    ): Observable<HttpResult<TokenData>>

    /**
     * Logs in with only the device imei and model, both as query parameters.
     */
    @GET("/app/login")
    fun login(@Query("imei") imei: String, @Query("model") model: String): Observable<HttpResult<LoginData>>

    @GET("/app/selectNewVersion")
    fun selectNewVersion(): Observable<HttpResult<VersionInfo>>

    @GET("/app/selectUserInfo")
    fun getUserInfo(): Observable<HttpResult<UserInfoData>>

    /**
     * Named V1 but mapped to the unsuffixed getUserFlow path; HomePageDataV1? lets the data be
     * null.
     */
    @GET("/app/flow/getUserFlow")
    fun getUserFlowV1(): Observable<HttpResult<HomePageDataV1?>>

    /**
     * Maps to getUserFlowV2 and reads HomePageData, also nullable.
     */
    @GET("/app/flow/getUserFlowV2")
    fun getUserFlow(): Observable<HttpResult<HomePageData?>>

    /**
     * lastDate is the only query parameter; results come back as a mutable list of
     * FlowUseRecordModel.
     */
    @GET("/app/flow/queryDetailByPage2")
    fun loadRecord(@Query("lastDate") lastDate: String): Observable<HttpResult<MutableList<FlowUseRecordModel>>>

    @GET("/package/selectEffectiveTime")
    fun selectEffectiveTime(
            @Query("packageDay") packageDay: Int,
            @Query("ageType") ageType: Int,
            @Query("bTime") bTime: String?,
            @Query("eTime") eTime: String?
    ): Observable<HttpResult<String>>

    /**
     * surface上传信息
     */
    @GET("/jsonResolve/resolve")
    fun uploadInfo(
            @Query("dataType") dataType: String,
            @Query("data") data: String
    ): Observable<HttpResult<BaseBean>>

    /**
     * surface上传信息
     */
    @POST("/jsonResolve/resolveCmd")
    fun uploadInfoNew(
        @Body body: RequestBody
    ): Observable<HttpResult<String>>


    /**
     * 配置信息
     */
    @GET("/mobile/queryList")
    fun getMobileConfig(@Query("netWorkType") netWorkType: Int): Observable<HttpResult<ConfigData>>

    /**
     * Absolute URL, so Retrofit ignores the base URL here; the body reuses the LoginData type.
     */
    @GET("http://192.168.18.254:5207/app/queryUserInfo")
    fun getBoxUserInfo(): Observable<HttpResult<LoginData>>

    /**
     * The fixed code query is part of the annotation string, so every call sends the same value.
     */
    @GET("http://192.168.18.254:5207/web/getBoxVer?code=0003")
    fun getBoxVer(): Observable<HttpResult<BoxInfoBean>>

    /**
     * Kotlin names differ from the query keys: macAddress goes out as mac and mobile as uid.
     */
    @GET("http://192.168.18.254:5207/app/h5Allow")
    fun sendBoxDischarged(@Query("mac") macAddress: String, @Query("uid") mobile: String): Observable<HttpResult<BoxAllowPayData?>>

    /**
     * Same host and same mac and uid mapping as sendBoxDischarged; only the path differs.
     */
    @GET("http://192.168.18.254:5207/app/h5CloseOver")
    fun flowOverClose(@Query("mac") macAddress: String, @Query("uid") mobile: String): Observable<HttpResult<BoxAllowPayData?>>

    /**
     * 用户注册
     */

    @FormUrlEncoded
    @POST("/app/user/register")
    fun register(
            @Field("imei") imei: String,
            @Field("model") model: String,
            @Field("source") source: String
    ): Observable<HttpResult<LoginData>>

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/app/updateUserInfo")
    fun updateUserInfo(
            @Field("nickname") nickname: String,
            @Field("sex") sex: Boolean,
            @Field("headImageUrl") headImageUrl: String?
    ): Observable<HttpResult<VoidData>>


    @UseSign(path = "/app/resetPassword")
    @FormUrlEncoded
    @POST("/app/resetPassword")
    fun resetPassword(
            @Field("newPassword") newPassword: String,
            @Field("confirmPassword") confirmPassword: String
    ): Observable<HttpResult<VoidData?>>

    /**
     * Same endpoint as resetPassword, adding oldPassword and passwordHst to the form.
     */
    @UseSign(path = "/app/resetPassword")
    @FormUrlEncoded
    @POST("/app/resetPassword")
    fun resetPasswordV2(
            @Field("oldPassword") oldPassword: String,
            @Field("newPassword") newPassword: String,
            @Field("confirmPassword") confirmPassword: String,
            @Field("passwordHst") passwordHst: String
    ): Observable<HttpResult<VoidData?>>

    /**
     * Each map entry becomes one form field; Retrofit throws if the map holds a null key or value.
     */
    @UseSign(path = "/wx/pay/buildOrder")
    @FormUrlEncoded
    @POST("/wx/pay/buildOrder")
    fun payBuildWXOrder(
            @FieldMap hashMap: HashMap<String, String>
    ): Observable<HttpResult<PayWxInfoData?>>

    @GET("/cloud/weather/getTyphoonInfo")
    fun getTyphoonInfo(): Observable<HttpResult<TyphoonInfo>>

    @FormUrlEncoded
    @POST("/ali/pay/buildOrder")
    fun payBuildAliOrder(
            @FieldMap hashMap: HashMap<String, String>
    ): Observable<HttpResult<PayAliInfoData?>>

    /**
     * 支付宝微信支付完成订单校验
     */
    @GET("/recharge/getRechargeOrder")
    fun orderPayFailCheck(
            @Query("orderNum") orderNum: String
    ): Observable<HttpResult<String?>>


    /**
     * All three URL fields are non-null Strings, so callers must supply each one.
     */
    @UseSign(path = "/app/user/saveCertificate")
    @FormUrlEncoded
    @POST("/app/user/saveCertificate")
    fun saveCertificate(
            @Field("url") url: String,
            @Field("url2") url2: String,
            @Field("url3") url3: String
    ): Observable<HttpResult<CerInfoData>>

    /**
     * 查询应用下载信息
     */
    @GET("/appDownload/queryListByPage")
    fun queryAppDownloadInfo(
            @Query("type") type: Int,
            @Query("cpuType") cpuType: String
    ): Observable<HttpResult<MutableList<AppDownloadInfo>>>

    /**
     * 分页查询应用下载列表
     */
    @GET("/appDownload/queryListByPage?pageSize=20")
    fun queryAppDownloadList(@Query("pageNum") pageNum: Int, @Query("cpuType") cpuType: String): Observable<HttpResult<MutableList<AppDownloadInfo>>>

    /**
     * Both the list and its items are nullable, so callers must handle a null list and null
     * entries.
     */
    @GET("/appDownload/queryBanner")
    fun queryBanner(): Observable<HttpResult<MutableList<HomeBannerDate?>?>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/uploadFileOSS")
    fun uploadAvatar(
            @Part("app") app: RequestBody,
            @Part("type") type: RequestBody,
            @Part("stamp") stamp: RequestBody,
            @Part("file") fileName: RequestBody,
            @Part("sign") sign: RequestBody,
            @Part file: MultipartBody.Part
    ): Observable<UploadFileResult<List<String>>>

    /**
     * All ids travel in one ids query value; the reply is a mutable list of ResWeatherList.
     */
    @GET("/cloud/weather/getList")
    fun getMyWeatherList(@Query("ids") ids: String): Observable<HttpResult<MutableList<ResWeatherList>>>

    /**
     * isHSeries is posted as a String form field, not a Boolean.
     */
    @FormUrlEncoded
    @POST("/web/app/flow/appList")
    fun getAppFlowAppList(@Field("isHSeries") isHSeries: String): Observable<HttpResult<ForceDownAppInfo>>

    /**
     * isAllRegional is sent as an Int query parameter.
     */
    @GET("/cloud/weather/getRegional")
    fun getWeatherRegional(@Query("isAllRegional") isAllRegional: Int): Observable<HttpResult<ResWeaherAreaInfo>>

    /**
     * Sends id and type as query parameters and reads a list of WeatherDetailsInfo.
     */
    @GET("/cloud/weather/getDetails")
    fun getWeatherDetails(@Query("id") id: Int, @Query("type") type: Int): Observable<HttpResult<MutableList<WeatherDetailsInfo>>>

    /**
     * Changes subscriptions with a GET, passing all ids in one query value; the reply's data may
     * be null.
     */
    @GET("/cloud/weather/setSubscribe")
    fun setWeatherSubscribe(@Query("ids") ids: String): Observable<HttpResult<VoidData?>>

    /**
     * The action query is fixed in the path string; only name varies per call, and Retrofit
     * URL-encodes it.
     */
    @GET("/cloud/weather/getSevenDays?action=YC")
    fun getSevenDaysWeather(@Query("name") name: String): Observable<HttpResult<SevenDaysWeather>>

    /**
     * Absolute URL with the raw RequestBody sent unchanged, so its content type comes from the
     * caller.
     */
    @POST("http://192.168.18.254:5206/api/timeline/getTimeline")
    fun getTimeline(@Body body: RequestBody): Observable<HttpResult<TrafficTimeLineWapper>>

    /**
     * 流量包保存
     */
    @POST("http://192.168.18.254:5206/api/timeline/save")
    fun timelineSave(@Body body: RequestBody): Observable<HttpResult<Void>>
}
