package com.garlenia.qifujiaapp.util

/** Receives the title an H5 page reports through the JS bridge. */
interface OnReceivedTitle {
    /**
     * Takes the title as the page reports it.
     */
    fun onTitle(txt: String)
}
