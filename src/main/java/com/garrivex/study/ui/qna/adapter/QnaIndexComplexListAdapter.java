/*
 * Adapter for a question-and-answer feed that turns each UGCPost into one of six row layouts. The
 * layout depends on whether the post has a solution with a non-empty pid and on whether it carries
 * a playable video, images or only text. getItemViewType decides the layout, onCreateViewHolder
 * builds the matching binding holder, and onBindViewHolder routes to a per-layout bind method.
 * Every bind method fills the shared header (avatar, name, topic, counts, solution badge) through
 * the same helpers and reports taps through notifyAreaClicked. Image-grid cells come from one
 * PostViewRecycler shared by all rows, which bindLifecycle arranges to be cleared when the bound
 * lifecycle is destroyed.
 */
package com.garrivex.study.ui.qna.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemQnaIndexComplexImageBinding;
import com.garrivex.study.databinding.ListItemQnaIndexComplexImageVsReviewBinding;
import com.garrivex.study.databinding.ListItemQnaIndexComplexTextBinding;
import com.garrivex.study.databinding.ListItemQnaIndexComplexTextVsReviewBinding;
import com.garrivex.study.databinding.ListItemQnaIndexComplexVideoBinding;
import com.garrivex.study.databinding.ListItemQnaIndexComplexVideoVsReviewBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;

import dev.droidx.app.module.glide.MdfBlurTransformation;
import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.ViewCachedRecycler;
import dev.droidx.kit.app.SimpleLifecycleObserver;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.view.NineGridLayout;

import java.util.HashMap;
import java.util.List;

/**
 * Relies on ArrayRecyclerAdapter for getItem, context(), getLayoutInflater(), onCreateView and
 * notifyAreaClicked, and supplies the type selection, layouts and per-type binding.
 */
public class QnaIndexComplexListAdapter extends ArrayRecyclerAdapter<UGCPost> {

    /**
     * Row type codes from getItemViewType; codes 4 to 6 mirror 1 to 3 for posts whose solution has
     * a non-empty pid, and those layouts add a review block.
     */
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_IMAGE = 2;
    public static final int VIEW_TYPE_VIDEO = 3;
    public static final int VIEW_TYPE_TEXT_VS_REVIEW = 4;
    public static final int VIEW_TYPE_IMAGE_VS_REVIEW = 5;
    public static final int VIEW_TYPE_VIDEO_VS_REVIEW = 6;

    /**
     * Area codes passed to notifyAreaClicked; in the shown code a tap on the row root sends
     * AREA_ID_ITEM and a tap on the avatar sends AREA_ID_PROFILE.
     */
    public static final int AREA_ID_CHECK = 104;
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_PROFILE = 102;

    /**
     * Cell type key used only with postViewRecycler, whose getCachedLayoutResId maps it to the
     * gallery-cell layout; it is never returned as an adapter row type.
     */
    private static final int VIEW_TYPE_EXTENTION_IMAGE_GALLERY = 101;

    public QnaIndexComplexListAdapter(Context context, List<UGCPost> data) {
        super(context, data);
    }

    /**
     * One recycler shared by every row, supplying the image cells added to the post grids and the
     * review grids.
     */
    PostViewRecycler postViewRecycler = new PostViewRecycler();
    /**
     * Registered by bindLifecycle so that a destroyed lifecycle calls destroy() and clears
     * postViewRecycler.
     */
    final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();

    /**
     * Turns the review and like counts into display text in setPostStatus.
     */
    final PostMetaFormat postMetaFormat = new PostMetaFormat();

    final HashMap<String, String> pidSelMap = new HashMap<>();

    /**
     * Call with the owning screen's lifecycle so cached grid cells are released on destroy; a null
     * lifecycle is ignored and the cache then lives until destroy() is called directly.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * The three isItemTypeOf checks match only the plain types, so a row of type
     * VIEW_TYPE_VIDEO_VS_REVIEW makes isItemTypeOfVideo return false.
     */
    public boolean isItemTypeOfText(int pos) {
        return VIEW_TYPE_TEXT == getItemViewType(pos);
    }

    public boolean isItemTypeOfImage(int pos) {
        return VIEW_TYPE_IMAGE == getItemViewType(pos);
    }

