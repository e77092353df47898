// Stand-in for Fresco's entry point (com.facebook.drawee.backends.pipeline.Fresco). Fresco's native image
// pipeline cannot load on this JVM; DraweeViews here load their image with Glide (see DraweeView).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    private Fresco() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
