/*
 * Shows and edits the signed-in user's profile settings (avatar, nickname, child name, sex, age)
 * and handles logout, with the screen's state held in SettingVM. The view model is refreshed from
 * AccountManager on resume, and its userBean is turned into display strings by an observer. Taps
 * arrive as keys on stateWindow, which open pickers, permission prompts or the edit-name screen.
 * Edits from the pickers and from UpdataName bus events share one path: each shows a dialog,
 * stores a partial UpDataUserBean in pendingUserUpdate and then calls autoUser. EventBus
 * registration in initData is matched by unregistration in onDestroy.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.text.TextUtils
import android.webkit.WebStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.rxbus.event.UpdataName
import com.garlenia.kmbaselib.utils.ImageCropEngine
import com.garlenia.kmbaselib.utils.ImageFileCompressEngine
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.UpGlideEngine
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivitySettingLayoutBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SettingVM
import com.garlenia.qifujiaapp.popupwindow.PermissionHintDialog
import com.garlenia.qifujiaapp.popupwindow.SelectAgePopupwindow
import com.garlenia.qifujiaapp.popupwindow.SelectHeadImgPWindow
import com.garlenia.qifujiaapp.popupwindow.SelectSexPopupwindow
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingAty : KmBaseActivity<ActivitySettingLayoutBinding, SettingVM>() {
    /**
     * Popups are kept in fields only so onDestroy can dismiss any that are still open.
     */
    var mSelectHeadImgPWindow: SelectHeadImgPWindow? = null
    var mSelectAgePopupwindow: SelectAgePopupwindow? = null
    var mSelectSexPopupwindow: SelectSexPopupwindow? = null
    /**
     * Last media item returned by PictureSelector; only its first result is ever stored here.
     */
    var coverMedia: LocalMedia? = null
    var file: File? = null
    override fun getLayoutId() = R.layout.activity_setting_layout

    override fun getViewModelId() = BR.mSettingVM

    override fun initData() {
        // Needed for onUpdataName to receive events; must stay paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        viewModel?.mContext = this
    }

    override fun onResume() {
        super.onResume()
        val token = AccountManager.getInstance().token
        // Reloads only when the stored token differs from the one already shown, so returning from
        // sub-screens keeps current values unless the account changed; on the first resume
        // tokenData has not yet been set here.
        if (token != viewModel?.tokenData?.value) {
            val muser = AccountManager.getInstance()
            viewModel?.tokenData?.value = muser.token
            // The sex value is converted to a string so it can be matched against "1" and "2" in
            // the userBean observer; the last field is passed as an empty string.
            viewModel?.userBean?.value = UpDataUserBean(
                muser.nickName, muser.image, muser.sex.toString(), muser.age,
                muser.mobile, muser.childName, ""
            )
            viewModel?.headImgURL?.value = muser.image
        }
    }

    override fun initViewObservable() {

        viewModel?.apply {
            exit?.observe(this@SettingAty) {
                //退出时分发到各个渠道
                ChannelCallManager.promotionCallBack?.addLogout()
                // Logout wipes all preferences, then writes the two flags back as true so they do
                // not read as unset after the clear.
                AccountManager.getInstance().setLogout()
                SPUtils.clear()
                SPUtils.save("isAPPFrist", true) //是否第一次打开app
                SPUtils.save("normalupdate", true) //是否提醒下载
                // Web storage and the X5 (QbSdk) WebView cache are cleared as well, so web pages
                // do not keep the old session; the activity closes only after all cleanup.
                WebStorage.getInstance().deleteAllData()
                QbSdk.clearAllWebViewCache(this@SettingAty, true)
                finish()
            }
            avatar?.observe(this@SettingAty) {
                viewModel?.autoUser()
            }

            stsCredentialsReady?.observe(this@SettingAty) {
                viewModel?.initTransferConfig()
            }
            // Fires once a picked image path is set by showImgSelect; empty or null paths are
            // ignored.
            rtPicture?.observe(this@SettingAty) {
                if (!TextUtils.isEmpty(it)) {
                    // The extension is the text after the last dot, e.g. "/x/crop_1.jpg" gives
                    // "jpg"; a path with no dot yields the whole path.
                    val split = it!!.split(".")
                    viewModel?.getQCloudSts(File(it), split[split.size - 1])
                }

            }
            userBean?.observe(this@SettingAty) {
                // Missing fields fall back to defaults: sex "1" shows 男, "2" shows 女, anything
                // else including null shows 未选中; a null age shows "0岁".
                val sex = it?.sex ?: ""
                viewModel?.sexTxt?.value = if (sex == "1") "男" else if (sex == "2") "女" else "未选中"
                val age = it?.age ?: "0"
                viewModel?.ageTxt?.value = "${age}岁"
                val nikename = it?.nickname ?: ""
                viewModel?.nickNameTxt?.value = nikename
                val name = it?.child_name ?: ""
                viewModel?.nameTxt?.value = name
                val mobile = it?.mobile ?: ""
                viewModel?.phone?.value = mobile
            }
            stateWindow?.observe(this@SettingAty) {
                // Dispatches on the key posted to stateWindow; unknown keys do nothing.
                when (it) {
                    "age" -> {
                        val okcallback = object : SelectAgePopupwindow.OnSelectItem {
                            override fun onText(text: String) {
                                showDialog("")
                                // Only the chosen field is set in the pending bean before autoUser
                                // runs; the dialog is shown first.
                                viewModel?.pendingUserUpdate = UpDataUserBean(age = text)
                                viewModel?.autoUser()
                            }

                        }
                        // The current age from AccountManager is passed in as the picker's
                        // starting value.
                        val age = AccountManager.getInstance().age.toInt()
                        mSelectAgePopupwindow = SelectAgePopupwindow(this@SettingAty, okcallback, age)
                    }
                    "sex" -> {
                        val okcallback = object : SelectSexPopupwindow.OnSelectItem {
                            override fun onFemale() {
                                showDialog("")
                                viewModel?.pendingUserUpdate = UpDataUserBean(sex = "2")
                                viewModel?.autoUser()
                            }

                            override fun onMale() {
                                showDialog("")
                                viewModel?.pendingUserUpdate = UpDataUserBean(sex = "1")
                                viewModel?.autoUser()
                            }
                        }
                        // True when the displayed sex is 女; the flag is handed to the picker along
                        // with the callbacks.
                        val sexFlag = viewModel?.sexTxt?.value == "女"
                        mSelectSexPopupwindow = SelectSexPopupwindow(this@SettingAty, okcallback, sexFlag)
                    }
                    "name" -> {
                        // Both name edits open the same route with request code 200; the TITLE
                        // string chosen here is what onUpdataName later compares to tell the two
                        // fields apart.
                        ARouter.getInstance().build("/app/EditNameAty").withString("TITLE", "孩子姓名").withString("NAME", viewModel?.nameTxt?.value ?: "").navigation(this@SettingAty, 200)
                    }
                    "nickName" -> {
                        ARouter.getInstance().build("/app/EditNameAty").withString("TITLE", "昵称").withString("NAME", viewModel?.nickNameTxt?.value ?: "").navigation(this@SettingAty, 200)
                    }
                    "headImg" -> {
                        //如果是华为设备需要动态申请权限
                        if (ChannelManager.isHuawei()) {
                            // Only the Huawei channel checks picture permissions first; if any is
                            // missing, a hint dialog is shown and the selector opens from its
                            // callback.
                            if (!PermissionUtils.checkAllPermission(this@SettingAty, PermissionUtils.picturePermissions)) {
                                //提示申请权限的dialog
                                val mPermissionHintDialog = PermissionHintDialog(this@SettingAty, 2) {
                                    //去权限申请
                                    showImgSelect()
                                }
                                mPermissionHintDialog.show()
                            } else {
                                showImgSelect()
                            }
                        } else {
                            showImgSelect()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the avatar source chooser; both branches put the chosen file's path into rtPicture,
     * which starts the upload observer, and then close the chooser.
     */
    private fun showImgSelect() {
        mSelectHeadImgPWindow = SelectHeadImgPWindow(this, object : SelectHeadImgPWindow.OnSelectItem {
            override fun onGallery() {
                // 图片选择
                PictureSelector.create(this@SettingAty)
                    .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 SelectModeConfig.MULTIPLE or SINGLE
                    .setImageEngine(UpGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .setCompressEngine(ImageFileCompressEngine()) // 压缩
                    .setCropEngine(ImageCropEngine()) // 裁剪
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            coverMedia = result[0]
                            // Gallery picks use the cropped file path.
                            val cutPath = coverMedia!!.cutPath //裁剪地址
                            viewModel?.rtPicture?.value = cutPath
                            mSelectHeadImgPWindow?.mCustomPopWindow?.dissmiss()
                        }

                        override fun onCancel() {
                            mSelectHeadImgPWindow?.mCustomPopWindow?.dissmiss()
                        }
                    })
            }

            override fun onCamera() {
                PictureSelector.create(this@SettingAty)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(ImageFileCompressEngine()) // 压缩
                    .setCropEngine(ImageCropEngine()) // 裁剪
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            coverMedia = result[0]
                            // Camera shots use realPath rather than the crop path.
                            val realPath = coverMedia!!.realPath
                            viewModel?.rtPicture?.value = realPath
                            mSelectHeadImgPWindow?.mCustomPopWindow?.dissmiss()
                        }

                        override fun onCancel() {
                            mSelectHeadImgPWindow?.mCustomPopWindow?.dissmiss()
                        }
                    })
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataName(mUpdataName: UpdataName) {
        val title = mUpdataName.title
        val fName = mUpdataName.fName
        if (title == "昵称") {
            if (viewModel?.nickNameTxt?.value != fName) {
                showDialog("")
                viewModel?.pendingUserUpdate = UpDataUserBean(nickname = fName)
                viewModel?.autoUser()
            }
        } else {
            if (viewModel?.nameTxt?.value != fName) {
                showDialog("")
                viewModel?.pendingUserUpdate = UpDataUserBean(child_name = fName)
                viewModel?.autoUser()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Dismisses popups that may still be attached, so none outlive the activity window.
        mSelectSexPopupwindow?.mCustomPopWindow?.dissmiss()
        mSelectHeadImgPWindow?.mCustomPopWindow?.dissmiss()
        mSelectAgePopupwindow?.mCustomPopWindow?.dissmiss()
    }
}
