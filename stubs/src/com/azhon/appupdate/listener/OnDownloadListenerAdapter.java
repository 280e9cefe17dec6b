// Stand-in for azhon AppUpdate (io.github.azhon:appupdate), not the real one: it is not served by the
// Maven registry. Empty callbacks, to override only the ones wanted.
package com.azhon.appupdate.listener;

import java.io.File;

public class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void error(Throwable e) {
    }
}
