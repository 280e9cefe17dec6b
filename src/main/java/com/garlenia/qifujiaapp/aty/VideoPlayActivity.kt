/*
 * Plays one video from the "url" intent extra in an ExoPlayer that repeats the item, loading media
 * through the factory from VideoUtil.getAPPCacheFactory. onCreate builds the player and wires
 * custom play and pause image views. It also adds a listener that keeps those views and the
 * controller row in step with the player's state, then attaches the player to the PlayerView and
 * prepares the item. onPause records whether playback was wanted and pauses, onResume restarts
 * only in that case, and onDestroy releases the player.
 */
package com.garlenia.qifujiaapp.aty

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityVideoPlayBinding
import com.garlenia.qifujiaapp.util.VideoUtil
import com.garlenia.qifujiaapp.util.showShort
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.gyf.immersionbar.ImmersionBar

class VideoPlayActivity : AppCompatActivity() {

    var playView: PlayerView? = null
    var player: ExoPlayer? = null
    /**
     * True only between an onPause that found playback wanted and the next onResume, which
     * consumes and clears it.
     */
    private var resumePlayback = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this, false).run {
            fitsSystemWindows(true)
            statusBarColor(R.color.black)
            init()
        }

        playView = binding.mplayerview
        var intent = intent
        var url = intent?.extras?.getString("url") ?: ""
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(VideoUtil.getAPPCacheFactory(this)))
            .build()
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        //01.ExoPlayer内置播放控件内默认播放按钮与暂停按钮
        var exoPlay1 = findViewById<ImageView>(R.id.exo_play1)
        var exoPause2 = findViewById<ImageView>(R.id.exo_pause2)
        var rlController = findViewById<RelativeLayout>(R.id.rl_controller)

        // Starts hidden because playWhenReady is set before preparing, so playback begins on its
        // own and the pause button is the one that applies.
        exoPlay1?.visibility = View.GONE

        exoPlay1?.setOnClickListener {
            exoPlay1?.visibility = View.GONE
            exoPause2?.visibility = View.VISIBLE
            // Prepares again when idle and seeks to the current position before resuming, so
            // playback also restarts after an error or once the item has ended.
            player?.let { if (it.playbackState == Player.STATE_IDLE) it.prepare() }
            player?.let { it.seekTo(it.contentPosition) }
            player?.let { it.play() }
        }

        exoPause2?.setOnClickListener {
            exoPlay1?.visibility = View.VISIBLE
            exoPause2?.visibility = View.GONE
            player?.pause()
        }

        player!!.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Each change is posted to the play view's queue, so the visibility updates run
                // after the callback returns.
                when (playbackState) {
                    // Ready with playWhenReady true shows the controller row and the pause button.
                    // Ready while paused hides the row and shows the play button.
                    Player.STATE_READY -> {
                        exoPlay1?.post {
                            rlController?.setVisibility(if (playWhenReady) View.VISIBLE else View.GONE)
                            exoPlay1?.visibility = if (playWhenReady) View.GONE else View.VISIBLE
                            exoPause2?.visibility = if (playWhenReady) View.VISIBLE else View.GONE
                        }
                    }
                    // After the end, the play button is shown so a tap can restart. The row
                    // follows playWhenReady as in the ready case.
                    Player.STATE_ENDED -> {
                        exoPlay1?.post {
                            exoPlay1?.visibility = View.VISIBLE
                            exoPause2?.visibility = View.GONE
                            rlController?.setVisibility(if (playWhenReady) View.VISIBLE else View.GONE)
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                showShort("播放错误", this@VideoPlayActivity)
                // Pausing clears playWhenReady, so a later onPause records false and onResume does
                // not restart the failed item.
                player!!.pause()
                rlController?.visibility = View.GONE
                exoPlay1?.visibility = View.VISIBLE
                exoPause2?.visibility = View.GONE
            }

        })

        // Set before startPlay prepares the item, so playback begins as soon as the player reaches
        // the ready state.
        player?.playWhenReady = true

        binding.mplayerview.player = player

        var ivFullButton = findViewById<ImageView>(R.id.exo_fullscreen_button)
        // INVISIBLE rather than GONE keeps the button's space, so the surrounding controls do not
        // shift.
        ivFullButton?.visibility = View.INVISIBLE

        var ivClose = findViewById<ImageView>(R.id.ivClose)!!
        ivClose.visibility = View.VISIBLE
        ivClose.setOnClickListener {
            finish()
        }

        startPlay(url)

    }

    private fun startPlay(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }

    override fun onResume() {
        super.onResume()
        playView?.onResume()
        if (resumePlayback) player?.play()
        resumePlayback = false
    }

    override fun onPause() {
        super.onPause()
        playView?.onPause()
        // Read before pause(), because pause() clears playWhenReady. Example: playing at the time
        // of onPause gives true, so onResume calls play().
        resumePlayback = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.pause()
        player?.release()
    }

}
