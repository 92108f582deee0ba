/*
 * Binding adapter for textChanged on an EditText: it adds a TextWatcher that hands the text to a
 * BindingCommand.
 */
package com.lib.core.binding.viewadapter.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.lib.core.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("textChanged")
    @JvmStatic
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        // The command gets the whole text after each change, including the changes made in code.
        editText.addTextChangedListener(object : TextWatcher {
            // Only the finished change is reported, so the two earlier callbacks stay empty.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string, and a null command makes the watcher
                // do nothing.
                textChanged?.execute(s?.toString() ?: "")
            }
        })
    }
}
