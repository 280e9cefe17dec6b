/*
 * Wires the complaints screen to SuggestionsVModel. Clicks on the type label, the add-image button
 * and the submit button go to SuggestionsManager and the view model. initViewObservable feeds each
 * uploaded image's address back into the grid adapter, and shows upload errors as toasts. The
 * adapter's list is the only record here of uploaded images, and type is held in this activity
 * until submit, so both start over whenever a new instance is created.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.SuggestionsImageModel
import com.garlenia.qifujiaapp.databinding.ActivityComplaintsAndSuggestionsBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel
import com.garlenia.qifujiaapp.popupwindow.SelectHeadImgPWindow
import com.garlenia.qifujiaapp.util.SuggestionsManager
import com.garlenia.qifujiaapp.util.showShort
import java.io.File

/**
 * @功能:.投诉与建议: the type, a description and images (each uploaded when chosen), then submit.
 */
class ComplaintsAndSuggestionsActivity : KmBaseActivity<ActivityComplaintsAndSuggestionsBinding, SuggestionsVModel>() {
    /** The chosen entry of SuggestionsManager.suggestionType, counted from 1 as sent; the first is preset. */
    private var type = 1
    /**
     * The adapter starts empty and grows only through the imageUrl observer. Its data is what
     * submit reads.
     */
    private val adapter = SuggestionsAddAdapter(arrayListOf())
    /**
     * This holds showCameraWindow's return value. Both chooser callbacks reach the window through
     * this field to dismiss it.
     */
    private var imageWindow: SelectHeadImgPWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_complaints_and_suggestions
    }

    override fun getViewModelId(): Int {
        return BR.mSuggestionModel
    }

    override fun initData() {
        viewDataBinding?.apply {
            tvSuggestionType.setOnClickListener {
                SuggestionsManager.showTypeWindow(this@ComplaintsAndSuggestionsActivity, it) { index ->
                    type = index + 1
                    viewModel?.suggestions?.value = SuggestionsManager.suggestionType[index]
                }
            }
            // The images are laid out in three columns.
            rvSuggestions.layoutManager = GridLayoutManager(this@ComplaintsAndSuggestionsActivity, 3)
            rvSuggestions.adapter = adapter
            ivSuggestionAddView.setOnClickListener {
                imageWindow = SuggestionsManager.showCameraWindow(this@ComplaintsAndSuggestionsActivity, {
                    imageWindow?.mCustomPopWindow?.dissmiss()
                }) { media ->
                    imageWindow?.mCustomPopWindow?.dissmiss()
                    // The compressed file is preferred over the original. substringAfterLast('.')
                    // gives the extension, so ".../a.jpg" yields "jpg". A path with no dot yields
                    // the whole path.
                    val path = media.compressPath ?: media.realPath
                    viewModel?.pushImage(File(path), path.substringAfterLast('.'))
                }
            }
            tvSuggestionsPush.setOnClickListener {
                // Collects the address of every image currently in the grid, in display order. An
                // empty grid sends an empty list.
                val images = adapter.data.mapTo(ArrayList()) { it.imageUrl }
                viewModel?.pushSuggestion(type, etSuggestionDesc.text.toString(), images)
            }
        }
    }

    override fun initViewObservable() {
        // Each uploaded image is shown with a delete button; its address is what the submit sends.
        viewModel?.imageUrl?.observe(this, Observer {
            // srcPath is read when the address arrives. An empty string is used if viewModel is
            // null at that moment.
            adapter.addData(SuggestionsImageModel(1, it, viewModel?.srcPath ?: ""))
        })
        viewModel?.picturePushError?.observe(this, Observer {
            // Upload failures show the view model's error text as a short toast. Nothing is added
            // to the grid.
            showShort(it, this)
        })
    }
}
