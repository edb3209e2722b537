// Stand-in for Baidu capture's GPUImageFilter: no camera frames here, so filters change nothing.
package com.baidu.cloud.gpuimage.basefilters;

public class GPUImageFilter {
}
