// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group members held in memory (ImLocalStore). A user
// becomes a member by joining, by opening the group's chat, or by sending to the group.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    private static final int PAGE = 100;

    V2TIMGroupManager() {
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (ImLocalStore.loginUser() == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // The filter argument is ignored, so every member is listed, in pages of at most 100. In
        // the SDK the filter picks members by role, such as owner or admin.
        List<V2TIMGroupMemberFullInfo> all = ImLocalStore.members(groupID);
        if (all == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
            return;
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + PAGE);
        ImLocalStore.ok(callback, new V2TIMGroupMemberInfoResult(to >= all.size() ? 0 : to,
                new ArrayList<>(all.subList(from, to))));
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupMemberFullInfo> all = ImLocalStore.members(groupID);
        if (all == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
            return;
        }
        if (memberList == null || memberList.isEmpty()) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "no members given");
            return;
        }
        ImLocalStore.ok(callback, ImLocalStore.kick(groupID, memberList));
    }
}
