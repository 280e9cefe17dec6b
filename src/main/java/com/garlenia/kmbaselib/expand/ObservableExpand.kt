/*
 * Adds Rx scheduler shortcuts as Observable extensions that can only be called inside an
 * ObservableExpand receiver scope; both subscribe on Schedulers.io() and deliver results on
 * AndroidSchedulers.mainThread().
 */
package com.garlenia.kmbaselib.expand

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ObservableExpand {

    fun <T> Observable<T>.schedulersMainTransformer(): Observable<T> {
        return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> Observable<T>.schedulersIoTransformer(): Observable<T> {
        return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
