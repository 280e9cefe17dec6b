/*
 * Shows a contact QR code image and lets the user save it to the device by tapping it. onCreate
 * inflates the binding, sizes and loads the image through initQRCodeView, and wires the back and
 * tap listeners. A tap renders the image view to a Bitmap and passes it to saveToPhone. On Android
 * Q and later saveToPhone saves directly. Below Q it first checks WRITE_EXTERNAL_STORAGE, or
 * requests it with code 1001, and onRequestPermissionsResult then re-renders the image from the
 * stored binding and saves it once the permission is held.
 */
package com.garlenia.qifujiaapp.aty

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityContactUsBinding
import com.garlenia.qifujiaapp.util.FileUtils
import com.garlenia.qifujiaapp.util.PermissionUtils
import com.garlenia.qifujiaapp.util.getScreenWidth

class ContactUSActivity : AppCompatActivity() {

    /**
     * Kept so the permission callback can reach the QR image view after onCreate has returned; it
     * stays null until onCreate runs.
     */
    private var mBinding: ActivityContactUsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContactUsBinding.inflate(layoutInflater)
        mBinding = binding
        setContentView(binding.root)
        binding.apply {
            initQRCodeView(ivQRCode)
            ivContactUSBack.setOnClickListener {
                finish()
            }
            ivQRCode.setOnClickListener {
                // The view's current on-screen content is captured, not the source image that was
                // loaded into it.
                saveToPhone(ivQRCode.drawToBitmap())
            }
        }

    }


    /**
     * Sizes the image from the screen width, then loads either the remote image or the bundled
     * drawable. For a 1080 px screen, extra is 195*1080/375/2 = 280.8, truncated to 280. That
     * gives side margins of 280, a height of 1080 - 560 = 520 and a top margin of 1080*145.5/375 ≈
     * 419.
     */
    private fun initQRCodeView(iv: AppCompatImageView) {
        val screenWidth = getScreenWidth(iv.context)
        val extra = (195.0 * screenWidth / 375 / 2)
        // The cast requires the image view's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        val lp = iv.layoutParams as FrameLayout.LayoutParams
        lp.height = screenWidth - extra.toInt() * 2
        lp.topMargin = (741.5 * screenWidth / 375 * 145.5 / 741.5).toInt()
        lp.leftMargin = extra.toInt()
        lp.rightMargin = extra.toInt()

        // Falls back to the bundled drawable when no model is set or its qy_wx_trans is null or
        // blank; Glide accepts either the resource id or the string, hence the Any type.
        var img: Any = R.drawable.qrcodeimg
        AppConfig.keFuModel?.let {
            val trans = it.qy_wx_trans
            if (!trans.isNullOrBlank()) {
                img = trans
            }
        }
        Glide.with(this)
            .load(img)
            .into(iv)
    }

    private fun saveToPhone(bitmap: Bitmap) {
        // On Q and later no runtime permission is checked before saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.saveBitmap(this, bitmap)
        } else {
            val isHavePermission = PermissionUtils.checkOnlyPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (isHavePermission) {
                FileUtils.saveBitmap(this, bitmap)
            } else {
                // If the user denies, nothing further happens; the save is attempted again only
                // from the result callback.
                PermissionUtils.requestAllPermission(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1001
                )
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1001 -> {
                val isHaveWC = PermissionUtils.checkOnlyPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // The bitmap is rendered again from the view because the one captured on tap was a
                // local value and is gone by the time the dialog returns.
                if (isHaveWC) {
                    mBinding?.ivQRCode?.run {
                        FileUtils.saveBitmap(this@ContactUSActivity, drawToBitmap())
                    }
                }
            }
        }
    }


}
