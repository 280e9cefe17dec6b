/*
 * Event object holding only an integer type for a failed payment.
 */
package com.garlenia.qifujiaapp.data

data class PayFailedEvent(
    val type: Int
)
