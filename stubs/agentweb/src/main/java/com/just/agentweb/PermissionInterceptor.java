// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

/** Asked before the page gets a permission; true refuses it. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
