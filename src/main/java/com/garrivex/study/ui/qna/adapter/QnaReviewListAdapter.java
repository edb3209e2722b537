/*
 * Binds a RecyclerView of question-and-answer reviews: each row shows the author's avatar,
 * nickname, relative post time, like and subreview counts, an accept control or best-answer stamp,
 * and a nested vertical list of the review's rich content. The outer adapter has a single row
 * type. For each row it asks the injected QnaRichDataAnalyser for the MRichData list keyed by the
 * post's pid and hands that list to the row's TdDelegateRecyclerView. A shared delegate then
 * builds a MyRichDataAdapter, which splits items into text, image and video cells; image and video
 * cells size themselves through two aspect-ratio delegates and open a preview or player on tap.
 * Taps on row areas go to notifyAreaClicked with an AREA_ID constant, onUpdateViewHolder redraws
 * only the like and subreview views, and bindLifecycle ties destroy() to the owner's destroy
 * event.
 */
package com.garrivex.study.ui.qna.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemQnaReviewChildImageBinding;
import com.garrivex.study.databinding.ListItemQnaReviewChildTextBinding;
import com.garrivex.study.databinding.ListItemQnaReviewChildVideoBinding;
import com.garrivex.study.databinding.ListItemQnaReviewMainBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.qna.model.QnaRichDataAnalyser;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.richeditor.MRichData;
import dev.droidx.kit.app.SimpleLifecycleObserver;
import dev.droidx.widget.list.TdDelegateRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.view.PercentAdjustLayout;

import java.util.List;

public class QnaReviewListAdapter extends ArrayRecyclerAdapter<UGCPost> {
    /**
     * Area ids passed to notifyAreaClicked from a bound row: 101 for the row itself and for the
     * subreview text, 102 for the like control, 103 for the avatar, and 104 for the accept
     * control.
     */
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_OPT_LIKE = 102;
    public static final int AREA_ID_PROFILE = 103;
    public static final int AREA_ID_ACCEPT = 104;
    /**
     * The outer list only ever returns type 1; types 2 to 4 are used by the nested
     * MyRichDataAdapter, which reads them from this outer class.
     */
    private static final int VIEW_TYPE_MAIN = 1;
    private static final int VIEW_TYPE_CHILD_TEXT = 2;
    private static final int VIEW_TYPE_CHILD_IMAGE = 3;
    private static final int VIEW_TYPE_CHILD_VIDEO = 4;
    /**
     * One observer and one delegate instance are shared by every row; the delegate is reattached
     * on each bind.
     */
    final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();
    final MyAdapterDelegate myAdapterDelegate = new MyAdapterDelegate();
    /**
     * Both strings are built once in the constructor from resources, so binding only concatenates.
     */
    String strSymbolDot;
    String strOptAddSubreview;
    /**
     * When true, every row shows the accept control and hides the best-answer stamp.
     */
    boolean enableAcceptAnswer = false;
    PostMetaFormat postMetaFormat = new PostMetaFormat();
    /**
     * Optional; while null, every row's nested list is given null data.
     */
    QnaRichDataAnalyser richDataAnalyser;

    public QnaReviewListAdapter(Context context, List<UGCPost> data) {
        super(context, data);
        // The separator resource followed by two spaces; onBindViewHolderOfText puts it in front
        // of the relative time, giving separator + "  " + description.
        strSymbolDot = context.getResources().getString(R.string.symbol_separator_dot) + "  ";
        strOptAddSubreview = context.getResources().getString(R.string.opt_add_subreview);
    }

