/*
 * Fetches one order by its order number and splits it into display-ready LiveData fields for the
 * details screen. updateDetails reads orderSn into the request URL at call time, so orderSn has to
 * be set first. On a success code, it parses data into an OrderDataModel, posts it whole to
 * orderData and also formats it into price, goods and date strings. A failure code shows the
 * server message instead. copy places the current orderSn on the system clipboard and confirms
 * with a toast.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.OrderDataModel
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class OrderDetailsVModel(application: Application) : KmBaseViewModel(application) {

    val orderSn = MutableLiveData<String>()

    val orderState = MutableLiveData<Int>()


    /**
     * The four amounts start as ¥0.00, so bound views show a zero price until a response replaces
     * them.
     */
    val goodsMoney = MutableLiveData("¥0.00")
    val freeMoney = MutableLiveData("¥0.00")
    val payMoney = MutableLiveData("¥0.00")
    val orderMoney = MutableLiveData("¥0.00")

    val createTime = MutableLiveData<String>()
    val goodsName = MutableLiveData<String>()
    val goodsDesc = MutableLiveData<String>()
    val goodsImgUrl = MutableLiveData<String>()
    val expiresTime = MutableLiveData<String>()

    val goodsId = MutableLiveData<String>()

    val orderData = MutableLiveData<OrderDataModel>()

    val callFinish = BindingCommand<Boolean>(BindingAction {
        finish()
    })

    /**
     * The View is used only to reach a Context for the clipboard service and the toast.
     */
    fun copy(view: View) {
        val cm: ClipboardManager =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val id: String? = orderSn.value
        val mClipData = ClipData.newPlainText("Label", id)
        cm.setPrimaryClip(mClipData)
        showShort("复制成功", view.context)
    }


    fun updateDetails() {

        // The dialog is dismissed in onComplete or onError.
        showDialog()

        AppInjection.provideAppDataRepository()
            .getCommonUrlUser("${ConstantUtils.URL_ORDER_DETAILS}?order_sn=${orderSn.value}")
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    kotlin.runCatching {
                        val string = t.string()
                        val jsonObject = JSONObject(string)
                        if (jsonObject.optInt("code") == NetCodeRule.CODE_sucess) {
                            val data = jsonObject.optString("data")
                            // A missing or JSON-null data field leaves onNext at once through the
                            // inline runCatching, so no field changes; the dialog still closes in
                            // onComplete.
                            if(data.isNullOrBlank() || data == "null"){
                                return
                            }
                            val dataModel = Gson().fromJson(
                                data, OrderDataModel::class.java
                            )
                            orderData.postValue(dataModel)
                            // Only the first goods entry feeds the goods fields. With an empty
                            // list they keep their earlier values, while the state, amounts and
                            // dates below are still updated.
                            if (dataModel.goods.isNotEmpty()) {
                                goodsId.postValue(dataModel.goods[0].id.toString())
                                goodsMoney.postValue("¥" + dataModel.goods[0].price)
                                goodsName.postValue(dataModel.goods[0].name)
                                goodsDesc.postValue(dataModel.goods[0].desc ?: "")
                                goodsImgUrl.postValue(dataModel.goods[0].cover_trans)
                            }
                            orderState.postValue(dataModel.pay_state)
                            // Amounts are the server values with a prefix added; a discount of
                            // 5.00 shows as -¥5.00, and an amount of 99.00 as ¥99.00.
                            freeMoney.postValue("-¥" + dataModel.discount)
                            orderMoney.postValue("¥" + dataModel.amount)
                            payMoney.postValue("¥" + dataModel.pay_amount)
                            createTime.postValue(dataModel.created_at)
                            // A null expiry is posted as an empty string, the same way a null
                            // goods description is handled above.
                            expiresTime.postValue(dataModel.expires_at ?: "")

                        } else {
                            val message = jsonObject.optString("message")
                            showShort(message, getApplication<Application>())
                        }

                    }.onFailure {
                        // Runs when reading, parsing or mapping throws; fields already posted
                        // before the exception keep their new values.
                        showShort("服务数据异常", getApplication<Application>())
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                    showShort("服务数据异常", getApplication<Application>())
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

}
