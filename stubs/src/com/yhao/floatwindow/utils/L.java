// Stand-in for FloatWindow's logger (com.github.yhaolpz:FloatWindow, com.yhao.floatwindow.utils.L),
// not the real one: the library is not served by the Maven registry (JitPack only), and the app
// uses only this logger. Writes to android.util.Log under the tag "FloatWindow".
package com.yhao.floatwindow.utils;

import android.util.Log;

public class L {
    private static final String TAG = "FloatWindow";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
