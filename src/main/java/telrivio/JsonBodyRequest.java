/*
 * Base request that sends a string as a UTF-8 JSON body with a matching content type. getBody
 * delegates to getBodyBytes, and cancel drops the listener reference.
 */
package telrivio;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public abstract class JsonBodyRequest extends VolleyRequest {
    public static final String CONTENT_TYPE;
    public final String requestBody;
    public VolleyResponse.ResponseListener listener;

    public JsonBodyRequest(int method, String url, String jsonRequest, VolleyResponse.ResponseListener listener, VolleyResponse.ResponseErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = jsonRequest;
    }

    @Override
    public byte[] getBodyBytes() {
        try {
            // A null requestBody gives a null body; otherwise the body is the string's UTF-8
            // bytes, so "{}" becomes two bytes.
            return this.requestBody == null ? null : this.requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("Volley", StringUtils.format("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8"));
            return null;
        }
    }

    @Override
    public byte[] getBody() {
        return this.getBodyBytes();
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Clears the reference after cancelling, so this request no longer holds the listener.
        this.listener = null;
    }

    static {
        // Built once when the class loads, giving "application/json; charset=utf-8".
        CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");
    }
}
