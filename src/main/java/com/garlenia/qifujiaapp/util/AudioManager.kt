package com.garlenia.qifujiaapp.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.garlenia.kmbaselib.utils.ConstantUtils

/**
 * Plays a course's free trial audio on a sales page (one player at a time). [play]'s audioType
 * picks the track: 100 正念冥想 (goods 25), 101 静定冥想 (goods 18).
 */
object AudioManager {
    private var player: MediaPlayer? = null

    /** The stream of trial audio [audioType] on the backend. */
    private fun audioUrl(audioType: Int) = ConstantUtils.baseUrl + ConstantUtils.URL_TRY_AUDIO + "?type=$audioType"

    /** Starts [audioType] from the beginning; [onComplete] runs when it ends or fails. */
    fun play(context: Context, audioType: Int, onComplete: () -> Unit) {
        // Releases any earlier player first, so two tracks never play at once.
        onDestroy()
        val mp = MediaPlayer()
        player = mp
        runCatching {
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            mp.setDataSource(context.applicationContext, android.net.Uri.parse(audioUrl(audioType)))
            // The identity checks ignore callbacks from a player that has since been replaced or
            // released.
            mp.setOnPreparedListener { if (player === it) it.start() }
            mp.setOnCompletionListener { if (player === it) onComplete() }
            mp.setOnErrorListener { p, _, _ ->
                if (player === p) {
                    onDestroy()
                    onComplete()
                }
                // Returning true marks the error as handled, so the completion listener does not
                // also fire for it.
                true
            }
            mp.prepareAsync()
        }.onFailure {
            // Failures during setup, such as a bad data source or a wrong state, also release the
            // player and still report completion.
            onDestroy()
            onComplete()
        }
    }

    fun onPause() {
        runCatching { player?.takeIf { it.isPlaying }?.pause() }
    }

    fun playContinue() {
        // Resumes from where onPause stopped. A start in a state that does not allow it is
        // swallowed.
        runCatching { player?.start() }
    }

    /** Stops and releases the player. */
    fun onDestroy() {
        player?.let {
            // Cleared before stopping, so any listener firing now sees another player and does
            // nothing. stop can throw when the player was never prepared.
            player = null
            runCatching { it.stop() }
            it.release()
        }
    }
}
