/*
 * Pay modes, each pairing a numeric type code with a display label, plus a parser from text codes.
 */
package com.welnonia.main.enums;

public enum EPayMode {
    UNKNOW(-1, "未知"),
    WECHAT(0, "微信"),
    ALI(1, "支付宝"),
    ;

    private final String mMode;
    private final int type;

    EPayMode(int type, String value) {
        this.mMode = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public String getMode() {
        return mMode;
    }


    public static EPayMode prase(String payTypeStr) {
        int type = -1;
        try {
            type = Integer.parseInt(payTypeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text is parsed to an int, and -1 is kept when parsing throws, including for null. So
        // "0" gives WECHAT, "1" gives ALI, and "5", "abc" or null give UNKNOW.
        switch (type) {
            case 0:
                return WECHAT;
            case 1:
                return ALI;
        }
        return UNKNOW;
    }
}