    public boolean isItemTypeOfVideo(int pos) {
        return VIEW_TYPE_VIDEO == getItemViewType(pos);
    }

    /**
     * The solution check comes first, then video over images over text. For example, a post whose
     * solution pid is non-empty, with no video URL and two images, yields
     * VIEW_TYPE_IMAGE_VS_REVIEW (5); the same post without a solution yields VIEW_TYPE_IMAGE (2).
     */
    @Override
    public int getItemViewType(int position) {
        UGCPost post = getItem(position);
        // A missing item at this position still gets a valid type, so the text holder is created
        // and its bind method returns early.
        if (post == null) return VIEW_TYPE_TEXT;

        // A non-null solution is not enough; its pid must be non-empty for the vs-review layouts
        // to be chosen.
        if (post.getSolution() != null && !TextUtils.isEmpty(post.getSolution().getPid())) {
            if (post.getVideo() != null && !TextUtils.isEmpty(post.getVideo().getUrl())) {
                return VIEW_TYPE_VIDEO_VS_REVIEW;
            } else if (post.getImgs().size() > 0) {
                return VIEW_TYPE_IMAGE_VS_REVIEW;
            }

            return VIEW_TYPE_TEXT_VS_REVIEW;
        }

        // A video object counts only when its URL is non-empty; otherwise the post falls through
        // to the image check.
        if (post.getVideo() != null && !TextUtils.isEmpty(post.getVideo().getUrl())) {
            return VIEW_TYPE_VIDEO;
        } else if (post.getImgs().size() > 0) {
            return VIEW_TYPE_IMAGE;
        }

        return VIEW_TYPE_TEXT;
    }

