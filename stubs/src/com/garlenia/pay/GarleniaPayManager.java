// Stand-in for the app's separate pay module (com.garlenia.pay.GarleniaPayManager: Alipay / WeChat Pay),
// not the real one: that module is not in the sources and its payment SDKs need the payment apps and
// accounts, which this host doesn't have. It is a billing stand-in that ANSWERS UNPAID: every payment
// attempt is reported to the caller as failed, the way the app expects a failed payment:
//  - startAli (both forms): result(-2, message) — the app's code for "payment failed";
//  - startWX: ChannelCallManager.wxPCallBack.call(-2) — what the WeChat pay entry reports on failure
//    (WXCallBack maps -2 to PayFailedEvent(1)).
// Results are delivered on the main thread, after the call returns. No order is ever paid, except
// through payNextForTest, which only tests call; a payment let through is reported, as a payment
// provider does, to the notify address the order's order_info names (the backend marks it paid).
// The app loads it by reflection (PayManager: Class.forName(...).newInstance() as PayCallManager), so
// it keeps a public no-argument constructor; the SDK bridge uses getInstance().
package com.garlenia.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garlenia.kmbaselib.channel.ChannelCallManager;
import com.garlenia.kmbaselib.channel.PayCallManager;
import com.garlenia.kmbaselib.channel.WXPCallBack;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class GarleniaPayManager implements PayCallManager {
    private static final int PAID = 0;
    private static final int FAILED = -2;
    private static final String FAILED_MESSAGE = "支付失败：没有可用的支付服务";
    private static final GarleniaPayManager INSTANCE = new GarleniaPayManager();

    private static volatile boolean payNext;

    public GarleniaPayManager() {
    }

    public static GarleniaPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * TEST-ONLY. With true, the next payment attempt (any startAli or startWX call) reports success
     * instead of failure; the attempt after it answers unpaid again. With false, cancels a pending
     * true. Nothing in the app calls this.
     */
    public static void payNextForTest(boolean pay) {
        payNext = pay;
    }

    private static synchronized boolean takePayNext() {
        boolean pay = payNext;
        payNext = false;
        return pay;
    }

    @Override
    public void startAli(String data, Function2<? super Integer, ? super String, Unit> result) {
        boolean paid = takePayNext();
        settle(paid, data, () -> {
            if (result != null) {
                result.invoke(paid ? PAID : FAILED, paid ? "支付成功" : FAILED_MESSAGE);
            }
        });
    }

    public void startAli(Activity activity, String data, Function2<? super Integer, ? super String, Unit> result) {
        startAli(data, result);
    }

    @Override
    public void startWX(Activity activity, JSONObject data) {
        boolean paid = takePayNext();
        settle(paid, data == null ? null : data.optString("order_info"), () -> {
            WXPCallBack callBack = ChannelCallManager.INSTANCE.getWxPCallBack();
            if (callBack != null) {
                callBack.call(paid ? PAID : FAILED);
            }
        });
    }

    /** For a paid attempt, reports the order paid at its notify_url first; then posts the result. */
    private static void settle(boolean paid, String orderInfo, Runnable result) {
        if (!paid) {
            onMain(result);
            return;
        }
        new Thread(() -> {
            try {
                Map<String, String> order = new HashMap<>();
                for (String pair : orderInfo.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) order.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("order_sn=" + URLEncoder.encode(order.get("order_sn"), "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onMain(result);
        }).start();
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
