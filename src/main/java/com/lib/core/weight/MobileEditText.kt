/*
 * An EditText that, in each constructor, creates an AutoSeparateTextWatcher bound to itself and
 * registers it as its own text-change listener. setTextChangeCallback only forwards the callback
 * to that watcher, so the watcher decides when and what gets reported.
 */
package com.lib.core.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class MobileEditText : EditText {

    private var autoSeparateTextWatcher: AutoSeparateTextWatcher? = null

    constructor(context: Context) : super(context) {
        init(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        autoSeparateTextWatcher = AutoSeparateTextWatcher(this).apply {
            addTextChangedListener(this)
        }
    }

    fun setTextChangeCallback(textChangeCallback: TextChangeCallback) {
        this.autoSeparateTextWatcher?.setTextChangeCallback(textChangeCallback)
    }

}
