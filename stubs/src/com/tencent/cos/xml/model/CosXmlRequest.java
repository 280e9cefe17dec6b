// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. The request handed to the result listener.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
