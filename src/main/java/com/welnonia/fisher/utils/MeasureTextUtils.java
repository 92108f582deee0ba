package com.welnonia.fisher.utils;

import android.graphics.Paint;

public class MeasureTextUtils {
    /**
     * 计算文字的高度
     *
     * @param paint 画笔
     * @return 文字Y轴高度
     */
    public static int measureHeight(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Since ~x == -x - 1, top cancels and this equals -ascent - 1 - (bottom - descent). For
        // example, ascent -28, descent 7 and bottom 8 give 28 - 1 - 1 = 26.
        return ~fm.top - (~fm.top - ~fm.ascent) - (fm.bottom - fm.descent);
    }

    /**
     * 计算文字的宽度
     *
     * @param paint 画笔
     * @return 文字宽度
     */
    public static int measureWidth(String text, Paint paint) {
        return (int) paint.measureText(text);
    }

}
