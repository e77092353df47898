/*
 * Six-digit code entry. A row of six boxes shows the digits, while a transparent, cursorless
 * EditText laid over the row takes the actual input. On each text change, afterTextChanged copies
 * the text into inputContent, writes one character per box, clears the remaining boxes and tells
 * the listener whether the code is complete. init builds both layers once, from the three-argument
 * constructor that the other two chain to.
 */
package com.veldavio.studyinnicesch.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框：6 个格子，输满 6 位时回调 inputComplete，否则回调 invalidContent
 */
public class VerifyCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    /**
     * The box count and the EditText's length limit both come from MAX, so input can never outrun
     * the boxes.
     */
    private static final int MAX = 6;

    private final TextView[] textViews = new TextView[MAX];
    private EditText editText;
    /**
     * Empty until the first text change; getEditContent returns it.
     */
    private String inputContent = "";
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dp(float dp) {
        // applyDimension returns a float pixel value, which the cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5F5F5"));
            bg.setCornerRadius(dp(4));
            tv.setBackground(bg);
            // Zero width with weight 1 splits the row equally among the six boxes, and every box
            // but the first gets an 8dp left gap.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(48), 1f);
            if (i > 0) lp.leftMargin = dp(8);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        // Added before the EditText, so the row lies beneath it in the FrameLayout.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text, no background and no cursor hide the EditText, so only the boxes show
        // the digits while it still receives taps and keyboard input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter rejects a seventh character, so at most MAX characters ever reach
        // afterTextChanged.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = s.toString();
                for (int i = 0; i < MAX; i++) {
                    // For "123", boxes 0–2 show 1, 2 and 3 and boxes 3–5 are cleared; clearing
                    // also empties boxes after a deletion.
                    textViews[i].setText(i < inputContent.length() ? String.valueOf(inputContent.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // Exactly six characters calls inputComplete. Any shorter length calls
                    // invalidContent, including each deletion and each digit before the sixth.
                    // With no listener set, the boxes still update.
                    if (inputContent.length() == MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        // The EditText has the same 48dp height as the boxes, so taps anywhere on the row land on
        // it.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    /** 当前输入的验证码 */
    public String getEditContent() {
        return inputContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
