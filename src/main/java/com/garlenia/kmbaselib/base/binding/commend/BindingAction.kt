package com.garlenia.kmbaselib.base.binding.commend

/** A binding callback without a parameter. */
fun interface BindingAction {
    /**
     * A fun interface, so a Kotlin lambda or Java lambda can be passed.
     */
    fun call()
}
