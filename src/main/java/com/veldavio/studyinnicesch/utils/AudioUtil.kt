/*
 * Plays one audio file at a time through a single shared MediaPlayer and reads media durations.
 * startPlay pauses and releases any earlier player, then prepares a new one asynchronously and
 * starts it once prepared. On completion the player is stopped and reset before the caller's
 * callback runs.
 */
package com.veldavio.studyinnicesch.utils

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer

object AudioUtil {

    /**
     * Created by startPlay. The isInitialized checks let stopPlay and resetPlay run safely before
     * any playback has started.
     */
    private lateinit var player: MediaPlayer

    fun startPlay(path: String, onComple: () -> Unit) {
        stopPlay()
        if (::player.isInitialized) player.release()
        player = MediaPlayer()
        player.apply {
            setDataSource(path)
            prepareAsync()
            setOnCompletionListener {
                resetPlay()
                onComple.invoke()
            }
        }
        player.setOnPreparedListener {
            player.start()
        }
    }

    fun stopPlay() {
        if (::player.isInitialized) {
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    fun resetPlay() {
        if (::player.isInitialized) {
            player.stop()
            player.reset()
        }
    }

    fun getLocalVideoDuration(path: String): Long {
        // Stays 0 when the source can't be read or has no duration metadata, since exceptions are
        // swallowed.
        var duration = 0L
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            val time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (time != null) {
                duration = time.toLong()
            }
        } catch (e: Exception) {
        } finally {
            mmr.release()
        }
        return duration
    }

    fun getAudioDuration(url: String): Long {
        val player = MediaPlayer()
        try {
            player.setDataSource(url)
            // Synchronous prepare blocks the caller; a failure propagates, but finally still
            // releases the player.
            player.prepare()
            return player.duration.toLong()
        } finally {
            player.release()
        }
    }
}
