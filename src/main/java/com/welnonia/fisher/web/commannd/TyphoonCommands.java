/*
 * Builds a web-bridge command named "closeTyphoonPage" that closes the remote web page when a
 * script request invokes it.
 */
package com.welnonia.fisher.web.commannd;

import android.content.Context;

import com.welnonia.fisher.ui.activity.RemoteWebActivity;
import com.welnonia.lib.webview.bean.Request;
import com.welnonia.lib.webview.command.Command;
import com.welnonia.lib.webview.command.Commands;
import com.welnonia.lib.webview.command.ResultBack;
import com.blankj.utilcode.util.ActivityUtils;

class TyphoonCommands extends Commands {
    public static Command closeTyphoonPage() {
        return new Command() {
            @Override
            public String execute(Context ctx, Request request) {
                // The synchronous path does nothing and returns null; the work happens in exec.
                return null;
            }

            @Override
            public void exec(Context ctx, Request request, ResultBack resultBack) {
                // Finishes RemoteWebActivity instances through ActivityUtils and never calls
                // resultBack, so the caller gets no reply.
                ActivityUtils.finishActivity(RemoteWebActivity.class);
            }

            @Override
            public String name() {
                return "closeTyphoonPage";
            }
        };
    }
}
