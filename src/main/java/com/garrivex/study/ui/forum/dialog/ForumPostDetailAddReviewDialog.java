/*
 * Bottom-anchored dialog for writing a post review made of text plus either up to nine images or a
 * single video. Picked media live in listData, which the adapter displays. Every pick, reset or
 * delete changes listData, calls notifyDataSetChanged and then updateViewStateForPickedMedia,
 * which also refreshes the submit button. Picking needs an Activity from the
 * OnReviewInputListener, so setOnReviewInputListener must be called before the pick buttons do
 * anything. On submit, the text and media paths are copied into one PbPostReviewInput, handed to
 * the listener, and the dialog dismisses itself.
 */
package com.garrivex.study.ui.forum.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogForumPostDetailAddReviewBinding;
import com.garrivex.study.databinding.ListItemForumPostReviewPickedMediaBinding;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtDialog;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForumPostDetailAddReviewDialog extends NtDialog {

    DialogForumPostDetailAddReviewBinding dataBinding;
    OnReviewInputListener reviewInputListener;
    /**
     * A single result object is created per dialog, and onClickSubmit writes into it rather than
     * building a new one.
     */
    PbPostReviewInput bean;
    /**
     * Holds either only images or exactly one video, never a mix: the image paths drop a video
     * first, and the video paths clear everything first. The adapter's typeOfVideo and typeOfImage
     * rely on this by inspecting only item 0.
     */
    List<PublishMediaModel.PublishPickMediaBean> listData;
    PostReviewPickedMediaListAdapter listAdapter;

    public static ForumPostDetailAddReviewDialog from(Activity activity) {
        return new ForumPostDetailAddReviewDialog(activity);
    }

    private ForumPostDetailAddReviewDialog(@NonNull Context context) {
        super(context, R.layout.dialog_forum_post_detail_add_review);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        bean = new PbPostReviewInput();
        // Binds the layout's root container; every other view in this class is reached through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(findViewById(R.id.layout_dialog_container));
        listData = new ArrayList<>();
        listAdapter = new PostReviewPickedMediaListAdapter(context, listData);
        // Picked media are shown as a horizontal strip.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int pos, int areaId) {
                onClickItemArea(pos, areaId);
            }
        });
        // Re-evaluates the submit button after every edit, so it turns on as soon as text is typed
        // and off again when the text is cleared.
        dataBinding.editorReview.setTextWatcherOnce(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateViewStateForSubmit();
            }
        });

        // Opens the keyboard on the review editor straight away.
        DakUtil.showSoftInputFromWindow(context, dataBinding.editorReview);

        dataBinding.tvSubmit.setOnClickListener(v -> onClickSubmit());
        dataBinding.ivPickImage.setOnClickListener(v -> onClickPickImage());
        dataBinding.ivPickVideo.setOnClickListener(v -> onClickPickVideo());
        // Starts with no text and no media, so submit begins disabled.
        updateViewStateForSubmit();
    }

    /**
     * Submit is enabled when at least one media item is picked, or failing that when the editor
     * has any text. TextUtils.isEmpty checks only length, so whitespace-only text still enables
     * it. For example, 0 items with "" is disabled, while 0 items with "ok", or 2 images with "",
     * is enabled. Selected mirrors clickable to drive the button's look.
     */
    private void updateViewStateForSubmit() {
        if (listAdapter.getItemCount() <= 0) {
            if (TextUtils.isEmpty(dataBinding.editorReview.getText().toString())) {
                dataBinding.tvSubmit.setClickable(false);
                dataBinding.tvSubmit.setSelected(false);
            } else {
                dataBinding.tvSubmit.setClickable(true);
                dataBinding.tvSubmit.setSelected(true);
            }
        } else {
            dataBinding.tvSubmit.setClickable(true);
            dataBinding.tvSubmit.setSelected(true);
        }
    }

    /**
     * Hides the thumbnail strip when nothing is picked, then recomputes the submit state, because
     * the media count also decides it.
     */
    private void updateViewStateForPickedMedia() {
        if (listAdapter.getItemCount() <= 0) {
            dataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        updateViewStateForSubmit();
    }

    private void onClickSubmit() {
        // Falls back to an empty string when the editor has no text object, so getReview is
        // non-null after a submit.
        bean.setReview(dataBinding.editorReview.getText() != null ? dataBinding.editorReview.getText().toString() : "");

        int count = listAdapter.getItemCount();

        if (count > 0) {
            // The type is read from item 0 only; a video list has exactly one item, so only that
            // item's path is used.
            if (listAdapter.typeOfVideo()) {
                PublishMediaModel.PublishPickMediaBean mediaBean
                        = listAdapter.getItem(0);
                if (mediaBean != null) {
                    if (!TextUtils.isEmpty(mediaBean.getPath())) {
                        bean.setVideoPath(mediaBean.getPath());
                    }
                }
            } else if (listAdapter.typeOfImage()) {
                // Image paths are appended in list order, and entries with empty paths are
                // skipped.
                for (int i = 0; i < listAdapter.getItemCount(); i++) {
                    PublishMediaModel.PublishPickMediaBean mediaBean
                            = listAdapter.getItem(i);

                    if (mediaBean != null) {
                        if (!TextUtils.isEmpty(mediaBean.getPath())) {
                            bean.addImagePath(mediaBean.getPath());
                        }
                    }
                }
            }
        }

        // With no listener, the review is discarded but the dialog still closes.
        if (reviewInputListener != null) {
            reviewInputListener.onReviewReady(bean);
        }
        dismiss();
    }

    /**
     * Does nothing when there is no attached Activity. Switching from video to images drops the
     * picked video first, keeping the list single-typed. The picker is asked only for the
     * remaining slots out of nine: with 4 already picked it allows 9 - 4 = 5 more, and with 9
     * picked it is not opened at all.
     */
    private void onClickPickImage() {
        Activity activity = getAttachedActivity();
        if (activity == null) {
            return;
        }

        // 去掉视频选择
        if (listAdapter.typeOfVideo()) {
            listData.clear();
            listAdapter.notifyDataSetChanged();
            updateViewStateForPickedMedia();
        }

        int selectedCount = listAdapter.getItemCount();
        if (selectedCount >= 9) {
            return;
        }

        new PublishPicker()
                .setPickImageCallback(new PublishPicker.PickImageCallback() {
                    @Override
                    public void onPickImages(List<String> list) {
                        handlePickImageResult(list);
                    }

                    // A captured photo arrives as one path and goes through the same handler as
                    // picked images.
                    @Override
                    public void onCaptureImage(String outputImagePath) {
                        handlePickImageResult(Arrays.asList(outputImagePath));
                    }
                })
                .startImagePicker(activity, 9 - selectedCount);
    }

    /**
     * Does nothing when there is no attached Activity. Otherwise any existing images or video are
     * cleared before the picker opens, so if the picker never reports back, the list stays empty.
     */
    private void onClickPickVideo() {
        Activity activity = getAttachedActivity();
        if (activity == null) {
            return;
        }

        // 再次发起新的选择之前，先重置
        listData.clear();
        listAdapter.notifyDataSetChanged();
        updateViewStateForPickedMedia();

        new PublishPicker()
                .setPickVideoCallback(new PublishPicker.PickVideoCallback() {
                    @Override
                    public void onPickVideo(String s) {
                        handlePickVideoResult(s);
                    }

                    // Only the captured video path is kept; the image path passed alongside it is
                    // not used.
                    @Override
                    public void onCaptureVideo(String outputVideoPath, String outputImagePath) {
                        handlePickVideoResult(outputVideoPath);
                    }
                })
                .startVideoPicker(activity);
    }

    /**
     * Replaces the whole list with one video item. An empty path leaves the list empty, which
     * disables submit unless there is text.
     */
    private void handlePickVideoResult(String videoPath) {
        listData.clear();
        if(!TextUtils.isEmpty(videoPath)){
            listData.add(new PublishMediaModel.PublishPickMediaBean()
                    .setPath(videoPath)
                    .setTypeOfVideo());
        }
        listAdapter.notifyDataSetChanged();
        updateViewStateForPickedMedia();
    }

    /**
     * Appends new images to those already picked, after dropping a video if one is present. A null
     * or empty list leaves the items unchanged and only refreshes the views. Empty path strings
     * are skipped. The nine-image cap comes from the count passed to the picker, not from this
     * method.
     */
    private void handlePickImageResult(List<String> list) {
        // 去掉视频选择
        if (listAdapter.typeOfVideo()) {
            listData.clear();
        }

        if (list != null && list.size() > 0) {
            for (String p : list) {
                if (!TextUtils.isEmpty(p))
                    listData.add(new PublishMediaModel.PublishPickMediaBean()
                            .setPath(p)
                            .setTypeOfImage());
            }
        }
        listAdapter.notifyDataSetChanged();
        updateViewStateForPickedMedia();
    }

    /**
     * Only AREA_ID_DEL changes anything here: it removes the item at pos and refreshes the strip
     * and the submit button.
     */
    public void onClickItemArea(int pos, int areaId) {
        PublishMediaModel.PublishPickMediaBean bean
                = listAdapter.getItem(pos);

        if (PostReviewPickedMediaListAdapter.AREA_ID_DEL == areaId) {
            listData.remove(pos);
            listAdapter.notifyDataSetChanged();
            updateViewStateForPickedMedia();
        }
    }

    public ForumPostDetailAddReviewDialog setOnReviewInputListener(OnReviewInputListener reviewInputListener) {
        this.reviewInputListener = reviewInputListener;
        return this;
    }

    /**
     * Hides layoutOptBar and the media strip.
     */
    public ForumPostDetailAddReviewDialog disablePickMedia() {
        dataBinding.layoutOptBar.setVisibility(View.GONE);
        dataBinding.recyclerView.setVisibility(View.GONE);
        return this;
    }

    /**
     * A null or empty tip keeps the layout's existing hint.
     */
    public ForumPostDetailAddReviewDialog setPostTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            dataBinding.editorReview.setHint(tips);
        }
        return this;
    }

    /**
     * Returns null without a listener, which turns both pick actions into no-ops.
     */
    public Activity getAttachedActivity() {
        return reviewInputListener != null ? reviewInputListener.getAttachedActivity() : null;
    }

    /**
     * Makes the window full width with content height, anchors it to the bottom with no dimming,
     * and keeps the keyboard visible while the window resizes around it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (getWindow() != null) {
                Window window = getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                params.dimAmount = 0;
                window.setAttributes(params);

                if (getWindow() != null) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The host supplies the Activity used to launch pickers and receives the finished review.
     */
    public interface OnReviewInputListener {
        Activity getAttachedActivity();

        void onReviewReady(PbPostReviewInput bean);
    }

    /**
     * Result of one submit: the review text, image paths, and a video path that stays null unless
     * a video was picked. At most one of the two media fields is filled, because listData never
     * mixes types.
     */
    public static class PbPostReviewInput {
        private String review;
        private List<String> imagePathList = new ArrayList<>();
        private String videoPath;

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public void clearImagePathList() {
            imagePathList.clear();
        }

        /**
         * Returns the live list, so a caller's changes affect this object.
         */
        @NonNull
        public List<String> getImagePathList() {
            return imagePathList;
        }

        /**
         * Empty paths are ignored.
         */
        public void addImagePath(String p) {
            if (!TextUtils.isEmpty(p)) {
                imagePathList.add(p);
            }
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }

    /**
     * Shows each picked file as a thumbnail, adds a play badge on videos, and provides a close
     * area that deletes the item.
     */
    private static class PostReviewPickedMediaListAdapter extends ArrayRecyclerAdapter<PublishMediaModel.PublishPickMediaBean> {

        public static final int AREA_ID_ITEM = 1;
        public static final int AREA_ID_DEL = 2;

        public PostReviewPickedMediaListAdapter(Context context, List<PublishMediaModel.PublishPickMediaBean> data) {
            super(context, data);
        }

        /**
         * Both type checks look only at item 0 and return false for an empty list, so neither is
         * true when nothing is picked.
         */
        public boolean typeOfVideo() {
            if (getItemCount() > 0) {
                PublishMediaModel.PublishPickMediaBean bean = getItem(0);

                return bean != null && bean.typeOfVideo();
            }
            return false;
        }

        public boolean typeOfImage() {
            if (getItemCount() > 0) {
                PublishMediaModel.PublishPickMediaBean bean = getItem(0);

                return bean != null && bean.typeOfImage();
            }
            return false;
        }

        @NonNull
        @Override
        public BaseRecyclerAdapter.RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IViewHolder(onCreateView(parent, viewType));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseRecyclerAdapter.RAViewHolder holder, int position) {
            ListItemForumPostReviewPickedMediaBinding dataBinding = ((IViewHolder) holder).dataBinding();

            PublishMediaModel.PublishPickMediaBean bean = getItem(position);
            if (bean == null) {
                return;
            }

            // The thumbnail is loaded from the local file path for both images and videos.
            GlideApp.with(context())
                    .load(Uri.fromFile(new File(bean.getPath())))
                    .into(dataBinding.ivTarget);

            if (bean.typeOfVideo()) {
                dataBinding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivPlay.setVisibility(View.GONE);
            }

            // Each listener captures the position at bind time and reports it with its area id
            // through notifyAreaClicked, which reaches the dialog's onClickItemArea.
            dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

            dataBinding.layoutClose.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_DEL));
        }

        @Override
        public int getLayoutResId(int i) {
            return R.layout.list_item_forum_post_review_picked_media;
        }

        private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemForumPostReviewPickedMediaBinding> {
            public IViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public ListItemForumPostReviewPickedMediaBinding onBindView(View rootView) {
                return DataBindingUtil.bind(rootView);
            }
        }
    }
}
