package com.garlenia.qifujiaapp.util

import android.text.InputFilter
import java.util.regex.Pattern

/** Input filters for text fields. */
object InputFilters {
    /**
     * Surrogate-pair ranges in the U+1Fxxx blocks plus the U+2600-U+27FF symbol ranges.
     */
    private val emoji = Pattern.compile(
        "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]"
    )

    /** Rejects emoji and keeps the text at most [maxLength] characters long. */
    fun getgInputFilter(maxLength: Int): Array<InputFilter> = arrayOf(
        InputFilter { source, _, _, _, _, _ ->
            if (emoji.matcher(source).find()) "" else null
        },
        InputFilter.LengthFilter(maxLength)
    )
}
