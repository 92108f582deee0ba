package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A checkable text view whose compound drawables are set one at a time by position: 0 left,
 * 1 top, 2 right, 3 bottom.
 */
public class DrawableTextView extends AppCompatCheckedTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes the drawable at position. */
    public void setDrawable(int position) {
        setDrawable(position, null);
    }

    public void setDrawable(int position, @Nullable Drawable drawable) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        drawables[position] = drawable;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
