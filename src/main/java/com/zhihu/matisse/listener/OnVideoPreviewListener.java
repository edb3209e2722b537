/*
 * Callback contract that takes a context and a video URI string.
 */
package com.zhihu.matisse.listener;

import android.content.Context;

public interface OnVideoPreviewListener {
    void onVideoPreview(Context context, String videoUri);
}
