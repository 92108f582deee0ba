/*
 * Gives an EditText a clear icon at its right end, shown only while the field has focus and holds
 * text, and a tap on that icon empties the field. The focus and text-change callbacks are
 * registered on the view itself and show or hide the icon by swapping the right compound drawable,
 * and onTouchEvent tests for a tap only while that drawable is present.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.welnonia.fisher.R;

/**
 * 自定义带清除功能的输入框
 */

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //这里构造方法也很重要，不加这个很多属性不能在XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.close);
        }
        // setCompoundDrawables uses whatever bounds the drawable already has, so without this the
        // icon would be drawn at zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        //单行使用
        setMaxLines(1);
    }

    /**
     * 因为我们无法直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在EditText的宽度-图标到控件右边的间距-图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间，且竖直方向在图标高度范围内，我们就算点击了图标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The right slot is null whenever the icon is hidden, so a tap there does nothing
                // until the field is focused and non-empty.
                if (getCompoundDrawables()[2] != null) {
                    //点击到删除图标
                    boolean isClean = false;
                    // The horizontal hit zone starts at the right padding, which includes the icon
                    // and its drawable padding, and ends at the inner edge of the plain padding;
                    // width 300, total right padding 60 and padding 10 give 240 < x < 290.
                    if (event.getX() > getWidth() - getTotalPaddingRight()
                            && event.getX() < getWidth() - getPaddingRight()) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        int height = getCompoundDrawables()[2].getBounds().height();
                        isClean = (x > getWidth() - getTotalPaddingRight()) && (x < (getWidth() - getPaddingRight()));
                        // The vertical hit zone is the icon's height centred in the view; a height
                        // of 100 with a 40 px icon gives 30 < y < 70.
                        boolean isInnerHeight = (y > ((getHeight() - height) / 2)) && (y < ((getHeight() + height) / 2));
                        //双重判断
                        isClean = isClean && isInnerHeight;
                    }
                    if (isClean) {
                        // Emptying the text fires onTextChanged, which hides the icon again while
                        // the field is focused.
                        setText("");
                    }
                }
                break;
        }
        // The event always reaches EditText as well, so the same touch still moves the cursor and
        // takes focus.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFoucs) {
        // The flag is kept so that onTextChanged ignores text changes made while the field is
        // unfocused.
        this.hasFoucs = hasFoucs;
        if (hasFoucs) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 隐藏或显示删除图标
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        // Only the right slot changes; the other three drawables are passed back as they are.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
