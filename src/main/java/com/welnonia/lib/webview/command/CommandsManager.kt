/*
 * Runs the Command found under request.command in one shared Commands registry, via exec with a
 * ResultBack or via execute returning a string.
 */
package com.welnonia.lib.webview.command

import android.content.Context
import com.welnonia.lib.webview.bean.Request

/**
 * The scheduling center of commands
 */
object CommandsManager {
    private val commands: Commands by lazy {
        Commands()
    }

    fun registerCommands(vararg commandList: Command) {
        commandList.forEach {
            commands.registerCommand(it)
        }
    }

    fun unregisterCommands() {
        commands.unregisterCommand()
    }

    fun findAndExecLocalCommand(context: Context, request: Request, resultBack: ResultBack) {
        // An unknown name finds nothing and the ResultBack is never called.
        val command = commands?.commands!![request.command]
        command?.exec(context, request, resultBack)
    }

    fun findAndExecLocalCommandExecute(context: Context, request: Request): String {
        val command = commands?.commands!![request.command]
        command?.apply {
            command.execute(context, request)?.let { return it }
        }
        // Reached when no command matches or execute returns null.
        return ""
    }

}
