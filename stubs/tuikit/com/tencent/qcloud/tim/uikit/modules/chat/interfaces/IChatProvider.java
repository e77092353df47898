// Stand-in for TUIKit's message source (com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider):
// the messages a chat shows, oldest first.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface IChatProvider {
    List<V2TIMMessage> getDataSource();
}
