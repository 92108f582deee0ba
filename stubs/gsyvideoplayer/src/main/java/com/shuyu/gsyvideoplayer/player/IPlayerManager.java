// Stand-in for the GSYVideoPlayer library (not served by any registry here): only the members this
// project calls. A plain player: playback is handed to android.widget.VideoView.
package com.shuyu.gsyvideoplayer.player;

/** Marks a playback engine class for {@link PlayerFactory}. */
public interface IPlayerManager {
}
