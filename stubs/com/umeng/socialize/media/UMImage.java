// Stand-in for Umeng share's UMImage (a share thumbnail from a drawable).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final int drawableRes;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
