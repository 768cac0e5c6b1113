package com.video.player.saxvideoplayer.hdvideoplayer.activity;

/**
 * Hook that VideosListActivity calls on Back, before it returns its result.
 */
public class BackPressHandler {

    public static void handle() {
    }
}
