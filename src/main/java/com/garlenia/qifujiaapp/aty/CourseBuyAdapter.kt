/*
 * Displays a vertical run of drawable resource ids for one goodsId, sizing each image view to its
 * bitmap and overlaying a tappable text view on a single image. convert loads each bitmap through
 * Glide into a CustomTarget stored in the view's tag, so a recycled row cancels its previous load
 * first. When the bitmap arrives, the row height is set and the overlay hidden. Then, for row 0
 * when goodsId is 18 or 25, or for the last row for any other id, showVideoView places the overlay
 * according to goodsId.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.util.QFJViewManager
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenWidth

class CourseBuyAdapter(var list: ArrayList<Int>, var goodsId: String) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_course_buy_item, list) {

    override fun convert(holder: BaseViewHolder, item: Int) {

        // The target stored in the tag is cleared before a new load starts, so a slow earlier
        // request cannot later draw another item's bitmap into this row.
        val view = holder.getView<AppCompatImageView>(R.id.ivCourseBuyItem)
        (view.getTag(R.id.ivCourseBuyItem) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // Both caches are bypassed, so every bind decodes the resource again.
        val target = Glide.with(context)
            .asBitmap()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(item)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) = view.setImageDrawable(placeholder)

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The height comes from the bitmap's own width and height via getFormatHeight,
                    // so each row follows its image's proportions rather than a fixed size.
                    view.layoutParams.height =
                        getFormatHeight(view.context, resource.width.toDouble(), resource.height.toDouble(), 0f)
                    view.invalidate()
                    view.setImageBitmap(resource)
                    val tv = holder.getView<AppCompatTextView>(R.id.tvCourseVideo)
                    // Hidden on every bind so a recycled row does not keep an overlay from another
                    // position; only the chosen row makes it visible again.
                    tv.visibility = View.GONE

                    // Example: with 5 items and goodsId "1", only layoutPosition 4 gets the
                    // overlay; with "18", only position 0 does.
                    if (goodsId == "25" || goodsId == "18") {
                        if (holder.layoutPosition == 0) {
                            showVideoView(tv, goodsId, view.layoutParams.height)
                        }
                    } else if (holder.layoutPosition == list.size - 1) {
                        showVideoView(tv, goodsId, view.layoutParams.height)
                    }

                }
            })
        view.setTag(R.id.ivCourseBuyItem, target)
    }

    /**
     * Picks the overlay layout per goodsId; an id with no branch leaves the text view hidden. The
     * factors are passed unchanged to QFJViewManager together with imageHeight, so the overlay
     * scales with the image.
     */
    internal fun showVideoView(tv: AppCompatTextView, goodsId: String, imageHeight: Int) {
        when (goodsId) {
            "18" -> {
                QFJViewManager.showAudioView(tv, 0.8658854166666666, imageHeight, 101)
            }
            "25" -> {
                QFJViewManager.showAudioView(tv, 0.47341115434500647, imageHeight, 100)
            }
            "1" -> {
                QFJViewManager.showVideoView(
                    tv,
                    imageHeight,
                    0.3538283062645012,
                    0.07,
                    context.resources.getDimension(R.dimen.qfj_dp_1),
                    "#CD7574",
                    "#CD7574",
                    goodsId
                )
            }
            "2" -> {
                QFJViewManager.showVideoView(
                    tv,
                    imageHeight,
                    0.6442786069651741,
                    0.08533333333333333,
                    context.resources.getDimension(R.dimen.qfj_dp_1),
                    "#CD7574",
                    "#CD7574",
                    goodsId
                )
            }
            "3" -> {
                QFJViewManager.showVideoView(
                    tv,
                    imageHeight,
                    0.2979865771812081,
                    0.1,
                    0.0f,
                    "#CBF0D6",
                    "#24BD60",
                    goodsId
                )
            }
            "11", "43" -> {

                // Shown as a transparent tap area with no text that opens the WeChat H5 page.
                // Example: on a 1080 px screen with imageHeight 2000, each side margin is 270 px
                // and the top margin is 1400 px.
                tv.visibility = View.VISIBLE
                // Requires tv's parent to be a FrameLayout, or the cast throws.
                val lp = tv.layoutParams as FrameLayout.LayoutParams
                val margin = getScreenWidth(tv.context) / 4
                lp.topMargin = (imageHeight * 0.7).toInt()
                lp.leftMargin = margin
                lp.rightMargin = margin
                tv.text = ""
                tv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                tv.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                tv.setBackgroundColor(Color.parseColor("#00000000"))
                tv.setOnClickListener {
                    WXManager.getInstance().openWXH5(tv.context)
                }

            }
        }
    }

}
