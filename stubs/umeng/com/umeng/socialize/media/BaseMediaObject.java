// Stand-in for Umeng share's media base (com.umeng.socialize.media.BaseMediaObject): title, description, thumb.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mText;
    protected String mTitle = "";
    protected String mDescription = "";
    protected UMImage mThumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String text) {
        this.mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mText + ", " + mTitle + "}";
    }
}
