/*
 * Parses the init endpoint's JSON reply into an InitResult holding status, msg and a list of app
 * entries, then routes the outcome. A status of "0" notifies initCallback and then resultCallback
 * of success. Any other reply reports failure to resultCallback only, and initCallback is not
 * called.
 */
package telrivio;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitResponseHandler implements VolleyResponse.ResponseListener {

    public final InitCallback initCallback;
    public final AuthManager.ResultCallback resultCallback;

    public InitResponseHandler(InitCallback initCallback, AuthManager.ResultCallback resultCallback) {
        this.initCallback = initCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        // A null reply fails at once with code 55557 and a fixed message, and nothing is parsed.
        if (jsonObject == null) {
            resultCallback.onFailure(JsonUtils.ErrorCodes.create(55557,
                    "\u521d\u59cb\u5316\u63a5\u53e3obj\u4e3anull"));
        } else {
            InitResult initResult = new InitResult();
            initResult.status = jsonObject.optString("status");
            initResult.msg = jsonObject.optString("msg");
            // If info is missing or is not an array, apps stays an empty list rather than null.
            JSONArray infoArray = jsonObject.optJSONArray("info");
            ArrayList<InitResult.AppInfo> arrayList = new ArrayList<>();
            initResult.apps = arrayList;
            if (infoArray != null) {
                for (int i = 0; i < infoArray.length(); i++) {
                    InitResult.AppInfo appInfo = new InitResult.AppInfo();
                    // Each element is expected to be a JSON object; missing fields inside it
                    // become "" or 0 through the opt getters.
                    JSONObject appJson = infoArray.optJSONObject(i);
                    appInfo.appId = appJson.optString("appId");
                    appInfo.appSecret = appJson.optString("appSecret");
                    appInfo.serviceType = appJson.optInt("serviceType");
                    appInfo.rsaKey = appJson.optString("rsaKey");
                    arrayList.add(appInfo);
                }
            }

            // Only the exact string "0" counts as success; optString gives "" for a missing
            // status, so that case takes the failure branch.
            if ("0".equals(initResult.status)) {
                initCallback.onSuccess(initResult);
                resultCallback.onSuccess(initResult);
                Log.e("TelriVio", "callback.initResultSuccess(initBean)");
            } else {
                String status = jsonObject.optString("status");
                // A non-empty status is parsed into the error code, so a status of "1001" is
                // reported as code 1001 together with the reply's msg.
                if (!TextUtils.isEmpty(status)) {
                    resultCallback.onFailure(JsonUtils.ErrorCodes.create(Integer.parseInt(status),
                            jsonObject.optString("msg")));
                    Log.e("TelriVio", "!TextUtils.isEmpty(status)");
                } else {
                    // An empty or missing status is reported under code 50016, still carrying the
                    // reply's msg.
                    resultCallback.onFailure(JsonUtils.ErrorCodes.create(50016,
                            jsonObject.optString("msg")));
                    Log.e("TelriVio", "JsonBuildUtil.getJsonString(50016");
                }
            }
        }
    }
}
