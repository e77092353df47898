// Stand-in for TUIKit's message adapter (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter):
// one row per message, the sender's own messages on the right in the right bubble, others on the left with the
// sender's ID. setDataSource(null) empties the list.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageHolder> {
    private final List<V2TIMMessage> items = new ArrayList<>();
    private MessageLayout layout;

    void attach(MessageLayout layout) {
        this.layout = layout;
    }

    public void setDataSource(IChatProvider provider) {
        items.clear();
        if (provider != null && provider.getDataSource() != null) items.addAll(provider.getDataSource());
        notifyDataSetChanged();
        if (layout != null) layout.scrollToEnd();
    }

    public V2TIMMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView sender = new TextView(parent.getContext());
        sender.setTextColor(Color.parseColor("#999999"));
        sender.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(sender, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setPadding(pad, pad, pad, pad);
        row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageHolder(row, sender, text);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        V2TIMMessage m = items.get(position);
        boolean self = m.isSelf();
        ((LinearLayout) holder.itemView).setGravity(self ? Gravity.END : Gravity.START);
        holder.sender.setVisibility(self ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.sender.setText(m.getSender());
        V2TIMTextElem elem = m.getTextElem();
        holder.text.setText(elem == null ? "" : elem.getText());
        Drawable bubble = layout == null ? null : (self ? layout.getRightBubble() : layout.getLeftBubble());
        if (bubble != null && bubble.getConstantState() != null) {
            bubble = bubble.getConstantState().newDrawable().mutate();
        }
        holder.text.setBackground(bubble);
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView sender;
        final TextView text;

        MessageHolder(LinearLayout row, TextView sender, TextView text) {
            super(row);
            this.sender = sender;
            this.text = text;
        }

        public TextView getTextView() {
            return text;
        }
    }
}
