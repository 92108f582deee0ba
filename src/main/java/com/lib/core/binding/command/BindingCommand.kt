package com.lib.core.binding.command

/**
 * describe:  execute interface
 */
class BindingCommand<T>(val action: BindingAction<T>, val canExecute0: BooleanBindingFunction? = null) {
    constructor(action: BindingAction<T>) : this(action, null)


    /**
     * execute operation
     */
    fun execute(parameter: T? = null) {
        // When the condition returns false the action is skipped silently, and the caller gets no
        // signal.
        if (canExecute()) {
            action.call(parameter)
        }
    }

    /**
     * Whether the callback is executed; true when no condition is set
     */
    private fun canExecute(): Boolean {
        return canExecute0?.call() ?: true
    }
}
