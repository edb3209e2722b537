/*
 * Shows one or more image URLs in a swipeable pager, with a current/total label when there are
 * several pages. Callers start it through one of two startPreview helpers, which pass the URL list
 * and an optional starting index as intent extras. onCreate reads the extras, clamps the index
 * into range, and finishes at once when the list is missing or empty.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.math.MathUtils;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainImagePreviewBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.adapter.ImagePreviewFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图像预览界面
 */
public class ImagePreviewActivity extends BaseActivity {
    /**
     * Extra keys that the startPreview helpers write and onCreate reads back.
     */
    public static final String EXTRA_SELECTION = "selection";
    public static final String EXTRA_LIST = "list";

    private ActivityMainImagePreviewBinding dataBinding;

    /**
     * Single-image entry point: a null or empty url starts nothing, and no selection extra is
     * sent, so onCreate falls back to index 0.
     */
    public static void startPreview(Context context, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(imageUrl);

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_LIST, list);
        context.startActivity(intent);
    }

    /**
     * A null or empty list starts nothing; the list is copied into an ArrayList so onCreate can
     * read it back with getStringArrayListExtra.
     */
    public static void startPreview(Context context, List<String> imageUrlList, int selection) {
        if (imageUrlList == null || imageUrlList.isEmpty()) return;

        ArrayList<String> list = new ArrayList<>();
        list.addAll(imageUrlList);

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_LIST, list);
        intent.putExtra(EXTRA_SELECTION, selection);
        context.startActivity(intent);
    }

    private ArrayList<String> extraUrlList;
    private int extraSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_main_image_preview);

        Intent intent = getIntent();
        if (intent != null) {
            extraUrlList = intent.getStringArrayListExtra(EXTRA_LIST);
            extraSelection = intent.getIntExtra(EXTRA_SELECTION, 0);
        }

        if (extraUrlList != null && extraUrlList.size() > 0) {

            ImagePreviewFragmentPagerAdapter adapter = new ImagePreviewFragmentPagerAdapter(
                    getSupportFragmentManager(), extraUrlList);
            dataBinding.viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive.
            dataBinding.viewPager.setOffscreenPageLimit(2);
            // Forces the index into the list's range; for example, with 3 URLs a selection of 5
            // becomes 2 and -1 becomes 0.
            extraSelection = MathUtils.clamp(extraSelection, 0, extraUrlList.size() - 1);
            dataBinding.viewPager.setCurrentItem(extraSelection);
            // The label is set here for the first page because the page listener is only added
            // afterwards.
            updateViewStateForPageTips(dataBinding.viewPager.getCurrentItem());
            dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // nothing
                }

                @Override
                public void onPageSelected(int position) {
                    updateViewStateForPageTips(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // nothing
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Clears the label, then shows "position/total" only when there is more than one page, for
     * example "2/5" on the second of five pages. The position comes from the pager's current item
     * plus one.
     */
    private void updateViewStateForPageTips(int curPosition) {
        /**
         * 显示为 当前页 / 总页数
         */
        dataBinding.tvPageTips.setText("");
        if (dataBinding.viewPager.getAdapter() != null &&
                dataBinding.viewPager.getAdapter().getCount() > 1) {

            int total = dataBinding.viewPager.getAdapter().getCount();
            int position = dataBinding.viewPager.getCurrentItem() + 1;
            dataBinding.tvPageTips.setText(String.format("%d/%d", position, total));
        }
    }

    @Override
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(false);
    }
}
