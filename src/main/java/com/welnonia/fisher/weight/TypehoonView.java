/*
 * Shows a title, a scrolling description and an image in a clickable frame inflated from a layout.
 * setTyphoonInfo fills the title and description and keeps the info for the click, which opens its
 * URL through DialogHelper. While the view is visible the image spins without end; hiding it
 * cancels the spin. onStart and onStop are meant to be called from the host's lifecycle to resume
 * or stop the scrolling.
 */
package com.welnonia.fisher.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.TyphoonInfo;
import com.welnonia.fisher.helper.DialogHelper;

public class TypehoonView extends FrameLayout implements View.OnClickListener {

    private ObjectAnimator mAnimator;
    TextView mTxtTypehoonTitle;
    MarqueeTextView marqueeView;
    ImageView mImgTypehoon;

    TyphoonInfo typhoonInfo;

    /**
     * Set once a description has been given, so onStart resumes scrolling only when there is text.
     */
    private boolean isMarquee;

    public TypehoonView(Context context) {
        this(context, null);
    }

    public TypehoonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypehoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_typehoon, this, true);

        mTxtTypehoonTitle = findViewById(R.id.txt_typehoon_title);
        marqueeView = findViewById(R.id.txt_typehoon_des);
        mImgTypehoon = findViewById(R.id.img_typehoon);
        setOnClickListener(this);
    }

    public void setTitle(String title) {
        mTxtTypehoonTitle.setText(title);
    }

    public void setDes(String des) {
        isMarquee = true;
        marqueeView.setText(des);
        marqueeView.startScroll();
    }

    /**
     * The info must be non-null here, and it must be set before a click, since onClick reads its
     * URL.
     */
    public void setTyphoonInfo(TyphoonInfo typhoonInfo) {
        this.typhoonInfo = typhoonInfo;
        setTitle(typhoonInfo.getTitle());
        setDes(typhoonInfo.getContent());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility == VISIBLE) {
            if (mAnimator == null) {
                // Turns from 359 to 0 degrees, a full counter-clockwise turn every 800 ms at
                // constant speed.
                mAnimator = ObjectAnimator.ofFloat(mImgTypehoon, "rotation", 359, 0);
                mAnimator.setDuration(800);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            }
            mAnimator.start();
        } else {
            if (mAnimator != null) {
                mAnimator.cancel();
                // Dropping the animator makes the next VISIBLE build a fresh one.
                mAnimator = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        DialogHelper.INSTANCE.showTypehoonToBrowser(getContext(), typhoonInfo.getUrl());
    }

    public void onStart() {
        if (isMarquee) {
            marqueeView.startScroll();
        }
    }

    public void onStop() {
        marqueeView.stopScroll();
    }
}
