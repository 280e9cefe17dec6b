package com.garlenia.kmbaselib.business.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Thread switching for the API's Observables: the request on io, the result on the main thread. */
object RxSchedulersHelper {
    @JvmStatic
    fun <T> io_Scheduler(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
