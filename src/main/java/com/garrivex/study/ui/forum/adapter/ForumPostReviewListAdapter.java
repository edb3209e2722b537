/*
 * Shows a list of UGCPost replies in a RecyclerView and picks one of three row layouts per item. A
 * video with a non-empty URL gives the video row, at least one image gives the image row, and
 * anything else gives the text row. Each bind fills the avatar, nickname, elapsed time, like
 * state, sub-reply label and content. It then routes taps to notifyAreaClicked with an area id,
 * and taps on an image or video cover open a preview or player activity. Image rows borrow
 * thumbnail views from the shared PostViewRecycler and hand them back in onViewRecycled, and
 * destroy clears that pool, either directly or through the observer attached by bindLifecycle.
 */
package com.garrivex.study.ui.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayImageBinding;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayTextBinding;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayVideoBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.ViewCachedRecycler;
import dev.droidx.kit.app.SimpleLifecycleObserver;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

/**
 * 论坛~~帖子回复列表适配器，支持文字、图片和视频回复
 * 支持~》头像+名字+时间+点赞+是否显示回复，以及回复数量和点击进入回复页
 */
public class ForumPostReviewListAdapter extends ArrayRecyclerAdapter<UGCPost> {

    /**
     * Row type ids returned by getItemViewType and mapped to layouts and holders. 101 is used only
     * as the view type inside PostViewRecycler, never as a RecyclerView row type.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_VIDEO = 3;
    private static final int VIEW_TYPE_EXTENTION_IMAGE_GALLERY = 101;

    /**
     * Passed to notifyAreaClicked so the click listener can tell whether the whole row, the like
     * control or the avatar was tapped.
     */
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_OPT_LIKE = 102;
    public static final int AREA_ID_PROFILE = 103;

    /**
     * One pool of thumbnail views shared by every image row. Views are taken out in
     * onBindViewHolderOfImage and put back in onViewRecycled.
     */
    PostViewRecycler postViewRecycler = new PostViewRecycler();
    final PostMetaFormat postMetaFormat = new PostMetaFormat();

    /**
     * strSymbolDot is the separator plus two spaces, prefixed to the elapsed-time text.
     * strOptAddSubreview is the sub-reply label, optionally preceded by a count.
     */
    String strSymbolDot;
    String strOptAddSubreview;

    public ForumPostReviewListAdapter(Context context, List<UGCPost> datList) {
        super(context, datList);
        // Both strings are resolved once here, so each bind only concatenates.
        strSymbolDot = context.getResources().getString(R.string.symbol_separator_dot) + "  ";
        strOptAddSubreview = context.getResources().getString(R.string.opt_add_subreview);
    }

    /**
     * Its onDestroy callback calls destroy. It only takes effect after bindLifecycle registers it.
     */
    final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();

