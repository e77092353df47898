// Stand-in for AnyLayer 3.x's Layer (per.goweii.anylayer), which no registry here serves: a layer shown over an
// Activity's content (added to android.R.id.content). It inflates its content view, wires the click listeners by
// view id, calls the data binders when shown, runs the in/out animators and reports show/dismiss to its listeners.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Layer {

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    protected final Activity mActivity;
    protected ViewGroup mParent;
    protected View mChild;
    private boolean mShown = false;
    private Animator mRunning;

    private final List<DataBinder> mDataBinders = new ArrayList<>();
    private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
    private final List<OnVisibleChangeListener> mOnVisibleChangeListeners = new ArrayList<>();
    private final List<OnClickListener> mClickListeners = new ArrayList<>();
    private final List<int[]> mClickIds = new ArrayList<>();

    protected Layer(Context context) {
        mActivity = findActivity(context);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        throw new IllegalStateException("AnyLayer needs an Activity context");
    }

    public Context getContext() {
        return mActivity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /** The view added over the Activity's content; built on first show. */
    protected View onCreateChild() {
        throw new IllegalStateException("layer has no content");
    }

    /** The view the click ids and getView look in. */
    protected View getLookupView() {
        return mChild;
    }

    /** Called after the child is attached, before the data binders run. */
    protected void onAttached() {
    }

    protected Animator onCreateInAnimator() {
        return null;
    }

    protected Animator onCreateOutAnimator() {
        return null;
    }

    protected void onDetached() {
    }

    public boolean isShown() {
        return mShown;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View root = getLookupView();
        return root == null ? null : (V) root.findViewById(id);
    }

    public Layer onClick(OnClickListener listener, int... viewIds) {
        mClickListeners.add(listener);
        mClickIds.add(viewIds);
        if (mShown) bindClicks();
        return this;
    }

    public Layer bindData(DataBinder dataBinder) {
        mDataBinders.add(dataBinder);
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        mOnDismissListeners.add(listener);
        return this;
    }

    public Layer onVisibleChangeListener(OnVisibleChangeListener listener) {
        mOnVisibleChangeListeners.add(listener);
        return this;
    }

    public void show() {
        if (mShown) return;
        if (mRunning != null) {
            mRunning.cancel();
            mRunning = null;
        }
        if (mChild == null) mChild = onCreateChild();
        if (mParent == null) mParent = (ViewGroup) mActivity.findViewById(android.R.id.content);
        if (mChild.getParent() == null) {
            mParent.addView(mChild, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mShown = true;
        onAttached();
        bindClicks();
        for (DataBinder binder : new ArrayList<>(mDataBinders)) binder.bindData(this);
        for (OnVisibleChangeListener l : new ArrayList<>(mOnVisibleChangeListeners)) l.onShow(this);
        mChild.post(new Runnable() {
            @Override
            public void run() {
                if (!mShown) return;
                Animator in = onCreateInAnimator();
                if (in != null) {
                    mRunning = in;
                    in.start();
                }
            }
        });
    }

    public void dismiss() {
        if (!mShown) return;
        mShown = false;
        for (OnDismissListener l : new ArrayList<>(mOnDismissListeners)) l.onDismissing(this);
        if (mRunning != null) {
            mRunning.cancel();
            mRunning = null;
        }
        Animator out = onCreateOutAnimator();
        if (out == null) {
            detach();
            return;
        }
        mRunning = out;
        out.addListener(new AnimatorListenerAdapter() {
            private boolean done = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            private void finish() {
                if (done) return;
                done = true;
                mRunning = null;
                if (!mShown) detach();
            }
        });
        out.start();
    }

    private void detach() {
        if (mChild != null && mChild.getParent() instanceof ViewGroup) {
            ((ViewGroup) mChild.getParent()).removeView(mChild);
        }
        onDetached();
        for (OnVisibleChangeListener l : new ArrayList<>(mOnVisibleChangeListeners)) l.onDismiss(this);
        for (OnDismissListener l : new ArrayList<>(mOnDismissListeners)) l.onDismissed(this);
    }

    private void bindClicks() {
        View root = getLookupView();
        if (root == null) return;
        for (int i = 0; i < mClickListeners.size(); i++) {
            final OnClickListener listener = mClickListeners.get(i);
            int[] ids = mClickIds.get(i);
            if (ids == null) continue;
            for (int id : ids) {
                View v = root.findViewById(id);
                if (v == null) continue;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(Layer.this, view);
                    }
                });
            }
        }
    }
}