    /**
     * A null lifecycle is ignored; otherwise MyLifecycleObserver calls destroy() when the
     * lifecycle is destroyed.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Read during each bind, so rows already on screen change only after they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setEnableAcceptAnswer(boolean enableAcceptAnswer) {
        this.enableAcceptAnswer = enableAcceptAnswer;
    }

    /**
     * Read during each bind, like the accept flag, so a new analyser reaches visible rows only
     * when they are rebound.
     */
    public void setQnaRichDataAnalyser(QnaRichDataAnalyser richDataAnalyser) {
        this.richDataAnalyser = richDataAnalyser;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets an IViewMainHolder; onBindViewHolderOfText casts the holder to it,
        // which holds because getItemViewType always returns VIEW_TYPE_MAIN.
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                return new IViewMainHolder(onCreateView(parent, viewType));
            default:
                return new IViewMainHolder(onCreateView(parent, viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // Only VIEW_TYPE_MAIN is bound; any other type leaves the holder untouched.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VIEW_TYPE_MAIN:
                onBindViewHolderOfText(holder, position);
                break;
        }
    }

    /**
     * Builds new options on each call: the avatar is cropped to a circle, and the launcher
     * drawable is shown as the placeholder.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions.bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    /**
     * Fills one review row from the UGCPost at position; a null item returns early and leaves the
     * recycled row as it was.
     */
    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int position) {
        ListItemQnaReviewMainBinding dataBinding = ((IViewMainHolder) holder).dataBinding();
        UGCPost ugcPost = getItem(position);
        if (ugcPost == null) {
            return;
        }
        // for figure.
        String figure = "";
        if (ugcPost.getUserInfo() != null) {
            figure = ugcPost.getUserInfo().getAvatar();
        }
        GlideApp.with(context())
                .load(figure)
                .apply(obtainFigureResourceOptions())
                .into(dataBinding.ivFigure);

        // for userName
        dataBinding.tvUserName.setText("");
        if (ugcPost.getUserInfo() != null) {
            dataBinding.tvUserName.setText(ugcPost.getUserInfo().getNickname());
        }

        // for time past
        String timePastDesc = postMetaFormat.getTimePassedDesc(ugcPost.getCreateTime());
        if (!TextUtils.isEmpty(timePastDesc)) {
            dataBinding.tvPostTime.setText(strSymbolDot + timePastDesc);
        } else {
            dataBinding.tvPostTime.setText("");
        }

        // In accept mode the stamp is hidden even for solved posts. Otherwise the stamp shows only
        // when getIssolution is exactly "1", so null or any other value hides it.
        if (enableAcceptAnswer) {
            dataBinding.layoutAcceptAnswer.setVisibility(View.VISIBLE);
            dataBinding.ivBestStamp.setVisibility(View.GONE);
        } else {
            dataBinding.layoutAcceptAnswer.setVisibility(View.GONE);
            boolean containsBestTag = TextUtils.equals("1", ugcPost.getIssolution());
            if (containsBestTag) {
                dataBinding.ivBestStamp.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivBestStamp.setVisibility(View.GONE);
            }
        }

        // about like
        updateViewStateForLiked(ugcPost, dataBinding.layoutGroupUserInfo);

        // about subreview
        updateViewStateForSubreview(ugcPost, dataBinding.tvSubreview);

        // for qna review rich data.
        List<MRichData> qnaRichData = null;
        // The analyser holds rich content keyed by pid; with no analyser or no entry for this pid,
        // the nested list receives null.
        if (richDataAnalyser != null) {
            qnaRichData = richDataAnalyser.getRichDataList(ugcPost.getPid());
        }
        // Set on every bind; the nested view builds its layout manager and MyRichDataAdapter
        // through this delegate.
        dataBinding.recyclerReview.setAdapterDelegate(myAdapterDelegate);
        if (qnaRichData != null) {
            dataBinding.recyclerReview.setListData(qnaRichData);
        } else {
            dataBinding.recyclerReview.setListData(null);
        }

        // Each listener captures the position from bind time. The row root and the subreview text
        // both report AREA_ID_ITEM, so a handler cannot tell them apart by area id.
        dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));
        dataBinding.tvSubreview.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));
        dataBinding.layoutOptLike.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_OPT_LIKE));
        dataBinding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
        dataBinding.layoutAcceptAnswer.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ACCEPT));
    }

    /**
     * Finds the like icon and the like count by id inside the given group; a view missing from the
     * layout is skipped, and a null post or group does nothing. The count shows the likes value
     * turned into a string and passed through formatPvCount2. Both views are set selected when
     * resolveIsLiked is true and unselected otherwise.
     */
    public void updateViewStateForLiked(UGCPost ugcPost, View layoutGroupUserInfo) {
        if (layoutGroupUserInfo != null && ugcPost != null) {
            ImageView ivOptLike = layoutGroupUserInfo.findViewById(R.id.iv_opt_like);
            TextView tvOptLikeCount = layoutGroupUserInfo.findViewById(R.id.tv_opt_like_count);
            if (tvOptLikeCount != null) {
                tvOptLikeCount.setText(postMetaFormat.formatPvCount2("" + ugcPost.getLikes()));
            }
            if (ugcPost.resolveIsLiked()) {
                if (ivOptLike != null) ivOptLike.setSelected(true);
                if (tvOptLikeCount != null) tvOptLikeCount.setSelected(true);
            } else {
                if (ivOptLike != null) ivOptLike.setSelected(false);
                if (tvOptLikeCount != null) tvOptLikeCount.setSelected(false);
            }
        }
    }

    /**
     * Precondition: the post must be non-null, since getSubreviewcount is called on it whenever
     * the view exists. A positive count is formatted and joined to the label with a fixed literal
     * between them; for example, 5 gives formatPvCount("5") + literal + label. Zero, a negative
     * count or an empty formatted string shows the bare label.
     */
    public void updateViewStateForSubreview(UGCPost ugcPost, TextView tvSubreview) {
        if (tvSubreview != null) {
            String strSubreviewCount = null;
            if (ugcPost.getSubreviewcount() > 0) {
                strSubreviewCount = postMetaFormat.formatPvCount("" + ugcPost.getSubreviewcount());
            }
            if (!TextUtils.isEmpty(strSubreviewCount)) {
                tvSubreview.setText(strSubreviewCount + "条" + strOptAddSubreview);
            } else {
                tvSubreview.setText(strOptAddSubreview);
            }
        }
    }

    /**
     * Payload update path: whatever updatePayload holds, only the like and subreview views are
     * redrawn, and the avatar, texts and nested list keep what the last full bind set.
     */
    @Override
    public void onUpdateViewHolder(@NonNull RAViewHolder holder, int position, int updatePayload) {
        UGCPost ugcPost = getItem(position);
        if (ugcPost == null) {
            return;
        }
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VIEW_TYPE_MAIN:
                ListItemQnaReviewMainBinding dataBinding = ((IViewMainHolder) holder).dataBinding();
                updateViewStateForLiked(ugcPost, dataBinding.layoutGroupUserInfo);
                updateViewStateForSubreview(ugcPost, dataBinding.tvSubreview);
                break;

            default:

                break;
        }
    }

    /**
     * Called from MyLifecycleObserver when the bound lifecycle is destroyed.
     */
    public void destroy() {

    }

    /**
     * The outer list has one row type, whatever the position.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_MAIN;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Only VIEW_TYPE_MAIN has a layout; -1 is returned for any other type.
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                return R.layout.list_item_qna_review_main;
            default:
                return -1;
        }
    }

    /**
     * Holder whose binding comes from DataBindingUtil.bind on the inflated row; the three child
     * holders below follow the same pattern for their own layouts.
     */
    private static class IViewMainHolder extends RABViewHolder<ListItemQnaReviewMainBinding> {

        public IViewMainHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaReviewMainBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IChildViewTextHolder extends RABViewHolder<ListItemQnaReviewChildTextBinding> {

        public IChildViewTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaReviewChildTextBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IChildViewImageHolder extends RABViewHolder<ListItemQnaReviewChildImageBinding> {

        public IChildViewImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaReviewChildImageBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IChildViewVideoHolder extends RABViewHolder<ListItemQnaReviewChildVideoBinding> {

        public IChildViewVideoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaReviewChildVideoBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    /**
     * Adapter for the nested rich-content list; one image sizing delegate and one video sizing
     * delegate are shared by all of its cells.
     */
    private static class MyRichDataAdapter extends ArrayRecyclerAdapter<MRichData> {
        final MyRichImageAdjustDelegate richImageAdjustDelegate = new MyRichImageAdjustDelegate();
        final MyRichVideoAdjustDelegate richVideoAdjustDelegate = new MyRichVideoAdjustDelegate();

        public MyRichDataAdapter(Context context, List<MRichData> data) {
            super(context, data);
        }

        @Override
        public int getItemViewType(int position) {
            // Video is checked before image, so an item that reports both is shown as video; a
            // null item, or one that is neither, falls back to text.
            MRichData item = getItem(position);
            if (item == null) {
                return VIEW_TYPE_CHILD_TEXT;
            }
            if (item.typeOfVideo()) {
                return VIEW_TYPE_CHILD_VIDEO;
            } else {
                if (item.typeOfImage()) {
                    return VIEW_TYPE_CHILD_IMAGE;
                } else {
                    return VIEW_TYPE_CHILD_TEXT;
                }
            }
        }

        @NonNull
        @Override
        public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Unknown types fall back to a text holder, matching the text fallback in
            // getItemViewType.
            switch (viewType) {
                case VIEW_TYPE_CHILD_TEXT:
                    return new IChildViewTextHolder(onCreateView(parent, viewType));
                case VIEW_TYPE_CHILD_IMAGE:
                    return new IChildViewImageHolder(onCreateView(parent, viewType));
                case VIEW_TYPE_CHILD_VIDEO:
                    return new IChildViewVideoHolder(onCreateView(parent, viewType));
                default:
                    return new IChildViewTextHolder(onCreateView(parent, viewType));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case VIEW_TYPE_CHILD_TEXT:
                    onBindChildViewHolderOfText(holder, position);
                    break;
                case VIEW_TYPE_CHILD_IMAGE:
                    onBindChildViewHolderOfImage(holder, position);
                    break;
                case VIEW_TYPE_CHILD_VIDEO:
                    onBindChildViewHolderOfVideo(holder, position);
                    break;
            }
        }

        private void onBindChildViewHolderOfText(@NonNull RAViewHolder holder, int position) {
            ListItemQnaReviewChildTextBinding dataBinding = ((IChildViewTextHolder) holder).dataBinding();
            MRichData item = getItem(position);
            if (item == null) {
                return;
            }
            // Text cells show the item's text field as is.
            dataBinding.tvTarget.setText(item.text);
        }

        private void onBindChildViewHolderOfImage(@NonNull RAViewHolder holder, int position) {
            ListItemQnaReviewChildImageBinding dataBinding = ((IChildViewImageHolder) holder).dataBinding();
            MRichData item = getItem(position);
            if (item == null) {
                return;
            }
            // The cell is sized from the item's width and height through the image delegate before
            // imageUrl is loaded.
            dataBinding.layoutPercentImage.setPercentAdjustDelegate(richImageAdjustDelegate);
            dataBinding.layoutPercentImage.applyAdjustBounds(item.width, item.height);
            dataBinding.ivTarget.loadFromUrl(item.imageUrl);
            // The listener closes over this item, so a tap opens the URL bound here. The preview
            // starts only when the context is an Activity, and any exception thrown while starting
            // it is caught and dropped.
            dataBinding.layoutPercentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (context() != null && context() instanceof Activity) {
                            ImagePreviewActivity.startPreview(context(), item.imageUrl);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        private void onBindChildViewHolderOfVideo(@NonNull RAViewHolder holder, int position) {
            ListItemQnaReviewChildVideoBinding dataBinding = ((IChildViewVideoHolder) holder).dataBinding();
            MRichData item = getItem(position);
            if (item == null) {
                return;
            }
            // Uses the video delegate for sizing and shows videoCoverUrl as the still image.
            dataBinding.layoutPercentImage.setPercentAdjustDelegate(richVideoAdjustDelegate);
            dataBinding.layoutPercentImage.applyAdjustBounds(item.width, item.height);
            dataBinding.ivTarget.loadFromUrl(item.videoCoverUrl);
            dataBinding.layoutPercentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passes the video URL, the cover URL and the item's width and height; any
                        // exception from starting the display is caught and dropped.
                        VideoDisplayActivity.startDisplayRemote(context(), item.videoUrl,
                                item.videoCoverUrl, item.width, item.height);
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public int getLayoutResId(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_CHILD_TEXT:
                    return R.layout.list_item_qna_review_child_text;
                case VIEW_TYPE_CHILD_IMAGE:
                    return R.layout.list_item_qna_review_child_image;
                case VIEW_TYPE_CHILD_VIDEO:
                    return R.layout.list_item_qna_review_child_video;
                default:
                    return -1;
            }
        }
    }

    /**
     * Supplies TdDelegateRecyclerView with a layout manager, a data delegate and an adapter for
     * each row's rich content.
     */
    private class MyAdapterDelegate implements TdDelegateRecyclerView.AdapterDelegate<MRichData> {

        @Nullable
        @Override
        public RecyclerView.LayoutManager onCreateLayoutManager() {
            // Scrolling is disabled in both directions, so the nested list does not handle scroll
            // gestures itself and the outer list does the scrolling.
            return new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }

        @NonNull
        @Override
        public TdDelegateRecyclerView.AdapterDataDelegate<MRichData> onCreateDataDelegate() {
            return new TdDelegateRecyclerView.SimpleAdapterDataDelegate<>();
        }

        @NonNull
        @Override
        public ArrayRecyclerAdapter<MRichData> onCreateAdapter(List<MRichData> data) {
            // Each call wraps the data in a new MyRichDataAdapter that uses the outer adapter's
            // context.
            return new MyRichDataAdapter(context(), data);
        }
    }

    /**
     * Turns media width and height into percent layout info. Landscape (width > height) fills the
     * full width with the ratio clamped to 1.0–2.5; square and portrait use 70% of the width with
     * the ratio clamped to 0.56–1.0. A heightPercent of -1 leaves height unset, so it follows from
     * the width and aspectRatio.
     */
    private static class MyRichImageAdjustDelegate implements PercentAdjustLayout.PercentAdjustDelegate {
        private static final float LANDSCAPE_ASPECT_RATIO_MIN = 1.0f;
        private static final float LANDSCAPE_ASPECT_RATIO_MAX = 2.5f;
        private static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;
        private static final float PORTRAIT_ASPECT_RATIO_MAX = 1.0f;

        @Override
        public void computePercentLayoutInfo(PercentLayoutHelper.PercentLayoutInfo pLayoutInfo, int width, int height) {
            // For example, 4000x1000 gives 4.0, clamped to 2.5; 1920x1080 gives about 1.78 and is
            // kept; 300x1000 gives 0.3, raised to 0.56; 500x500 takes the portrait branch at 1.0.
            // A zero height with a positive width gives infinity, which the landscape clamp caps
            // at 2.5.
            float aspectRatio = width / (float) height;
            float clampedAspectRatio;
            if (width > height) {
                clampedAspectRatio = MathUtils.clamp(aspectRatio, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);
                pLayoutInfo.widthPercent = 1.0f;
                pLayoutInfo.heightPercent = -1.0f;
            } else {
                clampedAspectRatio = MathUtils.clamp(aspectRatio, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);
                pLayoutInfo.widthPercent = 0.7f;
                pLayoutInfo.heightPercent = -1.0f;
            }
            pLayoutInfo.aspectRatio = clampedAspectRatio;
        }
    }

    /**
     * Uses the same limits and branches as the image delegate, as a separate instance for video
     * cells.
     */
    private static class MyRichVideoAdjustDelegate implements PercentAdjustLayout.PercentAdjustDelegate {
        private static final float LANDSCAPE_ASPECT_RATIO_MIN = 1.0f;
        private static final float LANDSCAPE_ASPECT_RATIO_MAX = 2.5f;
        private static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;
        private static final float PORTRAIT_ASPECT_RATIO_MAX = 1.0f;

        @Override
        public void computePercentLayoutInfo(PercentLayoutHelper.PercentLayoutInfo pLayoutInfo, int width, int height) {
            float aspectRatio = width / (float) height;
            float clampedAspectRatio;
            if (width > height) {
                clampedAspectRatio = MathUtils.clamp(aspectRatio, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);
                pLayoutInfo.widthPercent = 1.0f;
                pLayoutInfo.heightPercent = -1.0f;
            } else {
                clampedAspectRatio = MathUtils.clamp(aspectRatio, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);
                pLayoutInfo.widthPercent = 0.7f;
                pLayoutInfo.heightPercent = -1.0f;
            }
            pLayoutInfo.aspectRatio = clampedAspectRatio;
        }
    }

    /**
     * Forwards the owner's destroy event to destroy() after the base class has handled it.
     */
    private class MyLifecycleObserver extends SimpleLifecycleObserver {
        @Override
        public void onDestroy() {
            super.onDestroy();
            QnaReviewListAdapter.this.destroy();
        }
    }
}
