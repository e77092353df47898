// Stand-in for TUIKit's conversation manager (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit):
// clears the unread marks of every conversation of the logged-in account in the local IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void clearUnReadMessage() {
        for (V2TIMConversation c : V2TIMManager.conversationsOfLoginUser()) {
            if (c.getUnreadCount() == 0) continue;
            if (c.getType() == V2TIMConversation.V2TIM_GROUP) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(c.getGroupID(), null);
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(c.getUserID(), null);
            }
        }
    }

    public int getUnreadTotal() {
        int total = 0;
        for (V2TIMConversation c : V2TIMManager.conversationsOfLoginUser()) total += c.getUnreadCount();
        return total;
    }

    static List<ConversationInfo> toInfos(List<V2TIMConversation> list) {
        List<ConversationInfo> out = new ArrayList<>();
        if (list == null) return out;
        for (V2TIMConversation c : list) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setConversationId(c.getConversationID());
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setTitle(c.getShowName());
            info.setUnRead(c.getUnreadCount());
            V2TIMMessage last = c.getLastMessage();
            if (last != null) {
                V2TIMTextElem t = last.getTextElem();
                info.setLastMessageText(t == null ? "" : t.getText());
                info.setLastMessageTime(last.getTimestamp());
            }
            out.add(info);
        }
        return out;
    }
}
