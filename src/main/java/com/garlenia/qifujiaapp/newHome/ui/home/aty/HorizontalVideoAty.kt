/*
 * Plays one video URL in a looping ExoPlayer, starting from a position passed by the caller, and
 * keeps a pair of custom play and pause icons in step with it. initData builds and configures the
 * player, wires the icons and a player listener, and attaches the player to the bound view. The
 * view model's isPlay LiveData acts as the shared switch: onResume sets it true and a playback
 * error sets it false. The observer in initViewObservable then plays or pauses the player and
 * swaps the icons. The second fullscreen button releases the player and closes the screen.
 */
package com.garlenia.qifujiaapp.newHome.ui.home.aty

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityHorizontalVidepAtyBinding
import com.garlenia.qifujiaapp.util.VideoUtil
import com.garlenia.qifujiaapp.util.showShort
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

class HorizontalVideoAty: KmBaseActivity<ActivityHorizontalVidepAtyBinding, HorizontalVideoVM>() {


    /**
     * Empty when the VIDEO_URL extra is missing, and it is still passed to MediaItem.fromUri.
     */
    var videoURL = ""
    var player: ExoPlayer? = null
    /**
     * Resume position in milliseconds; zero or less means playback starts at the beginning.
     */
    var positionMs:Long =0

    /**
     * Every handler below shows one of these two icons and hides the other.
     */
    var exo_play1: ImageView? = null
    var exo_pause2: ImageView? = null

    override fun getViewModelId(): Int {
        return BR.mHorizontalVideoVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_horizontal_videp_aty
    }

    override fun initData() {
        videoURL = intent?.extras?.getString("VIDEO_URL")?:""
        positionMs = intent?.extras?.getLong("positionMs")?:0
        // Media sources are built from the data source factory returned by
        // VideoUtil.getAPPCacheFactory.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    VideoUtil.getAPPCacheFactory(this)
                )
            )
            .build()

        // Add media item
        val mediaItem = MediaItem.fromUri(videoURL)
        player?.setMediaItem(mediaItem)
        // Loops the single item, so the video restarts at the start instead of stopping after its
        // last frame.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        var exo_fullscreen_button = findViewById<ImageView>(R.id.exo_fullscreen_button)
          exo_play1 = findViewById(R.id.exo_play1)
          exo_pause2 = findViewById(R.id.exo_pause2)
        // Play restarts from position 0, not from where playback was paused.
        exo_play1?.setOnClickListener {


            exo_play1?.visibility = GONE
            exo_pause2?.visibility = VISIBLE
            player?.seekTo(0)
            player?.play()
        }

        exo_pause2?.setOnTouchListener { v, event ->

            if (v?.id == R.id.exo_pause) {

                exo_play1?.visibility = VISIBLE
                exo_pause2?.visibility = GONE

            }
            false
        }

        exo_play1?.setOnTouchListener { v, event ->

            if (v?.id == R.id.exo_play) {

                exo_play1?.visibility = GONE
                exo_pause2?.visibility = VISIBLE
            }
            false
        }

        // Pause stops only the player and leaves isPlay unchanged.
        exo_pause2?.setOnClickListener {


            exo_play1?.visibility = VISIBLE
            exo_pause2?.visibility = GONE

            player?.pause()
        }
        // Starts loading the media, and the listener added next reports readiness or failure.
        player?.prepare()
        var exo_fullscreen_button2 = findViewById<ImageView>(R.id.exo_fullscreen_button2)
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // Setting isPlay to false makes the observer pause the player and show the play
                // icon.
                viewModel?.isPlay?.value = false
                showShort("播放错误",this@HorizontalVideoAty)
            }

            // Only the READY and ENDED states update the icons; other states change nothing.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {

                    Player.STATE_READY -> {
                        exo_play1?.apply {
                            // Icon changes are posted to the view's message queue rather than
                            // applied inside the player callback.
                            this.post {
                                // Example: READY with playWhenReady true hides play and shows
                                // pause, and false does the reverse.
                                exo_play1?.visibility =
                                    if (playWhenReady) {

                                        GONE
                                    } else {

                                        VISIBLE

                                    }


                                exo_pause2?.visibility =
                                    if (playWhenReady) {

                                        VISIBLE
                                    } else {

                                        GONE

                                    }

                            }

                        }

                    }

                    Player.STATE_ENDED -> {

                        exo_play1?.apply {
                            this.post {

                                exo_play1?.visibility =  VISIBLE
                                exo_pause2?.visibility = GONE

                            }
                        }

                    }
                }


            }
        })
        // Example: positionMs = 30000 seeks 30 seconds in before playback starts, while 0 skips
        // the seek.
        if (positionMs>0){
            player?.seekTo(positionMs)
        }
        player?.playWhenReady = true

        viewDataBinding?.mplayerview?.player = player

        // 隐藏默认的全屏按钮
        exo_fullscreen_button?.visibility = GONE
        // 设置显示
        exo_fullscreen_button2?.visibility = VISIBLE

        // Pausing and releasing free the player, and nulling it makes the later onDestroy release
        // a no-op.
        exo_fullscreen_button2?.setOnClickListener {


            player?.pause()
            player?.release()
            player = null
            finish()
        }
    }

    override fun initViewObservable() {
        // Runs on each isPlay set while the activity is active, applying both the icon swap and
        // the play or pause.
        viewModel?.isPlay?.observe(this){

            if (it){
                exo_play1?.visibility =GONE
                exo_pause2?.visibility = VISIBLE

                player?.play()
            }else{
                exo_play1?.visibility =VISIBLE
                exo_pause2?.visibility = GONE

                player?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback through the isPlay observer, including the first show after initData.
        viewModel?.isPlay?.value =true


    }

    override fun onPause() {
        super.onPause()
        // Pauses directly without touching isPlay, and onResume's later set still reaches the
        // observer because LiveData notifies on every setValue.
        player?.pause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-checked call skips release when the fullscreen button already released and
        // nulled the player.
        player?.release()
    }
}
