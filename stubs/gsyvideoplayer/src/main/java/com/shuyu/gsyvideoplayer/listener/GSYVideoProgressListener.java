// Stand-in for the GSYVideoPlayer library (not served by any registry here): only the members this
// project calls. A plain player: playback is handed to android.widget.VideoView.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, currentPosition and duration in ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
