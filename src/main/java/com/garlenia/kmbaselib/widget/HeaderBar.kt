/*
 * Builds a title bar from a fixed layout. The constructor reads the title and right-side text from
 * XML, inflates the layout and caches its three child views. It wires the back icon to close the
 * hosting Activity and the right text to a callback registered later. Later setters and getters
 * act on those cached views.
 */
package com.garlenia.kmbaselib.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlenia.kmbaselib.R

class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var isShowBack = true
    private var isBack = true

    private var mTitleTv: TextView? = null
    private var mLeftIv: ImageView? = null
    private var mRightTv: TextView? = null

    private var rightTextColor: Int = R.color.color_white
    private var titleText: String? = null
    private var rightText: String? = null
    private var onRightTv: OnRightTv? = null

    init {
        // Attributes are read before initView because initView applies titleText and rightText.
        // The array is recycled only after both are copied into fields.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        titleText = attributes.getString(R.styleable.HeaderBar_titleText)
        rightText = attributes.getString(R.styleable.HeaderBar_rightText)
        initView()
        attributes.recycle()
    }

    private fun initView() {
        View.inflate(context, R.layout.layout_header_bar, this)
        mLeftIv = findViewById(R.id.mLeftIv)
        mRightTv = findViewById(R.id.mRightTv)
        mTitleTv = findViewById(R.id.mTitleTv)
        mLeftIv?.visibility = if (isShowBack) View.VISIBLE else View.GONE
        titleText?.let { mTitleTv?.text = it }
        // The right text view's colour and visibility change only when rightText came from XML.
        // Otherwise it keeps whatever the layout declares.
        rightText?.let {
            mRightTv?.text = it
            mRightTv?.setTextColor(ContextCompat.getColor(context, rightTextColor))
            mRightTv?.visibility = View.VISIBLE
        }
        mLeftIv?.setOnClickListener {
            // The back icon closes the screen only when the view's context is itself an Activity.
            // With any other context a click does nothing.
            if (context is Activity)
                (context as Activity).finish()
        }
        mRightTv?.setOnClickListener {
            // Clicks are ignored until setOnRightTv has been called.
            onRightTv?.onItemClick()
        }
    }

    fun setOnRightTv(v: OnRightTv) {
        onRightTv = v
    }

    fun finishActivity() {
        if (context is Activity)
            (context as Activity).finish()
    }

    interface OnRightTv {
        fun onIvClick()
        fun onItemClick()
    }

    fun setTitleTxt(i: String) {
        mTitleTv?.text = i
        invalidate()
    }

    fun getTitleTextView(): TextView? = mTitleTv

    fun setRightTxt(i: String) {
        mRightTv?.text = i
    }

    fun getLeftView() = mLeftIv
    fun getRightView() = mRightTv
    fun getRightText() = mRightTv?.text.toString()
}
