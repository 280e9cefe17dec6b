// Stand-in for azhon AppUpdate (io.github.azhon:appupdate), not the real one: it is not served by the
// Maven registry. Download progress callbacks, called on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
