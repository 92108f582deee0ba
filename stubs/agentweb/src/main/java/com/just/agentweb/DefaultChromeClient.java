// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

/** The last WebChromeClient of the chain: moves the indicator and answers location prompts. */
class DefaultChromeClient extends android.webkit.WebChromeClient {

    private final WebParentLayout mParentLayout;
    private final PermissionInterceptor mPermissionInterceptor;

    DefaultChromeClient(WebParentLayout parentLayout, PermissionInterceptor permissionInterceptor) {
        mParentLayout = parentLayout;
        mPermissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mParentLayout.setProgress(newProgress);
    }

    /** Location is given to the page only when the app holds the permission and no interceptor refuses it. */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean intercepted = mPermissionInterceptor != null
                && mPermissionInterceptor.intercept(mParentLayout.getWebView().getUrl(), permissions, "Location");
        boolean granted = !intercepted && mParentLayout.getContext().checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED;
        callback.invoke(origin, granted, false);
    }
}
