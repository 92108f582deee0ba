/*
 * Binds search results grouped into sections to a list: header rows show a string title and normal
 * rows show a SearchBean's content.
 */
package com.welnonia.fisher.ui.adapter;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.MySearchSection;
import com.welnonia.fisher.bean.SearchBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchQuickAdapter extends BaseSectionQuickAdapter<MySearchSection, BaseViewHolder> {
    public SearchQuickAdapter() {
        super(R.layout.def_section_head);
        setNormalLayout(R.layout.item_section_content);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySearchSection item) {
        // A header whose object is not a String leaves the recycled title view showing its
        // previous text.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tv_title, (String)item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MySearchSection item) {
        // Every non-header item must carry a SearchBean, or this cast throws ClassCastException.
        helper.setText(R.id.tv_content, ((SearchBean)item.getObject()).getContent());
    }
}
