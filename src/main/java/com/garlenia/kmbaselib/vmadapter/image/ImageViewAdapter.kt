/*
 * Data-binding adapters that load images into ImageView and RotateImageView, mostly through Glide.
 * The main adapter picks a source in priority order: a resource id, then a large URL, then a local
 * path, then a remote URL. It builds one RequestOptions that holds the optional corner rounding,
 * blur, placeholder and error images. Other adapters cover plain URL loads, resource ids, file
 * thumbnails with rounded corners, circle-cropped images, an avatar style, and starting or pausing
 * a RotateImageView.
 */
package com.garlenia.kmbaselib.vmadapter.image

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.ext.getDp
import com.garlenia.kmbaselib.utils.CornerTransform
import com.garlenia.kmbaselib.utils.GlideCircleTransform
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.widget.RotateImageView

import java.io.File
import java.io.UnsupportedEncodingException

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.jvm.JvmStatic

/**
 * 描述：显示影像的适配器
 */
object ImageViewAdapter {

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    @BindingAdapter(value = ["url","bigurl","placeholderRes", "errorRes","showresid","isshowres","isshowround","rounddp","isblur","blurnum","blursampling","leftTop","rightTop","leftBottom","rightBottom"], requireAll = false)
    fun setImageUri(imageView: ImageView,
                    url: String?,
                    bigurl: String?,
                    placeholderRes: Int,
                    errorRes: Int,
                    showresid:Int,
                    isshowres:Boolean,
                    isshowround:Boolean,
                    rounddp:Float,
                    isblur:Boolean,
                    blurnum:Int,
                    blursampling:Int,
                    leftTop:Boolean,
                    rightTop:Boolean,
                    leftBottom:Boolean,
                    rightBottom:Boolean) {
        // One options object collects the transform, placeholder and error choices and is applied
        // to whichever load branch runs below.
        val options = RequestOptions()
        // Only one of the three transform branches can match a given pair of isshowround and
        // isblur.
        if (isshowround&&!isblur){
            val cornerTransform =   CornerTransform(imageView.context, getDp(rounddp))
            cornerTransform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
            options.transform(cornerTransform)
        }
        if (isblur&&!isshowround){
            options.transform(BlurTransformation(blurnum, blursampling))
        }
        // Blur runs first, then the corners are cut, so the rounded edge stays sharp on the
        // blurred image.
        if (isblur&&isshowround){
            val cornerTransform =  CornerTransform(imageView.context, getDp(rounddp))
            cornerTransform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
            options.transform(MultiTransformation(BlurTransformation(blurnum, blursampling), cornerTransform))
        }
        // Unbound int attributes arrive as 0, so 0 is treated as unset and falls back to a light
        // grey colour.
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        } else {
            options.placeholder(R.color.color_F5F5F5)
        }
        if (errorRes != 0) {
            options.error(errorRes)
        } else {
            options.error(R.color.color_F5F5F5)
        }
        // A bound resource id takes precedence over every URL argument.
        if (isshowres) {
            Glide.with(imageView.context).load(showresid).apply(options)
                    .dontAnimate()
                    .into(imageView)
        } else {
            if (!TextUtils.isEmpty(bigurl)) {//优先查大图
                // RGB_565 uses 2 bytes per pixel. A 4000×3000 source decoded at SIZE_ORIGINAL
                // takes about 24 MB instead of about 48 MB.
                Glide.with(imageView.context).load(bigurl)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .apply(options)
                        .dontAnimate()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(imageView)
            } else if (!TextUtils.isEmpty(url)&&!url!!.startsWith("http")) {//查看大图时候(本地)
                MyLogger.e("url--",""+url)
                val file = File(url)
                Glide.with(imageView.context).load(file).apply(options)
                        .dontAnimate()
                        .into(imageView)
            } else if (!TextUtils.isEmpty(url)){
                Glide.with(imageView.context).load(url)
                        .apply(options)
                        .dontAnimate()
                        .into(imageView)
            } else {
                // With neither bigurl nor url, errorRes itself is loaded. The options above still
                // supply the placeholder and error drawable.
                Glide.with(imageView.context).load(errorRes)
                        .apply(options)
                        .dontAnimate()
                        .into(imageView)
            }
        }

    }

    /**
     * 显示资源图片
     *
     * @param imageView     图片控件
     * @param resourceid    资源的ID
     */
    @JvmStatic
    @BindingAdapter(value = ["resourceid", "placeholderRes"], requireAll = false)
    fun setImageResourceId(imageView: ImageView, resourceid: Int, placeholderRes: Int) {
        // Loading through Glide means the request replaces any earlier Glide request on this view.
        Glide.with(imageView.context).load(resourceid).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setSrc(imageView: ImageView, resourceid: Int) {
        // Handles int values of android:src synchronously, without Glide.
        imageView.setImageResource(resourceid)
    }

    @JvmStatic
    @BindingAdapter(value = ["srcUrl", "srcResId", "srcDefaultResId"], requireAll = false)
    fun setImage(imageView: ImageView, srcUrl: String?, srcResId: Int, srcDefaultResId: Int) {
        var srcDefaultResId = srcDefaultResId
        if (srcDefaultResId == 0) {
            // Unset or 0 falls back to the default image, which is also always used as the error
            // drawable.
            srcDefaultResId =  R.mipmap.ic_defult_img11
        }
        // The model becomes an Int resource id when srcUrl is null or "". For example, srcUrl ""
        // with srcResId R.mipmap.x loads R.mipmap.x.
        val url = if (TextUtils.isEmpty(srcUrl)) srcResId else srcUrl
        Glide.with(imageView.context).load(url)
                .apply(RequestOptions().placeholder(srcDefaultResId).error(R.mipmap.ic_defult_img11))
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["srcUrl"], requireAll = false)
    fun setAppImage(imageView: ImageView, srcUrl: String?) {
        // Plain load with no placeholder, error image or transform.
        Glide.with(imageView.context).load(srcUrl).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["appSrcUrl"], requireAll = false)
    fun setAppappSrcUrlImage(imageView: ImageView, appsrcUrl: String?) {
        Glide.with(imageView.context).load(appsrcUrl).into(imageView)
    }


    @JvmStatic
    @BindingAdapter(value = ["srcFileUrl"], requireAll = false)
    fun setAppFileImage(imageView: ImageView, srcUrl: String?) {
        // Does nothing when the path is null or the file is missing, so the view keeps whatever it
        // showed before.
        if (srcUrl != null) {
            val file = File(srcUrl)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                // The 180×180 center crop scaled by sizeMultiplier 0.5 requests a bitmap of about
                // 90×90.
                Glide.with(imageView.context)
                        .asBitmap()
                        .load(uri)
                        .override(180, 180).centerCrop()
                        .sizeMultiplier(0.5f)
                        .apply(RequestOptions()
                                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder))
                        .into(object : BitmapImageViewTarget(imageView) {
                            // Wraps the decoded bitmap in a RoundedBitmapDrawable instead of the
                            // default direct set. cornerRadius is in pixels.
                            override fun setResource(resource: Bitmap?) {
                                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
                                //设置弧度
                                circularBitmapDrawable.cornerRadius = 8f
                                imageView.setImageDrawable(circularBitmapDrawable)
                            }
                        })
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["roundurl", "roundplaceholderRes"], requireAll = false)
    fun setRoundImageUri(imageView: RotateImageView, roundurl: String?, roundplaceholderRes: Int) {
        if (!TextUtils.isEmpty(roundurl)) {
            // The circle transform is applied only when a URL is present.
            Glide.with(imageView.context)
                    .load(roundurl)
                    .apply(RequestOptions().placeholder(roundplaceholderRes).error(roundplaceholderRes))
                    .transform(GlideCircleTransform(imageView.context))
                    .into(imageView)
        } else {
            // The empty-URL case still goes through Glide with the same placeholder and error
            // resource, so it also replaces any earlier request on this view.
            Glide.with(imageView.context).load("")
                    .apply(RequestOptions().placeholder(roundplaceholderRes).error(roundplaceholderRes))
                    .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isRotateing"], requireAll = false)
    fun setRoundImageUri(imageView: RotateImageView,isRotateing:Boolean) {
// The same method name as the URL adapter but selected by the isRotateing attribute. true calls
// start(); false calls pause().
if (isRotateing){
    imageView.start()
}else{
    imageView.pause()
}

    }

    @JvmStatic
    @BindingAdapter(value = ["imagerRes"], requireAll = false)
    fun setImagerRes(imageView: RotateImageView,imagerRes:Int) {
        // Sets the drawable directly and synchronously, bypassing Glide.
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, imagerRes));
    }

    /**
     * 头像加载
     */
    @JvmStatic
    @BindingAdapter(value = ["headImag"], requireAll = false)
    fun setHeadImageRes(imageView:ImageView,headImag:String?) {
        val options = RequestOptions()
        // The radius 100f is passed as-is, whereas setImageUri converts its rounddp through getDp
        // first. All four setExceptCorner flags are false.
        val cornerTransform =   CornerTransform(imageView.context, 100f)
        cornerTransform.setExceptCorner(false, false, false, false)
        options.transform(MultiTransformation(cornerTransform))
        Glide.with(imageView.context).load(headImag)
            .placeholder(R.mipmap.ic_head)
            .error(R.mipmap.ic_head)
            .apply(options)
            .dontAnimate()
            .into(imageView)
    }


}
