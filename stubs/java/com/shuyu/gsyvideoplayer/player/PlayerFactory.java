// Stand-in for GSYVideoPlayer's player choice (com.shuyu.gsyvideoplayer.player.PlayerFactory): it
// only records the class; the stand-in player plays nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
