// Stand-in for DiscreteScrollView's Pivot (com.yarolegovich.discretescrollview.transform): the point an item
// is scaled around.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Only CENTER exists on each axis here; the library also offers edge pivots.
 */
public class Pivot {
    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    private final int axis;

    private Pivot(int axis) {
        this.axis = axis;
    }

    public void setOn(View view) {
        if (axis == AXIS_X) view.setPivotX(view.getWidth() * 0.5f);
        else view.setPivotY(view.getHeight() * 0.5f);
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(AXIS_X);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(AXIS_Y);
        }
    }
}
