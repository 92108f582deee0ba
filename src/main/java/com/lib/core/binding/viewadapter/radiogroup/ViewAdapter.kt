package com.lib.core.binding.viewadapter.radiogroup

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import com.lib.core.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("onCheckedChangedCommand")
    @JvmStatic
    fun onCheckedChangedCommand(radioGroup: RadioGroup, bindingCommand: BindingCommand<String>?) {
        // The command gets the label of the button now checked; clearing the check sends nothing.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            bindingCommand?.execute(radioButton.text.toString())
        }
    }
}
