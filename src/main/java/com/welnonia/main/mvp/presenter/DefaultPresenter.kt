/*
 * Presenter for DefaultContract that declares nothing of its own and relies entirely on
 * BasePresenter.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.mvp.contract.DefaultContract
import com.lib.core.base.BasePresenter

class DefaultPresenter(context: Context) : BasePresenter<DefaultContract.Model, DefaultContract.View>(context),
        DefaultContract.Presenter {
}
