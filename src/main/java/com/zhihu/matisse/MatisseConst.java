/*
 * Defines one public string constant for use as a result extra key.
 */
package com.zhihu.matisse;

public class MatisseConst {

    /**
     * 是否相机返回，如果相机返回，则结果里会有相机拍摄的结果
     */
    public static final String EXTRA_CAPTURE_IN_RESULT = "capture_in_result";
}
