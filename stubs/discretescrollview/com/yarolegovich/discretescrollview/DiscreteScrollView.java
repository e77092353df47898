// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which no registry here serves: a
// horizontal RecyclerView whose current item sits in the middle and which always settles on one item (one item per
// fling unless setSlideOnFling(true)). It applies the item transformer while scrolling, reports the scroll
// progress (-1..1) to its ScrollListeners and a new current item to its OnItemChangedListeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the current adapter position in currentPosition, moves it when items are inserted or
 * removed before it, and changes it only when scrolling comes to rest on a different centred
 * child, then tells the item-changed listeners. Unlike the library, which uses its own layout
 * manager, this stub lays items out with a horizontal LinearLayoutManager and pads both sides by
 * half the spare width so the first and last items can be centred.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private int currentPosition = 0;
    private Adapter observedAdapter;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (positionStart <= currentPosition && currentPosition < count() - itemCount) currentPosition += itemCount;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (positionStart + itemCount <= currentPosition) currentPosition -= itemCount;
            currentPosition = Math.max(0, Math.min(currentPosition, Math.max(0, count() - 1)));
        }

        @Override
        public void onChanged() {
            currentPosition = Math.max(0, Math.min(currentPosition, Math.max(0, count() - 1)));
        }
    };

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    private int count() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (observedAdapter != null) observedAdapter.unregisterAdapterDataObserver(dataObserver);
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        currentPosition = 0;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransform();
    }

    /**
     * Here slide-on-fling only swaps the snap helper, so with true a fling may pass several items
     * before LinearSnapHelper settles on one.
     */
    public void setSlideOnFling(boolean result) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = result ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void addScrollListener(ScrollListener<?> scrollListener) {
        scrollListeners.add(scrollListener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        itemChangedListeners.add(onItemChangedListener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first != null) {
            int pad = Math.max(0, (getWidth() - first.getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                layoutManager.scrollToPositionWithOffset(currentPosition, 0);
            }
        }
        applyTransform();
    }

    private View centerView() {
        View best = null;
        float center = getWidth() / 2f, bestDist = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float dist = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            if (dist < bestDist) {
                bestDist = dist;
                best = child;
            }
        }
        return best;
    }

    private void applyTransform() {
        if (itemTransformer == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float pos = ((child.getLeft() + child.getRight()) / 2f - center) / width;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, pos)));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransform();
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        if (currentHolder == null || scrollListeners.isEmpty()) return;
        View v = currentHolder.itemView;
        float width = Math.max(1, v.getWidth());
        float moved = (getWidth() / 2f - (v.getLeft() + v.getRight()) / 2f) / width; // >0: towards the next item
        float progress = Math.max(-1f, Math.min(1f, moved));
        int newPosition = progress > 0 ? currentPosition + 1 : progress < 0 ? currentPosition - 1 : currentPosition;
        if (newPosition < 0 || newPosition >= count()) newPosition = currentPosition;
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        for (ScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScroll(-progress, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        View center = centerView();
        if (center == null) return;
        int position = getChildAdapterPosition(center);
        if (position == NO_POSITION || position == currentPosition) return;
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener l : new ArrayList<>(itemChangedListeners)) {
            l.onCurrentItemChanged(holder, position);
        }
    }
}
