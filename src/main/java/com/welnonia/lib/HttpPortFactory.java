/*
 * Maps a request path to an Integer port by testing it against a long chain of substring checks
 * and returning the port of the first one that matches. Order decides the answer whenever one
 * pattern is contained in another. A path that matches none yields null, so callers must handle a
 * missing port. A null path throws NullPointerException at the first contains call.
 */
package com.welnonia.lib;

public class HttpPortFactory {
    /**
     * Each test uses String.contains, not equality, so text around the path still matches; for
     * example "/api/user/verifyPhone?x=1" reaches the verifyPhone check and returns 9001.
     */
    public static Integer getUrlPort(String urlPath) {
        if (urlPath.contains("/coupon/selectCouponList")) {
            return 9001;
        }
        // Paths are not grouped by port, and 7001, 8001 and 9001 entries are interleaved. Before
        // adding a pattern, check every earlier one that could contain it.
        if (urlPath.contains("/system/networkState")) {
            return 7001;
        }
        if (urlPath.contains("/video/queryVideoByType")) {
            return 7801;
        }
        if (urlPath.contains("/cloud/weather/getDetails")) {
            return 9001;
        }
        if (urlPath.contains("/user/verifyPhone")) {
            return 9001;
        }
        if (urlPath.contains("/socket/bindReg")) {
            return 7001;
        }
        if (urlPath.contains("/system/equipments")) {
            return 7001;
        }
        // This pattern has no leading slash, so it also matches when the segment is glued to other
        // text, as in a path ending "xshare/app/appUpdateByPackage".
        if (urlPath.contains("share/app/appUpdateByPackage")) {
            return 8001;
        }
        if (urlPath.contains("/cloud/weather/getRegional")) {
            return 9001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/querySeaArea")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/newWeather/getWeatherDetail")) {
            return 9001;
        }
        if (urlPath.contains("/account/showButton")) {
            return 8001;
        }
        if (urlPath.contains("/account/getBusinessUnitPrice")) {
            return 8001;
        }
        if (urlPath.contains("/cloud/weather/setSubscribe")) {
            return 9001;
        }
        if (urlPath.contains("/pushRegId/unbind")) {
            return 9001;
        }
        if (urlPath.contains("/member/selectMemberProfitByPhone")) {
            return 9001;
        }
        if (urlPath.contains("/account/getVIPPopup")) {
            return 9001;
        }
        // Also catches "/app/h5AllowClose", which contains this text; that path returns 7001 here
        // before its own check further down, and the port is the same.
        if (urlPath.contains("/app/h5Allow")) {
            return 7001;
        }
        // A "/consume/queryDayConsumeDetail" path contains this pattern too, so it stops here with
        // 8001, the same port its own later check gives.
        if (urlPath.contains("/consume/queryDayConsume")) {
            return 8001;
        }
        // The later pattern "/package/queryPackage" is contained in this one. The plural form
        // stops here, the singular falls through to its own check, and both give 8001.
        if (urlPath.contains("/package/queryPackages")) {
            return 8001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/cancelSeaArea")) {
            return 9001;
        }
        // "/user/loginOut" contains this text, so it returns 8001 here, matching its later entry.
        // "/app/login" does not match this test and gets 6231 further down.
        if (urlPath.contains("/user/login")) {
            return 8001;
        }
        if (urlPath.contains("banner/selectSplashScreenAd")) {
            return 8001;
        }
        if (urlPath.contains("/online/setOnlineModel")) {
            return 7001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/querySubscribeSeaArea")) {
            return 9001;
        }
        if (urlPath.contains("/system/networkControl")) {
            return 7001;
        }
        if (urlPath.contains("/user/getVerificationCode")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/newWeather/getLowVersionTyphoon")) {
            return 9001;
        }
        if (urlPath.contains("account/isOpenSpecialPackage")) {
            return 8001;
        }
        if (urlPath.contains("/system/getNumberOfOnlineDevices")) {
            return 7001;
        }
        if (urlPath.contains("/user/checkUserExist")) {
            return 9001;
        }
        if (urlPath.contains("/task/receiveReward")) {
            return 9001;
        }
        if (urlPath.contains("/user/refreshToken")) {
            return 9001;
        }
        if (urlPath.contains("/uploadFileOSS")) {
            return 5208;
        }
        if (urlPath.contains("/consume/queryOrderDetail")) {
            return 9001;
        }
        if (urlPath.contains("/reward/selectRewardRecordList")) {
            return 9001;
        }
        // Every path held in BoxApiList finds a port somewhere in this chain; this one gives 5207.
        if (urlPath.contains("/version/compatible")) {
            return 5207;
        }
        if (urlPath.contains("/user/saveCertificate")) {
            return 9001;
        }
        if (urlPath.contains("/app/login")) {
            return 6231;
        }
        if (urlPath.contains("/seaAndHarbour/manage/getTideDetail")) {
            return 9001;
        }
        if (urlPath.contains("/pushRegId/bind")) {
            return 9001;
        }
        if (urlPath.contains("/system/selfSwitch")) {
            return 7001;
        }
        if (urlPath.contains("/coupon/selectPackageCoupon")) {
            return 9001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/adjustSeaAreaSequence")) {
            return 9001;
        }
        if (urlPath.contains("/account/getAccountInfo")) {
            return 8001;
        }
        if (urlPath.contains("/account/getAccountDetail")) {
            return 8001;
        }
        if (urlPath.contains("account/getAccountSpecialPackage")) {
            return 8001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/cancelHarbour")) {
            return 9001;
        }
        if (urlPath.contains("/online/getOnlineModel")) {
            return 7001;
        }
        if (urlPath.contains("/account/getVIPInfo")) {
            return 9001;
        }
        // "/account/getAccountUnlimitInfo" also contains this text, so it is answered here with
        // 8001, matching its own entry below.
        if (urlPath.contains("/account/getAccountUnlimit")) {
            return 8001;
        }
        if (urlPath.contains("/cloud/weather/getTyphoonInfo")) {
            return 9001;
        }
        if (urlPath.contains("/appDownload/queryListByPage")) {
            return 8001;
        }
        if (urlPath.contains("/consume/queryFlowConsume")) {
            return 8001;
        }
        if (urlPath.contains("/increase/entertainment")) {
            return 9001;
        }
        if (urlPath.contains("/consume/queryCurrentUsage")) {
            return 8001;
        }
        if (urlPath.contains("/cloud/newWeather/getFifDaysForecast")) {
            return 9001;
        }
        if (urlPath.contains("/account/getAccountUnlimitInfo")) {
            return 8001;
        }
        // The ali and wx order paths both map to 5216; they differ in their first segment, so
        // neither catches the other.
        if (urlPath.contains("/ali/pay/buildOrder")) {
            return 5216;
        }
        if (urlPath.contains("/service/sendVericode")) {
            return 6231;
        }
        if (urlPath.contains("/package/queryPackage")) {
            return 8001;
        }
        if (urlPath.contains("/user/selectUserInfo")) {
            return 8001;
        }
        if (urlPath.contains("/cloud/weather/getList")) {
            return 9001;
        }
        if (urlPath.contains("/consume/queryOrderRecord")) {
            return 9001;
        }
        if (urlPath.contains("/oauth/access_token")) {
            return 7001;
        }
        if (urlPath.contains("share/app/appInfoByPackage")) {
            return 8001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/seaAreaLocate")) {
            return 9001;
        }
        if (urlPath.contains("/member/receiveProfit")) {
            return 9001;
        }
        // This path does not contain "/increase/entertainment", so the earlier /increase check
        // does not intercept it, and it returns 5222.
        if (urlPath.contains("/increase/appapi/bxtLogin")) {
            return 5222;
        }
        if (urlPath.contains("/app/h5AllowClose")) {
            return 7001;
        }
        if (urlPath.contains("/consume/queryDayConsumeDetail")) {
            return 8001;
        }
        if (urlPath.contains("/app/forgetPassword")) {
            return 9001;
        }
        if (urlPath.contains("/banner/selectBanner")) {
            return 8001;
        }
        if (urlPath.contains("/scroll/selectScroolMsg")) {
            return 9001;
        }
        if (urlPath.contains("/reward/selectBobiRewardDetail")) {
            return 9001;
        }
        if (urlPath.contains("seaAndHarbour/manage/querySubscribeHarbour")) {
            return 9001;
        }
        if (urlPath.contains("/reward/isShowBanner")) {
            return 9001;
        }
        if (urlPath.contains("/phone/saveInfo")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/weather/getSevenDays")) {
            return 9001;
        }
        if (urlPath.contains("/user/loginOut")) {
            return 8001;
        }
        // Written without the leading slash, like a few other patterns here, so any path
        // containing "user/register" returns 9001 whatever text precedes "user".
        if (urlPath.contains("user/register")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/newWeather/getBanner48hWeather")) {
            return 9001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/bookSeaArea")) {
            return 9001;
        }
        if (urlPath.contains("/app/updateUserInfo")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/newWeather/getBanner24hWeather")) {
            return 9001;
        }
        if (urlPath.contains("/app/resetPassword")) {
            return 9001;
        }
        if (urlPath.contains("/cloud/newWeather/getSeveralDaysTime")) {
            return 9001;
        }
        if (urlPath.contains("/wx/pay/buildOrder")) {
            return 5216;
        }
        if (urlPath.contains("/seaAndHarbour/manage/bookHarbour")) {
            return 9001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/queryHarbour")) {
            return 9001;
        }
        if (urlPath.contains("/banner/selectHomePopup")) {
            return 8001;
        }
        if (urlPath.contains("/seaAndHarbour/manage/queryHotSeaArea")) {
            return 9001;
        }
        if (urlPath.contains("/task/selectTask")) {
            return 9001;
        }
        // Reached only when no pattern occurs anywhere in urlPath. Callers get null rather than a
        // default port.
        return null;
    }
}
