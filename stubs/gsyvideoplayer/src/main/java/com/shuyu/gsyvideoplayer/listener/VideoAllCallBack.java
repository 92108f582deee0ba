// Stand-in for the GSYVideoPlayer library (not served by any registry here): only the members this
// project calls. A plain player: playback is handed to android.widget.VideoView.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects are the video title and then the player. */
public interface VideoAllCallBack {
    void onClickStartIcon(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickSeekbar(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
