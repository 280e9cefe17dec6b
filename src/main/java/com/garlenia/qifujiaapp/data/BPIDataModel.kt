/*
 * Pairs a nullable BPIEntity with a non-null, mutable list of BPIDegreeEntity values.
 */
package com.garlenia.qifujiaapp.data

import java.util.ArrayList

data class BPIDataModel(var bpi: BPIEntity?, var degree: ArrayList<BPIDegreeEntity>)
