/*
 * Shows one of three fixed lists of bundled images as a vertical scrolling list, chosen by the
 * integer "type" extra. The back button finishes the activity. onResume and onPause open and close
 * an analytics page record named after the class.
 */
package com.garlenia.qifujiaapp.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityImageNewsDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

class ImageNewsDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()


        // A missing extras bundle or a missing key both give 0, which leads to the default list.
        val i = intent?.extras?.getInt("type",0) ?: 0

        binding.ivImageNewsDetailBack.setOnClickListener {
            finish()
        }

        binding.rvImageNews.layoutManager = LinearLayoutManager(this)

        binding.rvImageNews.adapter = ImageNewsAdapter(
            when (i) {
                11 -> banner1Data
                12 -> banner2Data
                else -> parentData
            }
        )
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name) //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Property initializers run when the activity is constructed, so these lists are already
     * filled when onCreate picks one.
     */
    private val parentData = arrayListOf(
        R.mipmap.image_news_v1_1,
        R.mipmap.image_news_v1_2,
        R.mipmap.image_news_v1_3,
        R.mipmap.image_news_v1_4,
        R.mipmap.image_news_v1_5
    )

    private val banner1Data = arrayListOf(
        R.mipmap.image_banner_details_1_v1_1,
        R.mipmap.image_banner_details_1_v1_2
    )

    private val banner2Data = arrayListOf(
        R.mipmap.image_banner_details_2_v1_1,
        R.mipmap.image_banner_details_2_v1_2
    )

}
