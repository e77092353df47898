/*
 * Handles push service callbacks: when a notification is tapped, the "type" and "data" values from
 * its extras map are logged at error level, and a received message is logged whole through its
 * toString. Nothing is routed, stored or shown.
 */
package com.veldavio.studyinnicesch;

import android.content.Context;
import android.util.Log;

import com.veldavio.pushservice.entity.PushMessage;
import com.veldavio.pushservice.handler.AbstractMessageHandler;

import java.util.Map;

/**
 * 自定义推送消息处理器
 */
public class PushMessageHandler extends AbstractMessageHandler {

    private static final String TAG = "PushMessageHandler";

    @Override
    public void onNotificationClicked(Context context, PushMessage message) {
        Map<String, String> extras = message.getExtras();
        // Messages without extras skip the lookups, so nothing is logged for them.
        if (extras != null) {
            String type = extras.get("type");
            String data = extras.get("data");
            String id = extras.get("id");
            Log.e(TAG, "type = " + type  + "data = " + data);
        }

    }

    @Override
    public void onReceiveMessage(Context context, PushMessage message) {
        Log.e(TAG, message.toString());
    }
}
