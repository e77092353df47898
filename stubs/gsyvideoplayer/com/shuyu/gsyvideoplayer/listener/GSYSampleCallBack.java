// Stand-in for GSYVideoPlayer's empty callback (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Ignores every callback; subclasses override the ones needed.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
