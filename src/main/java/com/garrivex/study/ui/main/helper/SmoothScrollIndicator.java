/*
 * Moves a slider view horizontally inside its parent in step with a RecyclerView's horizontal
 * scroll. bind attaches a scroll listener that turns the scroll offset into a 0 to 1 fraction of
 * the scrollable distance and maps it onto the parent width minus slider width, applied as
 * translationX in pixels. Every error inside the listener is swallowed, so a bad frame leaves the
 * slider where it was.
 */
package com.garrivex.study.ui.main.helper;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 根据 RecyclerView 滑动偏移量来同步控制滑动指示器的移动
 */
public class SmoothScrollIndicator {

    WeakReference<Context> contextRef;

    public SmoothScrollIndicator(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Last translation applied; starting at -1 means the first computed value (never negative) is
     * set, and repeated values skip setTranslationX.
     */
    int indiOffsetLast = -1;

    // 绑定偏移指示器
    public void bind(final RecyclerView recyclerView, final View indiParent, final View indiSlider){
        try {
            // Any null view returns silently and nothing is bound.
            if (recyclerView == null) return;
            if(indiParent == null) return;
            if(indiSlider == null) return;

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // 偏移量
                        int computeOffset = recyclerView.computeHorizontalScrollOffset();
                        // RecyclerView 的横向滚动范围
                        int computeRange = recyclerView.computeHorizontalScrollRange();
                        // Scrollable distance is content width minus visible width, floored at 0;
                        // e.g. range 1500 and width 1000 give 500, while content narrower than the
                        // view gives 0 and keeps the fraction at 0.
                        computeRange = Math.max(computeRange - recyclerView.getWidth(), 0);
                        float offsetPercent = 0.0F;
                        if (computeRange > 0) {
                            computeOffset = MathUtils.clamp(computeOffset, 0, computeRange);
                            if (computeOffset != 0) {
                                // The end position is set to exactly 1.0 so float division cannot
                                // leave the slider short; elsewhere, offset 250 of 500 gives 0.5.
                                if (computeOffset == computeRange) {
                                    // 已经滑动到底
                                    offsetPercent = 1.0F;
                                } else {
                                    offsetPercent = computeOffset / ((float) computeRange); // 偏移进度
                                }
                            }
                        }

                        // 计算设置指示器控件的偏移量 Translation X 单位 px
                        offsetPercent = MathUtils.clamp(offsetPercent, 0.0F, 1.0F);
                        // Slider travel is parent width minus slider width; travel 300 at 0.5
                        // moves the slider 150 px. Before layout, widths are 0 and nothing moves.
                        int indiRange = indiParent.getWidth() - indiSlider.getWidth();
                        indiRange = Math.max(indiRange, 0);

                        if (indiRange > 0) {
                            int offsetValue = (int) (indiRange * offsetPercent);
                            offsetValue = MathUtils.clamp(offsetValue, 0, indiRange);
                            if (indiOffsetLast != offsetValue) {
                                indiSlider.setTranslationX(offsetValue);
                                indiOffsetLast = offsetValue;
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }catch (Exception ex){
        }
    }
}
