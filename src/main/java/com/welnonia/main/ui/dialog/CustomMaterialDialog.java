/*
 * Subclass of the library's MaterialDialog that swaps in its own title, content and button text
 * colors and sizes in the constructor and exposes the content TextView. It shows itself only when
 * its context is an Activity that is not finishing.
 */
package com.welnonia.main.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.flyco.dialog.widget.MaterialDialog;

public class CustomMaterialDialog extends MaterialDialog {
    public CustomMaterialDialog(Context context) {
        super(context);

        mTitleTextColor = Color.BLACK;
        mTitleTextSize = 16;

        mContentTextColor = Color.parseColor("#707070");
        mContentTextSize = 14;

        mLeftBtnTextColor = Color.parseColor("#707070");
        mRightBtnTextColor = Color.parseColor("#2678f2");
        mMiddleBtnTextColor = Color.parseColor("#707070");
    }

    public TextView getContentText() {
        return mTvContent;
    }

    @Override
    public void show() {
        // 只在 Activity 未 finishing 时显示。
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            // A context that is not an Activity never reaches super.show(), so such a dialog stays
            // hidden.
            super.show();
        }
    }
}
