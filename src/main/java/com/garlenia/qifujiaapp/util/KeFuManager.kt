/*
 * Fetches the customer-service contact model and a WeChat helper URL from the server, caches both
 * in AppConfig, and renders a service row into a settings container. Both requests run on the io
 * scheduler and deliver on the main thread, where the JSON reply's code is checked against the
 * success code before its data is used. checkAndShowKefu is the entry point for the view: it draws
 * at once from a cached model, or fetches first and draws from the callback. addServiceView reads
 * only AppConfig.keFuModel, so it draws nothing until a model is cached.
 */
package com.garlenia.qifujiaapp.util

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.data.KeFuModel
import com.garlenia.qifujiaapp.databinding.LayoutSettingServiceBinding
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * kefu connect
 */
object KeFuManager {
    /**
     * Set as the tag of every service row root that addServiceView inflates.
     */
    private val tagServiceView = "tagServiceView"
    /**
     * The callback runs only on a successful reply whose model id differs from the cached one.
     * Parse errors are swallowed by runCatching and network errors are only logged, so in those
     * cases block is never called.
     */
    fun getKefuInfo(block: (KeFuModel) -> Unit) {
        AppInjection.provideAppDataRepository().putCommonUser(ConstantUtils.URL_ONE_KEFU)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    runCatching {
                        val ss = responseBody.string()
                        JSONObject(ss).let {
                            if (it.optInt("code") == NetCodeRule.CODE_sucess) {
                                val model =
                                    Gson().fromJson(it.optString("data"), KeFuModel::class.java)
                                // Because runCatching is inline, this return leaves onNext, so an
                                // unchanged id skips the cache write, the LiveData post and block.
                                // With nothing cached the left side is null, so block still runs
                                // unless the new id is null as well.
                                if (AppConfig.keFuModel?.id == model.id) {
                                    return
                                }
                                AppConfig.keFuModel = model
                                AppConfig.keFuUpdate.postValue(model)
                                block(model)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })

    }

    fun getWXHelper() {
        AppInjection.provideAppDataRepository().getCommonUrlUser(ConstantUtils.URL_WX_Helper)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    runCatching {
                        val ss = responseBody.string()
                        JSONObject(ss).let {
                            if (it.optInt("code") == NetCodeRule.CODE_sucess) {
                                // A missing data object or url key leaves wxHelperUrl as an empty
                                // string rather than null.
                                it
                                    .optJSONObject("data")
                                    ?.optString("url")
                                    .let { url ->
                                        AppConfig.wxHelperUrl = url ?: ""
                                    }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 加载设置-kefu装态
     */
    fun checkAndShowKefu(ll: LinearLayout) {
        if (AppConfig.keFuModel == null) {
            getKefuInfo {
                AppConfig.keFuModel = it
                addServiceView(ll)
            }
            return
        }
        addServiceView(ll)
    }

    /**
     * @param ll container:设置的linearlayout
     */
    fun addServiceView(ll: LinearLayout) {
        // Does nothing when no model is cached. removeAllViews runs first, so repeated calls leave
        // one service row in the container.
        AppConfig.keFuModel?.let {
            ll.removeAllViews()
            var binding = LayoutSettingServiceBinding.inflate(LayoutInflater.from(ll.context))
            ll.addView(binding.root)
            binding.root.tag = tagServiceView
            binding.root.setOnClickListener {
                WXManager.getInstance().openWXH5(it.context)
            }
            // The account's added state picks the label: 已添加 (added) hides the hint line, and 未添加
            // (not added) shows it.
            binding.tvSetServiceState.text = if (AccountManager.getInstance().isAddKefu()) {
                binding.tvSetServiceHint.visibility = View.GONE
                "已添加"
            } else {
                binding.tvSetServiceHint.visibility = View.VISIBLE
                "未添加"
            }
            ImageUtils.loadCircle(binding.ivSetServiceHead, it.qy_avatar_trans)
            binding.tvSetServiceName.text = it.qy_name
            binding.tvInfo1.text = it.qy_desc
        }
    }
}
