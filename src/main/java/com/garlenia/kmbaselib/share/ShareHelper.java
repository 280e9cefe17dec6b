/*
 * Drives a share sheet for a ShareModel. Both showPopupWindow overloads first store the context,
 * which must be an Activity, and fill an empty title or description with des. One overload
 * inflates dialog_share_action, wires its clickable views to a single listener, and shows the
 * result as a bottom popup. The other dispatches straight to a per-target method using the ShareQQ
 * to ShareDOUYING codes. Each per-target method begins by checking isShareContentCompleted and
 * shows a short toast reading "share content cannot be empty" if the check fails.
 */
package com.garlenia.kmbaselib.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.kmbaselib.R;
import com.garlenia.kmbaselib.utils.ToastUtils;

public class ShareHelper {

    private int mShareTo;
    /**
     * Target codes accepted by the three-argument showPopupWindow, running from 1 to 5.
     */
    public final static int ShareQQ = 1;
    public final static int ShareSINA = 2;
    public final static int ShareWECHAT = 3;
    public final static int ShareWECHATCIRCLE = 4;
    public final static int ShareDOUYING = 5;

    public static String singleShareUrl = "https://share.example/share/?id=%s";
    
    private Context mContext;
    private Activity mActivity;
    private CustomPopWindow mCustomPopWindow;
    private ShareModel mShareModel;
    private String share = "";
    private IShareListener mListener;
    /**
     * Fallback text written into the model when its title or description is empty. The fallback
     * mutates the ShareModel passed in.
     */
    public String des = "Facefun";

    public interface IShareListener {
        void share(boolean isSuccess);
    }

    public ShareHelper() {

    }

    public void showPopupWindow(Context context, ShareModel shareModel) {

        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity. The Activity is
        // needed later for its window's decor view, where the popup is anchored.
        mActivity = (Activity) context;
        mShareModel = shareModel;
        if (TextUtils.isEmpty(mShareModel.getDesc()))
            mShareModel.setDesc(des);
        if (TextUtils.isEmpty(mShareModel.getTitle()))
            mShareModel.setTitle(des);

        // Inflated without a parent, so the popup builder's MATCH_PARENT width and WRAP_CONTENT
        // height set the size. handleLogic runs on this view before the popup is built, so
        // listeners are in place before it shows.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_action, null);

        //处理popWindow 显示内容
        handleLogic(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .setAnimationStyle(R.style.PopupAnim)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.2f)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showPopupWindow(Context context, ShareModel shareModel, int shareTo) {

        mContext = context;
        mActivity = (Activity) context;
        mShareModel = shareModel;
        if (TextUtils.isEmpty(mShareModel.getDesc()))
            mShareModel.setDesc(des);
        if (TextUtils.isEmpty(mShareModel.getTitle()))
            mShareModel.setTitle(des);
        // A shareTo value outside the five codes matches no case and does nothing. No popup is
        // shown on this path.
        switch (shareTo) {
            case ShareQQ:
                shareToQQ();
                break;
            case ShareSINA:
                shareToSina();
                break;
            case ShareDOUYING:
                shareToDouYin();
                break;
            case ShareWECHAT:
                shareToWeixin();
                break;
            case ShareWECHATCIRCLE:
                shareToWeixinCircle();
                break;
        }
    }

    public void shareToQQ() {
        // The check happens after showPopupWindow's defaults are applied, so an empty title passes
        // here only if des was empty too.
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }

    }

    public void shareToSina() {

        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        mShareTo = 3;

    }

    public void shareToWeixin() {
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        mShareTo = 0x01;

    }

    public void shareToWeixinCircle() {


        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
    }

    public void shareToDouYin() {
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
    }

    private void handleLogic(View contentView) {
        // One listener serves every view, branching on the clicked id. The four share targets call
        // their method and leave the popup open. The ly_empty view swallows the click. Any other
        // wired view, namely genduo, douyi or copy, dismisses the popup.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.tv_share_qq) {
                    shareToQQ();
                } else if (v.getId() == R.id.tv_share_sina) {
                    shareToSina();
                } else if (v.getId() == R.id.tv_share_wechat) {
                    shareToWeixin();
                } else if (v.getId() == R.id.tv_share_wechat_circle) {
                    shareToWeixinCircle();
                } else if (v.getId() == R.id.ly_empty) {
                // do nothing
                } else {
                  // The field is read when the click happens, by which time showPopupWindow has
                  // assigned the popup after handleLogic returned.
                  if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                }
        };
        contentView.findViewById(R.id.tv_share_genduo).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_douyi).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_copy).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_douyi).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_sina).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(listener);
        // Giving ly_empty a listener makes it clickable, so taps on it are consumed by the
        // do-nothing branch.
        contentView.findViewById(R.id.ly_empty).setOnClickListener(listener);
    }

    private boolean isShareContentCompleted() {
        // The URL and title must both be non-empty, and the description is not checked. For
        // example, a model with a URL but an empty title passes once showPopupWindow has filled
        // the title from des.
        if (mShareModel == null)
            return false;
        else if (TextUtils.isEmpty(mShareModel.getUrl()))
            return false;
        else if (TextUtils.isEmpty(mShareModel.getTitle()))
            return false;
        else
            return true;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(IShareListener listener) {
        mListener = listener;
    }
}
