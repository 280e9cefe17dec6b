/*
 * After each report, writes SpUtils counters that track consecutive failed reports and the time
 * logging was closed.
 */
package telrivio;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportLogger implements ReportCallback {
    public final TelriVioClient client;

    public ReportLogger(TelriVioClient client) {
        this.client = client;
    }

    @Override
    public void onReport(String resultCode, String logInfo, JSONObject reportBody) {
        SdkConfig sdkConfig = client.core.getConfig();
        Map<String, Object> dataMaps = new HashMap<>();
        // Result "103000" resets both the failure count and logCloseTime to zero.
        if (resultCode.equals("103000")) {
            dataMaps.put("logFailTimes", 0);
            // 日志功能开关
            dataMaps.put("logCloseTime", 0L);
        } else {
            // If either limit is 0, nothing is added and an empty map is saved. With
            // logFailTimesMax 3 and a stored count of 2, this failure reaches 3, so the count
            // resets to 0 and logCloseTime is set to now.
            if (sdkConfig.logFailLimit != 0 && sdkConfig.logFailTimesMax != 0) {
                int logFailTimes = SpUtils.getInt("logFailTimes", 0) + 1;
                if (logFailTimes >= sdkConfig.logFailTimesMax) {
                    dataMaps.put("logFailTimes", 0);
                    dataMaps.put("logCloseTime", System.currentTimeMillis());
                } else {
                    dataMaps.put("logFailTimes", logFailTimes);
                }
            }
        }

        SpUtils.save(dataMaps);
    }
}
