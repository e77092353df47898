// Stand-in for Fresco (com.facebook.drawee.view.SimpleDraweeView): a DraweeView that can be given a URI directly.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Both setImageURI forms build and set a fresh controller; the XML actualImageUri attribute is not
 * read here.
 */
public class SimpleDraweeView extends GenericDraweeView {
    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }

    public void setImageURI(String uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }
}
