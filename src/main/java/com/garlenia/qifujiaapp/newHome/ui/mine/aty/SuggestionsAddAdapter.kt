/*
 * Shows the images attached to a suggestion, using two row kinds chosen by each item's type. Empty
 * add-slot rows bind nothing. Image rows load the item's URL with Glide and carry a delete button.
 * Pressing delete removes that item from the adapter's own list and then calls the one listener
 * set through setDeleteListener, so the callback runs after the list has already shrunk.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.SuggestionsImageModel

/**
 * @功能:.建议反馈添加图片
 */
class SuggestionsAddAdapter (mData: MutableList<SuggestionsImageModel>) : BaseMultiItemQuickAdapter<SuggestionsImageModel, BaseViewHolder>(mData) {
    /**
     * Holds one listener only; each later setDeleteListener call replaces the previous one.
     */
    private var deleteCall: (() -> Unit)? = null
    init {
        // Registering both types is what lets convert branch on itemViewType below.
        addItemType(SuggestionsImageModel.SUGGESTION_TYPE_ITEM_EMPTY, R.layout.layout_adapter_suggestions_add_image)
        addItemType(SuggestionsImageModel.SUGGESTION_TYPE_ITEM_IMAGE, R.layout.adapter_suggestions_add_image)
    }

    fun setDeleteListener(block: () -> Unit){
        this.deleteCall = block
    }

    override fun convert(holder: BaseViewHolder, item: SuggestionsImageModel) {
        when(holder.itemViewType){
            SuggestionsImageModel.SUGGESTION_TYPE_ITEM_EMPTY -> {}
            SuggestionsImageModel.SUGGESTION_TYPE_ITEM_IMAGE -> {
                val imageView = holder.getView<AppCompatImageView>(R.id.ivSuggestionsAddImage)
                Glide.with(imageView.context).load(item.imageUrl).into(imageView)
                holder.getView<View>(R.id.ivSuggestionsDeleteImage).setOnClickListener {
                    remove(item)
                    deleteCall?.invoke()
                }
            }
        }
    }
}
