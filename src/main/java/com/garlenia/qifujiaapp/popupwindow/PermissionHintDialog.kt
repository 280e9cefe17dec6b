/*
 * Before a permission request, explains which permission is needed and why, with every text chosen
 * by type: 1 covers feedback screenshots, 2 covers changing the avatar, and any other value covers
 * voice recognition in training. Four getters each switch on the same type, so a new type needs a
 * branch in every one. The dialog closes only through the confirm button, which cancels and then
 * runs block, or through the close icon, which cancels without running block.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogPermissionHintBinding
import com.garlenia.qifujiaapp.util.getScreenWidth

class PermissionHintDialog(context:Context, val type:Int, val block:()->Unit):Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogPermissionHintBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            setGravity(Gravity.CENTER)
            val lp = attributes
            // Width is 0.66 of the screen width, truncated; for example, 1080 px gives 712 px.
            lp.width = (0.66 * context.getScreenWidth()).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // These texts contain font color tags, so they are parsed as HTML; API 24 and up use the
        // overload that takes a mode, and older devices use the single-argument one.
        mBinding.tvPermissionHintName.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getNameStr(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getNameStr())
        }

        mBinding.tvPermissionHintFunction.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getFunctionStr(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getFunctionStr())
        }

        mBinding.tvPermissionHintInfo.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getInfoStr(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getInfoStr())
        }
        // The refusal note has no markup and is set as plain text.
        mBinding.tvPermissionHintRefuse.text = getRefuseStr()

        mBinding.tvPermissionButton.setOnClickListener {
            cancel()
            block.invoke()
        }

        mBinding.ivPermissionCancel.setOnClickListener {
            cancel()
        }
    }

    /**
     * Types 1 and 2 share the same permission name; only the function, purpose and refusal texts
     * differ between them.
     */
    private fun getNameStr():String {
        return when(type) {
            1 -> {
                "权限名称：<font color='#898989'>存储权限及相机权限</font>"
            }

            2 -> {
                "权限名称：<font color='#898989'>存储权限及相机权限</font>"
            }

            else -> {
                "权限名称：<font color='#898989'>录音权限</font>"
            }
        }
    }

    private fun getFunctionStr():String {
        return when(type) {
            1 -> {
                "服务的具体功能：<font color='#898989'>当APP出现问题时反馈解决</font>"
            }

            2 -> {
                "服务的具体功能：<font color='#898989'>更换头像</font>"
            }

            else -> {
                "服务的具体功能：<font color='#898989'>录音转文本识别</font>"
            }
        }
    }

    private fun getInfoStr():String {
        return when(type) {
            1 -> {
                "权限用途：<font color='#898989'>将问题截图或拍照保存本地，然后上传至app提交反馈，引导开发者定位问题并解决。</font>"
            }

            2 -> {
                "权限用途：<font color='#898989'>拍照或上传图片，修改您在APP上展示的头像</font>"
            }

            else -> {
                "权限用途：<font color='#898989'>斯特鲁普训练需根据题目要求念出汉字及对应的颜色；倒序认读训练需根据题目要求将看到的数字倒序念出来，系统识别正误。</font>"
            }
        }
    }

    /**
     * As in the other getters, any type other than 1 or 2 falls into else and gets the recording
     * texts.
     */
    private fun getRefuseStr():String {
        return when(type) {
            1 -> {
                "注：如拒绝上传图片功能无法使用"
            }

            2 -> {
                "注：如拒绝更换头像功能无法使用"
            }

            else -> {
                "注：如拒绝部分训练无法使用"
            }
        }
    }
}
