// Stand-in for JPush's receiver base (cn.jpush.android.service.JPushMessageReceiver): turns the broadcasts
// JPushInterface.ACTION_NOTIFICATION_OPENED / ACTION_MESSAGE_RECEIVED (extras JPushInterface.EXTRA_*) into
// onNotifyMessageOpened / onMessage. There is no push server here, so such broadcasts only come from this device.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        switch (intent.getAction()) {
            case JPushInterface.ACTION_NOTIFICATION_OPENED: {
                NotificationMessage m = new NotificationMessage();
                m.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
                m.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
                m.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
                m.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                onNotifyMessageOpened(context, m);
                break;
            }
            case JPushInterface.ACTION_MESSAGE_RECEIVED: {
                CustomMessage m = new CustomMessage();
                m.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
                m.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
                m.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                m.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                onMessage(context, m);
                break;
            }
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * This stub never calls onCommandResult. In JPush the SDK calls it with command results, such
     * as a vendor push token.
     */
    public void onCommandResult(Context context, CmdMessage message) {
    }
}
