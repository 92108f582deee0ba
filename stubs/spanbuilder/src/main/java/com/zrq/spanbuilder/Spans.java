// Stand-in for the SpanBuilder library by zrq (not served by any registry here): only the members this project calls.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/** Builds a styled text piece by piece. */
public class Spans {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        /** Appends a piece of text in the given size (sp) and colour. */
        public Builder text(CharSequence piece, int textSizeSp, int color) {
            int start = text.length();
            text.append(piece);
            int end = text.length();
            text.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return text;
        }
    }
}
