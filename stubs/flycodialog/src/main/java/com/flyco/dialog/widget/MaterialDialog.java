// Stand-in for the FlycoDialog library by H07000223 (not served by any registry here): only the members this project calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * A Material-style alert built in code: a title (shown when mTitle is set), the content text and
 * up to three buttons in a row at the bottom right. Button texts and listeners are given in the
 * order left, right, middle, and btnNum(n) shows the first n of them. A button with no listener
 * dismisses the dialog. The colours and sizes in the protected fields are applied on show().
 */
public class MaterialDialog extends Dialog {

    protected Context mContext;
    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected TextView mTvBtnLeft;
    protected TextView mTvBtnRight;
    protected TextView mTvBtnMiddle;
    protected String mTitle = "";
    protected String mContent = "";
    protected int mTitleTextColor = Color.parseColor("#DE000000");
    protected float mTitleTextSize = 22f;
    protected int mContentTextColor = Color.parseColor("#8A000000");
    protected float mContentTextSize = 16f;
    protected int mLeftBtnTextColor = Color.parseColor("#383838");
    protected int mRightBtnTextColor = Color.parseColor("#468ED0");
    protected int mMiddleBtnTextColor = Color.parseColor("#00796B");
    protected int mBtnNum = 2;

    private final TextView[] buttons;
    private final OnBtnClickL[] listeners = new OnBtnClickL[3];

    public MaterialDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(3 * density);
        root.setBackground(background);

        mTvTitle = new TextView(context);
        mTvTitle.setPadding(padding, padding, padding, 0);
        root.addView(mTvTitle);

        mTvContent = new TextView(context);
        mTvContent.setPadding(padding, padding, padding, padding);
        root.addView(mTvContent);

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setGravity(Gravity.END);
        buttonRow.setPadding(padding / 2, 0, padding / 2, padding / 2);
        mTvBtnLeft = new TextView(context);
        mTvBtnRight = new TextView(context);
        mTvBtnMiddle = new TextView(context);
        buttons = new TextView[]{mTvBtnLeft, mTvBtnRight, mTvBtnMiddle};
        String[] defaults = {"取消", "确定", "继续"};
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            TextView button = buttons[i];
            button.setText(defaults[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
            button.setOnClickListener(v -> {
                if (listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttonRow.addView(button);
        }
        root.addView(buttonRow);

        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public MaterialDialog content(String content) {
        mContent = content;
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        // A count outside 1 to 3 is clamped here (0 becomes 1, 5 becomes 3), unlike FlycoDialog,
        // whose btnNum throws IllegalStateException for such a count.
        mBtnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length && i < buttons.length; i++) {
            buttons[i].setText(btnTexts[i]);
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        for (int i = 0; i < onBtnClickLs.length && i < listeners.length; i++) {
            listeners[i] = onBtnClickLs[i];
        }
    }

    @Override
    public void show() {
        mTvTitle.setText(mTitle);
        mTvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvContent.setText(mContent);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        int[] colors = {mLeftBtnTextColor, mRightBtnTextColor, mMiddleBtnTextColor};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setTextColor(colors[i]);
            buttons[i].setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
        }
        super.show();
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.88f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
