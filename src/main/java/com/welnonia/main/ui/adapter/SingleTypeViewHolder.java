package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.View;

/**
 * Holder for SingleTypeAdapter. setUpView runs on every bind, after setupDatas has stored the
 * item.
 */
public abstract class SingleTypeViewHolder<T> extends BaseViewHolder<T> {

    public SingleTypeViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * 更新viewholder 上面的UI
     *
     * @param t       数据
     * @param postion 位置
     * @param adapter 适配器
     */
    public abstract void setUpView(T t, int postion, SingleTypeAdapter adapter);
}
