package com.lib.core.web;

import com.just.agentweb.AbsAgentWebSettings;

/**
 * The settings every app page starts from (JavaScript, DOM storage, file access for the
 * file:///android_asset/ pages, wide view port, default cache). Subclasses override toSetting,
 * call super first and then change getWebSettings().
 */
public class CommonSettings extends AbsAgentWebSettings {

    public CommonSettings() {
        super();
    }
}
