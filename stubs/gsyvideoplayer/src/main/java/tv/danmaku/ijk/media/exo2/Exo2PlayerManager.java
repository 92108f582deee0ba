// Stand-in for GSYVideoPlayer's ExoPlayer engine (not served by any registry here): only the class,
// which the project names in PlayerFactory.setPlayManager.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
