// Stand-in for Baidu capture's beauty filter: a no-op filter.
package com.baidu.cloud.gpuimage;

import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;

public class GPUImageNaturalBeautyFilter extends GPUImageFilter {
}
