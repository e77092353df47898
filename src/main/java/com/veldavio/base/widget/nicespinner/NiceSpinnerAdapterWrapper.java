/*
 * Wraps any ListAdapter for the spinner popup and leaves out the currently selected entry. The
 * popup therefore shows one row fewer than the base adapter. Rows at or after selectedIndex read
 * the next item in the base adapter.
 */
package com.veldavio.base.widget.nicespinner;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {

    private final ListAdapter baseAdapter;

    NiceSpinnerAdapterWrapper(Context context, ListAdapter baseAdapter, int textColor, int backgroundSelector, SpinnerTextFormatter spinnerTextFormatter, PopUpTextAlignment horizontalAlignment) {
        super(context, textColor, backgroundSelector, spinnerTextFormatter, horizontalAlignment);
        this.baseAdapter = baseAdapter;
    }

    @Override
    public int getCount()  {
        return baseAdapter.getCount() - 1;
    }

    @Override
    public Object getItem(int position) {
        // With selectedIndex 2, popup rows 0, 1, 2, 3 map to base items 0, 1, 3, 4.
        if (position >= selectedIndex) {
            return baseAdapter.getItem(position + 1);
        } else {
            return baseAdapter.getItem(position);
        }
    }

    @Override
    public Object getItemInDataset(int position) {
        // Unshifted lookup by the base adapter's own position, used where the real dataset index
        // is needed.
        return baseAdapter.getItem(position);
    }
}
