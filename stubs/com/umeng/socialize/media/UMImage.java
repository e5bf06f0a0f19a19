/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: only
 * the members this app calls. It is an outside service, so nothing is sent anywhere.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share: from a url, a bitmap or a drawable resource.
 */
public class UMImage extends BaseMediaObject {

    /** How a too-large image would be shrunk. */
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final String url;
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
        this.resId = 0;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.bitmap = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        if (url != null) {
            return "UMImage(url=" + url + ")";
        }
        if (bitmap != null) {
            return "UMImage(bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
        }
        return "UMImage(res=0x" + Integer.toHexString(resId) + ")";
    }
}
