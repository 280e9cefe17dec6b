/*
 * Binds course cards. It picks pad or phone background art through isPad, then sets up the
 * two-line action button and a progress row. The button's background, text, colors and weights
 * come from item.own combined with course_id. Whether the progress row shows depends on course_id
 * and own. Holders are recycled, so every branch rewrites the background and both labels
 * completely, and the progress row's visibility is set on every path.
 */
package com.garlenia.qifujiaapp.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.UserCourseModel

/**
 * isPad is fixed for the adapter's lifetime. It picks getPadBG over getBG and adds a bottom margin
 * that the phone path never needs to clear.
 */
class CourseAdapter constructor(mData: ArrayList<UserCourseModel>, private val isPad: Boolean) : BaseQuickAdapter<UserCourseModel, BaseViewHolder>(R.layout.adapter_user_course, mData) {

    override fun convert(holder: BaseViewHolder, item: UserCourseModel) {
        holder.setImageResource(R.id.ivCourseItem, if (isPad) item.getPadBG() else item.getBG())
        val llCourseItemButton = holder.getView<LinearLayout>(R.id.llCourseItemButton)
        val tvCourseItem1 = holder.getView<AppCompatTextView>(R.id.tvCourseItem1)
        val tvCourseItem2 = holder.getView<AppCompatTextView>(R.id.tvCourseItem2)
        val rlProgress = holder.getView<RelativeLayout>(R.id.rlProgress)
        val progressCourseItem = holder.getView<ProgressBar>(R.id.progressCourseItem)
        // Reset on every bind because the lifetime-course branch below shrinks this text. Without
        // the reset, a recycled row would keep the smaller size. getDimension returns pixels,
        // which are converted to sp because the textSize setter expects sp.
        tvCourseItem2.textSize = DisplayUtil.px2sp(context, context.resources.getDimension(R.dimen.qfj_sp_18)).toFloat()

        if (isPad) {
            //pad
            val llUserCourse = holder.getView<LinearLayout>(R.id.llUserCourse)
            val height = (context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_20))
            (llUserCourse.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = height
        }

        when (item.own) {
            // Purchase state: the background comes from item.getButtonBg(), and both labels are
            // white and bold.
            3 -> {
                //购买
                llCourseItemButton.setBackgroundResource(item.getButtonBg())
                tvCourseItem1.setTextColor(Color.WHITE)
                tvCourseItem2.setTextColor(Color.WHITE)
                tvCourseItem1.text = "立即"
                tvCourseItem2.text = "购买"
                tvCourseItem1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvCourseItem2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                //去训练
                llCourseItemButton.setBackgroundResource(item.getButtonBg())
                // Course ids 4, 5 and 9 show the bold two-word train label. Any other owned course
                // shows a bold label above a smaller, normal-weight lifetime-course note.
                when (item.course_id) {
                    4, 5, 9 -> {
                        tvCourseItem1.setTextColor(Color.WHITE)
                        tvCourseItem2.setTextColor(Color.WHITE)
                        tvCourseItem1.text = "立即"
                        tvCourseItem2.text = "训练"
                        tvCourseItem1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvCourseItem2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    else -> {
                        tvCourseItem1.setTextColor(Color.WHITE)
                        tvCourseItem2.setTextColor(Color.WHITE)
                        tvCourseItem2.textSize = DisplayUtil.px2sp(context, context.resources.getDimension(R.dimen.qfj_sp_13)).toFloat()
                        tvCourseItem1.text = "去训练"
                        tvCourseItem2.text = "(终身课)"
                        tvCourseItem1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvCourseItem2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
            else -> {
                //锁定
                when (item.course_id) {
                    // In the locked branch (own is neither 2 nor 3), course 4 still looks like an
                    // owned course, with the train label. Every other id gets the fixed lock image
                    // and grey labels.
                    4 -> {
                        llCourseItemButton.setBackgroundResource(item.getButtonBg())
                        tvCourseItem1.setTextColor(Color.WHITE)
                        tvCourseItem2.setTextColor(Color.WHITE)
                        tvCourseItem1.text = "立即"
                        tvCourseItem2.text = "训练"
                        tvCourseItem1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvCourseItem2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    else -> {
                        llCourseItemButton.setBackgroundResource(R.mipmap.image_course_lock_pad_v1)
                        tvCourseItem1.setTextColor(Color.parseColor("#7C7C7C"))
                        tvCourseItem2.setTextColor(Color.parseColor("#7C7C7C"))
                        tvCourseItem1.text = "立即"
                        tvCourseItem2.text = "解锁"
                        tvCourseItem1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvCourseItem2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            }
        }

        // Only ids 4, 5, 9 and 13 can show progress. Other courses use INVISIBLE, which keeps the
        // row's space. The GONE case below collapses it instead.
        when (item.course_id) {
            4, 5, 9, 13 -> {
                // Progress appears only when own is 2 or 3 and the id is 4 or 5, because 9 and 13
                // are excluded here. Example: own 2, course 5, 3 of 40 hours finished gives the
                // text 3/40 and a progress of 7.5, stored as 7.
                rlProgress.visibility = if ((item.own == 2 || item.own == 3) && item.course_id != 13 && item.course_id != 9) {
                    // Course 4 with hour at 9999 or more shows the permanent label instead of
                    // finished/total.
                    holder.setText(R.id.tvProgress, if (item.course_id == 4 && item.hour >= 9999) "永久课" else item.finished_hour.toString() + "/" + item.hour + "课时")
                    var progress = item.finished_hour * 100.000 / item.hour.toFloat()
                    //永久课，设置进度条为0
                    if (item.course_id == 4 && item.hour >= 9999) {
                        progress = 0.0
                    }
                    // Example: 1 of 80 hours is 1.25 percent, which is raised to 2. Exactly 0
                    // stays 0, and values of 2 or more are truncated to an Int.
                    progressCourseItem.progress = if (progress > 0 && progress < 2) {
                        //超过0但不到2%时，显示进度条为2%
                        2
                    } else {
                        progress.toInt()
                    }
                    // Course 4 gets its own drawable. Course 5, the only other id that reaches
                    // this line, gets progress_tishineng.
                    progressCourseItem.progressDrawable = if (item.course_id == 4) ContextCompat.getDrawable(context, R.drawable.progress_zhuanzhuli) else ContextCompat.getDrawable(context, R.drawable.progress_tishineng)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                rlProgress.visibility = View.INVISIBLE
            }
        }
    }

}
