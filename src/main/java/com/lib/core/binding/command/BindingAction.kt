package com.lib.core.binding.command

/**
 * describe: callback of a binding command
 */
fun interface BindingAction<T> {
    /**
     * Callback with an optional parameter
     */
    fun call(parameter:T?)
}
