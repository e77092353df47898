// Stand-in for GSYVideoPlayer's global player manager (com.shuyu.gsyvideoplayer.GSYVideoManager): tracks the
// player that plays now, and pauses, resumes or releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer current;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Called by a player that starts; another player that was playing is stopped. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = current;
        current = player;
        if (old != null && old != player) old.release();
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return current;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer p = INSTANCE.current;
        INSTANCE.current = null;
        if (p != null) p.release();
    }
}
