/*
 * Works out the participant counts shown for five evaluation items and keeps them growing between
 * launches. updateData seeds each count from the days since baseTime, or loads the counts saved
 * last time. It then adds a daily increase and a random step, saves everything through
 * updateAllNumber, and posts the list to listDatas.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.EvalItemModel
import org.json.JSONObject
import kotlin.random.Random

class EvalParentVModel(application: Application) : KmBaseViewModel(application) {

    //计算天数的基准时间
    private val baseTime = 1694404469065L
    /**
     * The SPUtils key for one JSON string holding "times" and "number1" to "number5"; updateData
     * both reads and writes it.
     */
    private val SP_KEY_EVAL_LIST = "SP_KEY_EVAL_LIST"

    /**
     * Items are updated in place by index, so index i is paired with the stored key number(i+1).
     */
    private val list = arrayListOf<EvalItemModel>(
        EvalItemModel(0, "注意力测评", "-家长量表",R.mipmap.image_eval_item_1_v1, 1000),
        EvalItemModel(1, "注意力测评", "-儿童量表",R.mipmap.image_eval_item_2_v1, 1000),
        EvalItemModel(2, "ADHD多动症测评", "",R.mipmap.image_eval_item_3_v1, 1000),
        EvalItemModel(3, "conners行为测评", "",R.mipmap.image_eval_item_4_v1, 1000),
        EvalItemModel(4, "视觉刺激", "-注意力变量检测",R.mipmap.image_eval_item_5_v1_huawei, 1000)
    )
    val listDatas = MutableLiveData<ArrayList<EvalItemModel>>()

    val callFinish: BindingCommand<Boolean?> = BindingCommand<Boolean?>(object : BindingAction {
        override fun call() {
            finish()
        }
    })


    private fun getRandomNumber(): Int {
        return Random.nextInt(1, 20)  //得到的随机数，包含1但不包含20
    }

    /**
     * SP中保存上次的时间，累计每一项测评的数量
     */
    fun updateData() {
        //0~4  EvalItemModel
        val spString = SPUtils.getString(SP_KEY_EVAL_LIST)
        val nowTime = System.currentTimeMillis()
        if (spString.isNullOrBlank()) {
            // On the first run, whole days since baseTime are counted with truncation; e.g. 3.5
            // days gives 3, so baseNumber is 2030 and each count lands between 2031 and 2049.
            val day = ((nowTime - baseTime) / 86400000).toInt()
            val baseNumber = 2000 + day * 10

            list[0].number = baseNumber + getRandomNumber()
            list[1].number = baseNumber + getRandomNumber()
            list[2].number = baseNumber + getRandomNumber()
            list[3].number = baseNumber + getRandomNumber()
            list[4].number = baseNumber + getRandomNumber()
        } else {
            val jSONObject = JSONObject(spString)
            val spTimes = jSONObject.optLong("times", 0)
            // This value is already days times 10; e.g. a save made 2 days ago adds 20, and with
            // no saved time nothing is added.
            val day =
                if (spTimes > 0) {
                    ((nowTime - spTimes) / 86400000).toInt() * 10
                } else {
                    0
                }

            //每天新增 10个
            list[0].number = jSONObject.optInt("number1", 2000) + getRandomNumber() + day
            // A missing key falls back to 2000, and the random step is added on every call, so
            // counts also rise when the screen is opened twice in one day.
            list[1].number = jSONObject.optInt("number2", 2000) + getRandomNumber() + day
            list[2].number = jSONObject.optInt("number3", 2000) + getRandomNumber() + day
            list[3].number = jSONObject.optInt("number4", 2000) + getRandomNumber() + day
            list[4].number = jSONObject.optInt("number5", 2000) + getRandomNumber() + day
        }

        // Saving the current time restarts the day count, so the next call only adds the days
        // since this one.
        updateAllNumber(
            System.currentTimeMillis(),
            list[0].number,
            list[1].number,
            list[2].number,
            list[3].number,
            list[4].number
        )
        listDatas.postValue(list)
    }

    private fun updateAllNumber(
        times: Long,
        n1: Int,
        n2: Int,
        n3: Int,
        n4: Int,
        n5: Int
    ) {
        val jSONObject = JSONObject()
        jSONObject.put("times", times)
        jSONObject.put("number1", n1)
        jSONObject.put("number2", n2)
        jSONObject.put("number3", n3)
        jSONObject.put("number4", n4)
        jSONObject.put("number5", n5)
        SPUtils.save(SP_KEY_EVAL_LIST, jSONObject.toString())
    }
}
