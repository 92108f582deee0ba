/*
 * A vertical LinearLayout that, once inflated, appends an image of a downward triangle after all
 * of its XML children. The image is inset from the start edge by a dimension resource. The
 * orientation is pinned to vertical because setOrientation is overridden to ignore its argument.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnonia.fisher.R;

public class RectangleCornerLayout extends LinearLayout {

    public RectangleCornerLayout(Context context) {
        this(context, null);
    }

    public RectangleCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        // Any requested value is discarded, so callers and XML attributes cannot switch this
        // layout to horizontal.
        super.setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ImageView cornerImageView = new ImageView(getContext());
        cornerImageView.setImageResource(R.drawable.triangle_down);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_15));
        cornerImageView.setLayoutParams(layoutParams);

        // Passing the current child count as the index places the image last, below every inflated
        // child.
        addView(cornerImageView, getChildCount());
    }
}
