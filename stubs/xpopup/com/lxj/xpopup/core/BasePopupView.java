// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup.core), which no registry here serves: a full-size view
// added over the Activity's content. On the first show() it inflates getImplLayoutId() (initPopupContent) and calls
// onCreate(); it dims the rest (hasShadowBg), dismisses on a touch outside or the back key when allowed, reports its
// life cycle to the XPopupCallback, and is destroyed (onDestroy) with its Activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated impl layout, capped to getMaxWidth()/getMaxHeight(). */
    protected FrameLayout popupContentView;
    private boolean isCreated = false;
    private boolean isShow = false;
    private boolean lifecycleBound = false;

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !isShow) return false;
                if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
                return true;
            }
        });
    }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Layout params of the content inside this full-size view. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    protected void initPopupContent() {
        popupContentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        popupContentView.setClickable(true); // touches on the content are not "outside"
        View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
        popupContentView.addView(impl);
        addView(popupContentView, createContentLayoutParams());
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected void doAfterShow() {
        isShow = true;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    protected void beforeDismiss() {
    }

    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** Places the content once it is laid out (attached popups). */
    protected void onPlaceContent() {
    }

    public boolean isShow() {
        return isShow;
    }

    protected Activity getHostActivity() {
        Context c = getContext();
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        throw new IllegalStateException("XPopup needs an Activity context");
    }

    /**
     * Everything happens inside this call with no animation: onCreate, beforeShow and onShow all
     * fire before it returns. XPopup itself animates the popup in and calls onShow only after that
     * animation ends.
     */
    public BasePopupView show() {
        if (isShow) return this;
        final Activity activity = getHostActivity();
        if (getParent() == null) {
            ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!lifecycleBound && activity instanceof LifecycleOwner) {
            lifecycleBound = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (isShow) dismiss();
                        onDestroy();
                    }
                }
            });
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW : 0);
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            if (popupContentView != null) {
                popupContentView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                        onPlaceContent();
                    }
                });
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (popupInfo.isRequestFocus) requestFocus();
        EditText editText = findEditText(this);
        if (editText != null && (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput)) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        doAfterShow();
        return this;
    }

    /**
     * Here the view is removed and onDismiss fires inside this call, with no exit animation.
     * XPopup removes the popup only after animating it out.
     */
    public void dismiss() {
        if (!isShow) return;
        isShow = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        doAfterDismiss();
    }

    private void handleBack() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isShow && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