    /**
     * Maps each row type to its layout resource; any other code yields -1.
     */
    @Override
    public int getLayoutResId(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                return R.layout.list_item_qna_index_complex_video;
            case VIEW_TYPE_IMAGE:
                return R.layout.list_item_qna_index_complex_image;
            case VIEW_TYPE_TEXT:
                return R.layout.list_item_qna_index_complex_text;
            case VIEW_TYPE_VIDEO_VS_REVIEW:
                return R.layout.list_item_qna_index_complex_video_vs_review;
            case VIEW_TYPE_TEXT_VS_REVIEW:
                return R.layout.list_item_qna_index_complex_text_vs_review;
            case VIEW_TYPE_IMAGE_VS_REVIEW:
                return R.layout.list_item_qna_index_complex_image_vs_review;
            default:
                return -1;
        }
    }

    /**
     * Each holder is built with the same viewType that later selects the bind method, so the casts
     * in the onBindViewHolderOf methods match. An unknown type falls back to a text holder.
     */
    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIDEO_VS_REVIEW:
                return new IViewVideoVsReviewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_TEXT_VS_REVIEW:
                return new IViewTextVsReviewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_IMAGE_VS_REVIEW:
                return new IViewImageVsReviewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_VIDEO:
                return new IViewVideoHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_IMAGE:
                return new IViewImageHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_TEXT:
                return new IViewTextHolder(onCreateView(parent, viewType));
        }

        return new IViewTextHolder(onCreateView(parent, viewType));
    }

    /**
     * The type is recomputed from the current item, so the bind method chosen always casts to the
     * holder class created for that type; an unknown type binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_VIDEO_VS_REVIEW:
                onBindViewHolderOfVideoVsReview(holder, position);
                break;
            case VIEW_TYPE_TEXT_VS_REVIEW:
                onBindViewHolderOfTextVsReview(holder, position);
                break;
            case VIEW_TYPE_IMAGE_VS_REVIEW:
                onBindViewHolderOfImageVsReview(holder, position);
                break;
            case VIEW_TYPE_VIDEO:
                onBindViewHolderOfVideo(holder, position);
                break;
            case VIEW_TYPE_IMAGE:
                onBindViewHolderOfImage(holder, position);
                break;
            case VIEW_TYPE_TEXT:
                onBindViewHolderOfText(holder, position);
                break;
        }
    }

    /**
     * Binds the plain text row. Unlike the image and video rows, the subject stays visible even
     * when the text is empty.
     */
    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexTextBinding binding = ((IViewTextHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        // A post without user info loads an empty URL, so the avatar view falls back to the
        // launcher placeholder set in the request options.
        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        // The name is cleared before the optional set so that a recycled row does not keep the
        // previous post's nickname when this post has no user info.
        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        binding.tvSubject.setText(dataBean.getContentPlain());

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        // The lambdas capture the position at bind time and report it along with the area code.
        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Same header binding as the text row, plus the solution's review block filled from the
     * included layout.
     */
    private void onBindViewHolderOfTextVsReview(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexTextVsReviewBinding binding = ((IViewTextVsReviewHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        binding.tvSubject.setText(dataBean.getContentPlain());

        // Only posts with a non-null solution reach this layout, so the review block receives a
        // real post here.
        onBindViewForReivewContent(dataBean.getSolution(), binding.layoutIncReview);

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Fills a review block by looking up its child views by id, which lets the text, image and
     * video layouts all share it. Video takes priority over images; without either, both groups
     * are hidden. Any exception while binding is caught and passed to LogUtil.x so a malformed
     * review does not stop the row from binding.
     */
    private void onBindViewForReivewContent(UGCPost reviewBean, View itemView) {
        // A null review returns before any view is touched, so the block keeps whatever it showed
        // before.
        if (reviewBean == null) return;

        try {
            NetworkCircleImageView figureImageView = itemView.findViewById(R.id.iv_figure);
            TextView userNameTextView = itemView.findViewById(R.id.tv_user_name);
            TextView reviewTextView = itemView.findViewById(R.id.tv_review);
            FrameLayout videoGroupLayout = itemView.findViewById(R.id.layout_group_video);
            ImageView videoCoverImageView = itemView.findViewById(R.id.iv_video_cover);
            NineGridLayout imageGridLayout = itemView.findViewById(R.id.layout_group_image);

            // Missing user info gives an empty avatar URL and an empty name instead of a null
            // dereference.
            String figureUrl = reviewBean.getUserInfo() != null ? reviewBean.getUserInfo().getAvatar() : "";
            figureImageView.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                    .loadFromUrl(figureUrl);

            String userName = reviewBean.getUserInfo() != null ? reviewBean.getUserInfo().getNickname() : "";
            userNameTextView.setText(userName);

            // Empty review text hides the view and clears it, so no stale text survives recycling.
            if (!TextUtils.isEmpty(reviewBean.getContentPlain())) {
                reviewTextView.setVisibility(View.VISIBLE);
                reviewTextView.setText(reviewBean.getContentPlain());
            } else {
                reviewTextView.setVisibility(View.GONE);
                reviewTextView.setText("");
            }

            // A review with a non-empty video URL shows only the video cover group and hides the
            // image grid.
            if (reviewBean.getVideo() != null && !TextUtils.isEmpty(reviewBean.getVideo().getUrl())) {
                videoGroupLayout.setVisibility(View.VISIBLE);
                imageGridLayout.setVisibility(View.GONE);

                // Only the cover image is loaded here; playback is left to VideoDisplayActivity
                // when the group is tapped.
                GlideApp.with(context())
                        .load(reviewBean.getVideo().getCover())
                        .into(videoCoverImageView);

                // The click re-reads the video from the review and passes its URL, cover and size;
                // a failure to start the screen is swallowed.
                videoGroupLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (reviewBean.getVideo() != null) {
                                VideoDisplayActivity.startDisplayRemote(
                                        context(),
                                        reviewBean.getVideo().getUrl(),
                                        reviewBean.getVideo().getCover(),
                                        reviewBean.getVideo().getWidth(),
                                        reviewBean.getVideo().getHeight()
                                );
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            } else if (reviewBean.getImgs() != null && reviewBean.getImgs().size() > 0) {
                // Reached when there is no playable video but at least one image.
                videoGroupLayout.setVisibility(View.GONE);
                imageGridLayout.setVisibility(View.VISIBLE);

                // Previous cells are removed first; without this, cells would pile up each time a
                // recycled row is rebound.
                imageGridLayout.removeAllViews();

                // At most three review images are shown. For example, 5 images give 3 cells, and
                // if the second is null only 2 cells are added, while the indices stay 0 and 2.
                int imageCount = Math.min(reviewBean.getImgs().size(), 3);
                for (int i = 0; i < imageCount; i++) {
                    UGCPost.UGCImage image = reviewBean.getImgs().get(i);
                    if (image == null) {
                        continue;
                    }

                    // Cells are requested with position 0 and the gallery cell type. The view
                    // comes back unattached and is then added to the grid.
                    View view = postViewRecycler.getViewForPositionAndType(imageGridLayout, 0, VIEW_TYPE_EXTENTION_IMAGE_GALLERY);
                    imageGridLayout.addView(view);

                    // Looks up the cover view inside the gallery cell, so the cell layout must
                    // contain iv_cover.
                    NetworkImageView imageView = view.findViewById(R.id.iv_cover);
                    imageView.loadFromUrl(image.getCover());

                    // The index refers to the full image list, which is what
                    // handleClickReviewImageArea previews, so tapping a cell opens the preview at
                    // that same image.
                    final int imagePosition = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleClickReviewImageArea(reviewBean, imagePosition);
                        }
                    });
                }

            } else {
                // With neither video nor images, both media groups are hidden.
                videoGroupLayout.setVisibility(View.GONE);
                imageGridLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Opens the image preview for a review. It maps every review image, not only the three shown,
     * to its cover URL and starts at the tapped index.
     */
    private void handleClickReviewImageArea(UGCPost reviewBean, int currentPosition) {
        try {
            // The preview is started only from an Activity context; any other context, or a
            // missing image list, returns silently.
            if (context() == null) return;
            if (!(context() instanceof Activity)) return;
            if (reviewBean == null) return;
            if (reviewBean.getImgs() == null) return;

            // The mapper turns each UGCImage into its cover string, keeping the list order so that
            // currentPosition still points at the tapped image.
            List<String> urlList = new ListDataMapper.Builder()
                    .create(new ListDataMapper<UGCPost.UGCImage, String>() {
                        @NonNull
                        @Override
                        public String convert(@NonNull UGCPost.UGCImage element) {
                            return element.getCover();
                        }
                    })
                    .map(reviewBean.getImgs());

            ImagePreviewActivity.startPreview(context(), urlList, currentPosition);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Binds the image row: the subject is hidden when empty, and the grid shows every non-null
     * image with a tap that opens the preview at that image.
     */
    private void onBindViewHolderOfImage(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexImageBinding binding = ((IViewImageHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        if (!TextUtils.isEmpty(dataBean.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(dataBean.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }

        // The grid is cleared before rebinding so a recycled row does not keep the previous post's
        // cells.
        binding.layoutImageGrid.removeAllViews();

        if (dataBean.getImgs() != null && dataBean.getImgs().size() > 0) {
            for (int i = 0; i < dataBean.getImgs().size(); i++) {
                UGCPost.UGCImage image = dataBean.getImgs().get(i);
                if (image == null) {
                    continue;
                }

                View view = postViewRecycler.getViewForPositionAndType(binding.layoutImageGrid, 0, VIEW_TYPE_EXTENTION_IMAGE_GALLERY);
                binding.layoutImageGrid.addView(view);

                NetworkImageView imageView = view.findViewById(R.id.iv_cover);
                imageView.loadFromUrl(image.getCover());

                final int imagePosition = i;
                // The tap passes the adapter position captured at bind time and the image index;
                // handleClickImageArea reads the post again at that position.
                imageView.setOnClickListener(view1 -> handleClickImageArea(position, imagePosition));

                // A lone image sets the grid's single-image bounds from its own size, for example
                // 800 by 600. When a dimension is zero or negative the grid falls back to 1 by 1.
                if (dataBean.getImgs().size() == 1) {
                    if (image.getWidth() > 0 && image.getHeight() > 0) {
                        binding.layoutImageGrid.setSingleAdjustBounds(image.getWidth(), image.getHeight());
                    } else {
                        binding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                    }
                }
            }
        }

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Identical to onBindViewHolderOfImage for the post itself, then fills the review block from
     * the solution.
     */
    private void onBindViewHolderOfImageVsReview(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexImageVsReviewBinding binding = ((IViewImageVsReviewHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        if (!TextUtils.isEmpty(dataBean.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(dataBean.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }

        binding.layoutImageGrid.removeAllViews();

        if (dataBean.getImgs() != null && dataBean.getImgs().size() > 0) {
            for (int i = 0; i < dataBean.getImgs().size(); i++) {
                UGCPost.UGCImage image = dataBean.getImgs().get(i);
                if (image == null) {
                    continue;
                }

                View view = postViewRecycler.getViewForPositionAndType(binding.layoutImageGrid, 0, VIEW_TYPE_EXTENTION_IMAGE_GALLERY);
                binding.layoutImageGrid.addView(view);

                NetworkImageView imageView = view.findViewById(R.id.iv_cover);
                imageView.loadFromUrl(image.getCover());

                final int imagePosition = i;
                imageView.setOnClickListener(view1 -> handleClickImageArea(position, imagePosition));

                if (dataBean.getImgs().size() == 1) {
                    if (image.getWidth() > 0 && image.getHeight() > 0) {
                        binding.layoutImageGrid.setSingleAdjustBounds(image.getWidth(), image.getHeight());
                    } else {
                        binding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                    }
                }
            }
        }

        // The solution is non-null for this layout because getItemViewType requires it.
        onBindViewForReivewContent(dataBean.getSolution(), binding.layoutIncReview);

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Builds the preview from the post currently at postPosition: it maps all its images to cover
     * URLs and starts at currentPosition. The checks and exceptions end the call silently.
     */
    private void handleClickImageArea(int postPosition, int currentPosition) {
        try {
            if (context() == null) return;
            if (!(context() instanceof Activity)) return;

            UGCPost post = getItem(postPosition);
            if (post == null) return;
            if (post.getImgs() == null) return;

            List<String> urlList = new ListDataMapper.Builder()
                    .create(new ListDataMapper<UGCPost.UGCImage, String>() {
                        @NonNull
                        @Override
                        public String convert(@NonNull UGCPost.UGCImage element) {
                            return element.getCover();
                        }
                    })
                    .map(post.getImgs());

            ImagePreviewActivity.startPreview(context(), urlList, currentPosition);
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds the video row. The player holder is wired to its control view and layout id on every
     * bind, then given the video data or cleared, so a recycled holder never keeps another post's
     * video.
     */
    private void onBindViewHolderOfVideo(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexVideoBinding binding = ((IViewVideoHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        if (!TextUtils.isEmpty(dataBean.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(dataBean.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }

        // Both setup calls come before the video data is set, linking the player to its control
        // overlay and telling the layout which child is the player.
        binding.videoViewHolder.setupVideoControlExtension(binding.videoViewControl);
        binding.layoutGroupVideo.setupVideoLayoutId(binding.videoViewHolder.getId());

        // This branch needs only a non-null video object. The URL may still be empty if the data
        // changed after getItemViewType.
        if (dataBean.getVideo() != null) {
            binding.videoViewHolder.setVideoPid(dataBean.getPid());
            binding.videoViewHolder.setVideoCoverUrl(dataBean.getVideo().getCover());
            binding.videoViewHolder.setVideoUrl(dataBean.getVideo().getUrl());

            // The duration string is parsed with 0 as the fallback and multiplied by 1000 when
            // positive. For example, "15" becomes 15000, while "0", "-3" or text that does not
            // parse stays 0.
            int duration = 0;
            if (!TextUtils.isEmpty(dataBean.getVideo().getDur())) {
                duration = DakUtil.parseInteger(dataBean.getVideo().getDur(), 0);
                duration = duration > 0 ? duration * 1000 : 0;
            }
            binding.videoViewHolder.setVideoDuration(duration);

            // Integer.MIN_VALUE keeps the original image size
            int originalSize = Integer.MIN_VALUE;
            // The cover is loaded again as a bitmap through the blur transformation, giving the
            // background behind the player.
            GlideApp.with(context())
                    .asBitmap()
                    .apply(
                            RequestOptions.bitmapTransform(new MdfBlurTransformation(context()))
                                    .override(originalSize)
                    )
                    .load(dataBean.getVideo().getCover())
                    .into(binding.ivVideoBgHolder);

            // Sizes the video group from the video's reported width and height.
            binding.layoutGroupVideo.applyAdjustBounds(dataBean.getVideo().getWidth(), dataBean.getVideo().getHeight());

            binding.videoViewHolder.setControlEventCallback((controlEvent, controlArg) -> {
                if (binding.videoViewHolder.isControlEventOfFullscreen(controlEvent)) {
                    dataBean.getVideo();
                }
            });
        } else {
            // Without a video, the player is reset to empty values and the layout uses its default
            // bounds.
            binding.videoViewHolder.setVideoCoverUrl("");
            binding.videoViewHolder.setVideoUrl("");
            binding.videoViewHolder.setVideoDuration(0);

            binding.layoutGroupVideo.applyAdjustBoundsDefault();
        }

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Same as onBindViewHolderOfVideo for the post's own video, followed by the solution's review
     * block.
     */
    private void onBindViewHolderOfVideoVsReview(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexComplexVideoVsReviewBinding binding = ((IViewVideoVsReviewHolder) holder).dataBinding();
        final UGCPost dataBean = getItem(position);
        if (dataBean == null) return;

        String figureUrl = dataBean.getUserInfo() != null ? dataBean.getUserInfo().getAvatar() : "";
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher))
                .loadFromUrl(figureUrl);

        binding.tvUserName.setText("");
        if (dataBean.getUserInfo() != null) {
            binding.tvUserName.setText(dataBean.getUserInfo().getNickname());
        }

        if (!TextUtils.isEmpty(dataBean.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(dataBean.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
        }

        binding.videoViewHolder.setupVideoControlExtension(binding.videoViewControl);
        binding.layoutGroupVideo.setupVideoLayoutId(binding.videoViewHolder.getId());

        if (dataBean.getVideo() != null) {
            binding.videoViewHolder.setVideoPid(dataBean.getPid());
            binding.videoViewHolder.setVideoCoverUrl(dataBean.getVideo().getCover());
            binding.videoViewHolder.setVideoUrl(dataBean.getVideo().getUrl());

            int duration = 0;
            if (!TextUtils.isEmpty(dataBean.getVideo().getDur())) {
                duration = DakUtil.parseInteger(dataBean.getVideo().getDur(), 0);
                duration = duration > 0 ? duration * 1000 : 0;
            }
            binding.videoViewHolder.setVideoDuration(duration);

            // Integer.MIN_VALUE keeps the original image size
            int originalSize = Integer.MIN_VALUE;
            GlideApp.with(context())
                    .asBitmap()
                    .apply(
                            RequestOptions.bitmapTransform(new MdfBlurTransformation(context()))
                                    .override(originalSize)
                    )
                    .load(dataBean.getVideo().getCover())
                    .into(binding.ivVideoBgHolder);

            binding.layoutGroupVideo.applyAdjustBounds(dataBean.getVideo().getWidth(), dataBean.getVideo().getHeight());

            binding.videoViewHolder.setControlEventCallback((controlEvent, controlArg) -> {
                if (binding.videoViewHolder.isControlEventOfFullscreen(controlEvent)) {
                    dataBean.getVideo();
                }
            });
        } else {
            binding.videoViewHolder.setVideoCoverUrl("");
            binding.videoViewHolder.setVideoUrl("");
            binding.videoViewHolder.setVideoDuration(0);

            binding.layoutGroupVideo.applyAdjustBoundsDefault();
        }

        // Runs after the main video is set up, so the review block's own media is bound
        // independently of the post's player.
        onBindViewForReivewContent(dataBean.getSolution(), binding.layoutIncReview);

        setPostTopic(binding.tvTopic, dataBean);
        setPostStatus(binding.tvStatus, dataBean);
        setPostSolutionStatus(binding.tvSolutionStatus, dataBean);

        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        binding.ivFigure.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_PROFILE));
    }

    /**
     * Writes the review count and like count, each passed as a string through formatPvCount2, into
     * one line joined by the separator string resource.
     */
    private void setPostStatus(TextView view, UGCPost dataBean) {
        if (view == null) return;
        if (dataBean == null) return;

        view.setText(String.format(
                "%s 评论 " + context().getResources().getString(R.string.symbol_separator_dot) + " %s 点赞",
                postMetaFormat.formatPvCount2("" + dataBean.getReviews()),
                postMetaFormat.formatPvCount2("" + dataBean.getLikes())
        ));
    }

    /**
     * The solution badge shows only when getIssolution is exactly "1"; null or any other value
     * hides it.
     */
    private void setPostSolutionStatus(TextView view, UGCPost dataBean) {
        if (view == null) return;
        if (dataBean == null) return;

        if ("1".equals(dataBean.getIssolution())) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * One builder shared by every setPostTopic call and reset at the start of each, so it holds no
     * state between rows.
     */
    final StringBuilder topicBuilder = new StringBuilder();

    /**
     * Builds the topic line from the grade topic and the subject topic. The separator is inserted
     * only when both are present, so a post with only a subject topic shows that topic alone.
     */
    private void setPostTopic(TextView view, UGCPost dataBean) {
        if (view == null) return;
        if (dataBean == null) return;

        // Clearing first is required because the builder is shared; without it, one row's topics
        // would carry into the next.
        topicBuilder.setLength(0);

        if (dataBean.getGrade() != null && !TextUtils.isEmpty(dataBean.getGrade().getTopic())) {
            topicBuilder.append(dataBean.getGrade().getTopic());
        }

        // The separator resource is padded with a space on each side.
        if (dataBean.getSubject() != null && !TextUtils.isEmpty(dataBean.getSubject().getTopic())) {
            if (topicBuilder.length() > 0) {
                topicBuilder.append(" " + context().getResources().getString(R.string.symbol_separator_dot) + " ");
            }

            topicBuilder.append(dataBean.getSubject().getTopic());
        }

        // When neither topic is present the view is hidden and emptied, so recycled rows show no
        // old topic.
        String topicText = topicBuilder.toString();
        if (TextUtils.isEmpty(topicText)) {
            view.setVisibility(View.GONE);
            view.setText("");
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(topicText);
        }
    }

    boolean isInEditMode = false;

    /**
     * Clears the shared cell recycler. It is called by the lifecycle observer on destroy and can
     * also be called directly; exceptions are ignored.
     */
    public void destroy() {
        try {
            if (postViewRecycler != null) {
                postViewRecycler.clear();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls the base recycle handling first.
     */
    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            holder.getItemViewType();
        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates image-grid cells for this adapter and is shared across all rows and review blocks.
     */
    class PostViewRecycler extends ViewCachedRecycler {

        @Override
        @NonNull
        public View onCreateView(@NonNull ViewGroup parent, int viewType) {
            // Only VIEW_TYPE_EXTENTION_IMAGE_GALLERY maps to a layout; any other type gets -1.
            int layoutResId = getCachedLayoutResId(viewType);

            View view = QnaIndexComplexListAdapter.this.getLayoutInflater()
                    .inflate(layoutResId, parent, false);

            return view;
        }

        /**
         * Maps cell types to layouts, currently the single gallery cell layout.
         */
        private int getCachedLayoutResId(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_EXTENTION_IMAGE_GALLERY:
                    return R.layout.list_item_forum_index_post_image_inflate_gallery;
            }

            return -1;
        }
    }

    /**
     * Ties adapter cleanup to the destroy event of the lifecycle passed to bindLifecycle.
     */
    private class MyLifecycleObserver extends SimpleLifecycleObserver {
        @Override
        public void onDestroy() {
            super.onDestroy();

            // Called after the base handling so the cell recycler is cleared as the last step of
            // the destroy event.
            QnaIndexComplexListAdapter.this.destroy();
        }
    }

    /**
     * Each holder class below binds a generated data binding to its item view, giving typed access
     * to the views of one layout.
     */
    public static class IViewTextHolder extends RABViewHolder<ListItemQnaIndexComplexTextBinding> {
        public IViewTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexTextBinding onBindView(View itemView) {
            // The binding type is inferred from the return type, so this holder must be created on
            // the layout that generates ListItemQnaIndexComplexTextBinding.
            return DataBindingUtil.bind(itemView);
        }
    }

    public static class IViewImageHolder extends RABViewHolder<ListItemQnaIndexComplexImageBinding> {
        public IViewImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexImageBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    public static class IViewVideoHolder extends RABViewHolder<ListItemQnaIndexComplexVideoBinding> {
        public IViewVideoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexVideoBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    public static class IViewTextVsReviewHolder extends RABViewHolder<ListItemQnaIndexComplexTextVsReviewBinding> {
        public IViewTextVsReviewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexTextVsReviewBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    public static class IViewImageVsReviewHolder extends RABViewHolder<ListItemQnaIndexComplexImageVsReviewBinding> {
        public IViewImageVsReviewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexImageVsReviewBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    public static class IViewVideoVsReviewHolder extends RABViewHolder<ListItemQnaIndexComplexVideoVsReviewBinding> {
        public IViewVideoVsReviewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaIndexComplexVideoVsReviewBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
