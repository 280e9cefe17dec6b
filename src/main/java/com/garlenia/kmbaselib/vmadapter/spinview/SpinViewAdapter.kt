/*
 * Fills a Spinner from a string list through an ArrayAdapter and passes each selected item's
 * string to a BindingCommand, which reads the item back from that same adapter.
 */
package com.garlenia.kmbaselib.vmadapter.spinview

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.BindingAdapter

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand

/**
 * Data binding calls this only when all three attributes are set. The spinner layout needs a
 * TextView with id text1, because ArrayAdapter writes each string there.
 */
@BindingAdapter(
    value = ["data", "spinner_layout", "dropdown_layout"],
    requireAll = true
)
fun setSpinnerData(view: Spinner, data: List<String>, spinnerLayoutId: Int, dropdownItemLayoutId: Int) {
    val adapter = ArrayAdapter(view.context, spinnerLayoutId, android.R.id.text1, data)
    adapter.setDropDownViewResource(dropdownItemLayoutId)
    view.adapter = adapter
}

@BindingAdapter(value = ["itemClick"])
fun setItemClickListener(spinner: Spinner, cmd: BindingCommand<String>) {
    spinner.onItemSelectedListener = object :AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The cast expects the ArrayAdapter<String> installed by setSpinnerData.
            cmd.execute((spinner.adapter as ArrayAdapter<String>).getItem(position)!!)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

}
