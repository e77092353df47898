/*
 * Plays one audio URL at a time through a single shared MediaPlayer. Progress goes to at most one
 * PlayProgress and one state lambda, and each add call replaces the previous listener.
 * setDataSource releases any current player, prepares the new one asynchronously and can start it
 * when it is ready. start runs a Timer that reports the position every 500 ms while playing.
 * Pausing, completion, errors and stop cancel the timer, and isPrepared blocks calls that need a
 * prepared player.
 */
package com.veldavio.studyinnicesch.utils

import android.media.MediaPlayer
import java.util.Timer
import java.util.TimerTask

/**
 * 音频播放（单例）：播放、暂停、拖动进度，并把进度回调给监听者
 */
object MediaPlayerUtil {

    interface PlayProgress {
        fun onPrepared(max: Int)
        fun onProgress(progress: Int)
        fun onCompletion()
        fun onError()
    }

    private var player: MediaPlayer? = null
    private var timer: Timer? = null
    /**
     * Set only by the prepared listener and cleared by setDataSource and stop; start, seekTo and
     * notifyState do nothing while it is false.
     */
    private var isPrepared = false
    private var progressListener: PlayProgress? = null
    private var stateListener: ((max: Long, currentTime: Long, isPlaying: Boolean) -> Unit)? = null

    /**
     * Each call replaces the earlier listener of the same kind rather than adding another.
     */
    fun addProgressListener(listener: PlayProgress) {
        progressListener = listener
    }

    fun addProgressListener(listener: (max: Long, currentTime: Long, isPlaying: Boolean) -> Unit) {
        stateListener = listener
    }

    /** 设置播放地址，autoPlay 为 true 时准备好后立即播放 */
    fun setDataSource(url: String, autoPlay: Boolean) {
        // The previous player is stopped and released first, so two players never play at once.
        stop()
        isPrepared = false
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener {
                isPrepared = true
                // The duration is in milliseconds.
                progressListener?.onPrepared(it.duration)
                notifyState()
                if (autoPlay) {
                    start()
                }
            }
            mediaPlayer.setOnCompletionListener {
                stopTimer()
                progressListener?.onCompletion()
                notifyState()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                stopTimer()
                progressListener?.onError()
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // If setDataSource throws, the new player stays assigned but is never prepared, so
            // later start and seek calls do nothing.
            progressListener?.onError()
        }
    }

    private fun start() {
        val mediaPlayer = player ?: return
        if (!isPrepared) return
        mediaPlayer.start()
        notifyState()
        // Any earlier timer is cancelled first so only one ticks at a time.
        stopTimer()
        timer = Timer().apply {
            // The first tick runs at once and then every 500 ms on the Timer's own thread, so
            // listeners are called off the main thread.
            schedule(object : TimerTask() {
                override fun run() {
                    val p = player ?: return
                    try {
                        if (p.isPlaying) {
                            progressListener?.onProgress(p.currentPosition)
                            notifyState()
                        }
                    } catch (e: IllegalStateException) {
                        // If the player is in a state where isPlaying throws, this task cancels
                        // itself.
                        cancel()
                    }
                }
            }, 0, 500)
        }
    }

    /** 播放中则暂停，暂停中则继续播放 */
    fun startOrPause() {
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            stopTimer()
            notifyState()
        } else {
            // start returns early while the player is not prepared, so a tap during preparation
            // does nothing.
            start()
        }
    }

    /** 暂停；已暂停时继续播放（列表里再点同一条语音即继续） */
    fun pausePlay() {
        val mediaPlayer = player ?: return
        // Unlike startOrPause, this checks isPrepared before isPlaying and otherwise falls through
        // to start.
        if (isPrepared && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            stopTimer()
            notifyState()
        } else {
            start()
        }
    }

    fun seekTo(progress: Int) {
        seekTo(progress.toLong())
    }

    fun seekTo(progress: Long) {
        val mediaPlayer = player ?: return
        if (isPrepared) {
            // The position is in milliseconds and is truncated to Int for MediaPlayer.
            mediaPlayer.seekTo(progress.toInt())
            notifyState()
        }
    }

    fun stop() {
        stopTimer()
        player?.let {
            try {
                // stop is only called on a prepared, playing player. IllegalStateException is
                // swallowed so release still runs.
                if (isPrepared && it.isPlaying) {
                    it.stop()
                }
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        player = null
        isPrepared = false
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun notifyState() {
        val mediaPlayer = player ?: return
        if (!isPrepared) return
        // The duration and position are passed as milliseconds widened to Long.
        stateListener?.invoke(mediaPlayer.duration.toLong(), mediaPlayer.currentPosition.toLong(), mediaPlayer.isPlaying)
    }
}
