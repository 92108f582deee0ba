/*
 * Maps each button state of a downloadable app to its label text, text colour and background
 * drawable. DOWNLOADING's label is a format template that getProgress fills in.
 */
package com.welnonia.fisher.download;

import com.welnonia.fisher.R;

public enum EDownloadSataus {

    /*下载*/
    DOWNLOAD("免流量下载", "#FFFFFF", R.drawable.shape_round_4385fc_bg),

    /*更新*/
    UPDATE("点击更新", "#FFFFFF", R.drawable.shape_round_fb822c_bg),


    /*下载中*/
    DOWNLOADING("下载中(%s)", "#FFFFFF", R.drawable.shape_round_4385fc_bg),

    /*继续下载*/
    PAUSE("继续下载", "#FFFFFF", R.drawable.shape_round_4385fc_bg),

    /*安装*/
    INSTALL("安装", "#FFFFFF", R.drawable.shape_round_4385fc_bg),

    /*打开*/
    OPEN("打开应用", "#4385FC", R.drawable.shape_round_stroke_4385fc_1dp_bg),

    /*失败*/
    ERROR("下载失败", "#FFFFFF", R.drawable.shape_round_4385fc_bg);


    private String text;
    private int bgResId;
    private String textColor;

    /**
     * The arguments run text, textColor, bgResId, which is not the field order, so new constants
     * must follow this order.
     */
    private EDownloadSataus(String text, String textColor, int bgResId) {
        this.text = text;
        this.bgResId = bgResId;
        this.textColor = textColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getText() {
        return text;
    }


    /**
     * The "%" is appended to the argument rather than written into the template, so the template
     * has only one %s to fill; for example 45 gives "下载中(45%)".
     */
    public static String getProgress(int percent) {
        return String.format(EDownloadSataus.DOWNLOADING.getText(), percent + "%");
    }

}
