package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.SuggestionsImageModel
import com.garlenia.qifujiaapp.databinding.ActivityComplaintsAndSuggestionsBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel
import com.garlenia.qifujiaapp.popupwindow.SelectHeadImgPWindow
import com.garlenia.qifujiaapp.util.SuggestionsManager
import com.garlenia.qifujiaapp.util.showShort
import java.io.File

/**
 * 投诉与建议: pick a type, describe the problem, attach up to [MAX_IMAGES] uploaded images, then
 * submit through SuggestionsVModel.
 */
class ComplaintsAndSuggestionsActivity :
    KmBaseActivity<ActivityComplaintsAndSuggestionsBinding, SuggestionsVModel>() {

    companion object {
        private const val MAX_IMAGES = 3
        private const val MAX_DESC_LENGTH = 200
    }

    /** Submitted type: 1 产品使用问题, 2 指导师服务问题, 3 内容违规问题 (index in suggestionType + 1). */
    private var type = 1

    /** Local file of the image being uploaded; it is paired with the url the upload returns. */
    private var uploadingPath = ""

    private var cameraWindow: SelectHeadImgPWindow? = null

    private val adapter = SuggestionsAddAdapter(mutableListOf(addTile()))

    override fun getLayoutId(): Int = R.layout.activity_complaints_and_suggestions

    override fun getViewModelId(): Int = 27

    private fun addTile() = SuggestionsImageModel(0, "", "")

    override fun initData() {
        viewDataBinding?.tvSuggestionType?.setOnClickListener {
            SuggestionsManager.showTypeWindow(this, it) { index ->
                type = index + 1
                viewModel?.suggestions?.value = SuggestionsManager.suggestionType[index]
            }
        }

        viewDataBinding?.etSuggestionDesc?.run {
            filters = arrayOf(InputFilter.LengthFilter(MAX_DESC_LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateDescLength(s?.length ?: 0)
                }
            })
        }
        updateDescLength(0)

        viewDataBinding?.rvSuggestions?.run {
            layoutManager = GridLayoutManager(this@ComplaintsAndSuggestionsActivity, MAX_IMAGES)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val offset = resources.getDimensionPixelOffset(R.dimen.qfj_dp_5)
                    outRect.bottom = offset
                    outRect.right = offset
                }
            })
            adapter = this@ComplaintsAndSuggestionsActivity.adapter
        }
        // Only the add tile reacts to a tap; an attached image is removed with its delete button.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].type == 0) {
                pickImage()
            }
        }
        adapter.setDeleteListener { updateImages() }
        updateImages()

        viewDataBinding?.tvSuggestionsPush?.setOnClickListener {
            val description = viewDataBinding?.etSuggestionDesc?.text?.toString()?.trim() ?: ""
            if (description.isEmpty()) {
                showShort("请描述您遇到的问题", this)
                return@setOnClickListener
            }
            val images = ArrayList<String>()
            adapter.data.filter { it.type != 0 }.forEach { images.add(it.imageUrl) }
            viewModel?.pushSuggestion(type, description, images)
        }
    }

    private fun pickImage() {
        cameraWindow = SuggestionsManager.showCameraWindow(this, {
            cameraWindow?.mCustomPopWindow?.dissmiss()
        }) { media ->
            cameraWindow?.mCustomPopWindow?.dissmiss()
            val path = if (media.isCompressed) media.compressPath else media.realPath
            if (path.isNullOrBlank()) {
                showShort("图片资源错误，请更换图片后再试!", this)
                return@showCameraWindow
            }
            uploadingPath = path
            // The upload suffix is the text after the last dot, e.g. "jpg" for "/a/b/c.jpg".
            viewModel?.pushImage(File(path), path.substringAfterLast("."))
        }
    }

    private fun updateDescLength(length: Int) {
        viewDataBinding?.tvSuggestionDescLength?.text = "$length/$MAX_DESC_LENGTH"
    }

    /**
     * Keeps the add tile last while fewer than MAX_IMAGES images are attached, and shows the count.
     */
    private fun updateImages() {
        val images = adapter.data.count { it.type != 0 }
        val hasAddTile = adapter.data.any { it.type == 0 }
        if (images < MAX_IMAGES && !hasAddTile) {
            adapter.addData(addTile())
        } else if (images >= MAX_IMAGES && hasAddTile) {
            adapter.remove(adapter.data.first { it.type == 0 })
        }
        viewDataBinding?.ivSuggestionAddTitle?.text = "上传图片（$images/$MAX_IMAGES）"
    }

    override fun initViewObservable() {
        viewModel?.imageUrl?.observe(this, Observer { url ->
            if (url.isNullOrBlank() || uploadingPath.isBlank()) {
                return@Observer
            }
            // Inserted before the add tile, which stays the last item.
            val index = adapter.data.indexOfFirst { it.type == 0 }
            val model = SuggestionsImageModel(1, url, uploadingPath)
            if (index >= 0) adapter.addData(index, model) else adapter.addData(model)
            uploadingPath = ""
            updateImages()
        })
        viewModel?.picturePushError?.observe(this, Observer {
            uploadingPath = ""
            showShort(it, this)
        })
    }
}
