/*
 * Registers the web-view bridge commands with CommandsManager in a single vararg call. Each listed
 * factory builds a new Command instance. The two local toast and dialog commands come first,
 * followed by the typhoon, finish-activity, basic and user commands.
 */
package com.welnonia.fisher.web.commannd

import com.welnonia.lib.webview.command.CommandsManager
import com.welnonia.lib.webview.command.LocalCommands

object WebManager {

    /**
     * Each call builds a fresh set of Command objects from the factories. How repeated
     * registration of the same names is handled is left to CommandsManager.
     */
    fun registerCommands() {
        CommandsManager.registerCommands(
            LocalCommands.showToastCommand(),
            LocalCommands.showDialogCommand(),
            TyphoonCommands.closeTyphoonPage(),
            FinishActivityCommands.execCommand(),
            BasicCommands.openApp(),
            BasicCommands.getNetworkType(),
            BasicCommands.goRecharge(),
            BasicCommands.goHomePage(),
            BasicCommands.isAppInstalled(),
            BasicCommands.isWXInstalled(),
            BasicCommands.goH5RechargePage(),
            BasicCommands.goTaskCenterPage(),
            BasicCommands.goExchangeMallPage(),
            BasicCommands.setupTitleBar(),
            BasicCommands.setTitle(),
            BasicCommands.openPage(),
            BasicCommands.getAppVersion(),
            BasicCommands.getMacAddress(),
            UserCommands.getCid(),
            UserCommands.getUid(),
            UserCommands.getMobile(),
            UserCommands.getUserInfo(),
        )
    }

}
