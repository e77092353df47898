// Stand-in for Fresco (com.facebook.drawee.generic.GenericDraweeHierarchy): the usual look, with nothing to set.
package com.facebook.drawee.generic;

import com.facebook.drawee.interfaces.DraweeHierarchy;

public class GenericDraweeHierarchy implements DraweeHierarchy {
}
