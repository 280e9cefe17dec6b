// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. The app subclasses it and overrides the protected
// fetchNewCredentials(); getCredentials() is the accessor the stand-in's upload calls (once per
// upload) to reach that protected method from another package.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    /** Used by the stand-in's upload; asks the subclass for fresh credentials. */
    public final QCloudLifecycleCredentials getCredentials() {
        // Unlike the SDK, never caches credentials.
        return fetchNewCredentials();
    }
}
