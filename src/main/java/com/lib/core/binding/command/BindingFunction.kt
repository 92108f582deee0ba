package com.lib.core.binding.command

/**
 * describe: A callback that returns a value of type T, without parameters
 */
interface BindingFunction<T> {
    fun call(): T
}
