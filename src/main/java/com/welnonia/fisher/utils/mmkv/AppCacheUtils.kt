/*
 * Stores whether the version-update popup has already been shown, as one boolean flag in the
 * shared key-value store.
 */
package com.welnonia.fisher.utils.mmkv

object AppCacheUtils: BaseCacheUtils() {

    /*************************************************************************
     *            弹窗类 通過key  
     * *************************************************************************/

    // 独立标识
    private const val APP_KEY_POPUP_UPDATE_DIALOG_SHOW = "APP_KEY_POPUP_UPDATE_DIALOG_SHOW"


    // 版本更新弹窗 是否已进行弹出展示
    fun isPopupUpdateDialogShow() = getInstance().getBool(APP_KEY_POPUP_UPDATE_DIALOG_SHOW,false)
    /**
     * This only ever writes true and nothing here clears the flag, so once it is set the check
     * keeps returning true.
     */
    fun setPopupUpdateDialogShow() = getInstance().put(APP_KEY_POPUP_UPDATE_DIALOG_SHOW,true)


}
