// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. Reported when the server answers with a non-2xx HTTP status.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
