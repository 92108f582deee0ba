// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

/** A link of the WebViewClient middleware chain; it passes every callback on unless overridden. */
public class MiddlewareWebClientBase extends WebViewClient {
}
