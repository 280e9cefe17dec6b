package com.garlenia.qifujiaapp.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * @功能:.图片预览: shows the image at the address the caller passes as the extra "path".
 */
class ImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = AppCompatImageView(this)
        setContentView(image)
        // Glide.with(this) ties the load to this activity, so it stops when the activity is
        // destroyed.
        Glide.with(this).load(intent.getStringExtra("path")).into(image)
    }
}
