/*
 * Plays a muted video on a SurfaceView under an ImageView placeholder. setVideo stores the source
 * and a play flag. startVideo then lazily creates one MediaPlayer, loads the URL and prepares it
 * asynchronously. The prepared callback binds the surface, starts playback and hides the
 * placeholder. Pausing or a playback error shows the placeholder again. Detaching releases the
 * player, so the next startVideo builds a fresh one.
 */
package com.garlenia.kmbaselib.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garlenia.kmbaselib.R
import java.io.IOException

class MyVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mediaPlayer: MediaPlayer? = null
    var mVideoView: SurfaceView? = null
    var mSurface: Surface? = null
    private var isPlayer: Boolean? = false
    var img_Url: String = ""
    var video_URl: String = ""
    var img_error: Int = R.drawable.ic_bg_def
    var imgView:ImageView?=null

    init {
        initView()
    }

    fun isPlayer(): Boolean? {
        return isPlayer
    }

    fun setPlayer(isPlayer: Boolean?) {
        this.isPlayer = isPlayer
    }

    fun setVideo(img: String, video: String, isPlay: Boolean) {
        this.isPlayer = isPlay
        this@MyVideoView.video_URl = video
        this@MyVideoView.img_Url = img
        video.contains("http")
    }

    /**
     * 开始播放视频
     */
    @Throws(IOException::class)
    fun startVideo() {
        // Does nothing unless playing was enabled and the player is absent or not playing, so
        // repeated calls during playback do not restart it.
        if (isPlayer == true && (mediaPlayer == null || !mediaPlayer!!.isPlaying)) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                // Listeners are registered once, when the player is created.
                mediaPlayer!!.setOnPreparedListener {
                    mediaPlayer?.setDisplay(mVideoView?.holder)
                    mediaPlayer?.start()
                    imgView?.setVisibility(View.GONE);
                }

                // Restart on completion to keep the video looping
                mediaPlayer?.setOnCompletionListener {
                    mediaPlayer?.start()
                }

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener for it.
                mediaPlayer?.setOnErrorListener { mp, what, extra ->
                    imgView?.setVisibility(View.VISIBLE)
                    mediaPlayer?.pause()
                    mediaPlayer?.stop()
                    true
                }
            }

            // reset returns the player to the idle state, so setDataSource is valid on a reused
            // player. Zero volume keeps the video silent.
            mediaPlayer?.reset()
            mediaPlayer?.setVolume(0F, 0F)
            mediaPlayer?.setDataSource(video_URl)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.isLooping

        }
    }

    /**
     * 视频暂停播放
     */
    fun pauseVideoView() {
        // After a pause, startVideo resets and reloads the source, so playback restarts from the
        // beginning rather than resuming.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            imgView?.setVisibility(View.VISIBLE)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the field after release makes startVideo create and wire a new player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun initView() {
        inflate(context, R.layout.view_video_layout, this)
        imgView = findViewById(R.id.img)
        mVideoView = this.findViewById<View>(R.id.video_view) as SurfaceView
    }
}
