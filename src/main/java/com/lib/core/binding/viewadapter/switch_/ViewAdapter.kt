/*
 * Binds a Switch to the switchState attribute, which pushes a Boolean into its checked state, and
 * forwards each checked change to an onCheckedChangeCommand BindingCommand.
 */
package com.lib.core.binding.viewadapter.switch_

import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.lib.core.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("switchState")
    @JvmStatic
    fun setSwitchState(switcher: Switch, isChecked: Boolean) {
        switcher.isChecked = isChecked
    }

    @BindingAdapter("onCheckedChangeCommand")
    @JvmStatic
    fun onCheckedChangeCommand(mSwitch: Switch, changeListener: BindingCommand<Boolean>) {
        // A switchState update that actually changes the state also fires this listener, so the
        // command sees programmatic changes as well as taps.
        mSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeListener.execute(isChecked)
        }
    }
}
