/*
 * Data binding adapters that load images into ImageViews through Glide from URLs, file paths or
 * resource ids, with optional corner, blur, circle and rounded-bitmap treatments. The main adapter
 * builds one RequestOptions from the flags and then picks a single source by priority. Further
 * adapters bind plain resources, existing local files, and the start, pause and drawable state of
 * a RotateImageView. Because requireAll is false on most of them, unset attributes arrive as their
 * default values: null, 0 or false.
 */
package com.garlenia.kmbaselib.utils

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
import com.garlenia.kmbaselib.widget.RotateImageView

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.jvm.JvmStatic

object ImageViewAdapter {

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["url", "bigurl", "placeholderRes", "errorRes", "showresid", "isshowres", "isshowround", "rounddp", "isblur", "blurnum", "blursampling", "leftTop", "rightTop", "leftBottom", "rightBottom"])
	fun setImageUri(imageView: ImageView, url: String?, bigurl: String?, placeholderRes: Int,
					errorRes: Int, showresid: Int, isshowres: Boolean, isshowround: Boolean, rounddp: Float, isblur:Boolean, blur_num:Int, blur_sampling:Int, leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
		// At most one of the three transform branches below applies. When both blur and rounding
		// are set, MultiTransformation runs the blur first and then CornerTransform.
		val options = RequestOptions()
		if (isshowround && !isblur) {//需要圆角
			val transform = CornerTransform(imageView.context, getDp(rounddp))
			transform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
			options.transform(transform)
		}
		if (isblur && !isshowround) {//需要模糊效果
			options.transform(BlurTransformation(blur_num,blur_sampling))
		}
		if (isblur && isshowround){//需要模糊并且需要圆角
			val transform = CornerTransform(imageView.context, getDp(rounddp))
			transform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
			options.transform(MultiTransformation(BlurTransformation(blur_num,blur_sampling),transform))
		}
		// A resource id of 0 means the attribute was not set, so placeholder and error fall back
		// to color_F5F5F5.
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
		// Source priority: a local resource when isshowres is true, then bigurl, then url as a
		// file path, then url as a network address, and otherwise errorRes.
		if (isshowres) {
			//加载本地资源
			Glide.with(imageView.context).load(showresid).apply(options).dontAnimate().into(imageView)
		} else {
			if (!TextUtils.isEmpty(bigurl)) {
				// bigurl is decoded at its original size with RGB_565, which uses 2 bytes per
				// pixel instead of 4 to limit memory for the large image.
				Glide.with(imageView.context).load(bigurl).format(DecodeFormat.PREFER_RGB_565).apply(options).dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView)
			} else if (!TextUtils.isEmpty(url) && url != null && !url.startsWith("http")) {
				MyLogger.e("url--", "" + url)
				val file = File(url)
				Glide.with(imageView.context).load(file).apply(options).dontAnimate().into(imageView)
			} else if (!TextUtils.isEmpty(url)) {
				Glide.with(imageView.context).load(url).apply(options).dontAnimate().into(imageView)
			} else {
				Glide.with(imageView.context).load(errorRes).apply(options).dontAnimate().into(imageView)
			}
		}
	}


	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["resourceid", "placeholderRes"])
	fun setImageResourceId(imageView: ImageView, resourceid: Int, placeholderRes: Int) {
		Glide.with(imageView.context).load(resourceid).into(imageView)
	}

	/**
	 * When an Int is bound to android:src, the resource is set directly on the view without Glide.
	 */
	@JvmStatic
	@BindingAdapter(value = ["android:src"])
	fun setSrc(imageView: ImageView, resourceid: Int) {
		imageView.setImageResource(resourceid)
	}


	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["srcUrl"])
	fun setAppImage(imageView: ImageView, srcUrl: String?) {
		Glide.with(imageView.context).load(srcUrl).into(imageView)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["appSrcUrl"])
	fun setAppappSrcUrlImage(imageView: ImageView, appSrcUrl: String?) {
		Glide.with(imageView.context).load(appSrcUrl).into(imageView)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["srcFileUrl"])
	fun setAppFileImage(imageView: ImageView, srcFileUrl: String?) {
		// A null path or a file that does not exist leaves the view unchanged.
		if (srcFileUrl != null) {
			val file = File(srcFileUrl)
			if (!file.exists()) return
			val uri = Uri.fromFile(file)
			// override(180, 180) scaled by sizeMultiplier(0.5) requests about 90×90 pixels,
			// center-cropped. The custom target then wraps the bitmap in a RoundedBitmapDrawable
			// with an 8-pixel corner radius instead of setting it directly.
			Glide.with(imageView.context).asBitmap().load(uri).override(180, 180).centerCrop().sizeMultiplier(0.5f).apply(RequestOptions().placeholder(R.drawable.base_image_empty)).into(object : BitmapImageViewTarget(imageView) {
				override fun setResource(resource: Bitmap?) {
					val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
					circularBitmapDrawable.cornerRadius = 8f
					imageView.setImageDrawable(circularBitmapDrawable)
				}
			})
		}
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["roundurl", "roundplaceholderRes"])
	fun setRoundImageUri(imageView: RotateImageView, roundurl: String?, roundplaceholderRes: Int) {
		// A non-empty roundurl is cropped with GlideCircleTransform. Both branches use
		// roundplaceholderRes as both placeholder and error image.
		if (!TextUtils.isEmpty(roundurl)) {
			Glide.with(imageView.context).load(roundurl).apply(RequestOptions().placeholder(roundplaceholderRes).error(roundplaceholderRes)).transform(GlideCircleTransform(imageView.context)).into(imageView)
		} else {
			Glide.with(imageView.context).load("").apply(RequestOptions().placeholder(roundplaceholderRes).error(roundplaceholderRes)).into(imageView)
		}
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["isRotateing"])
	fun setRoundImageUri(imageView: RotateImageView, isRotateing:Boolean) {
		if(isRotateing)
			imageView.start()
		else
			imageView.pause()
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["imagerRes"])
	fun setImagerRes(imageView: RotateImageView, imagerRes:Int) {
		imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context,imagerRes))
	}


	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["headImag"])
	fun setHeadImageRes(imageView: ImageView, headImag: String?) {

		// Head images use ic_head for both placeholder and error, and a CornerTransform of 100f
		// with every except flag false.
		val options = RequestOptions()
				.placeholder(R.mipmap.ic_head)
				.error(R.mipmap.ic_head)
		val transform = CornerTransform(imageView.context, 100f)
		transform.setExceptCorner(false, false, false, false)
		options.transform(MultiTransformation(transform))
		Glide.with(imageView.context).load(headImag).apply(options).dontAnimate().into(imageView)

	}
}
