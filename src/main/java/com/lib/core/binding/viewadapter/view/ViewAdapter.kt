/*
 * Binds View click, long-click and focus events to BindingCommand calls, and maps a Boolean to
 * VISIBLE or GONE. Each adapter sets a new listener, replacing any earlier listener of the same
 * kind on that view.
 */
package com.lib.core.binding.viewadapter.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.lib.core.binding.command.BindingCommand
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("onClickCommand")
    @JvmStatic
    fun onClickCommand(view: View, clickCommand: BindingCommand<View>?) {
        // Holds the last two click times; the array is created per binding call, so rebinding
        // resets the throttle.
        val mHits = LongArray(2)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {//防抖
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // Runs the command only if the click before this one was more than 1000 ms ago.
                // For clicks at 5000 and 5400 ms, the second gives mHits = [5000, 5400], and 5000
                // is not below 4400, so it is dropped. Dropped clicks still update mHits.
                if (mHits[0] < SystemClock.uptimeMillis() - 1000) {
                    clickCommand?.execute(view)
                }
            }
        })
    }

    @BindingAdapter("onLongClickCommand")
    @JvmStatic
    fun onLongClickCommand(view: View, clickCommand: BindingCommand<Any>) {
        view.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Calls execute() with no argument, and returning true consumes the long press.
                clickCommand.execute()
                return true
            }
        })
    }

    @BindingAdapter("onFocusChangeCommand")
    @JvmStatic
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean>) {
        // Reports the current focus state once at bind time, before any change arrives.
        onFocusChangeCommand.execute(view.hasFocus())
        view.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                onFocusChangeCommand.execute(hasFocus)
            }
        })
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, visibility: Boolean) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            view.visibility = View.GONE
        }
    }
}
