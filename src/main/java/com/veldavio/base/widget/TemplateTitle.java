/*
 * A horizontal title bar built entirely in code. From left to right it holds a back button, a
 * single-line title that takes the remaining width, a right-hand text and two right-hand icons;
 * the text and icons stay hidden until given content. The constructor builds the children first
 * and then applies the layout attributes, so text or an image set in XML makes the matching child
 * visible. Each setter changes one child. The action setters wrap Kotlin lambdas as click
 * listeners, which replace any earlier listener, including the default back behaviour.
 */
package com.veldavio.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavio.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 通用标题栏: 返回键、标题、右侧文字与两个右侧图标.
 * The title may be given in the layout as android:text, the right-hand text and image as app:moreText, app:moreImg.
 */
public class TemplateTitle extends LinearLayout {

    private final ImageView backImg;
    private final TextView titleView;
    private final TextView moreText;
    private final ImageView moreImg1;
    private final ImageView moreImg;

    public TemplateTitle(Context context) {
        this(context, null);
    }

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp padding shared by the back button, both icons and the right-hand text (sides only).
        int padding = dp(12);
        // A 48dp height floor, the same as the back button, so the bar keeps its height even with
        // an empty title.
        setMinimumHeight(dp(48));

        backImg = new ImageView(context);
        backImg.setImageResource(android.R.drawable.ic_media_previous);
        backImg.setContentDescription("返回");
        backImg.setPadding(padding, padding, padding, padding);
        // The default back action finishes the hosting activity. If the view's context is not
        // itself an Activity, for example a wrapped context, the tap does nothing.
        backImg.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backImg, new LayoutParams(dp(48), dp(48)));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        // Zero width with weight 1 makes the title fill the space left by the fixed-size children,
        // which pushes the text and icons to the right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        moreText = new TextView(context);
        moreText.setTextColor(Color.parseColor("#333333"));
        moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        moreText.setPadding(padding, 0, padding, 0);
        // Hidden until setMoreText or setMoreTextAction shows it.
        moreText.setVisibility(GONE);
        addView(moreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The order of addView calls fixes the order on screen, so moreImg1 sits to the left of
        // moreImg.
        moreImg1 = new ImageView(context);
        moreImg1.setPadding(padding, padding, padding, padding);
        moreImg1.setVisibility(GONE);
        addView(moreImg1, new LayoutParams(dp(44), dp(44)));

        moreImg = new ImageView(context);
        moreImg.setPadding(padding, padding, padding, padding);
        moreImg.setVisibility(GONE);
        addView(moreImg, new LayoutParams(dp(44), dp(44)));

        if (attrs != null) {
            // Values are copied out before recycle, so they stay valid after the TypedArray is
            // returned.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle);
            CharSequence title = array.getText(R.styleable.TemplateTitle_android_text);
            CharSequence more = array.getText(R.styleable.TemplateTitle_moreText);
            Drawable image = array.getDrawable(R.styleable.TemplateTitle_moreImg);
            array.recycle();
            // Goes through setMoreText so that XML text also makes the view visible.
            if (more != null) {
                setMoreText(more.toString());
            }
            // Only moreImg can be set from XML; moreImg1 is set from code alone.
            if (image != null) {
                moreImg.setImageDrawable(image);
                moreImg.setVisibility(VISIBLE);
            }
            if (title != null) {
                titleView.setText(title);
            }
        }
    }

    /**
     * Truncates to whole pixels: 12dp at density 2.75 is 33.0, giving 33, and 48dp at density 1.5
     * gives 72.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Ignores the clicked view and invokes the lambda on each tap.
     */
    private static OnClickListener listener(Function0<Unit> method) {
        return v -> method.invoke();
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Returns the view itself so callers can style it; unlike setMoreText, this does not change
     * its visibility.
     */
    public TextView getMoreText() {
        return moreText;
    }

    public void setMoreText(String text) {
        moreText.setText(text);
        moreText.setVisibility(VISIBLE);
    }

    public ImageView getMoreImg1() {
        return moreImg1;
    }

    public void setBackResource(int resId) {
        backImg.setImageResource(resId);
    }

    /**
     * Replaces the default back action, so the activity no longer finishes on tap unless the
     * lambda does it.
     */
    public void setBackAction(Function0<Unit> method) {
        backImg.setOnClickListener(listener(method));
    }

    /**
     * Makes the text visible as well as clickable, even if no text has been set.
     */
    public void setMoreTextAction(Function0<Unit> method) {
        moreText.setVisibility(VISIBLE);
        moreText.setOnClickListener(listener(method));
    }

    public void setMoreImg(int resId) {
        moreImg.setImageResource(resId);
        moreImg.setVisibility(VISIBLE);
    }

    /**
     * GONE frees the icon's width, and the title widens into it.
     */
    public void setMoreImgVisible(boolean visible) {
        moreImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMoreImgAction(Function0<Unit> method) {
        moreImg.setOnClickListener(listener(method));
    }

    public void setMoreImage1(int resId) {
        moreImg1.setImageResource(resId);
        moreImg1.setVisibility(VISIBLE);
    }

    public void setMoreImg1Visible(boolean visible) {
        moreImg1.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only sets the click action; the icon stays hidden until setMoreImage1 or
     * setMoreImg1Visible(true).
     */
    public void setMoreImg1Action(Function0<Unit> method) {
        moreImg1.setOnClickListener(listener(method));
    }
}
