// Stand-in for TUIKit's title bar (com.tencent.qcloud.tim.uikit.component.TitleBarLayout), built in code:
// a back text, a middle title and a right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one centred row of five views: a hidden left icon, a back label, a title weighted to fill
 * the remaining width, a hidden right label and a right icon. setOnLeftClickListener gives the
 * left label and the left icon the same listener.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView leftTitle;
    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);
        setMinimumHeight(dp(48));

        leftIcon = new ImageView(context);
        leftIcon.setVisibility(GONE);
        addView(leftIcon, new LayoutParams(dp(32), dp(32)));

        leftTitle = new TextView(context);
        leftTitle.setText("返回");
        leftTitle.setTextColor(Color.parseColor("#333333"));
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextColor(Color.parseColor("#333333"));
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setSingleLine(true);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightTitle = new TextView(context);
        rightTitle.setTextColor(Color.parseColor("#333333"));
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTitle.setVisibility(GONE);
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIcon = new ImageView(context);
        addView(rightIcon, new LayoutParams(dp(32), dp(32)));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        middleTitle.setText(title);
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setOnLeftClickListener(OnClickListener l) {
        leftTitle.setOnClickListener(l);
        leftIcon.setOnClickListener(l);
    }
}
