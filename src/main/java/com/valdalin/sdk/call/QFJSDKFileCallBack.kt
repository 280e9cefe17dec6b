package com.valdalin.sdk.call

/** The picked pictures, uploaded: JSON {id, status (1, or 0 when none was picked), data: [{key, url}]}. */
interface QFJSDKFileCallBack {
    /**
     * Called once for the whole pick: after the last upload finishes, or right away with status 0
     * on cancel.
     */
    fun callBack(datas: String)
}
