package com.garlenia.kmbaselib.widget.statelayout

import com.garlenia.kmbaselib.R

/**
 * Maps each state-layout state to this library's layout resource; each getter returns a layout
 * resource ID.
 */
class KmLayoutFactory : StateLayoutFactory {

    override fun getLoading(): Int = R.layout.layout_view_loading

    override fun getNeterr(): Int = R.layout.layout_view_net_err

    override fun getDataEmpty(): Int = R.layout.layout_view_empty

    override fun getNormalMsg(): Int = R.layout.layout_view_normal_msg

}
