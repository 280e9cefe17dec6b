// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. The upload really happens: the file at srcPath is read and its
// bytes are PUT with HttpURLConnection to the object URL (CosXmlSimpleService.getObjectUrl; the
// backend stand-in on this machine when "qfj.cos.url" is set). The credential provider is asked
// once before the PUT; requests are not signed. HTTP 2xx -> onSuccess with a COSXMLUploadTaskResult
// whose accessUrl is the object URL; a non-2xx status -> onFail with a CosXmlServiceException; a
// missing file, credential or I/O error -> onFail with a CosXmlClientException. States:
// IN_PROGRESS, then COMPLETED or FAILED.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlSimpleService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        COSXMLUploadTaskResult(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }

    void run() {
        changeState(TransferState.IN_PROGRESS);
        if (service == null || bucket == null || cosPath == null || srcPath == null) {
            fail(new CosXmlClientException("service, bucket, cosPath and srcPath are all required", null), null);
            return;
        }
        try {
            service.getCredentials();
        } catch (RuntimeException e) {
            fail(new CosXmlClientException("could not get credentials: " + e.getMessage(), e), null);
            return;
        }
        File file = new File(srcPath);
        if (!file.isFile()) {
            fail(new CosXmlClientException("no such file: " + srcPath, null), null);
            return;
        }
        String objectUrl = service.getObjectUrl(bucket, cosPath);
        CosXmlClientException clientException = null;
        CosXmlServiceException serviceException = null;
        HttpURLConnection connection = null;
        try {
            long length = file.length();
            connection = (HttpURLConnection) new URL(objectUrl).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(60_000);
            connection.setFixedLengthStreamingMode(length);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            long sent = 0;
            if (length > 0) {
                progress(0, length);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    progress(sent, length);
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 == 2) {
                try {
                    readAll(connection.getInputStream());
                } catch (IOException ignored) {
                    // The object is stored; an unreadable reply body doesn't change that.
                }
            } else {
                String body = readAll(connection.getErrorStream());
                serviceException = new CosXmlServiceException("HTTP " + status + " " + connection.getResponseMessage()
                        + " for PUT " + objectUrl + (body.isEmpty() ? "" : ": " + body));
            }
        } catch (IOException | RuntimeException e) {
            clientException = new CosXmlClientException("upload to " + objectUrl + " failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (clientException != null || serviceException != null) {
            fail(clientException, serviceException);
        } else {
            succeed(new COSXMLUploadTaskResult(objectUrl));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int n;
            while ((n = stream.read(buffer)) != -1 && bytes.size() < 4096) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
