// Stand-in for Fresco (com.facebook.imagepipeline.request.ImageRequestBuilder): builds an ImageRequest for a URI.
package com.facebook.imagepipeline.request;

import android.net.Uri;

/**
 * Keeps only the source URI; Fresco's other request options are absent.
 */
public class ImageRequestBuilder {
    private final Uri source;

    private ImageRequestBuilder(Uri source) {
        this.source = source;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public Uri getSourceUri() {
        return source;
    }

    public ImageRequest build() {
        if (source == null) throw new IllegalStateException("Source must be set!");
        return new ImageRequest(source);
    }
}
