// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. Holds the region and scheme the upload URL is built from.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public static class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
