// Stand-in for Matisse's GlideEngine: loads the picker's thumbnails with Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public void loadThumbnail(Context context, int size, ImageView view, String path) {
        Glide.with(context).load(path).override(size, size).centerCrop().into(view);
    }
}
