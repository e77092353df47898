// Stand-in for TUIKit's conversation screen body (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout):
// lists the logged-in account's conversations from the local IM stand-in and follows their changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;
    private ConversationListAdapter adapter;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            if (adapter != null) adapter.setDataSource(ConversationManagerKit.toInfos(list));
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets up the list and loads the conversations of the logged-in account (again on each call). */
    public void initDefault() {
        if (adapter == null) {
            adapter = new ConversationListAdapter(conversationList);
            conversationList.setAdapter(adapter);
        }
        adapter.setDataSource(ConversationManagerKit.toInfos(V2TIMManager.conversationsOfLoginUser()));
        if (isAttachedToWindow()) V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void deleteConversation(final int position, ConversationInfo conversation) {
        if (conversation == null) return;
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (adapter != null) {
                    adapter.setDataSource(ConversationManagerKit.toInfos(V2TIMManager.conversationsOfLoginUser()));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }
}
