// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which no registry here serves:
// a RecyclerView ItemDecoration that asks getDivider(position) for each item, leaves room for its side lines
// and draws them in their colours (with the start/end paddings).
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line, float dp) {
        return line != null && line.isHave ? Dp2Px.convert(context, dp) : 0;
    }

    private int width(Y_SideLine line) {
        return line != null && line.isHave ? Dp2Px.convert(context, line.widthDp) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        Y_Divider divider = getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine),
                width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            Y_Divider divider = getDivider(position);
            if (divider == null) continue;
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            int lw = width(divider.leftSideLine), tw = width(divider.topSideLine);
            int rw = width(divider.rightSideLine), bw = width(divider.bottomSideLine);
            Y_SideLine l = divider.leftSideLine;
            if (lw > 0) {
                draw(c, l.color, left - lw, top - tw + px(l, l.startPaddingDp), left, bottom + bw - px(l, l.endPaddingDp));
            }
            Y_SideLine t = divider.topSideLine;
            if (tw > 0) {
                draw(c, t.color, left - lw + px(t, t.startPaddingDp), top - tw, right + rw - px(t, t.endPaddingDp), top);
            }
            Y_SideLine r = divider.rightSideLine;
            if (rw > 0) {
                draw(c, r.color, right, top - tw + px(r, r.startPaddingDp), right + rw, bottom + bw - px(r, r.endPaddingDp));
            }
            Y_SideLine b = divider.bottomSideLine;
            if (bw > 0) {
                draw(c, b.color, left - lw + px(b, b.startPaddingDp), bottom, right + rw - px(b, b.endPaddingDp), bottom + bw);
            }
        }
    }

    private void draw(Canvas c, int color, int left, int top, int right, int bottom) {
        if (right <= left || bottom <= top) return;
        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
