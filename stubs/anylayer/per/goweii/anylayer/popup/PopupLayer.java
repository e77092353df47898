// Stand-in for AnyLayer 3.x's PopupLayer (per.goweii.anylayer.popup), which no registry here serves: a DialogLayer
// whose layer starts right below a target view (offset by offsetYdp) with its content lined up horizontally with
// the target (centred on it, or right edges aligned).
package per.goweii.anylayer.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import per.goweii.anylayer.dialog.DialogLayer;

public class PopupLayer extends DialogLayer {

    public static final class Align {
        private Align() {
        }

        public enum Direction {VERTICAL}

        public enum Horizontal {CENTER, ALIGN_RIGHT}

        public enum Vertical {BELOW}
    }

    private final View mTargetView;
    private Align.Horizontal mHorizontal = Align.Horizontal.CENTER;
    private float mOffsetYdp = 0f;

    public PopupLayer(View targetView) {
        super(targetView.getContext());
        mTargetView = targetView;
        gravity(Gravity.TOP | Gravity.START);
    }

    /**
     * Only the horizontal choice is kept here. Direction, vertical and inside are ignored, and the
     * popup always opens below the target, whereas AnyLayer's PopupLayer uses all four arguments
     * to place it.
     */
    public PopupLayer align(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        mHorizontal = horizontal;
        return this;
    }

    public PopupLayer offsetYdp(float dp) {
        mOffsetYdp = dp;
        return this;
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        place();
        mContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                placeContent();
            }
        });
    }

    private void place() {
        View parent = (View) mContainer.getParent();
        int[] target = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(target);
        parent.getLocationInWindow(origin);
        float density = getContext().getResources().getDisplayMetrics().density;
        int top = target[1] - origin[1] + mTargetView.getHeight() + Math.round(mOffsetYdp * density);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mContainer.getLayoutParams();
        lp.topMargin = Math.max(0, top);
        mContainer.setLayoutParams(lp);
    }

    private void placeContent() {
        int[] target = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(target);
        mContainer.getLocationInWindow(origin);
        int width = mContent.getWidth();
        int left;
        if (mHorizontal == Align.Horizontal.ALIGN_RIGHT) {
            left = target[0] - origin[0] + mTargetView.getWidth() - width;
        } else {
            left = target[0] - origin[0] + (mTargetView.getWidth() - width) / 2;
        }
        left = Math.max(0, Math.min(left, mContainer.getWidth() - width));
        mContent.setTranslationX(left - mContent.getLeft());
    }
}
