/*
 * A Gson type token for ArrayList<CouponsDataModel>, which keeps the list's element type through
 * erasure.
 */
package com.garlenia.qifujiaapp.vModel

import com.garlenia.qifujiaapp.data.CouponsDataModel
import com.google.gson.reflect.TypeToken

class CouponsDataListToken : TypeToken<ArrayList<CouponsDataModel>>()
