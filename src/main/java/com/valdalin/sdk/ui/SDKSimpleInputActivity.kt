/*
 * Shows a one-field input screen set up from a JSON string in the "datas" extra, and reports the
 * outcome as a JSON string through SDKManager's sdkInputCallback before finishing. Both click
 * listeners share one result object, which gets the "id" from the parameters, then status 0 on
 * back or status 1 plus the trimmed text on confirm. The listeners are attached before parsing, so
 * the screen still works when the parameters are missing or malformed.
 */
package com.valdalin.sdk.ui

import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.valdalin.sdk.SDKManager
import com.valdalin.sdk.T
import com.valdalin.sdk.U2
import com.valdalin.sdk.b1
import com.valdalin.sdk.databinding.ActivitySdkSimpleInputBinding
import com.valdalin.sdk.utils.SDKBaseActivity
import org.json.JSONObject

class SDKSimpleInputActivity : SDKBaseActivity() {

    private lateinit var binding: ActivitySdkSimpleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = this.intent?.getStringExtra("datas")

        binding = ActivitySdkSimpleInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both listeners write into this object and run only after onCreate returns, so an "id"
        // added during parsing below is included in whichever callback fires.
        val result = JSONObject()

        ImmersionBar.with(this).T(true).U2(true).b1()

        binding.ivSDKSimpleInputBack.setOnClickListener {
            result.put("status", 0)
            SDKManager.getInstance().sdkInputCallback?.callResult(result.toString())
            finish()
        }

        binding.tvSDKSimpleInputButton.setOnClickListener {
            val input = binding.etSDKSimpleInput.text.toString().trim()
            // Blank input keeps the screen open and shows the field's hint as the toast, which is
            // the "tips" value when parameters were given.
            if (input.isBlank()) {
                showToast(binding.etSDKSimpleInput.hint.toString())
                return@setOnClickListener
            }

            result.put("input", input)
            result.put("status", 1)
            SDKManager.getInstance().sdkInputCallback?.callResult(result.toString())
            finish()
        }

        // Without parameters the layout's default texts stay and the result carries no "id".
        if (params.isNullOrBlank()) return

        // Any parse error or unrecognised color is swallowed here, and steps already applied stay:
        // with color "", for example, the button name is set before parseColor throws.
        runCatching {
            val input = JSONObject(params)
            result.put("id", input.optString("id"))
            binding.tvSDKSimpleInputTitle.text = input.optString("title")
            binding.etSDKSimpleInput.hint = input.optString("tips")

            val button = input.optJSONObject("button")
            if (button != null) {
                binding.tvSDKSimpleInputButton.text = button.optString("name")
                binding.tvSDKSimpleInputButton.setBackgroundColor(Color.parseColor(button.optString("color")))
            }
        }
    }
}
