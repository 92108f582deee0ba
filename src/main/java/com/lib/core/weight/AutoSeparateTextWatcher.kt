package com.lib.core.weight

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.blankj.utilcode.util.RegexUtils

/**
 * Groups a mobile number as it is typed, 3-4-4 ("138 1234 5678"), by putting [separator] between
 * the groups. Only digits are kept; the callback gets the digits without separators.
 */
class AutoSeparateTextWatcher(private val editText: EditText) : TextWatcher {

    companion object {
        /** The character put between the groups; callers strip it to get the plain number. */
        const val separator = ' '

        /** Digits per group, from the left. */
        private val GROUPS = intArrayOf(3, 4, 4)

        /** The digits of [text] grouped 3-4-4 with [separator]; digits past the 11th are dropped. */
        fun format(text: CharSequence): String {
            val digits = text.filter { it.isDigit() }.take(GROUPS.sum())
            val sb = StringBuilder()
            var start = 0
            for (size in GROUPS) {
                if (start >= digits.length) break
                if (start > 0) sb.append(separator)
                sb.append(digits, start, minOf(start + size, digits.length))
                start += size
            }
            return sb.toString()
        }
    }

    private var textChangeCallback: TextChangeCallback? = null
    private var formatting = false

    fun setTextChangeCallback(textChangeCallback: TextChangeCallback) {
        this.textChangeCallback = textChangeCallback
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val old = s.toString()
        val formatted = format(old)
        if (formatted != old) {
            // Keep the cursor after the same number of digits it was after before formatting.
            val cursor = editText.selectionEnd.coerceIn(0, old.length)
            val digitsBeforeCursor = old.substring(0, cursor).count { it.isDigit() }
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(cursorAfterDigits(formatted, digitsBeforeCursor))
        }
        val unformatted = formatted.replace(separator.toString(), "")
        textChangeCallback?.afterTextChanged(unformatted, RegexUtils.isMobileSimple(unformatted))
    }

    private fun cursorAfterDigits(text: String, digits: Int): Int {
        if (digits <= 0) return 0
        var seen = 0
        for (i in text.indices) {
            if (text[i].isDigit() && ++seen == digits) return i + 1
        }
        return text.length
    }
}
