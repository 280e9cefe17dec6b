// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. Holds the config and credential provider for TransferManager.
//
// Object URL: if the system property "qfj.cos.url" is set (the app's backend stand-in on this
// machine), it is that base URL + "cos/" + bucket + "/" + cosPath; otherwise
// "https://" + bucket + ".cos." + region + ".myqcloud.com/" + cosPath (http when isHttps(false)).
// A leading "/" on cosPath is dropped and each path segment is percent-encoded.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Used by the stand-in's TransferManager: the URL an object is PUT to and read back from. */
    public String getObjectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String[] segments = key.split("/", -1);
        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                encoded.append('/');
            }
            encoded.append(URLEncoder.encode(segments[i], StandardCharsets.UTF_8).replace("+", "%20"));
        }
        String base = System.getProperty("qfj.cos.url");
        if (base != null && !base.isEmpty()) {
            return base + (base.endsWith("/") ? "" : "/") + "cos/" + bucket + "/" + encoded;
        }
        String scheme = config != null && !config.https ? "http" : "https";
        String region = config != null ? config.region : null;
        return scheme + "://" + bucket + ".cos." + region + ".myqcloud.com/" + encoded;
    }

    /** Used by the stand-in's TransferManager: asks the app's provider for credentials. */
    public QCloudLifecycleCredentials getCredentials() {
        return credentialProvider == null ? null : credentialProvider.getCredentials();
    }
}
