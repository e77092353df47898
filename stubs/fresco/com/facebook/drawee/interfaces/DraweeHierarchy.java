// Stand-in for Fresco (com.facebook.drawee.interfaces.DraweeHierarchy): the look of a DraweeView.
package com.facebook.drawee.interfaces;

public interface DraweeHierarchy {
}
