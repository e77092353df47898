// Stand-in for Fresco's image view (com.facebook.drawee.view.DraweeView): an ImageView that shows its
// controller's image URI, loaded with Glide (Fresco's own native pipeline cannot load here). Tapping retries a
// failed load when the controller allows it.
package com.facebook.drawee.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;

/**
 * Loads the controller's URI with Glide into this ImageView and records whether the load failed,
 * so a tap can retry it when the controller enables tap-to-retry. The hierarchy is only stored
 * here and draws no placeholder or failure image, unlike Fresco's.
 */
public class DraweeView<DH extends DraweeHierarchy> extends AppCompatImageView {
    private DraweeController controller;
    private DH hierarchy;
    private boolean failed;

    public DraweeView(Context context) {
        this(context, null);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHierarchy(DH hierarchy) {
        this.hierarchy = hierarchy;
    }

    public DH getHierarchy() {
        return hierarchy;
    }

    public boolean hasHierarchy() {
        return hierarchy != null;
    }

    @Nullable
    public DraweeController getController() {
        return controller;
    }

    public void setController(@Nullable DraweeController controller) {
        this.controller = controller;
        load();
    }

    private boolean destroyed() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return ((Activity) c).isDestroyed();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    private void load() {
        failed = false;
        if (controller == null || controller.getImageUri() == null) {
            setImageDrawable(null);
            return;
        }
        // Nothing is loaded for a destroyed Activity, and the view keeps its previous image.
        if (destroyed()) return;
        Uri uri = controller.getImageUri();
        Glide.with(this).load(uri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                failed = true;
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                failed = false;
                return false;
            }
        }).into(this);
    }

    @Override
    public boolean performClick() {
        if (failed && controller != null && controller.isTapToRetryEnabled()) {
            load();
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(@NonNull android.view.MotionEvent event) {
        if (failed && controller != null && controller.isTapToRetryEnabled()
                && event.getActionMasked() == android.view.MotionEvent.ACTION_UP) {
            return performClick();
        }
        return super.onTouchEvent(event);
    }
}
