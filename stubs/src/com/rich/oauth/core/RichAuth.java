// Stand-in for the carrier one-click-login SDK (com.rich.oauth, RichAuth), not the real one: the SDK
// is proprietary and not served by the Maven registry, and one-click login needs a carrier's mobile
// network. This is a sign-in service that never signs in and never hands out a token:
//  - init reports onInitFailure, so OauthLoginManager.isCanUse() stays false and the app takes its
//    phone + SMS login instead;
//  - preLogin (if called anyway) reports onPreLoginFailure, which OauthLoginManager answers with
//    goLogin(...) to the SMS screen;
//  - login reports onTokenFailureResult with code 102103 ("network does not support one-click"),
//    which OauthLoginManager answers by closing the page and going to the SMS screen.
// Callbacks are delivered at once on the calling thread.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String UNAVAILABLE = "one-click login is unavailable";
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        if (callback != null) {
            callback.onInitFailure(UNAVAILABLE);
        }
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (callback != null) {
            callback.onPreLoginFailure(UNAVAILABLE);
        }
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        if (callback != null) {
            callback.onTokenFailureResult("102103 " + UNAVAILABLE);
        }
    }

    public void closeOauthPage() {
        // No auth page is ever shown.
    }
}
