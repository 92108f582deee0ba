// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

/** The default settings. */
public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    /** A new instance each time, as each one keeps the settings of the web view it was applied to. */
    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }
}
