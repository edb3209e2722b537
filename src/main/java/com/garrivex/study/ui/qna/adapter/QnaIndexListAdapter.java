/*
 * Shows question posts in a recycler list with one of three row layouts per post: video when the
 * post has a non-empty video URL, else image when it has any image, else text. getItemViewType
 * decides the type, and the same value picks the holder class, the layout and the bind method.
 * Each row is filled with avatar, nickname, title and body text, a grade/subject topic line and
 * review/like counts. Row and avatar taps go to notifyAreaClicked with an area id. A lifecycle
 * bound through bindLifecycle calls destroy when its owner is destroyed.
 */
package com.garrivex.study.ui.qna.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemQnaIndexImageBinding;
import com.garrivex.study.databinding.ListItemQnaIndexTextBinding;
import com.garrivex.study.databinding.ListItemQnaIndexVideoBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;

import dev.droidx.app.ui.widget.ViewCachedRecycler;
import dev.droidx.kit.app.SimpleLifecycleObserver;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

public class QnaIndexListAdapter extends ArrayRecyclerAdapter<UGCPost> {

    /**
     * Area ids passed to notifyAreaClicked so listeners can tell a row tap from an avatar tap.
     */
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_PROFILE = 102;
    public static final int AREA_ID_CHECK = 104;

    private static final int VIEW_TYPE_EXTENTION_IMAGE_GALLERY = 101;

    /**
     * Row types returned by getItemViewType; onCreateViewHolder, getLayoutResId and
     * onBindViewHolder all switch on these values.
     */
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_IMAGE = 2;
    public static final int VIEW_TYPE_VIDEO = 3;

    public QnaIndexListAdapter(Context context, List<UGCPost> list) {
        super(context, list);
    }

    PostViewRecycler postViewRecycler = new PostViewRecycler();

    final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();

    /**
     * Optional. Once bound, the owner's destroy event reaches destroy and clears the view
     * recycler; a null lifecycle is ignored.
     */
    public void bindLifecycle(Lifecycle l) {
        if (null != l) {
            l.addObserver(lifecycleObserver);
        }
    }

    private class MyLifecycleObserver extends SimpleLifecycleObserver {
        @Override
        public void onDestroy() {
            super.onDestroy();

            QnaIndexListAdapter.this.destroy();
        }
    }

    /**
     * Convenience checks that let callers ask a position's row type without knowing the type
     * constants.
     */
    public boolean isItemTypeOfText(int position) {
        return VIEW_TYPE_TEXT == getItemViewType(position);
    }

    public boolean isItemTypeOfImage(int position) {
        return VIEW_TYPE_IMAGE == getItemViewType(position);
    }

    public boolean isItemTypeOfVideo(int position) {
        return VIEW_TYPE_VIDEO == getItemViewType(position);
    }

