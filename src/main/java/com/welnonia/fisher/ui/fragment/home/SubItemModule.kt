/*
 * Base for home-screen sections that inflates its data-binding layout once, using the given
 * context or App.instance when it is null. refresh(data) pushes one item into the binding and
 * keeps it in data, while refresh(list) only refills datas.
 */
package com.welnonia.fisher.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welnonia.fisher.App

abstract class SubItemModule<T, DB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    context: Context? = null
) {

    open val binding: DB

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context ?: App.instance),
            layoutId,
            null,
            false
        )
    }

    val datas: MutableList<T> = arrayListOf()
    var data: T? = null

    /**
     * Returns 0 unless a subclass overrides it; refresh(data) binds under this id, so subclasses
     * must return their layout's variable.
     */
    open fun getVariableId(): Int = 0

    open fun refresh(data: T) {
        binding.setVariable(getVariableId(), data)
        binding.executePendingBindings()
        this@SubItemModule.data = data
    }

    open fun refresh(list: List<T>? = arrayListOf()) {
        // Clearing comes first, so passing null leaves datas empty.
        datas.clear()
        list?.let {
            datas.addAll(it)
        }
    }

}
