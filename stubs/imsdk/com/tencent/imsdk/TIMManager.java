// Stand-in for the Tencent IM SDK's v4-style TIMManager (com.tencent.imsdk): login status and conversation list,
// read from the same in-memory IM state as V2TIMManager.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    public static final int TIM_STATUS_LOGINED = V2TIMManager.V2TIM_STATUS_LOGINED;
    public static final int TIM_STATUS_LOGINING = V2TIMManager.V2TIM_STATUS_LOGINING;
    public static final int TIM_STATUS_LOGOUT = V2TIMManager.V2TIM_STATUS_LOGOUT;
    /** The name the app's code uses for the logged-in status. */
    public static final int TIMLOGIN_STATUS_LOGINED = TIM_STATUS_LOGINED;

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public List<TIMConversation> getConversationList() {
        List<TIMConversation> out = new ArrayList<>();
        for (V2TIMConversation c : V2TIMManager.conversationsOfLoginUser()) {
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            out.add(new TIMConversation(group ? TIMConversationType.Group : TIMConversationType.C2C,
                    group ? c.getGroupID() : c.getUserID(), c.getUnreadCount()));
        }
        return out;
    }
}
