// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. What fetchNewCredentials returns; the stand-in reads nothing from it.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
