package com.welnonia.fisher.weight.gsyplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player that shows a cover image until playback starts, and again after a release.
 */
public class CoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private String mCoverUrl;
    private int mDefaultRes;

    public CoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Above the video (child 0), below the controls.
        addView(mCoverImage, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Loads the cover from url, showing defaultRes while loading and when it fails. */
    public void loadCoverImage(String url, int defaultRes) {
        mCoverUrl = url;
        mDefaultRes = defaultRes;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(mCoverImage);
    }

    @Override
    public void startPlayLogic() {
        mCoverImage.setVisibility(GONE);
        super.startPlayLogic();
    }

    @Override
    public void release() {
        super.release();
        if (mCoverImage != null) {
            mCoverImage.setVisibility(VISIBLE);
        }
    }

    /** The fullscreen copy shows the same cover. */
    @Override
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player instanceof CoverVideo && mCoverUrl != null) {
            ((CoverVideo) player).loadCoverImage(mCoverUrl, mDefaultRes);
        }
        return player;
    }
}
