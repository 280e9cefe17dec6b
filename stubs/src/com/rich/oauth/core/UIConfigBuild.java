// Stand-in for the carrier one-click-login SDK (com.rich.oauth, RichAuth), not the real one: the SDK
// is proprietary and not served by the Maven registry. The stand-in never shows an auth page, so the
// builder accepts the page settings the app makes and keeps none of them.
package com.rich.oauth.core;

import android.view.View;

public class UIConfigBuild {
    private UIConfigBuild() {
    }

    public static class Builder {
        public Builder setAutoClosAuthPage(boolean autoClose) { return this; }
        public Builder setAuthContentView(View contentView) { return this; }
        public Builder setStatusBar(int color, boolean darkFont) { return this; }
        public Builder setFitsSystemWindows(boolean fits) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLoginBtnBg(int drawableRes) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextSize(int size) { return this; }
        public Builder setLoginBtnTextBold(boolean bold) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setLogBtnMarginLeft(int margin) { return this; }
        public Builder setLoginBtnHight(int height) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setUnCheckWay(int way) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setProtocol(String name, String url) { return this; }
        public Builder setSecondProtocol(String name, String url) { return this; }
        public Builder setThirdProtocol(String name, String url) { return this; }
        public Builder setPrivacyContentText(String text) { return this; }
        public Builder setPrivacyBookSymbol(boolean bookSymbol) { return this; }
        public Builder setPrivacyColor(int protocolColor, int textColor) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetY_B(int offsetY) { return this; }
        public Builder setPrivacyMarginLeft(int margin) { return this; }
        public Builder setPrivacyMarginRight(int margin) { return this; }
        public Builder setCheckBoxImageWidth(int width) { return this; }
        public Builder setCheckBoxImageheight(int height) { return this; }
        public Builder setPrivacyNavBgColor(int color) { return this; }
        public Builder setPrivacyNavTextColor(int color) { return this; }
        public Builder setPrivacyNavTextSize(int size) { return this; }
        public Builder setPrivacyNavReturnBackClauseLayoutResID(int layoutRes) { return this; }

        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
