package com.garlenia.kmbaselib.base.binding.commend

/** A binding callback with one parameter. */
fun interface BindingConsumer<T> {
    /**
     * A fun interface, so a lambda taking the event's value can be passed.
     */
    fun call(t: T)
}