    /**
     * Video takes precedence over images, so a post with both a video URL and images is a video
     * row; a null item counts as text. This is recomputed on every bind, so an item must keep its
     * type between create and bind for the holder casts to hold.
     */
    @Override
    public int getItemViewType(int position) {
        UGCPost ugcPost = getItem(position);
        if (null == ugcPost) {
            return VIEW_TYPE_TEXT;
        }
        if (ugcPost.getVideo() != null && !TextUtils.isEmpty(ugcPost.getVideo().getUrl())) {
            return VIEW_TYPE_VIDEO;
        }
        if (ugcPost.getImgs().size() > 0) {
            return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_TEXT;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns the three types, so the default branch is not reached from
        // this adapter's own types.
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return new IViewTextHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_IMAGE:
                return new IViewImageHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_VIDEO:
                return new IViewVideoHolder(onCreateView(parent, viewType));
            default:
                return new IViewTextHolder(onCreateView(parent, viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // The type is recomputed from the item, and each bind method casts the holder to the class
        // created for that type.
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

    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexTextBinding binding = ((IViewTextHolder) holder).dataBinding();

        UGCPost ugcPost = getItem(position);
        if (null == ugcPost) {
            return;
        }

        // Stays an empty URL when the post has no author info, so the placeholder drawable is what
        // shows.
        String figure = "";
        if (ugcPost.getUserInfo() != null) {
            figure = ugcPost.getUserInfo().getAvatar();
        }
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher)).loadFromUrl(figure);

        // Cleared first because rows are reused; a post without author info would otherwise keep
        // the previous row's name.
        binding.tvUserName.setText("");
        if (ugcPost.getUserInfo() != null) {
            binding.tvUserName.setText(ugcPost.getUserInfo().getNickname());
        }

        // Questions carry no title, so the plain content stands in, as in the image and video rows.
        binding.tvSubject.setText(TextUtils.isEmpty(ugcPost.getTitle()) ? ugcPost.getContentPlain() : ugcPost.getTitle());

        setPostTopic(binding.tvTopic, ugcPost);

        setPostStatus(binding.tvStatus, ugcPost);

        // Both listeners capture the position at bind time, and that index is what
        // notifyAreaClicked receives.
        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    private void onBindViewHolderOfImage(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexImageBinding binding = ((IViewImageHolder) holder).dataBinding();

        UGCPost ugcPost = getItem(position);
        if (null == ugcPost) {
            return;
        }

        String figure = "";
        if (ugcPost.getUserInfo() != null) {
            figure = ugcPost.getUserInfo().getAvatar();
        }
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher)).loadFromUrl(figure);

        binding.tvUserName.setText("");
        if (ugcPost.getUserInfo() != null) {
            binding.tvUserName.setText(ugcPost.getUserInfo().getNickname());
        }

        // The content line is visible in both branches below; only the subject line toggles.
        binding.tvContent.setVisibility(View.VISIBLE);
        // With both title and body, the title goes in the subject line and the body below it.
        // Otherwise the subject hides and the content line shows the title, or the body if the
        // title is empty; for example, an empty title with body "abc" shows only "abc".
        if (!TextUtils.isEmpty(ugcPost.getTitle()) && !TextUtils.isEmpty(ugcPost.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(ugcPost.getTitle());
            binding.tvContent.setText(ugcPost.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
            String content = ugcPost.getTitle();
            if (TextUtils.isEmpty(content)) {
                content = ugcPost.getContentPlain();
            }
            binding.tvContent.setText(content);
        }

        // Uses only the first image's cover; the URL stays empty when the list is empty or its
        // first entry is null.
        String imgUrl = "";
        if (!ugcPost.getImgs().isEmpty()) {
            UGCPost.UGCImage ugcImage = ugcPost.getImgs().get(0);
            if (null != ugcImage) {
                imgUrl = ugcImage.getCover();
            }
        }
        binding.ivTarget.loadFromUrl(imgUrl);

        setPostTopic(binding.tvTopic, ugcPost);

        setPostStatus(binding.tvStatus, ugcPost);

        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    private void onBindViewHolderOfVideo(@NonNull RAViewHolder holder, int position) {
        ListItemQnaIndexVideoBinding binding = ((IViewVideoHolder) holder).dataBinding();

        UGCPost ugcPost = getItem(position);
        if (null == ugcPost) {
            return;
        }

        String figure = "";
        if (ugcPost.getUserInfo() != null) {
            figure = ugcPost.getUserInfo().getAvatar();
        }
        binding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher)).loadFromUrl(figure);

        binding.tvUserName.setText("");
        if (ugcPost.getUserInfo() != null) {
            binding.tvUserName.setText(ugcPost.getUserInfo().getNickname());
        }

        // Same title/body rule as the image row.
        binding.tvContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(ugcPost.getTitle()) && !TextUtils.isEmpty(ugcPost.getContentPlain())) {
            binding.tvSubject.setVisibility(View.VISIBLE);
            binding.tvSubject.setText(ugcPost.getTitle());
            binding.tvContent.setText(ugcPost.getContentPlain());
        } else {
            binding.tvSubject.setVisibility(View.GONE);
            String content = ugcPost.getTitle();
            if (TextUtils.isEmpty(content)) {
                content = ugcPost.getContentPlain();
            }
            binding.tvContent.setText(content);
        }

        // The cover stays empty when the post has no video object.
        String coverUrl = "";
        if (ugcPost.getVideo() != null) {
            coverUrl = ugcPost.getVideo().getCover();
        }
        binding.ivTarget.loadFromUrl(coverUrl);

        setPostTopic(binding.tvTopic, ugcPost);

        setPostStatus(binding.tvStatus, ugcPost);

        binding.getRoot().setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_PROFILE));
    }

    /**
     * Shared formatter for the review and like counts shown by setPostStatus.
     */
    final PostMetaFormat postMetaFormat = new PostMetaFormat();

    private void setPostStatus(TextView view, UGCPost ugcPost) {
        if (null == view || null == ugcPost) {
            return;
        }

        // Review count first, then like count. Each is turned into a string and passed through
        // formatPvCount2, with the separator-dot string resource between the two parts.
        String statusText = String.format("%s 评论 " + context().getResources().getString(R.string.symbol_separator_dot) + " %s 点赞",
                postMetaFormat.formatPvCount2("" + ugcPost.getReviews()),
                postMetaFormat.formatPvCount2("" + ugcPost.getLikes()));

        view.setText(statusText);
    }

    final HashMap<String, String> pidSelMap = new HashMap<>();
    /**
     * Reused for every topic line instead of a new builder per bind, and reset at the start of
     * each setPostTopic call so no text carries over between rows.
     */
    final StringBuilder topicBuilder = new StringBuilder();

    private void setPostTopic(TextView view, UGCPost ugcPost) {
        if (null == view || null == ugcPost) {
            return;
        }

        topicBuilder.setLength(0);
        // Grade topic "G" and subject topic "S" give "G <separator> S", with the separator
        // resource padded by spaces. If only one is present it appears alone with no separator.
        if (ugcPost.getGrade() != null && !TextUtils.isEmpty(ugcPost.getGrade().getTopic())) {
            topicBuilder.append(ugcPost.getGrade().getTopic());
        }
        if (ugcPost.getSubject() != null && !TextUtils.isEmpty(ugcPost.getSubject().getTopic())) {
            if (topicBuilder.length() > 0) {
                topicBuilder.append(" " + context().getResources().getString(R.string.symbol_separator_dot) + " ");
            }
            topicBuilder.append(ugcPost.getSubject().getTopic());
        }

        String text = topicBuilder.toString();
        // An empty result hides the line and clears any text left from a reused row.
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
            view.setText("");
        }
    }

    /**
     * Inflates views by view type through getCachedLayoutResId; destroy calls its clear.
     */
    class PostViewRecycler extends ViewCachedRecycler {

        @NonNull
        @Override
        public View onCreateView(@NonNull ViewGroup parent, int viewType) {
            return QnaIndexListAdapter.this.getLayoutInflater().inflate(getCachedLayoutResId(viewType), parent, false);
        }

        /**
         * Only the gallery extension type maps to a layout here.
         */
        private int getCachedLayoutResId(int itemViewType) {
            switch (itemViewType) {
                case VIEW_TYPE_EXTENTION_IMAGE_GALLERY:
                    return R.layout.list_item_forum_index_post_image_inflate_gallery;
            }
            return -1;
        }
    }

    /**
     * Runs when a bound lifecycle is destroyed, and may also be called directly; exceptions from
     * clearing are swallowed.
     */
    public void destroy() {
        try {
            if (null != postViewRecycler) {
                postViewRecycler.clear();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps each row type to its layout; any other type gives -1.
     */
    @Override
    public int getLayoutResId(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return R.layout.list_item_qna_index_text;
            case VIEW_TYPE_IMAGE:
                return R.layout.list_item_qna_index_image;
            case VIEW_TYPE_VIDEO:
                return R.layout.list_item_qna_index_video;
            default:
                return -1;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            holder.getItemViewType();
        } catch (Exception ignored) {
        }
    }

    boolean isInEditMode = false;

    /**
     * The binding comes from the already inflated root, so the root must be the text-row layout
     * for the generic binding type to match.
     */
    public static class IViewTextHolder extends RABViewHolder<ListItemQnaIndexTextBinding> {
        public IViewTextHolder(View root) {
            super(root);
        }

        @Override
        public ListItemQnaIndexTextBinding onBindView(View root) {
            return DataBindingUtil.bind(root);
        }
    }

    /**
     * As with the text holder, the root must be inflated from the image-row layout.
     */
    public static class IViewImageHolder extends RABViewHolder<ListItemQnaIndexImageBinding> {
        public IViewImageHolder(View root) {
            super(root);
        }

        @Override
        public ListItemQnaIndexImageBinding onBindView(View root) {
            return DataBindingUtil.bind(root);
        }
    }

    /**
     * As with the text holder, the root must be inflated from the video-row layout.
     */
    public static class IViewVideoHolder extends RABViewHolder<ListItemQnaIndexVideoBinding> {
        public IViewVideoHolder(View root) {
            super(root);
        }

        @Override
        public ListItemQnaIndexVideoBinding onBindView(View root) {
            return DataBindingUtil.bind(root);
        }
    }
}
