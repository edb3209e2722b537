/*
 * Binds a RecyclerView list of forum posts (UGCPost) using one of three layouts per item: video
 * when the post has a video URL, image when it has at least one image, and text otherwise. Every
 * layout shows the author's avatar and nickname, an optional topic line and a comment/like count
 * line. In edit mode each row also shows a checkbox whose state comes from a map of selected post
 * ids. Row, avatar and checkbox taps go to notifyAreaClicked with an area id, while thumbnail taps
 * open ImagePreviewActivity. Thumbnails come from a PostViewRecycler cache that recycled image
 * rows feed and that is cleared when the bound lifecycle is destroyed.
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
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemForumIndexPostImageBinding;
import com.garrivex.study.databinding.ListItemForumIndexPostTextBinding;
import com.garrivex.study.databinding.ListItemForumIndexPostVideoBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;

import dev.droidx.app.module.glide.MdfBlurTransformation;
import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.ViewCachedRecycler;
import dev.droidx.kit.app.SimpleLifecycleObserver;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForumIndexPostListAdapter extends ArrayRecyclerAdapter<UGCPost> {
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_IMAGE = 2;
    public static final int VIEW_TYPE_VIDEO = 3;
    /**
     * Internal type used only for gallery thumbnails inside PostViewRecycler. getItemViewType
     * never returns it.
     */
    private static final int VIEW_TYPE_EXTENTION_IMAGE_GALLERY = 101;
    /**
     * Area ids passed to notifyAreaClicked so listeners can tell a tap on the whole row, the
     * avatar or the edit-mode checkbox apart.
     */
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_PROFILE = 102;
    public static final int AREA_ID_CHECK = 104;


    /**
     * Thumbnail view cache shared by all image rows. Views are handed in from onViewRecycled and
     * taken out in onBindViewHolderOfImage.
     */
    PostViewRecycler postViewRecycler = new PostViewRecycler();

    final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();
    final PostMetaFormat postMetaFormat = new PostMetaFormat();

    /**
     * Used as a set of selected post ids, with the same pid as key and value. The checkbox binding
     * and getPidsSelected both read it.
     */
    final HashMap<String, String> pidSelMap = new HashMap<>();
    boolean showTopic = false;
    /**
     * Reused by setPostTopic to build the topic text. Each call resets it to length 0 before
     * appending.
     */
    final StringBuilder topicBuilder = new StringBuilder();

    /**
     * Read when a row is bound to show or hide the checkbox. Rows already on screen change only
     * when they are bound again.
     */
    boolean isInEditMode = false;

    public ForumIndexPostListAdapter(Context context, List<UGCPost> list) {
        super(context, list);
    }

    /**
     * Registers the observer so destroy() runs when the lifecycle is destroyed. A null lifecycle
     * registers nothing.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            lifecycle.addObserver(this.lifecycleObserver);
        }
    }

    public void showTopic(boolean show) {
        this.showTopic = show;
    }

    public void setInEditMode(boolean edit) {
        this.isInEditMode = edit;
    }

    public boolean isInEditMode() {
        return this.isInEditMode;
    }

    /**
     * Null or empty ids are ignored. Selecting an id that is already selected, or deselecting one
     * that is not, leaves the map unchanged.
     */
    public void setPidSelected(String pid, boolean selected) {
        try {
            if (TextUtils.isEmpty(pid)) {
                return;
            }

            if (selected) {
                if (!this.pidSelMap.containsKey(pid)) {
                    this.pidSelMap.put(pid, pid);
                }
            } else {
                this.pidSelMap.remove(pid);
            }
        } catch (Exception e) {
        }
    }

    public void clearPidSelMap() {
        this.pidSelMap.clear();
    }

    public boolean isPidSelected(String pid) {
        return this.pidSelMap.containsKey(pid);
    }

    /**
     * Collects the selected ids from the map and returns an empty list instead of null when
     * collectMapData yields nothing.
     */
    public List<String> getPidsSelected() {
        List<String> list = DakUtil.collectMapData(this.pidSelMap);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Maps each post view type to its row layout. Any other type, including the gallery type,
        // gets -1.
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return R.layout.list_item_forum_index_post_text;
            case VIEW_TYPE_IMAGE:
                return R.layout.list_item_forum_index_post_image;
            case VIEW_TYPE_VIDEO:
                return R.layout.list_item_forum_index_post_video;
        }

        return -1;
    }

    public boolean isItemTypeOfText(int position) {
        return VIEW_TYPE_TEXT == getItemViewType(position);
    }

    public boolean isItemTypeOfImage(int position) {
        return VIEW_TYPE_IMAGE == getItemViewType(position);
    }

    public boolean isItemTypeOfVideo(int position) {
        return VIEW_TYPE_VIDEO == getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        UGCPost item = getItem(position);
        if (null == item) {
            return VIEW_TYPE_TEXT;
        }

        // Video takes priority: a post with both a video URL and images is shown as
        // VIEW_TYPE_VIDEO. A video object with an empty URL falls through to the image check.
        if (null != item.getVideo() && !TextUtils.isEmpty(item.getVideo().getUrl())) {
            return VIEW_TYPE_VIDEO;
        }
        if (null != item.getImgs() && item.getImgs().size() > 0) {
            return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_TEXT;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return new IViewTextHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_IMAGE:
                return new IViewImageHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_VIDEO:
                return new IViewVideoHolder(onCreateView(parent, viewType));
        }
        // getItemViewType only ever returns the three handled types, so this fallback is reached
        // only for an unexpected viewType.
        return new IViewTextHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // Dispatches on the item's current view type. Each bind method then casts the holder to
        // the class onCreateViewHolder made for that type.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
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
     * Avatar request options: the image is cropped to a circle, and the launcher icon is shown as
     * the placeholder.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int position) {
        ListItemForumIndexPostTextBinding binding = ((IViewTextHolder) holder).dataBinding();
        UGCPost item = getItem(position);
        if (null == item) {
            return;
        }
        // Without user info an empty URL is still loaded, so the ImageView of a reused row gets a
        // new request instead of keeping the old avatar.
        String url = "";
        if (null != item.getUserInfo()) {
            url = item.getUserInfo().getAvatar();
        }
        GlideApp.with(context())
                .load(url)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // Cleared first so a reused row does not keep the previous author's name when this post
        // has no user info.
        binding.tvUserName.setText("");
        if (null != item.getUserInfo()) {
            binding.tvUserName.setText(item.getUserInfo().getNickname());
        }

        binding.tvSubject.setText(item.getContent());

        setPostTopic(binding.tvTopic, item);
        setPostStatus(binding.tvStatus, item);

        onBindViewForCheckbox(binding.checkboxSelect, item.getPid(), position);

        // The listeners capture the position at bind time, and that position is what
        // notifyAreaClicked receives.
        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    /**
     * Visibility is changed only when it differs from the current value. In edit mode the selected
     * state is read from pidSelMap and a tap is reported as AREA_ID_CHECK. The adapter does not
     * toggle the selection itself; the listener can do so through setPidSelected.
     */
    private void onBindViewForCheckbox(ImageView checkboxSelect, String pid, int position) {
        if (null == checkboxSelect) {
            return;
        }

        if (isInEditMode()) {
            if (checkboxSelect.getVisibility() != View.VISIBLE) {
                checkboxSelect.setVisibility(View.VISIBLE);
            }
            checkboxSelect.setSelected(isPidSelected(pid));
            checkboxSelect.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_CHECK));
        } else {
            if (View.GONE != checkboxSelect.getVisibility()) {
                checkboxSelect.setVisibility(View.GONE);
            }
        }
    }

    private void onBindViewHolderOfImage(@NonNull RAViewHolder holder, int position) {
        ListItemForumIndexPostImageBinding binding = ((IViewImageHolder) holder).dataBinding();
        UGCPost item = getItem(position);
        if (null == item) {
            return;
        }

        String url = "";
        if (null != item.getUserInfo()) {
            url = item.getUserInfo().getAvatar();
        }
        GlideApp.with(context())
                .load(url)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        binding.tvUserName.setText("");
        if (null != item.getUserInfo()) {
            binding.tvUserName.setText(item.getUserInfo().getNickname());
        }

        // Unlike the text layout, an empty subject hides the view entirely.
        if (!TextUtils.isEmpty(item.getContent())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(item.getContent());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
            binding.tvSubject.setText("");
        }

        // Old thumbnails are removed before this post's images are added.
        binding.layoutImageGrid.removeAllViews();
        if (null != item.getImgs() && item.getImgs().size() > 0) {
            for (int i = 0; i < item.getImgs().size(); i++) {
                UGCPost.UGCImage img = item.getImgs().get(i);
                // A null image adds no view, but the index i still counts it.
                if (null == img) {
                    continue;
                }
                // Gets a thumbnail view from PostViewRecycler. Its onCreateView inflates the
                // gallery item layout for this type.
                View view = postViewRecycler.getViewForPositionAndType(binding.layoutImageGrid,
                        0, VIEW_TYPE_EXTENTION_IMAGE_GALLERY);

                binding.layoutImageGrid.addView(view);

                NetworkImageView networkImageView = view.findViewById(R.id.iv_cover);
                networkImageView.loadFromUrl(img.getCover());

                // Copied into a final local so each listener captures its own image index rather
                // than the loop variable.
                final int subPos = i;
                networkImageView.setOnClickListener(view1 -> handleClickImageArea(position, subPos));

                // For a single-image post the image's width and height are passed to
                // setSingleAdjustBounds, and 1 and 1 are used if either is 0 or less. For example,
                // 800x600 is passed unchanged, while 0x600 becomes 1x1.
                if (item.getImgs().size() == 1) {
                    if (img.getWidth() > 0 && img.getHeight() > 0) {
                        binding.layoutImageGrid.setSingleAdjustBounds(img.getWidth(), img.getHeight());
                    } else {
                        binding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                    }
                }
            }
        }

        setPostTopic(binding.tvTopic, item);
        setPostStatus(binding.tvStatus, item);

        onBindViewForCheckbox(binding.checkboxSelect, item.getPid(), position);

        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    /**
     * Does nothing unless the adapter's context is an Activity. The cover URL of every image in
     * the post is mapped in order and passed with nClickPos, the tapped index i from the bind
     * loop. Any exception is swallowed.
     */
    private void handleClickImageArea(int position, int nClickPos) {
        try {
            if (null == context() || !(context() instanceof Activity)) {
                return;
            }
            UGCPost item = getItem(position);
            if (null == item || null == item.getImgs()) {
                return;
            }

            List<String> imgUrlList = new ListDataMapper.Builder()
                    .create(new ListDataMapper<UGCPost.UGCImage, String>() {
                        @Override
                        public String convert(@NonNull UGCPost.UGCImage ugcImage) {
                            return ugcImage.getCover();
                        }
                    }).map(item.getImgs());

            ImagePreviewActivity.startPreview(context(),
                    imgUrlList, nClickPos);

        } catch (Exception e) {
        }
    }

    private void onBindViewHolderOfVideo(@NonNull RAViewHolder holder, int position) {
        ListItemForumIndexPostVideoBinding binding = ((IViewVideoHolder) holder).dataBinding();
        UGCPost item = getItem(position);
        if (null == item) {
            return;
        }

        String url = "";
        if (null != item.getUserInfo()) {
            url = item.getUserInfo().getAvatar();
        }
        GlideApp.with(context())
                .load(url)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        binding.tvUserName.setText("");
        if (null != item.getUserInfo()) {
            binding.tvUserName.setText(item.getUserInfo().getNickname());
        }

        if (!TextUtils.isEmpty(item.getContent())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(item.getContent());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
            binding.tvSubject.setText("");
        }

        // Links the player to its control view and tells the group layout which child holds the
        // player. This runs on every bind.
        binding.videoViewHolder.setupVideoControlExtension(binding.videoViewControl);
        binding.layoutGroupVideo.setupVideoLayoutId(binding.videoViewHolder.getId());

        if (null != item.getVideo()) {
            binding.videoViewHolder.setVideoPid(item.getPid());
            binding.videoViewHolder.setVideoCoverUrl(item.getVideo().getCover());
            binding.videoViewHolder.setVideoUrl(item.getVideo().getUrl());
            // duration is given in seconds, the player expects milliseconds
            int videoDuration = 0;
            // A missing, non-numeric or non-positive duration leaves 0. For example, "95" becomes
            // 95000.
            if (!TextUtils.isEmpty(item.getVideo().getDur())) {
                int parsedDuration = DakUtil.parseInteger(item.getVideo().getDur(), 0);
                if (parsedDuration > 0) {
                    videoDuration = parsedDuration * 1000;
                }
            }
            binding.videoViewHolder.setVideoDuration(videoDuration);

            // Loads the video cover at its original size, blurred, into the background view behind
            // the player.
            GlideApp
                    .with(context())
                    .asBitmap()
                    .apply(RequestOptions
                            .bitmapTransform(new MdfBlurTransformation(context()))
                            .override(Target.SIZE_ORIGINAL))
                    .load(item.getVideo().getCover())
                    .into(binding.ivVideoBgHolder);

            // Passes the video's width and height to the group layout to size the player area.
            binding.layoutGroupVideo.applyAdjustBounds(item.getVideo().getWidth(), item.getVideo().getHeight());

            binding.videoViewHolder.setControlEventCallback((event, value) -> {
                if (binding.videoViewHolder.isControlEventOfFullscreen(event)) {
                    item.getVideo();
                }
            });


        } else {
            // Without a video object the player is reset to empty values and the layout to its
            // default bounds, so a reused row keeps nothing from an earlier video.
            binding.videoViewHolder.setVideoCoverUrl("");
            binding.videoViewHolder.setVideoUrl("");
            binding.videoViewHolder.setVideoDuration(0);
            binding.layoutGroupVideo.applyAdjustBoundsDefault();
        }

        setPostTopic(binding.tvTopic, item);
        setPostStatus(binding.tvStatus, item);

        onBindViewForCheckbox(binding.checkboxSelect, item.getPid(), position);

        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    /**
     * Builds a line of the form "<reviews> 评论 <separator> <likes> 点赞", with each count run through
     * formatPvCount2 and the separator taken from R.string.symbol_separator_dot.
     */
    private void setPostStatus(TextView textView, UGCPost item) {
        if (null == textView || null == item) {
            return;
        }

        String pvCount = postMetaFormat.formatPvCount2("" + item.getReviews());
        String likeCount = postMetaFormat.formatPvCount2("" + item.getLikes());
        String txt = String.format("%s 评论 %s %s 点赞", pvCount,
                context().getResources().getString(R.string.symbol_separator_dot),
                likeCount);

        textView.setText(txt);
    }

    /**
     * A missing text view is skipped. The line is hidden when topics are switched off or the item
     * is null.
     */
    private void setPostTopic(TextView textView, UGCPost item) {
        if (null == textView) {
            return;
        }

        if (null == item || !this.showTopic) {
            textView.setVisibility(View.GONE);
            return;
        }

        topicBuilder.setLength(0);
        // Joins the grade topic and the subject topic with a spaced separator. Grade "A" and
        // subject "B" give "A <separator> B", and if only one exists it appears alone. If neither
        // exists the line is hidden and cleared.
        if (null != item.getGrade() &&
                !TextUtils.isEmpty(item.getGrade().getTopic())) {
            topicBuilder.append(item.getGrade().getTopic());
        }

        if (null != item.getSubject() && !TextUtils.isEmpty(item.getSubject().getTopic())) {
            if (topicBuilder.length() > 0) {
                topicBuilder.append(" " + context().getResources().getString(R.string.symbol_separator_dot) + " ");
            }
            topicBuilder.append(item.getSubject().getTopic());
        }

        String topic = topicBuilder.toString();
        if (!TextUtils.isEmpty(topic)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(topic);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    /**
     * Clears the thumbnail cache and swallows any exception. MyLifecycleObserver calls it on
     * destroy, and callers can also call it directly.
     */
    public void destroy() {
        try {
            if (null != this.postViewRecycler) {
                this.postViewRecycler.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // Only image rows hold cached thumbnails. Their grid children are handed to
            // postViewRecycler so later image rows can take them instead of inflating new ones.
            final int viewType = holder.getItemViewType();
            switch (viewType) {
                case VIEW_TYPE_IMAGE: {
                    IViewImageHolder imageHolder = (IViewImageHolder) holder;
                    ListItemForumIndexPostImageBinding dataBinding = imageHolder.dataBinding();
                    if (dataBinding.layoutImageGrid.getChildCount() > 0) {
                        this.postViewRecycler.putRecycledViewTraversal(dataBinding.layoutImageGrid);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * The binding is created from the row view with DataBindingUtil.bind. The image and video
     * holders below do the same for their own layouts.
     */
    public static class IViewTextHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemForumIndexPostTextBinding> {
        public IViewTextHolder(View view) {
            super(view);
        }

        @Override
        public ListItemForumIndexPostTextBinding onBindView(View rootView) {
            return DataBindingUtil.bind(rootView);
        }
    }

    public static class IViewImageHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemForumIndexPostImageBinding> {
        public IViewImageHolder(View view) {
            super(view);
        }

        @Override
        public ListItemForumIndexPostImageBinding onBindView(View rootView) {
            return DataBindingUtil.bind(rootView);
        }
    }

    public static class IViewVideoHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemForumIndexPostVideoBinding> {
        public IViewVideoHolder(View view) {
            super(view);
        }

        @Override
        public ListItemForumIndexPostVideoBinding onBindView(View rootView) {
            return DataBindingUtil.bind(rootView);
        }
    }

    /**
     * Runs the adapter's destroy() when the lifecycle it was bound to reaches onDestroy.
     */
    private class MyLifecycleObserver extends SimpleLifecycleObserver {
        @Override
        public void onDestroy() {
            super.onDestroy();
            ForumIndexPostListAdapter.this.destroy();
        }
    }

    /**
     * Creates gallery thumbnail views for the cache. getCachedLayoutResId knows only the gallery
     * type and returns -1 for any other type.
     */
    class PostViewRecycler extends ViewCachedRecycler {
        @NonNull
        @Override
        public View onCreateView(@NonNull ViewGroup parent, int viewType) {
            int layoutResId = getCachedLayoutResId(viewType);
            return ForumIndexPostListAdapter.this.getLayoutInflater().inflate(layoutResId, parent, false);
        }

        private int getCachedLayoutResId(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_EXTENTION_IMAGE_GALLERY:
                    return R.layout.list_item_forum_index_post_image_inflate_gallery;
            }
            return -1;
        }
    }
}
