/*
 * Wraps one Android MediaPlayer behind the BasePlayer contract, loading a path or URL
 * asynchronously and passing player callbacks on to the shared listener. Each load goes through
 * setDataSourceImpl, which resets the player, picks a Context-based or plain data source and calls
 * prepareAsync. onPrepared then sets mIsPrepared, attaches any stored SurfaceHolder and starts
 * playback if playWhenReady is set. duration and position read the player only once mIsPrepared is
 * true, and stop and release clear both flags through reset. A media-server-died error replaces
 * the player with a fresh MediaPlayer.
 */
package com.garlenia.kmbaselib.player

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaPlayer.OnBufferingUpdateListener
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.net.Uri
import android.os.PowerManager
import android.view.SurfaceHolder

import com.garlenia.kmbaselib.base.BaseApplication
import com.yhao.floatwindow.utils.L

class MusicMediaPlayer : BasePlayer(), OnErrorListener, OnCompletionListener, OnBufferingUpdateListener, OnPreparedListener {

    companion object {
        /**
         * Single shared instance, created on first access under a lock so concurrent first callers
         * get the same object.
         */
        val instance: MusicMediaPlayer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MusicMediaPlayer() }
    }

    private val TAG = "MusicMediaPlayer"

    /**
     * Every method dereferences this with !!, and onError swaps in a new object after the media
     * server dies.
     */
    private var mCurrentMediaPlayer: MediaPlayer? = MediaPlayer()
    private var context = BaseApplication.getBaseApplication()
    private var holder: SurfaceHolder? = null
    private var mIsInitialized = false
    /**
     * Set only in onPrepared and cleared on each new load, stop or release; it gates duration and
     * position.
     */
    private var mIsPrepared = false


    /**
     * The holder argument is stored, so onPrepared attaches it as the display.
     * mIsInitialized is left unchanged here.
     */
    fun play(holder: SurfaceHolder, url: String) {
        this.holder = holder
        initMediaPlayer()
        setDataSourceImpl(url)
    }

    private fun initMediaPlayer() {
        mCurrentMediaPlayer!!.setOnPreparedListener(this)
        mCurrentMediaPlayer!!.setOnBufferingUpdateListener(this)
        mCurrentMediaPlayer!!.setOnErrorListener(this)
        mCurrentMediaPlayer!!.setOnCompletionListener(this)
    }

    override fun setDataSource(path: String) {
        initMediaPlayer()
        mIsInitialized = setDataSourceImpl(path)
    }

    private fun setDataSourceImpl(path: String?): Boolean {
        return try {
            if (path == null) {
                return false
            }
            mIsPrepared = false
            // reset puts the player back in the idle state, which setDataSource requires once an
            // earlier source was loaded.
            mCurrentMediaPlayer!!.reset()
            listener?.onPlayerStateChanged(false)
            // Content URIs and local storage paths need a Context to resolve
            if (path.startsWith("content://")
                || path.startsWith("/storage")) {
                mCurrentMediaPlayer!!.setDataSource(context, Uri.parse(path))
            } else {
                mCurrentMediaPlayer!!.setDataSource(path)
            }
            // prepareAsync returns at once, so true here means preparation has started, not
            // finished; onPrepared reports completion.
            mCurrentMediaPlayer!!.prepareAsync()
            listener?.let {
            }
            true
        } catch (e: Exception) {
            L.e("${TAG}Exception:${e.message}")
            e.printStackTrace()
            false
        }
    }

    override fun isInitialized(): Boolean = mIsInitialized

    override fun isPrepared(): Boolean = mIsPrepared

    override fun start() {
        super.start()
        L.d(TAG + "start")
        mCurrentMediaPlayer!!.start()
        listener?.onPlayerStateChanged(isPlaying())
    }

    override fun stop() {
        super.stop()
        L.d(TAG + "stop")
        try {
            // The flags are cleared only if reset does not throw.
            mCurrentMediaPlayer!!.reset()
            mIsInitialized = false
            mIsPrepared = false
        } catch (e: IllegalStateException ) {
            e.printStackTrace()
        }
    }

    override fun release() {
        super.release()
        L.d(TAG + "release")
        L.d(TAG + "stop")
        try {
            mCurrentMediaPlayer!!.reset()
            mIsInitialized = false
            mIsPrepared = false
        } catch (e: IllegalStateException ) {
            e.printStackTrace()
        }
    }

    fun allrelease() {
        try {
            L.d(TAG + "allrelease")
            mCurrentMediaPlayer!!.stop()
            mCurrentMediaPlayer!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pause() {
        super.pause()
        L.d(TAG + "pause")
        mCurrentMediaPlayer!!.pause()
        listener?.onPlayerStateChanged(isPlaying())
    }

    override fun isPlaying(): Boolean {
        return mCurrentMediaPlayer!!.isPlaying
    }

    override fun duration(): Long {
        // Returns 0 before preparation, for example right after setDataSource, when the player has
        // no duration yet.
        return if (mIsPrepared) {
            mCurrentMediaPlayer!!.duration.toLong()
        } else 0
    }


    override fun position(): Long {
        return if (mIsPrepared) {
            try {
                mCurrentMediaPlayer!!.currentPosition.toLong()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                0
            }
        } else 0

    }

    override fun getAudioSessionId(): Int = mCurrentMediaPlayer!!.audioSessionId


    /**
     * Returning true in both branches tells MediaPlayer the error was handled, so onCompletion is
     * not called for it.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        L.e(TAG + "Music Server Error what: $what extra: $extra")
        return when (what) {
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                // The media server died: the old player is unusable, so replace it
                mIsInitialized = false
                mCurrentMediaPlayer!!.release()
                mCurrentMediaPlayer = MediaPlayer()
                mCurrentMediaPlayer!!.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
                return true
            }
            else -> {
                // Every other error code only goes to the listener, and the player and flags are
                // left as they are.
                listener?.onError()
                return true
            }
        }
    }

    /**
     * The listener is notified only when the completing player is the current one and a
     * listener is set.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (mp == mCurrentMediaPlayer && listener != null) {
            listener?.onCompletionEnd()
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        L.e(TAG + "onBufferingUpdate" + percent)
        if (listener != null) {

        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        // 设置 mIsPrepared = true，需要 prepared 状态后才能进行的操作以此为准
        L.d(TAG + "onPrepared")
        mIsPrepared = true
        if (holder != null) mCurrentMediaPlayer?.setDisplay(holder)
        // When playWhenReady is false, the player stays prepared until start is called.
        if (playWhenReady) {
            mp.start()
        }
        listener?.let {
            it.onPrepared()
            // Reports playWhenReady as the playing state instead of querying the player.
            it.onPlayerStateChanged(playWhenReady)
        }
    }

}
