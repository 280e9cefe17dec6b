// Stand-in for CustomPopWindow (com.github.pinguo-zhouwei:CustomPopwindow), not the real one: it is
// not served by the Maven registry (JitPack only). It does the same work on android.widget.PopupWindow:
// size, content view, animation style, outside touch / outside-touch dismiss, a dismiss listener,
// and an optional dimmed activity window (attributes.alpha) while the popup is shown, restored when
// it is dismissed.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private static final float DEFAULT_DARK_ALPHA = 0.7f;

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float darkAlpha;
    private final PopupWindow.OnDismissListener onDismissListener;
    private Window dimmedWindow;
    private float alphaBeforeDim = 1.0f;
    private boolean dismissReported = true; // nothing to report until shown

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        darkAlpha = builder.darkAlpha > 0 && builder.darkAlpha < 1 ? builder.darkAlpha : DEFAULT_DARK_ALPHA;
        onDismissListener = builder.onDismissListener;
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height);
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.outsideTouchDismiss) {
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(builder.outsideTouchable);
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
        }
        popupWindow.setOnDismissListener(this::onPopupDismissed);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (backgroundDark) {
            dim();
        }
        dismissReported = false;
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Also run here in case the app replaced the PopupWindow's own dismiss listener.
        onPopupDismissed();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Restores the window's alpha and tells the builder's listener, once per show. */
    private void onPopupDismissed() {
        restoreDim();
        if (!dismissReported) {
            dismissReported = true;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }
    }

    private void dim() {
        Activity activity = findActivity(context);
        if (activity == null && popupWindow.getContentView() != null) {
            activity = findActivity(popupWindow.getContentView().getContext());
        }
        if (activity == null || dimmedWindow != null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        alphaBeforeDim = params.alpha;
        params.alpha = darkAlpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        dimmedWindow = window;
    }

    private void restoreDim() {
        if (dimmedWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        params.alpha = alphaBeforeDim;
        dimmedWindow.setAttributes(params);
        dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmedWindow = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View contentView;
        private int animationStyle = -1;
        private boolean backgroundDark;
        private float darkAlpha;
        private boolean outsideTouchable = true;
        private boolean outsideTouchDismiss = true;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            this.contentView = view;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.darkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
