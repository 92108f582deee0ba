/*
 * Wraps an inflated search layout, with an input field, a back icon and a search button, inside a
 * FrameLayout. It exposes setters that attach caller callbacks to those child views. Both submit
 * paths, the search button and the keyboard's search action, trim the input, pass it to the caller
 * and then hide the soft keyboard. The click and editor-action setters replace any earlier
 * handler, while setTextChangedListener adds another watcher each time it is called.
 */
package com.welnonia.fisher.weight

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.LayoutSearchBinding
import com.blankj.utilcode.util.KeyboardUtils

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init with attachToParent true, so the layout's root becomes a child of this view.
     * Every setter works through this binding.
     */
    protected var binding: LayoutSearchBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_search,
            this,
            true
        )
    }

    fun setHint(hint: String) {
        binding.editInput.hint = hint
    }


    public fun setOnBackClick(click: (() -> Unit)) {
        // The back icon is made visible only when a handler is supplied.
        binding.backIv.visibility = View.VISIBLE
        binding.backIv.setOnClickListener { click.invoke() }
    }


    public fun setOnSearchClick(click: ((String) -> Unit)) {
        binding.tvSearch.setOnClickListener {
            // Null text becomes an empty string, and surrounding whitespace is trimmed before the
            // callback runs.
            val searchKey = binding.editInput.text?.trim()?.toString() ?: ""
            click.invoke(searchKey)
            KeyboardUtils.hideSoftInput(it)
        }
    }

    public fun setTextChangedListener(textChanged: (String) -> Unit) {
        binding.editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Reports the full current text on every change, including changes made through
            // setText.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textChanged(text?.toString() ?: "")
            }
        })
    }

    public fun inputRequestFocus() {
        binding.editInput.requestFocus()
    }

    public fun setImeOptions(imeOptions: Int) {
        binding.editInput.imeOptions = imeOptions
        // The search action forces the field to a single line of plain text, so the enter key can
        // trigger the search action.
        if (imeOptions == EditorInfo.IME_ACTION_SEARCH) {
            binding.editInput.let {
                it.maxLines = 1
                it.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    public fun setOnEditorActionListener(searchCallback: (searchKey: String) -> Unit) {
        binding.editInput.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = v?.text?.toString()?.trim()?.toString() ?: ""
                searchCallback(searchKey)
                KeyboardUtils.hideSoftInput(v)
            }
            true
        }
    }

    /**
     * 设置搜索内容
     */
    public fun setText(text: CharSequence) {
        binding.editInput.setText(text)
        // Places the cursor after the last character of the new text.
        binding.editInput.setSelection(text.length)
    }

}
