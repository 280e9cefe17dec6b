// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush), not the real one: it is not served by
// the Maven registry, and push is a device service (native jcore, Jiguang servers) with no place on
// this host. No badge is kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setBadgeNumber(Context context, int number) {
        // No launcher badge here.
    }
}
