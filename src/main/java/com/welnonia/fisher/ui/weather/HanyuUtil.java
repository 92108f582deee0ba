/*
 * Converts Chinese characters to pinyin without tones using pinyin4j, one char at a time, and
 * leaves other characters unchanged. The pinyin field holds the latest lookup and is reused by
 * every call on the same instance.
 */
package com.welnonia.fisher.ui.weather;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanyuUtil {
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    public HanyuUtil() {
        format = new HanyuPinyinOutputFormat();
        // Tone marks and tone numbers are left out, so each reading comes back as letters only.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;

    }

    /**
     * 获取单个汉字的全拼
     */
    public String getCharacterPinYin(char src) {

        try {
            // 使用第三方类进行转换
            pinyin = PinyinHelper.toHanyuPinyinStringArray(src, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        // 判断输入字符是否是汉字，如果返回null则不是汉字，不转换
        if (pinyin == null) return null;

        // 多音字只取第一个读音
        return pinyin[0];
    }

    /**
     * 获取词语拼音
     */
    public String getStringPinYin(String strHanyu) {
        StringBuilder sb = new StringBuilder();
        String tempPinying;
        // For example, "天A" becomes "tianA": the Han character is replaced by its first reading
        // and the letter is kept as it is.
        for (int i = 0; i < strHanyu.length(); ++i) {
            tempPinying = getCharacterPinYin(strHanyu.charAt(i));
            if (tempPinying == null) {
                // 如果返回null就是特殊字符，就不转换
                sb.append(strHanyu.charAt(i));
            } else {
                sb.append(tempPinying);
            }
        }
        return sb.toString();
    }

}
