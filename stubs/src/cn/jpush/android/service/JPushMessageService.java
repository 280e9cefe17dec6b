// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush), not the real one: it is not served by
// the Maven registry, and push is a device service (native jcore, Jiguang servers) with no place on
// this host. The app subclasses it (QFJPushMessageService) and every override calls super. The
// callbacks are open no-ops, but for onNotifyMessageOpened, which does the push SDK's own part when the
// user opens a notification: it starts what the message names, with the message's extras.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.Iterator;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onInAppMessageShow(Context context, NotificationMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            Intent intent = message.intentUri != null ? Intent.parseUri(message.intentUri, 0)
                    : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            JSONObject extras = new JSONObject(message.notificationExtras == null ? "{}" : message.notificationExtras);
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = extras.get(key);
                if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
                else intent.putExtra(key, String.valueOf(value));
            }
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (URISyntaxException | JSONException e) {
            e.printStackTrace();
        }
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
