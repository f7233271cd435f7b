// Stand-in for GSYVideoPlayer's ExoPlayer back end (tv.danmaku.ijk.media.exo2.Exo2PlayerManager):
// only the class, handed to PlayerFactory.setPlayManager.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
