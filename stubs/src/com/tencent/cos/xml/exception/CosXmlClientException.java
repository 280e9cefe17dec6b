// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. Reported when the upload fails on this side (file, credentials,
// connection, I/O).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
