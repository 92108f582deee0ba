/*
 * Regex helpers that pull every unsigned integer or decimal out of text, e.g. "a1.5b20" gives
 * ["1.5", "20"], and test for a trailing ASCII letter.
 */
package com.welnonia.fisher.utils

import com.blankj.utilcode.util.RegexUtils

object RegexUtil {
    const val REGEX_WORD = "(.*)[a-zA-Z]$"
    //匹配浮点数和整形数类型
    fun getMatchesNumber(input: CharSequence): List<String> {
        return RegexUtils.getMatches("(\\d+(\\.\\d+)?)", input)
    }

    fun isEndWithWord(input: CharSequence): Boolean {
        return RegexUtils.isMatch(REGEX_WORD, input)
    }
}
