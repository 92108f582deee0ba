package com.lib.core.utils

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Draws its text in fake bold (a thickened stroke), for fonts without a bold face.
 */
class FakeBoldSpan : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isFakeBoldText = true
    }

    companion object {
        @JvmStatic
        fun newFakeBoldSpan(): FakeBoldSpan = FakeBoldSpan()
    }
}
