// Stand-in for TUIKit's message list (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout):
// a RecyclerView that shows a chat's messages through MessageListAdapter, with the bubbles it draws them on.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessageLayout extends RecyclerView {
    private Drawable rightBubble;
    private Drawable leftBubble;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        rightBubble = bubble(Color.parseColor("#A5E37C"));
        leftBubble = bubble(Color.WHITE);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
    }

    private Drawable bubble(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        return d;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof MessageListAdapter) ((MessageListAdapter) adapter).attach(this);
        super.setAdapter(adapter);
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable rightBubble) {
        this.rightBubble = rightBubble;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable leftBubble) {
        this.leftBubble = leftBubble;
    }

    public void scrollToEnd() {
        Adapter a = getAdapter();
        if (a != null && a.getItemCount() > 0) scrollToPosition(a.getItemCount() - 1);
    }
}
