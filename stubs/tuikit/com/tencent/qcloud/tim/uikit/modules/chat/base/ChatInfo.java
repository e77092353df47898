// Stand-in for TUIKit's chat description (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo): whom a chat
// is with (type V2TIMConversation.V2TIM_C2C = 1 or V2TIM_GROUP = 2, the user or group ID) and its title.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type = 1;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
