// Stand-in for the carrier one-click-login SDK (com.rich.oauth, RichAuth), not the real one: the SDK
// is proprietary and not served by the Maven registry. Callback of RichAuth.init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String message);
}
