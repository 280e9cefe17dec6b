/*
 * Plays one video through ExoPlayer in this activity and keeps custom play and pause buttons and a
 * controller strip in step with playback. Intent extras go to the view model, which later posts a
 * video URL. The observer of that URL sets the media item and prepares the player, and autoplay
 * starts it. A player listener, the button clicks, the lifecycle callbacks and a fullscreen
 * hand-off all change the same three views and the same player.
 */
package com.garlenia.qifujiaapp.newHome.ui.home.aty

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityVideoDetailsBinding
import com.garlenia.qifujiaapp.util.VideoUtil
import com.garlenia.qifujiaapp.util.showShort
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

class VideoDetailsAty :
    KmBaseActivity<ActivityVideoDetailsBinding, VideoDetailsVM>() {
    var player: ExoPlayer? = null//声明对象
    var exo_play1: ImageView? = null//播放按钮
    var exo_pause2: ImageView? = null//停止按鈕
    var rl_controller: RelativeLayout? = null//按鈕window
    /**
     * Remembers whether playback was requested when the activity was paused, so onResume restarts
     * only a video that was playing.
     */
    private var resumePlayback = false
    override fun getLayoutId(): Int {
        return R.layout.activity_video_details
    }

    override fun initData() {
        // Blank extras are skipped. Setting type fires the observer in initViewObservable, which
        // calls getData with it.
        intent?.extras?.getString("TYPE")?.takeIf { it.isNotBlank() }?.apply {
            viewModel?.type?.value = this
        }
        // When a goodsId is given, the see-count row is hidden and the course data is loaded
        // instead.
        intent?.getStringExtra("goodsId")?.takeIf { it.isNotBlank() }?.apply {
            viewDataBinding?.rlSeeCount?.visibility = View.GONE
            viewModel?.getCourseData(this)
        }
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(VideoUtil.getAPPCacheFactory(this))) // 设置缓存工厂
            .build()
        player!!.repeatMode = Player.REPEAT_MODE_ONE//循环播放
        exo_play1 = findViewById(R.id.exo_play1)
        exo_pause2 = findViewById(R.id.exo_pause2)
        rl_controller = findViewById(R.id.rl_controller)
        // The play button starts hidden because playWhenReady is set to true below, so the pause
        // button is the one on screen at first.
        exo_play1?.visibility = View.GONE
        exo_play1?.setOnClickListener {
            exo_play1?.visibility = View.GONE
            exo_pause2?.visibility = View.VISIBLE
            //播放
            player?.let { if (it.playbackState == Player.STATE_IDLE) it.prepare() }
            player?.seekTo(player!!.contentPosition)
            player?.play()
        }
        exo_pause2?.setOnClickListener {
            exo_play1?.visibility = View.VISIBLE
            exo_pause2?.visibility = View.GONE
            //暂停
            player?.pause()
        }
        //播放状态监听
        player!!.addListener(object : Player.Listener {
            // Pauses, hides the controller and shows the play button, so playback resumes only
            // when the user taps play.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                showShort("播放错误", this@VideoDetailsAty)
                //暂停
                player!!.pause()
                rl_controller?.visibility = View.GONE
                exo_play1?.visibility = View.VISIBLE
                exo_pause2?.visibility = View.GONE
            }
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Visibility follows playWhenReady. For example, STATE_READY with playWhenReady
                // true shows the controller and the pause button, while false hides the controller
                // and shows play.
                when (playbackState) {
                    Player.STATE_READY -> {
                        //准备完成， 改变两个按钮状态 分别是 开始 和停止
                        exo_play1?.post {
                            rl_controller?.visibility =
                                if (playWhenReady) View.VISIBLE else View.GONE
                            exo_play1?.visibility = if (playWhenReady) View.GONE else View.VISIBLE
                            exo_pause2?.visibility = if (playWhenReady) View.VISIBLE else View.GONE
                        }
                    }
                    Player.STATE_ENDED -> {
                        //播放结束， 将 UI 按钮改变为 停止按钮
                        exo_play1?.apply {
                            post { // call in main thread(resolve Only the original thread that created a view hierarchy can touch its views)
                                exo_play1?.visibility = View.VISIBLE
                                exo_pause2?.visibility = View.GONE
                                rl_controller?.visibility = if (playWhenReady) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        })
        // Autoplay request, so playback starts as soon as the videoURL observer prepares a media
        // item.
        player!!.playWhenReady = true
        //将 ExoPlayer 绑定到 PlayerView
        viewDataBinding?.mplayerview?.player = player
        findViewById<ImageView>(R.id.exo_fullscreen_button)?.apply {
            setOnClickListener {
                // With no URL there is nothing to pass on, so the tap is ignored.
                if (TextUtils.isEmpty(viewModel?.videoURL?.value ?: "")) return@setOnClickListener
                // Pauses here and resets the buttons so the video does not keep playing behind the
                // landscape screen. The current position in milliseconds is passed along so that
                // screen can continue from the same point.
                player?.pause()
                rl_controller?.visibility = View.GONE
                exo_play1?.visibility = View.VISIBLE
                exo_pause2?.visibility = View.GONE
                ARouter.getInstance().build("/app/HorizontalVideoAty")
                    .withString("VIDEO_URL", viewModel?.videoURL?.value ?: "")
                    .withLong("positionMs", player!!.contentPosition)
                    .navigation()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        viewDataBinding?.mplayerview?.onResume()
        if (resumePlayback) player?.play()
        resumePlayback = false
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding?.mplayerview?.onPause()
        // Read before pause(), because pause() sets playWhenReady to false.
        resumePlayback = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.pause()
        // Frees the player's resources. The field still holds the released instance afterwards.
        player?.release()
    }

    override fun initViewObservable() {
        viewModel?.type?.observe(this) {
            viewModel?.getData(it)
        }
        // The player!! call below needs the player created in initData before any URL arrives.
        // Each new URL replaces the media item and prepares again.
        viewModel?.videoURL?.observe(this) {
            //Player 需要知道从何处获取媒体
            val mediaItem = MediaItem.fromUri(it.toString())
            //将媒体项设置到播放器上， 准备播放
            player!!.setMediaItem(mediaItem)
            //准备播放
            player?.prepare()
        }
    }

    override fun getViewModelId(): Int {
        // Binding variable id under which the base activity exposes the view model to the layout.
        return BR.mVideoDetailsVM
    }
}
