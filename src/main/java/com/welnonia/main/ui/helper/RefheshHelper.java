/*
 * Configures a SwipeRecyclerView's pull-to-refresh: the constructor builds a MaterialHeader,
 * installs it as the list's header view and registers it with the list's PtrFrameLayout, keeping
 * no state afterwards.
 */
package com.welnonia.main.ui.helper;

import android.content.Context;

import com.welnonia.main.R;
import com.lib.core.utils.DensityUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.swipe.SwipeRecyclerView;

import org.litepal.LitePalApplication;

public class RefheshHelper {

    public RefheshHelper(Context mContext, SwipeRecyclerView recyclerView){

        // The header is built on the LitePal application context, while its colors and padding are
        // read through mContext.
        MaterialHeader header = new MaterialHeader(LitePalApplication.getContext());
        int[] colors = mContext.getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        PtrFrameLayout.LayoutParams params1 = new PtrFrameLayout.LayoutParams(
                PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params1);
        header.setPadding(0, DensityUtil.dip2px(mContext,15), 0, DensityUtil.dip2px(mContext,10));
        header.setPtrFrameLayout(recyclerView.getPtrFrameLayout());
        // The refresh animation lasts at least 1000 ms, and the header then takes 1500 ms to
        // close.
        recyclerView.getPtrFrameLayout().setLoadingMinTime(1000);
        recyclerView.getPtrFrameLayout().setDurationToCloseHeader(1500);
        recyclerView.setHeaderView(header);
        // Registering the header as a UI handler is what lets it animate with pull and refresh
        // events.
        recyclerView.getPtrFrameLayout().addPtrUIHandler(header);
        recyclerView.getPtrFrameLayout().setPinContent(true);

    }

}
