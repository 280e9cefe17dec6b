/*
 * Mutable data holder of nullable strings plus an optional list of BPIDegreeProgress entries.
 */
package com.garlenia.qifujiaapp.data

import java.util.ArrayList

data class BPIDegreeEntity(
    var t: String?,
    var sd: String?,
    var at: String?,
    var type_id: String?,
    var type_name: String?,
    var progresss: ArrayList<BPIDegreeProgress>?
)
