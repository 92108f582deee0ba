package com.welnonia.fisher.weight;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.lib.core.weight.AutoSeparateTextWatcher;
import com.lib.core.weight.TextChangeCallback;

/**
 * 带清除功能的手机号输入框: the number is grouped 3-4-4 as it is typed.
 */
public class ClearMobileEditText extends ClearEditText {

    private final AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(this);

    public ClearMobileEditText(Context context) {
        this(context, null);
    }

    public ClearMobileEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearMobileEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(autoSeparateTextWatcher);
    }

    /**
     * The callback gets the digits without separators and whether they form a mobile number.
     */
    public void setTextChangeCallback(TextChangeCallback textChangeCallback) {
        autoSeparateTextWatcher.setTextChangeCallback(textChangeCallback);
    }
}
