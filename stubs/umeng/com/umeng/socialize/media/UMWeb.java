// Stand-in for Umeng share's web link (com.umeng.socialize.media.UMWeb).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        super(url);
        this.mTitle = title;
        this.mDescription = description;
        this.mThumb = thumb;
    }

    public String toUrl() {
        return mText;
    }
}
