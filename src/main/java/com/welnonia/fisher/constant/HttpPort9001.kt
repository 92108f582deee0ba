/*
 * Collects request paths for verification codes, weather and typhoon data, token refresh, home
 * notices, sea-area and harbour subscriptions, push id binding, consumption records, tasks,
 * rewards, coupons and user account changes. Each is a bare path string, and the host and port are
 * joined to it elsewhere.
 */
package com.welnonia.fisher.constant

/**
 * 9001 端口
 */
object HttpPort9001 {
    const val GET_VERIFICATION_CODE = "/user/getVerificationCode"
    /**
     * Paths under /cloud/newWeather and those under /cloud/weather further down are separate
     * endpoint families, so changing one set leaves the other untouched.
     */
    const val HOME_WEATHER = "/cloud/newWeather/getBanner24hWeather"
    const val TYPHOON_LIST = "/cloud/newWeather/getLowVersionTyphoon"
    const val FIFTEEN_WEATHER = "/cloud/newWeather/getFifDaysForecast"
    const val SEVERAL_DAY_TIME = "/cloud/newWeather/getSeveralDaysTime"
    const val FORTY_EIGHT_HOUR_WEATHER = "/cloud/newWeather/getBanner48hWeather"
    const val WEATHER_DETAIL = "/cloud/newWeather/getWeatherDetail"


    /**
     * CHECK_USER_EXIST and REFRESH_TOKEN sit under /user alongside GET_VERIFICATION_CODE, while
     * FORGET_PASSWORD, RESET_PASSWORD and UPDATE_USER_INFO below use /app.
     */
    const val CHECK_USER_EXIST = "/user/checkUserExist"
    const val REFRESH_TOKEN = "/user/refreshToken"//刷新token
    const val GET_HOME_MARQUEE = "/scroll/selectScroolMsg"//新版首页跑马灯/公告动态
    const val GET_HOME_VIP_POPUP = "/account/getVIPPopup"//新版首页vip弹窗接口

    const val WEATHER_SUBSCRIBE = "/cloud/weather/setSubscribe"//更新地址订阅列表
    const val WEATHER_GET_LIST = "/cloud/weather/getList"//获取订阅列表
    const val WEATHER_WEATHER_DETAILS = "/cloud/weather/getDetails"//获取天气细节
    const val WEATHER_GET_REGIONAL = "/cloud/weather/getRegional"//获取天气大区信息
    const val WEATHER_GET_TYPHOON_INFO = "/cloud/weather/getTyphoonInfo"//获取台风信息
    const val WEATHER_GET_SEVEN_DAYS = "/cloud/weather/getSevenDays"//获取七天天气

    /**
     * The sea-area and harbour entries share the /seaAndHarbour/manage prefix; booking,
     * cancelling, reordering and the hot list each have their own path.
     */
    const val ALL_SEA_AREA = "/seaAndHarbour/manage/querySeaArea" // 获取所有订阅的海域列表
    const val SEA_AREA_LIST = "/seaAndHarbour/manage/querySubscribeSeaArea" // 获取关注的海域列表
    const val SEA_AREA_LOCATE = "/seaAndHarbour/manage/seaAreaLocate" // 海域定位

    /**
     * Unlike its neighbours, this path has no leading slash, and neither does REGISTER at the end,
     * so URL joining must handle both forms.
     */
    const val QUERY_SUBSCRIBE_HARBOUR = "seaAndHarbour/manage/querySubscribeHarbour" // 查询关注的港口列表
    const val BOOK_SEA_AREA = "/seaAndHarbour/manage/bookSeaArea" // 订阅海域
    /**
     * Bind and unbind differ only in the final segment under /pushRegId.
     */
    const val BIND_REG_ID = "/pushRegId/bind"//个推绑定id
    const val UNBIND_REG_ID = "/pushRegId/unbind"//个推解绑定id
    const val CANCEL_BOOK_SEA_AREA = "/seaAndHarbour/manage/cancelSeaArea" // 取消订阅海域
    const val QUERY_HARBOUR = "/seaAndHarbour/manage/queryHarbour" // 获取港口信息
    /**
     * Both consumption-record paths live under /consume, the same prefix HttpPort8001 uses for its
     * traffic queries.
     */
    const val QUERY_ORDER_DETAIL = "/consume/queryOrderDetail" // 套餐消费记录
    const val QUERY_ORDER_RECORD = "/consume/queryOrderRecord" // 赠送流量使用记录

    const val ADD_HARBOUR = "/seaAndHarbour/manage/bookHarbour" //添加收藏港口
    const val CANCEL_HARBOUR = "/seaAndHarbour/manage/cancelHarbour" // 取消收藏港口
    const val PHONE_SAVE_INFO = "/phone/saveInfo" // 提交手机通话商用机信息

    const val ADJUST_SEA_AREA = "/seaAndHarbour/manage/adjustSeaAreaSequence" // 调整海域顺序
    const val HOT_SEA_AREA = "/seaAndHarbour/manage/queryHotSeaArea" // 查询热门海域

    /**
     * Paths from here on reach /increase, /member, /task, /reward, /app, /user, /coupon,
     * /seaAndHarbour and /account, grouped by feature rather than by prefix.
     */
    const val INCREASE_ENTERTAINMENT = "/increase/entertainment"//游戏统计
    const val RECEIVE_VIP_PROFIT = "/member/receiveProfit"//兑换vip
    const val QUERY_TASK_CENTER_INFO = "/task/selectTask"//任务中心
    const val SELECT_MEMBER_PROFIT_BY_PHONE = "/member/selectMemberProfitByPhone"//根据手机号查询会员权益
    const val QUERY_REWARD_RECORD_INFO = "/reward/selectRewardRecordList"//奖励纪录
    const val SELECT_BOBI_REWARD_DETAIL = "/reward/selectBobiRewardDetail"//查询菠币奖励详情
    const val TASK_RECEIVE_REWARD = "/task/receiveReward"//领取任务奖励
    const val FORGET_PASSWORD = "/app/forgetPassword"//忘记密码
    const val RESET_PASSWORD = "/app/resetPassword"//修改密码
    const val USER_VERIFY_PHONE = "/user/verifyPhone"//输入短信管验证码
    const val USER_SAVE_CERTIFICATE = "/user/saveCertificate"//修改认证信息
    const val UPDATE_USER_INFO = "/app/updateUserInfo"//更新用户信息
    const val IS_SHOW_BANNER = "/reward/isShowBanner"//我的界面是否显示任务中心入口
    const val SELECT_COUPON_LIST = "/coupon/selectCouponList"//优惠卷列表
    const val SELECT_PACKAGE_COUPON = "/coupon/selectPackageCoupon"//购买套餐后的优惠卷列表
    const val GET_TIDE_DETAIL = "/seaAndHarbour/manage/getTideDetail"//港口详情
    const val GET_VIP_INFO_BY_MOBILE = "/account/getVIPInfo"//根据手机号查询VIP会员信息
    const val REGISTER = "user/register"//注册
}
