package com.welnonia.lib.webview.callback;

import android.view.KeyEvent;

/**
 * Implemented by a Fragment to receive key presses passed on by its Activity.
 */
public interface FragmentKeyDown {
    /**
     * Activity  按键回调事件
     * @param keyCode
     * @param event
     * @return true 表示Fragment自己处理，不让Activity继续处理。
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event) ;
}
