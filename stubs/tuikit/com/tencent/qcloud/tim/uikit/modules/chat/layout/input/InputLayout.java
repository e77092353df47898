// Stand-in for TUIKit's input bar (com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout): a text
// field and a send button (text messages only).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText inputText;
    private final Button sendButton;
    private OnSendListener onSendListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.WHITE);
        inputText = new EditText(context);
        inputText.setHint("输入消息");
        inputText.setTextColor(Color.parseColor("#333333"));
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty() || onSendListener == null) return;
            onSendListener.onSend(text);
            inputText.setText("");
        });
    }

    public EditText getInputText() {
        return inputText;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.onSendListener = listener;
    }
}
