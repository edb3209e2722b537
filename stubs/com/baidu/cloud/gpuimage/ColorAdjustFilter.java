// Stand-in for Baidu capture's colour filter: a no-op filter.
package com.baidu.cloud.gpuimage;

import android.content.Context;

import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;

public class ColorAdjustFilter extends GPUImageFilter {
    public ColorAdjustFilter(Context context) {
    }
}
