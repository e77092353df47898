// Stand-in for AnyLayer 3.x's DialogLayer (per.goweii.anylayer.dialog), which no registry here serves: a full-size
// layer over the Activity's content with an optional dim/colour background and the content view placed by gravity.
// A touch outside the content dismisses it (cancelableOnTouchOutside / outsideTouchedToDismiss), so does the back key
// (cancelableOnKeyBack); with outsideInterceptTouchEvent(false) touches outside reach the views underneath.
package per.goweii.anylayer.dialog;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import per.goweii.anylayer.Layer;

public class DialogLayer extends Layer {
    private static final int DIM_DEFAULT = 0x99000000;

    private int mContentLayoutId = 0;
    protected View mContent;
    protected FrameLayout mContainer;
    private View mBackground;
    private int mGravity = Gravity.CENTER;
    private boolean mDim = false;
    private Integer mBackgroundColor = null;
    private AnimatorCreator mContentAnimator;
    private boolean mCancelableOnTouchOutside = true;
    private boolean mCancelableOnKeyBack = true;
    private boolean mOutsideInterceptTouchEvent = true;
    private Integer mSavedSoftInputMode = null;

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer contentView(int contentViewId) {
        mContentLayoutId = contentViewId;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        mDim = true;
        applyBackground();
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        mBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
        applyBackground();
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator contentAnimatorCreator) {
        mContentAnimator = contentAnimatorCreator;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer outsideTouchedToDismiss(boolean toDismiss) {
        mCancelableOnTouchOutside = toDismiss;
        return this;
    }

    public DialogLayer cancelableOnKeyBack(boolean cancelable) {
        mCancelableOnKeyBack = cancelable;
        return this;
    }

    public DialogLayer outsideInterceptTouchEvent(boolean intercept) {
        mOutsideInterceptTouchEvent = intercept;
        return this;
    }

    /** Lets the window resize for the soft keyboard while the layer shows and focuses the first given EditText. */
    public DialogLayer compatSoftInput(boolean followEditTextFocus, EditText... editTexts) {
        if (mSavedSoftInputMode == null) {
            mSavedSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (followEditTextFocus && editTexts != null && editTexts.length > 0 && editTexts[0] != null) {
            editTexts[0].requestFocus();
        }
        return this;
    }

    /** Hides the soft keyboard and gives the window back its soft-input mode. */
    public void removeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
        if (mSavedSoftInputMode != null) {
            getActivity().getWindow().setSoftInputMode(mSavedSoftInputMode);
            mSavedSoftInputMode = null;
        }
    }

    @Override
    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        super.onClick(listener, viewIds);
        return this;
    }

    @Override
    public DialogLayer bindData(DataBinder dataBinder) {
        super.bindData(dataBinder);
        return this;
    }

    @Override
    public DialogLayer onDismissListener(OnDismissListener listener) {
        super.onDismissListener(listener);
        return this;
    }

    @Override
    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        super.onVisibleChangeListener(listener);
        return this;
    }

    public View getContentView() {
        return mContent;
    }

    @Override
    protected View getLookupView() {
        return mContent;
    }

    @Override
    protected View onCreateChild() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mCancelableOnTouchOutside && DialogLayer.this.isShown()) {
                    dismiss();
                }
                return mOutsideInterceptTouchEvent || super.onTouchEvent(event);
            }
        };
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !DialogLayer.this.isShown()) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && mCancelableOnKeyBack) dismiss();
                return true;
            }
        });
        mBackground = new View(getContext());
        container.addView(mBackground, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (mContentLayoutId == 0) throw new IllegalStateException("contentView not set");
        mContent = LayoutInflater.from(getContext()).inflate(mContentLayoutId, container, false);
        mContent.setClickable(true); // touches on the content never count as "outside"
        container.addView(mContent);
        mContainer = container;
        applyBackground();
        return container;
    }

    @Override
    protected void onAttached() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        lp.gravity = mGravity;
        mContent.setLayoutParams(lp);
        mContainer.requestFocus();
    }

    private void applyBackground() {
        if (mBackground == null) return;
        if (mDim) {
            mBackground.setBackgroundColor(DIM_DEFAULT);
        } else if (mBackgroundColor != null) {
            mBackground.setBackgroundColor(mBackgroundColor);
        } else {
            mBackground.setBackground(null);
        }
    }

    @Override
    protected Animator onCreateInAnimator() {
        return mContentAnimator == null ? null : mContentAnimator.createInAnimator(mContent);
    }

    @Override
    protected Animator onCreateOutAnimator() {
        return mContentAnimator == null ? null : mContentAnimator.createOutAnimator(mContent);
    }
}