    /**
     * 绑定生命周期，在销毁时释放图片回收池
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored, and then the pool is cleared only if destroy is called
        // directly.
        if (lifecycle != null) lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 区分视图：文字帖子和图片视频帖子
     */
    @Override
    public int getItemViewType(int position) {
        UGCPost item = getItem(position);
        // A missing item falls back to the text type, so onCreateViewHolder still has a layout to
        // inflate.
        if (null == item) return VIEW_TYPE_TEXT;

        // Video wins over images: a post carrying both shows as a video row. A video object whose
        // URL is empty falls through to the image and text checks.
        if (null != item.getVideo() && !TextUtils.isEmpty(item.getVideo().getUrl())) {
            return VIEW_TYPE_VIDEO;
        }  else if (null != item.getImgs() && item.getImgs().size() > 0) {
            return VIEW_TYPE_IMAGE;
        } else {
            return VIEW_TYPE_TEXT;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Each row type maps to its own layout; any other type yields -1.
        switch (viewType) {
            case VIEW_TYPE_TEXT: return R.layout.list_item_forum_post_review_display_text;
            case VIEW_TYPE_IMAGE: return R.layout.list_item_forum_post_review_display_image;
            case VIEW_TYPE_VIDEO: return R.layout.list_item_forum_post_review_display_video;
            default: return -1;
        }
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // The holder class must match the type, because each bind method casts the holder to that
        // type's class.
        switch (viewType) {
            case VIEW_TYPE_TEXT: return new IViewTextHolder(onCreateView(group, viewType));
            case VIEW_TYPE_IMAGE: return new IViewImageHolder(onCreateView(group, viewType));
            case VIEW_TYPE_VIDEO: return new IViewVideoHolder(onCreateView(group, viewType));
            default: return new IViewTextHolder(onCreateView(group, viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // The type is recomputed from the item now at this position. It has to equal the type the
        // holder was created with, or the cast inside the chosen bind method fails.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                onBindViewHolderOfText(holder, position);
                break;
            case VIEW_TYPE_IMAGE:
                onBindViewHolderOfImage(holder, position);
                break;
            case VIEW_TYPE_VIDEO:
                onBindViewHolderOfVideo(holder, position);
                break;
        }
    }

    /**
     * Builds fresh options on each call: a circular crop, plus the launcher drawable as
     * placeholder while the avatar loads.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    /**
     * 绑定文本类型数据
     */
    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int posi) {
        // The cast matches because onCreateViewHolder built an IViewTextHolder for VIEW_TYPE_TEXT.
        ListItemForumPostReviewDisplayTextBinding binding = ((IViewTextHolder) holder).dataBinding();
        UGCPost item = getItem(posi);
        if (null == item) return;

        {
            // When user info is missing, an empty path is loaded instead of skipping the load.
            String imagePath = item.getUserInfo() != null ? item.getUserInfo().getAvatar() : "";
            GlideApp.with(context())
                    .load(imagePath)
                    .apply(obtainFigureResourceOptions())
                    .into(binding.ivFigure);
        }

        // 昵称
        binding.tvUserName.setText("");
        // The name is cleared first, so a recycled row without user info does not keep the
        // previous row's nickname.
        if (item.getUserInfo() != null) binding.tvUserName.setText(item.getUserInfo().getNickname());

        // 发帖时间
        {
            // A non-empty description d is shown as separator + two spaces + d. An empty one
            // clears the field, so no lone separator appears.
            String showTime = postMetaFormat.getTimePassedDesc(item.getCreateTime());
            if (!TextUtils.isEmpty(showTime)) {
                binding.tvPostTime.setText(strSymbolDot + showTime);
            } else {
                binding.tvPostTime.setText("");
            }
        }

        // 点赞
        updateViewStateForLiked(item, binding.layoutGroupUserInfo);

        // 子回复
        updateViewStateForSubreview(item, binding.tvSubreview);

        // 帖子
        binding.tvReview.setText(item.getContent());

        // Listeners are set again on every bind and capture the position at bind time.
        binding.getRoot().setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_ITEM));
        binding.layoutOptLike.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_OPT_LIKE));
        binding.ivFigure.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_PROFILE));
    }

    private void onBindViewHolderOfImage(@NonNull RAViewHolder holder, int posi) {
        ListItemForumPostReviewDisplayImageBinding binding = ((IViewImageHolder) holder).dataBinding();
        UGCPost item = getItem(posi);
        if (null == item) return;

        {
            // Same avatar, nickname and time steps as the text row.
            String imagePath = item.getUserInfo() != null ? item.getUserInfo().getAvatar() : "";
            GlideApp.with(context())
                    .load(imagePath)
                    .apply(obtainFigureResourceOptions())
                    .into(binding.ivFigure);
        }
        binding.tvUserName.setText("");
        if (item.getUserInfo() != null) binding.tvUserName.setText(item.getUserInfo().getNickname());
        {
            String showTime = postMetaFormat.getTimePassedDesc(item.getCreateTime());
            if (!TextUtils.isEmpty(showTime)) {
                binding.tvPostTime.setText(strSymbolDot + showTime);
            } else {
                binding.tvPostTime.setText("");
            }
        }
        updateViewStateForLiked(item, binding.layoutGroupUserInfo);

        updateViewStateForSubreview(item, binding.tvSubreview);

        // Unlike the text row, empty content hides the text view entirely. The text is also
        // cleared, so a reused view holds no old content.
        if (!TextUtils.isEmpty(item.getContent())) {
            binding.tvReview.setVisibility(View.VISIBLE);
            binding.tvReview.setText(item.getContent());
        } else {
            binding.tvReview.setVisibility(View.GONE);
            binding.tvReview.setText("");
        }

        // 图片列表，如果只带了一张图就适配他尺寸

        binding.layoutImageGrid.removeAllViews();

        // The grid was emptied just above, so its children are exactly the non-null images of this
        // item, in list order.
        if (item.getImgs() != null && item.getImgs().size() > 0) {

            UGCPost.UGCImage sourcingImage;
            View imgItemView;

            for (int i = 0; i < item.getImgs().size(); i++) {
                sourcingImage = item.getImgs().get(i);
                // Null image entries are skipped but still advance i, so displayPos stays the
                // index in the full image list.
                if (null == sourcingImage) continue;

                // Every request uses the gallery type, so any cached gallery view can be reused
                // regardless of the position argument.
                imgItemView = postViewRecycler.getViewForPositionAndType(binding.layoutImageGrid, 0, VIEW_TYPE_EXTENTION_IMAGE_GALLERY);
                binding.layoutImageGrid.addView(imgItemView);

                NetworkImageView ivCover = imgItemView.findViewById(R.id.iv_cover);
                ivCover.loadFromUrl(sourcingImage.getCover());
                // A copy of i is needed because the lambda can only capture an effectively final
                // value. It becomes the starting index for the preview.
                final int displayPos = i;
                ivCover.setOnClickListener((v) -> handleClickImageArea(posi, displayPos));
                // Only a single-image post sizes the grid to that image. For example, 800x600
                // passes (800, 600), while a zero or negative dimension falls back to (1, 1).
                if (item.getImgs().size() == 1) {
                    if (sourcingImage.getWidth() > 0 && sourcingImage.getHeight() > 0) {
                        binding.layoutImageGrid.setSingleAdjustBounds(sourcingImage.getWidth(), sourcingImage.getHeight());
                    } else {
                        binding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                    }
                }
            }
        }

        binding.getRoot().setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_ITEM));
        binding.layoutOptLike.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_OPT_LIKE));
        binding.ivFigure.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_PROFILE));
    }

    /**
     * Runs on tap and re-reads the item at posi, so the preview shows the current data. Any
     * exception is swallowed and the tap does nothing.
     */
    private void handleClickImageArea(int posi, int displayPos) {
        try {
            if (null == context()) return;
            // Only launches when the adapter's context is an Activity.
            if (!(context() instanceof Activity)) return;
            UGCPost item = getItem(posi);
            if (null == item) return;
            if (null == item.getImgs()) return;
            // Maps every image to its cover URL in list order, so displayPos indexes the same
            // image the user tapped.
            List<String> covers = new ListDataMapper.Builder().create(new ListDataMapper<UGCPost.UGCImage, String>() {
                @Override
                public String convert(@NonNull UGCPost.UGCImage data) {
                    return data.getCover();
                }
            }).map(item.getImgs());
            ImagePreviewActivity.startPreview(context(), covers, displayPos);
        } catch (Exception ignore) {}
    }

    /**
     * 视频帖子
     */
    private void onBindViewHolderOfVideo(@NonNull RAViewHolder holder, int posi) {
        ListItemForumPostReviewDisplayVideoBinding binding = ((IViewVideoHolder) holder).dataBinding();
        UGCPost item = getItem(posi);
        if (null == item) return;

        {
            // Same avatar, nickname and time steps as the text row.
            String imagePath = item.getUserInfo() != null ? item.getUserInfo().getAvatar() : "";
            GlideApp.with(context())
                    .load(imagePath)
                    .apply(obtainFigureResourceOptions())
                    .into(binding.ivFigure);
        }
        binding.tvUserName.setText("");
        if (item.getUserInfo() != null) binding.tvUserName.setText(item.getUserInfo().getNickname());
        {
            String showTime = postMetaFormat.getTimePassedDesc(item.getCreateTime());
            if (!TextUtils.isEmpty(showTime)) {
                binding.tvPostTime.setText(strSymbolDot + showTime);
            } else {
                binding.tvPostTime.setText("");
            }
        }
        updateViewStateForLiked(item, binding.layoutGroupUserInfo);

        updateViewStateForSubreview(item, binding.tvSubreview);

        if (!TextUtils.isEmpty(item.getContent())) {
            binding.tvReview.setVisibility(View.VISIBLE);
            binding.tvReview.setText(item.getContent());
        } else {
            binding.tvReview.setVisibility(View.GONE);
            binding.tvReview.setText("");
        }

        // The group is told which child holds the video before the bounds are applied.
        binding.layoutGroupVideo.setupVideoLayoutId(binding.layoutVideoHolder.getId());

        // Here only a non-null video is required, while the row type itself was chosen on a
        // non-empty URL. A null video hides the whole video group.
        if (null != item.getVideo()) {
            binding.layoutGroupVideo.setVisibility(View.VISIBLE);
            // SIZE_ORIGINAL asks Glide to load the cover at its full source size rather than the
            // view size.
            GlideApp.with(context())
                    .load(item.getVideo().getCover())
                    .apply(new RequestOptions()
                            .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL))
                    .into(binding.ivVideoCover);

            // The video group is sized from the video's own width and height.
            binding.layoutGroupVideo.applyAdjustBounds(item.getVideo().getWidth(), item.getVideo().getHeight());

            binding.ivVideoCover.setOnClickListener((v) -> handleClickVideoArea(posi));
        } else {
            binding.layoutGroupVideo.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_ITEM));
        binding.layoutOptLike.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_OPT_LIKE));
        binding.ivFigure.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_PROFILE));
    }

    /**
     * Works like the image handler: it needs an Activity context and the current item's video, and
     * it swallows exceptions. It passes URL, cover and size to the player.
     */
    private void handleClickVideoArea(int posi) {
        try {
            if (null == context()) return;
            if (!(context() instanceof Activity)) return;
            UGCPost item = getItem(posi);
            if (null == item) return;
            if (null == item.getVideo()) return;
            VideoDisplayActivity.startDisplayRemote(context(), item.getVideo().getUrl(), item.getVideo().getCover(), item.getVideo().getWidth(), item.getVideo().getHeight());
        } catch (Exception ignore) {}
    }

    /**
     * Public so callers can refresh one row's like state. Both child views are looked up by id
     * inside the given container, and each may be absent.
     */
    public void updateViewStateForLiked(UGCPost item, View layoutUserInfo) {
        if (null == layoutUserInfo) return;
        if (null == item) return;

        ImageView ivOptLike = layoutUserInfo.findViewById(R.id.iv_opt_like);
        TextView tvOptLikeCount = layoutUserInfo.findViewById(R.id.tv_opt_like_count);
        if (null != tvOptLikeCount) {
            // 点赞
            tvOptLikeCount.setText(postMetaFormat.formatPvCount2("" + item.getLikes()));
        }

        // 点赞状态
        boolean liked = item.resolveIsLiked();
        // Selected state is set explicitly in both branches, so a recycled view never keeps
        // another row's liked look.
        if (liked) {
            if (null != ivOptLike) ivOptLike.setSelected(true);
            if (null != tvOptLikeCount) tvOptLikeCount.setSelected(true);
        } else {
            if (null != ivOptLike) ivOptLike.setSelected(false);
            if (null != tvOptLikeCount) tvOptLikeCount.setSelected(false);
        }
    }

    /**
     * A positive count c shows format(c) + "条" + label. A zero or negative count, or an empty
     * formatted count, shows the label alone.
     */
    public void updateViewStateForSubreview(UGCPost item, TextView tvSubreview) {
        if (null != tvSubreview) {
            // 子回复
            String subCount = null;
            if (item.getSubreviewcount() > 0) {
                subCount = postMetaFormat.formatPvCount("" + item.getSubreviewcount());
            }
            if (!TextUtils.isEmpty(subCount)) {
                tvSubreview.setText(subCount + "条" + strOptAddSubreview);
            } else {
                tvSubreview.setText(strOptAddSubreview);
            }
        }
    }

    /**
     * Partial refresh: only the like and sub-reply views are rebound, so avatars, images and video
     * covers are not reloaded.
     */
    @Override
    public void onUpdateViewHolder(@NonNull RAViewHolder holder, int posi, int typeFlag) {
        UGCPost item = getItem(posi);
        if (null == item) return;

        // The holder is cast by the type recomputed from current data, as in onBindViewHolder.
        int viewType = getItemViewType(posi);

        switch (viewType) {
            case VIEW_TYPE_VIDEO: {
                ListItemForumPostReviewDisplayVideoBinding binding = ((IViewVideoHolder) holder).dataBinding();
                updateViewStateForLiked(item, binding.layoutGroupUserInfo);
                updateViewStateForSubreview(item, binding.tvSubreview);
                break;
            }
            case VIEW_TYPE_IMAGE: {
                ListItemForumPostReviewDisplayImageBinding binding = ((IViewImageHolder) holder).dataBinding();
                updateViewStateForLiked(item, binding.layoutGroupUserInfo);
                updateViewStateForSubreview(item, binding.tvSubreview);
                break;
            }
            case VIEW_TYPE_TEXT: {
                ListItemForumPostReviewDisplayTextBinding binding = ((IViewTextHolder) holder).dataBinding();
                updateViewStateForLiked(item, binding.layoutGroupUserInfo);
                updateViewStateForSubreview(item, binding.tvSubreview);
                break;
            }
        }
    }

    /**
     * 销毁，清空图片回收池
     */
    public void destroy() {
        // Clears the thumbnail pool. Any exception is ignored so teardown cannot throw.
        try {
            if (null != postViewRecycler) {
                postViewRecycler.clear();
            }
        } catch (Exception ignore) {}
    }

    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // Only image rows own a thumbnail grid. Its children go back to the pool so the next
            // image bind can reuse them instead of inflating.
            if (holder.getItemViewType() == VIEW_TYPE_IMAGE) {
                ListItemForumPostReviewDisplayImageBinding binding = ((IViewImageHolder) holder).dataBinding();
                if (binding.layoutImageGrid.getChildCount() > 0) {
                    postViewRecycler.putRecycledViewTraversal(binding.layoutImageGrid);
                }
            }
        } catch (Exception ignore) {}
    }

    /**
     * Each holder binds its generated data-binding class to the inflated row with
     * DataBindingUtil.bind.
     */
    private static class IViewTextHolder extends RABViewHolder<ListItemForumPostReviewDisplayTextBinding> {
        public IViewTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemForumPostReviewDisplayTextBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    private static class IViewImageHolder extends RABViewHolder<ListItemForumPostReviewDisplayImageBinding> {
        public IViewImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemForumPostReviewDisplayImageBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    private static class IViewVideoHolder extends RABViewHolder<ListItemForumPostReviewDisplayVideoBinding> {
        public IViewVideoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemForumPostReviewDisplayVideoBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Ties pool cleanup to the owner's destroy event.
     */
    private class MyLifecycleObserver extends SimpleLifecycleObserver {
        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy();
        }
    }

    // 图片列表回收池
    class PostViewRecycler extends ViewCachedRecycler {
        /**
         * Inflates into the parent's layout params without attaching. The caller adds the view to
         * the grid itself.
         */
        @NonNull
        @Override
        public View onCreateView(@NonNull ViewGroup parent, int viewType) {
            int layoutResId = getCachedLayoutResId(viewType);
            return getLayoutInflater().inflate(layoutResId, parent, false);
        }

        /**
         * Only the gallery type has a layout; any other type yields -1.
         */
        private int getCachedLayoutResId(int type) {
            switch (type) {
                case VIEW_TYPE_EXTENTION_IMAGE_GALLERY: return R.layout.list_item_forum_index_post_image_inflate_gallery;
                default: return -1;
            }
        }
    }
}
