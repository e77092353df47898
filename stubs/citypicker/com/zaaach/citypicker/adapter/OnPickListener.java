// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter): a city was picked, the location is
// wanted, or the picker was closed without a pick.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
