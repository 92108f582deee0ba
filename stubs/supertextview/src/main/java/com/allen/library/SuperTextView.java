// Stand-in for the SuperTextView library by lygttpod (not served by any registry here): only the members this project calls.
package com.allen.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a text on the left and a text (with an optional icon after it) on the right, and a
 * divider line drawn along the bottom.
 */
public class SuperTextView extends LinearLayout {

    /** Values for {@link #setDividerLineType(int)}. */
    public static final int NONE = 0;
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int BOTH = 3;

    public interface OnRightTextGroupClickListener {
        void onClickListener(View view);
    }

    private final TextView leftTextView;
    private final TextView rightTextView;
    private final Paint dividerPaint = new Paint();
    private int dividerLineType = BOTTOM;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Only the standard view attributes such as padding are taken from attrs; the library's own
     * XML attributes (left and right texts, colours, divider type) are not read here, unlike the
     * real SuperTextView, which applies them in this constructor.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(dp(15), dp(12), dp(15), dp(12));
        }
        dividerPaint.setColor(Color.parseColor("#E0E0E0"));
        dividerPaint.setStrokeWidth(Math.max(1, dp(0.5f)));

        leftTextView = new TextView(context);
        leftTextView.setTextColor(Color.parseColor("#373737"));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.parseColor("#373737"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightTextView.setCompoundDrawablePadding(dp(5));
        addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setLeftString(String text) {
        leftTextView.setText(text);
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public void setRightString(String text) {
        rightTextView.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    /** Shows the drawable after the right text; 0 removes it. */
    public void setRightIcon(int resId) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setDividerLineType(int type) {
        dividerLineType = type;
        invalidate();
    }

    public void setRightTextGroupClickListener(OnRightTextGroupClickListener listener) {
        rightTextView.setOnClickListener(listener == null ? null : listener::onClickListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = dividerPaint.getStrokeWidth() / 2;
        if (dividerLineType == TOP || dividerLineType == BOTH) {
            canvas.drawLine(0, half, getWidth(), half, dividerPaint);
        }
        if (dividerLineType == BOTTOM || dividerLineType == BOTH) {
            canvas.drawLine(0, getHeight() - half, getWidth(), getHeight() - half, dividerPaint);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
