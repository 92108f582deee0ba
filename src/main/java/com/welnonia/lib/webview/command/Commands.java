/*
 * Keeps a registry of Command objects keyed by name(). getCommands exposes the live map, and
 * unregisterCommand empties it.
 */
package com.welnonia.lib.webview.command;

import java.util.HashMap;

/**
 * 命令的注册和注销
 */
public class Commands {
    private HashMap<String,Command> commands = new HashMap();

    public HashMap<String, Command> getCommands() {
        return this.commands;
    }

    protected void registerCommand(Command command) {
        // A second command with the same name replaces the earlier one.
        this.commands.put(command.name(), command);
    }

    protected void unregisterCommand() {
        if (this.commands == null) {
            return;
        }
        for (String name : this.commands.keySet()) {
            Command command = this.commands.get(name);
        }
        this.commands.clear();
    }
}
