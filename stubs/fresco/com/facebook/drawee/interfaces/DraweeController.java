// Stand-in for Fresco (com.facebook.drawee.interfaces.DraweeController): what a DraweeView shows: an image URI
// and the options it was built with.
package com.facebook.drawee.interfaces;

import android.net.Uri;

public interface DraweeController {
    Uri getImageUri();

    boolean isAutoPlayAnimations();

    boolean isTapToRetryEnabled();

    Object getCallerContext();
}
