/*
 * Implements StateLayoutFactory by mapping the loading, network-error, empty and message states to
 * this library's layout resource ids.
 */
package com.garlenia.kmbaselib.widget.statelayout

import com.garlenia.kmbaselib.R

class KmLayoutFactory : StateLayoutFactory {

    /**
     * Each getter returns a fixed resource id and holds no state.
     */
    override val loading: Int get() = R.layout.layout_view_loading

    override val neterr: Int get() = R.layout.layout_view_net_err

    override val dataEmpty: Int get() = R.layout.layout_view_empty

    override val normalMsg: Int get() = R.layout.layout_view_normal_msg

}
