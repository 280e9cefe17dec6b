// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. A finished request's result; accessUrl is the object's URL.
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {
    public String accessUrl;
}
