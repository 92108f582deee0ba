/*
 * Holds dialog texts for three device or account error cases, grouped into nested classes by case.
 */
package com.welnonia.main.constant;

/**
 * udp通信常量
 */
public class UdpConstants {
    public static class DEVICE_ERROR {
        public static final String DIALOG_MESSAGE = "当前设备已注册成外设，无需登录";
        public static final String DIALOG_OK = "关闭应用";
    }

    public static class ACCOUNT_ERROR {
        public static final String DIALOG_MESSAGE = "当前帐号错误，请重新登录";
        public static final String DIALOG_OK = "确定";
    }

    public static class MAC_CONN_ERROR {
        public static final String DIALOG_MESSAGE = "当前帐号已在另一台设备上登录，本设备将退出登录";
        /**
         * A second message for use before login, beside the one shown when this device is logged
         * out.
         */
        public static final String DIALOG_MESSAGE_OF_LOGIN = "登录后另外一台设备将退出登录";
        public static final String DIALOG_CANCAL = "取消";
        public static final String DIALOG_OK = "确定";
    }
}
