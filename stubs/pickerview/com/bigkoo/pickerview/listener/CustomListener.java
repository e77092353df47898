// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): called with the inflated
// custom layout (setLayoutRes) so the caller can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
