// Stand-in for GSYVideoPlayer's player callback (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Four callbacks; the library has more.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
