// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): login and the managers, all local
// (ImLocalStore). Login succeeds for any non-empty user ID and user signature; the signature cannot be checked
// here.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Starts a new process's IM state: logged out, no messages. */
    public boolean initSDK(android.content.Context context, int sdkAppID) {
        // sdkAppID is ignored here, whereas the SDK uses it to choose the app whose accounts and
        // messages it reaches.
        ImLocalStore.reset();
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (ImLocalStore.login(userID, userSig)) {
            ImLocalStore.ok(callback);
            ImLocalStore.loggedIn();
        } else {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "invalid userID or userSig");
        }
    }

    public void logout(V2TIMCallback callback) {
        ImLocalStore.logout();
        ImLocalStore.ok(callback);
    }

    public String getLoginUser() {
        return ImLocalStore.loginUser();
    }

    public int getLoginStatus() {
        return ImLocalStore.loginStatus();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "invalid groupID");
            return;
        }
        ImLocalStore.joinGroup(groupID, me);
        ImLocalStore.ok(callback);
    }

    /** Stand-in helper (not an SDK member): the logged-in account's conversations, computed now. */
    public static List<V2TIMConversation> conversationsOfLoginUser() {
        return ImLocalStore.conversations(ImLocalStore.loginUser());
    }
}
