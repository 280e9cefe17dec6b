/*
 * Holds one cell of the suggestion image grid, whose itemType lets a multi-type adapter choose a
 * placeholder or image layout.
 */
package com.garlenia.qifujiaapp.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *
 * @Description:    建议图片集model
 */
data class SuggestionsImageModel(
    val type: Int,
    val imageUrl: String,
    val path: String
) : MultiItemEntity {

    /**
     * Only type 0 gives the empty cell; any other value, such as 1 or -1, gives the image cell.
     */
    override val itemType: Int
        get() = if (type == 0) {
            SUGGESTION_TYPE_ITEM_EMPTY
        } else {
            SUGGESTION_TYPE_ITEM_IMAGE
        }

    companion object {
        const val SUGGESTION_TYPE_ITEM_EMPTY = 101  //空图片
        const val SUGGESTION_TYPE_ITEM_IMAGE = 102  //实体图片
    }
}
