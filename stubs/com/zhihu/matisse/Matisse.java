// Stand-in for Matisse's entry point: the picker's settings (read by MatisseActivity) and its results.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnVideoPreviewListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The settings of the next picker that MatisseActivity shows. */
    static SelectionCreator spec = new SelectionCreator();

    private Matisse() {
    }

    public static SelectionCreator from(Activity activity) {
        spec = new SelectionCreator();
        return spec;
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /** True when the user asked for the camera instead of picking. */
    public static boolean captureInResult(Intent data) {
        return data != null && data.getBooleanExtra(MatisseConst.EXTRA_CAPTURE_IN_RESULT, false);
    }

    public interface OnSelectedListener {
        void onSelected(List<Uri> uriList, List<String> pathList);
    }

    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }

    public static final class SelectionCreator {
        Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
        boolean countable;
        boolean capture;
        CaptureStrategy captureStrategy;
        int maxSelectable = 1;
        int orientation = -1;
        float thumbnailScale = 0.5f;
        GlideEngine imageEngine = new GlideEngine();
        OnSelectedListener onSelectedListener;
        OnCheckedListener onCheckedListener;
        OnVideoPreviewListener onVideoPreviewListener;
        boolean showSingleMediaType;
        boolean originalEnable;
        int maxOriginalSize;
        boolean autoHideToolbar;

        /**
         * The mediaTypeExclusive argument is ignored in this stub, unlike Matisse, which keeps it
         * in the selection settings.
         */
        public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
            mimeTypes = types;
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            this.countable = countable;
            return this;
        }

        public SelectionCreator capture(boolean capture) {
            this.capture = capture;
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) {
            captureStrategy = strategy;
            return this;
        }

        /**
         * There is no range check here, unlike Matisse, which throws IllegalArgumentException for
         * a count below one.
         */
        public SelectionCreator maxSelectable(int max) {
            maxSelectable = max;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * There is no range check here, unlike Matisse, which throws IllegalArgumentException for
         * a scale outside (0, 1].
         */
        public SelectionCreator thumbnailScale(float scale) {
            thumbnailScale = scale;
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            imageEngine = engine;
            return this;
        }

        public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
            onSelectedListener = listener;
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean single) {
            showSingleMediaType = single;
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            originalEnable = enable;
            return this;
        }

        public SelectionCreator maxOriginalSize(int sizeMb) {
            maxOriginalSize = sizeMb;
            return this;
        }

        public SelectionCreator autoHideToolbarOnSingleTap(boolean autoHide) {
            autoHideToolbar = autoHide;
            return this;
        }

        public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
            onCheckedListener = listener;
            return this;
        }

        public SelectionCreator setOnVideoPreviewListener(OnVideoPreviewListener listener) {
            onVideoPreviewListener = listener;
            return this;
        }
    }
}
