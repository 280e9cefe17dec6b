// Stand-in for the carrier one-click-login SDK (com.rich.oauth, RichAuth), not the real one: the SDK
// is proprietary and not served by the Maven registry. Only the constant the app passes to
// UIConfigBuild.Builder.setUnCheckWay.
package com.rich.oauth.util;

public final class AuthConstants {
    /** Unticked agreement checkbox: tell the user with a toast. */
    public static final int AUTHUNCHECKWAY_TOAST = 1;

    private AuthConstants() {
    }
}
