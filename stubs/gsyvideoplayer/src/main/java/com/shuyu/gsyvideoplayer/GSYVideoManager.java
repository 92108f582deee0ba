// Stand-in for the GSYVideoPlayer library (not served by any registry here): only the members this
// project calls. A plain player: playback is handed to android.widget.VideoView.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Knows the one player that plays at a time (starting another one releases it). */
public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private StandardGSYVideoPlayer mCurrentPlayer;
    private long mLastPosition;
    private boolean mNeedMute;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** The list position given to the playing player, -1 when none plays. */
    public int getPlayPosition() {
        return mCurrentPlayer != null ? mCurrentPlayer.getPlayPosition() : -1;
    }

    /** The playing position in ms; after a release, the position the released player had reached. */
    public long getCurrentPosition() {
        return mCurrentPlayer != null ? mCurrentPlayer.getCurrentPositionWhenPlaying() : mLastPosition;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mCurrentPlayer != null) {
            mCurrentPlayer.applyMute();
        }
    }

    public void seekTo(long position) {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.seekTo(position);
        }
    }

    /** Called by a player that starts; the player playing before is released. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            mCurrentPlayer.release();
        }
        mCurrentPlayer = player;
    }

    /** Called by a player that is released. */
    public void onPlayerReleased(StandardGSYVideoPlayer player, long position) {
        if (mCurrentPlayer == player) {
            mLastPosition = position;
            mCurrentPlayer = null;
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) {
            player.release();
        }
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Leaves the fullscreen player of the context's activity; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((StandardGSYVideoPlayer) child).exitWindowFullscreen();
                return true;
            }
        }
        return false;
    }
}
