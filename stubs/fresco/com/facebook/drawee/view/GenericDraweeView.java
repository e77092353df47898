// Stand-in for Fresco (com.facebook.drawee.view.GenericDraweeView): a DraweeView with the usual look.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * XML hierarchy attributes are ignored here; Fresco reads them into the hierarchy.
 */
public class GenericDraweeView extends DraweeView<GenericDraweeHierarchy> {
    public GenericDraweeView(Context context) {
        this(context, null);
    }

    public GenericDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenericDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHierarchy(new GenericDraweeHierarchy());
    }
}
