// Stand-in for Tencent COS Android SDK (com.qcloud.cos:cos-android), not the real one: the SDK is
// not served by the Maven registry. A running transfer and its listeners. Listeners are called on
// the transfer's background thread. The app sets them after upload() has already started, so a
// listener set late is told at once what it missed: the current state, the latest progress and, if
// the transfer has ended, its result. Each result listener hears the result exactly once.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public abstract class COSXMLTask {
    private final CosXmlRequest request = new CosXmlRequest();
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private long complete = -1;
    private long target;
    private boolean ended;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLTask() {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean tell;
        synchronized (this) {
            resultListener = listener;
            tell = ended;
        }
        if (tell && listener != null) {
            tellResult(listener);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        long c;
        long t;
        synchronized (this) {
            progressListener = listener;
            c = complete;
            t = target;
        }
        if (listener != null && c >= 0) {
            listener.onProgress(c, t);
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState s;
        synchronized (this) {
            stateListener = listener;
            s = state;
        }
        if (listener != null && s != TransferState.WAITING) {
            listener.onStateChanged(s);
        }
    }

    void changeState(TransferState newState) {
        TransferStateListener listener;
        synchronized (this) {
            state = newState;
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    void progress(long completeBytes, long targetBytes) {
        CosXmlProgressListener listener;
        synchronized (this) {
            complete = completeBytes;
            target = targetBytes;
            listener = progressListener;
        }
        if (listener != null) {
            listener.onProgress(completeBytes, targetBytes);
        }
    }

    void succeed(CosXmlResult success) {
        end(success, null, null, TransferState.COMPLETED);
    }

    void fail(CosXmlClientException client, CosXmlServiceException service) {
        end(null, client, service, TransferState.FAILED);
    }

    private void end(CosXmlResult success, CosXmlClientException client, CosXmlServiceException service,
                     TransferState endState) {
        CosXmlResultListener listener;
        synchronized (this) {
            result = success;
            clientException = client;
            serviceException = service;
            ended = true;
            listener = resultListener;
        }
        changeState(endState);
        if (listener != null) {
            tellResult(listener);
        }
    }

    private void tellResult(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
