/*
 * Binds each BPIDegreeEntity row: its name, an HTML label with the standard and current values,
 * and a nested 12-column bar grid drawn by HomeReportDigitalIndicatorAdapter. The bar segments are
 * built once per item and cached in progresss. Only the row whose layout position equals degreePos
 * shows its label. Tapping any segment calls updateDegreeShow, which moves degreePos and redraws
 * the old and new rows. setDegreePos changes the position without a redraw, so it must be called
 * before the rows are bound.
 */
package com.garlenia.qifujiaapp.adapter

import android.os.Build
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.BPIDegreeEntity
import com.garlenia.qifujiaapp.data.BPIDegreeProgress
import com.garlenia.qifujiaapp.util.getScreenWidth
import kotlin.math.ceil

class HomeReportDigitalAdapter(datas: ArrayList<BPIDegreeEntity>) :
    BaseQuickAdapter<BPIDegreeEntity, BaseViewHolder>(R.layout.item_home_report_digital, datas) {

    //当前展示体能值的rv位置
    private var degreePos = 0

    override fun convert(holder: BaseViewHolder, item: BPIDegreeEntity) {
        // at is the current value and sd the standard value; a null on either shows as 0.0.
        var currentValue = item.at?.toDouble()?:0.0 //当前值
        var standardValue = item.sd?.toDouble()?:0.0 //标准值
        holder.setText(R.id.tvReportDigitalName,item.type_name)
         //更新体能值
        val tvDegree = holder.getView<AppCompatTextView>(R.id.tvReportDegree)
        val showText = "标准:<font color='#5b5b5b'><b>$standardValue</b></font> " +
                "当前:<font color='#5b5b5b'><b>$currentValue</b></font>"
        // The two-argument fromHtml only exists from API 24 (N); older devices use the
        // one-argument form.
        tvDegree.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(showText, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(showText)

        val indicatorRv = holder.getView<RecyclerView>(R.id.rvReportDigital)
        // With 12 spans and 12 single-span items, all segments sit on one row of equal width.
        val manager = GridLayoutManager(indicatorRv.context,12)
        indicatorRv.layoutManager = manager
        //计算rv布局数据
        if(item.progresss==null) {
            //节点宽度单一指示点的宽度
            val indicatorSize = indicatorRv.context.resources.getDimension(R.dimen.qfj_dp_1) * 28 * 2
            // rvItemWidth is one column's width: the screen width minus 56 × qfj_dp_1, divided by
            // 12.
            val rvItemWidth = (getScreenWidth(indicatorRv.context) - indicatorSize) / 12
            val list = arrayListOf<BPIDegreeProgress>()

            val progressItem = standardValue.toDouble() //标准值
            val current = currentValue.toDouble() //当前值
            var currentPos = 100 //每个柱子的进度
            var standardProgress = 0
            // The digits after the point give the fill percent of the current bar: "3.5" gives 50,
            // "3.25" gives 25. A whole value ("4", "4.00") fills its bar.
            if(item.at?.contains(".")==true){
                val floatVal = item.at!!.split(".")[1]
                standardProgress =  if(floatVal.length==1)floatVal.toInt() * 10 else floatVal.toInt()
                //如果小数点后数据为一位的话表示一位小数
            }
            if (standardProgress == 0) standardProgress = 100
            // This is the partial segment's marker offset. For example, rvItemWidth 100 and
            // standardProgress 50 give 50, which is passed on as marStart.
            val currentProgress = (rvItemWidth * standardProgress/100).toInt()
            // ceil turns a value into a 1-based bar number. 3.5 gives bar 4, and 4.0 also gives
            // bar 4.
            val degreeInt = ceil(progressItem).toInt() //标准值所在柱子位置
            val currentInt = ceil(current).toInt() //当前值所在柱子位置
            for(index in 0 until 12){
                val progressI = index+1
                // Trace for at "3.5": currentInt is 4 and standardProgress is 50. Bars 1–3 keep
                // 100, bar 4 gets 50 and bars 5–12 get 0.
                if(progressI>=currentInt){
                    currentPos = if(progressI==currentInt) standardProgress else 0
                }
                // Only bar ceil(sd) is flagged. The indicator adapter then colours it as the
                // standard, whatever its fill.
                val displayDegreeProgress  = progressI==degreeInt
                val data = BPIDegreeProgress(index,currentPos,currentProgress,displayDegreeProgress)
                list.add(data)
                // Resets to full so the next bar starts at 100 unless the check above lowers it.
                currentPos = 100
            }
            item.progresss = list
        }
        val adapter = HomeReportDigitalIndicatorAdapter(item.progresss?:arrayListOf())
        // holder.layoutPosition is read when the tap happens, so it gives the row's position at
        // that moment.
        adapter.setOnItemClickListener { adapter, view, position ->
            updateDegreeShow(holder.layoutPosition)
        }
        indicatorRv.adapter = adapter
        //调整显示那个按钮
        if(degreePos == holder.layoutPosition){
            tvDegree.visibility = View.VISIBLE
        }else{
            tvDegree.visibility = View.INVISIBLE
        }
    }

    fun setDegreePos(pos:Int){
        degreePos = pos
    }
    /**
     * Both the old and the new rows are refreshed. If pos equals the old position, the same row is
     * notified twice.
     */
    fun updateDegreeShow(pos:Int){
        val lastPos = degreePos
        degreePos = pos
        if(lastPos!=-1) notifyItemChanged(lastPos)
        if(degreePos!=-1) notifyItemChanged(degreePos)
    }
}
