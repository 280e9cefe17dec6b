// Stand-in for the carrier one-click-login SDK (com.rich.oauth, RichAuth), not the real one: the SDK
// is proprietary and not served by the Maven registry. Callback of RichAuth.preLogin.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String message);
}
