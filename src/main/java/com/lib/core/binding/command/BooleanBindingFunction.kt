package com.lib.core.binding.command

/**
 * describe: Callback returns Boolean type without parameters
 */
interface BooleanBindingFunction : BindingFunction<Boolean>
