/*
 * Callbacks a player uses to report preparation, play state, completion and errors.
 */
package com.garlenia.kmbaselib.player

interface PlaybackListener {

    fun onPrepared()

    fun onPlayerStateChanged(isPlaying: Boolean)

    fun onCompletionEnd()

    fun onError()
}
