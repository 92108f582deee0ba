// Stand-in for the GSYVideoPlayer library (not served by any registry here): only the members this
// project calls. A plain player: playback is handed to android.widget.VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video player view: the video, a top bar (back button, title), a start/pause button in the
 * middle and a bottom bar (seek bar, fullscreen button). Fullscreen puts a second player of the same
 * class over the activity's content; callbacks get the title and the player as objects.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_ERROR = 5;
    private static final long PROGRESS_INTERVAL_MS = 500;

    private VideoView mVideoView;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mStartButton;
    private ImageView mFullscreenButton;
    private SeekBar mSeekBar;

    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mLockLand;
    private int mEnlargeImageRes;
    private int mShrinkImageRes;
    private GSYVideoProgressListener mProgressListener;
    private VideoAllCallBack mVideoAllCallBack;

    private int mState = STATE_NORMAL;
    private MediaPlayer mMediaPlayer;
    private long mSeekOnStart;
    private boolean mSeekTouching;

    private boolean mIfCurrentIsFullscreen;
    private StandardGSYVideoPlayer mFullPlayer;
    private StandardGSYVideoPlayer mSmallPlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    private int mOrientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mState != STATE_PLAYING) {
                return;
            }
            int position = mVideoView.getCurrentPosition();
            int duration = mVideoView.getDuration();
            int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
            int secProgress = mVideoView.getBufferPercentage();
            if (!mSeekTouching) {
                mSeekBar.setProgress(progress);
                mSeekBar.setSecondaryProgress(secProgress);
            }
            if (mProgressListener != null) {
                mProgressListener.onProgress(progress, secProgress, position, duration);
            }
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(this::onPrepared);
        mVideoView.setOnCompletionListener(mp -> onCompletion());
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        mBackButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
        topBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setPadding(pad, pad, pad, pad);
        topBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> onClickStart());
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekTouching = false;
                if (mState == STATE_PLAYING || mState == STATE_PAUSE) {
                    seekTo((long) mVideoView.getDuration() * seekBar.getProgress() / 100);
                }
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
        bottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                exitWindowFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        bottomBar.addView(mFullscreenButton);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Sets the video to play; playback starts with {@link #startPlayLogic()}. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mState != STATE_NORMAL) {
            release();
        }
        mUrl = url;
        // The cacheWithPlay flag is only kept and copied to the fullscreen player. Playback always
        // streams the URL through VideoView, while the library caches the video as it plays when
        // this flag is true.
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        // The engine class given to PlayerFactory.setPlayManager is never read, so every video
        // plays through VideoView and Android's MediaPlayer. The library instead builds the engine
        // that was chosen.
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        setState(STATE_PREPARING);
    }

    private void onClickStart() {
        switch (mState) {
            case STATE_PLAYING:
                onVideoPause();
                break;
            case STATE_PAUSE:
                onVideoResume();
                break;
            case STATE_PREPARING:
                break;
            default:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        mMediaPlayer = mp;
        applyMute();
        if (mSeekOnStart > 0) {
            mVideoView.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        setState(STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    private void onCompletion() {
        setState(STATE_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    private void setState(int state) {
        mState = state;
        mStartButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStartButton.setVisibility(state == STATE_PREPARING ? INVISIBLE : VISIBLE);
        removeCallbacks(mProgressTask);
        if (state == STATE_PLAYING) {
            post(mProgressTask);
        }
    }

    public void onVideoPause() {
        if (mState == STATE_PLAYING) {
            mVideoView.pause();
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            mVideoView.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops playback and goes back to the start state. */
    public void release() {
        long position = getCurrentPositionWhenPlaying();
        mVideoView.stopPlayback();
        mMediaPlayer = null;
        setState(STATE_NORMAL);
        GSYVideoManager.instance().onPlayerReleased(this, position);
    }

    public void seekTo(long position) {
        if (mState == STATE_PLAYING || mState == STATE_PAUSE || mState == STATE_COMPLETE) {
            mVideoView.seekTo((int) position);
        } else {
            mSeekOnStart = position;
        }
    }

    public void applyMute() {
        if (mMediaPlayer != null) {
            float volume = GSYVideoManager.instance().isNeedMute() ? 0f : 1f;
            try {
                mMediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // the media player is already released
            }
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return mState == STATE_NORMAL || mState == STATE_PREPARING || mState == STATE_ERROR ? 0 : mVideoView.getCurrentPosition();
    }

    /** Puts a fullscreen copy of this player over the activity, going on from the current position. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mFullPlayer != null) {
            return mFullPlayer;
        }
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context) constructor", e);
        }
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mLockLand = mLockLand;
        full.mEnlargeImageRes = mEnlargeImageRes;
        full.setShrinkImageRes(mShrinkImageRes);
        full.mProgressListener = mProgressListener;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.setUp(mUrl, mCacheWithPlay, mTitle);
        full.mHidActionBar = actionBar;
        full.mHidStatusBar = statusBar;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mLockLand) {
            full.mOrientationBefore = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        boolean playing = mState == STATE_PLAYING || mState == STATE_PREPARING;
        long position = getCurrentPositionWhenPlaying();
        mFullPlayer = full;
        if (playing) {
            release();
            full.mSeekOnStart = position;
            full.startPlayLogic();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Closes this fullscreen player; the small player goes on from the current position. */
    public void exitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        boolean playing = mState == STATE_PLAYING || mState == STATE_PREPARING;
        long position = getCurrentPositionWhenPlaying();
        release();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (activity != null) {
            if (mHidActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mLockLand) {
                activity.setRequestedOrientation(mOrientationBefore);
            }
        }
        StandardGSYVideoPlayer small = mSmallPlayer;
        small.mFullPlayer = null;
        if (playing) {
            small.mSeekOnStart = position;
            small.startPlayLogic();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The fullscreen player while there is one, otherwise this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen && enlargeImageRes != 0) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen && shrinkImageRes != 0) {
            mFullscreenButton.setImageResource(shrinkImageRes);
        }
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }
}
