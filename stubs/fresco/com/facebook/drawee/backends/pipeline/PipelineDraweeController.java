// Stand-in for Fresco (com.facebook.drawee.backends.pipeline.PipelineDraweeController): a built controller.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

/**
 * Only holds the values it was built with; unlike Fresco's controller, it fetches nothing itself,
 * and DraweeView does the loading.
 */
public class PipelineDraweeController implements DraweeController {
    private final Uri uri;
    private final boolean autoPlayAnimations;
    private final boolean tapToRetryEnabled;
    private final Object callerContext;

    PipelineDraweeController(Uri uri, boolean autoPlayAnimations, boolean tapToRetryEnabled, Object callerContext) {
        this.uri = uri;
        this.autoPlayAnimations = autoPlayAnimations;
        this.tapToRetryEnabled = tapToRetryEnabled;
        this.callerContext = callerContext;
    }

    @Override
    public Uri getImageUri() {
        return uri;
    }

    @Override
    public boolean isAutoPlayAnimations() {
        return autoPlayAnimations;
    }

    @Override
    public boolean isTapToRetryEnabled() {
        return tapToRetryEnabled;
    }

    @Override
    public Object getCallerContext() {
        return callerContext;
    }
}
