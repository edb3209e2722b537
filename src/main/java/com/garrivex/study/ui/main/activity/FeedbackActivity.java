/*
 * Collects feedback text, an optional contact and up to nine picked images, then submits them.
 * Submitting with images first shows a loading dialog and uploads the list through
 * PublishMediaModel. Only when that upload completes is the feedback request built, taking each
 * image's URL and size; without images the request is sent straight away. The activity edits
 * imageListData on pick or delete and then notifies the adapter, which appends an extra add cell
 * while there is room.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainFeedbackBinding;
import com.garrivex.study.model.api.req.FeedbackRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

import dev.droidx.widget.list.adapter.BaseListAdapter;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    private ActivityMainFeedbackBinding dataBinding;

    private PostPublishPickImageListAdapter imageListAdapter;
    /**
     * Holds the picked images in grid order; performRequestFeedback later reads each item's URL,
     * width and height.
     */
    private List<PublishMediaModel.PublishPickImageBean> imageListData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_feedback);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        imageListData = new ArrayList<>();
        imageListAdapter = new PostPublishPickImageListAdapter(context(), imageListData);
        imageListAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int data, int areaId) {
                onClickImageArea(data,areaId);
            }
        });
        dataBinding.gridViewImages.setAdapter(imageListAdapter);

        dataBinding.toolbarRightButton.setOnClickListener((v) -> {
            onClickPublish();
        });
    }

    private void performRequestFeedback(){
        String content = "";
        if (dataBinding.editContent.getText() != null) {
            content = dataBinding.editContent.getText().toString();
        }
        // Contact stays null when the field has no text object, while content defaults to an empty
        // string so the emptiness check below rejects it.
        String contact = null;
        if (dataBinding.editContact.getText() != null) {
            contact = dataBinding.editContact.getText().toString();
        }

        if(TextUtils.isEmpty(content)){
            // the upload step may have left the loading dialog open
            hideLoadingDialog();
            toastForLong("请填写反馈内容");
            return;
        }

        FeedbackRequest request = new FeedbackRequest();
        request.setType("txt");
        request.setContent(content);
        request.setContact(contact);

        // Images are copied in list order up to the first one lacking a URL or a positive width
        // and height, and the loop stops there. With three images where the second has no URL,
        // only the first is sent.
        for (PublishMediaModel.PublishPickImageBean item : imageListData) {
            if(!TextUtils.isEmpty(item.getUrl())
                    && item.getWidth() > 0
                    && item.getHeight() > 0)
            {
                request.getImgs().add(
                        new FeedbackRequest.IImg()
                                .setCover(item.getUrl())
                                .setWidth(item.getWidth())
                                .setHeight(item.getHeight())
                );
            }else{
                break;
            }
        }

        // Any attached image switches the type from txt to img. With no images the loading dialog
        // is opened here, since the image path already opened it in onClickPublish.
        if(!request.getImgs().isEmpty()){
            request.setType("img");
        }else{
            showLoadingDialog("正在提交");
        }

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse resp) {
                        handleResponseFeedback(resp);
                    }
                });
    }

    /**
     * Hides the dialog, then toasts the server message or a fixed fallback; only a successful
     * response closes the screen, so a failure keeps the entered text for another try.
     */
    private void handleResponseFeedback(JsonResponse resp) {
        hideLoadingDialog();

        if(resp != null){
            if(resp.isSuccess()){
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? "已提交" : msg);

                this.finish();
            }else{
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? "数据出错" : msg);
            }
        }else{
            toastForLong("数据出错");
        }
    }

    private void onClickPublish(){
        // With at least one image the upload must finish first, because the feedback request
        // carries the items' URLs rather than the local paths the grid displays.
        boolean hasImages = imageListData.size() > 0;
        if(hasImages){
            showLoadingDialog("正在提交");

            new PublishMediaModel(context()).setPublishCallback(new PublishMediaModel.PublishCallback() {
                @Override
                public boolean isPublishCanceled() {
                    return false;
                }
                @Override
                public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMsg) {
                    // If the activity is closing, the dialog is still hidden but no toast is
                    // shown.
                    if(isFinishing()){
                        hideLoadingDialog();
                        return;
                    }

                    hideLoadingDialog();
                    String toastText = TextUtils.isEmpty(errorMsg) ? "上传失败" : errorMsg;
                    toastForLong(toastText);
                }
                @Override
                public void onPublishComplete(@NonNull PublishMediaModel model) {
                    // On completion the request is built only if the activity is still alive; the
                    // dialog stays open here and is closed by performRequestFeedback or its
                    // response handler.
                    if(isFinishing()){
                        hideLoadingDialog();
                        return;
                    }

                    performRequestFeedback();
                }
            }).publishImageBeanList(imageListData);
        }else{
            performRequestFeedback();
        }
    }

    private void onClickPickImage(){
        // The picker is limited to the free slots: with 7 images and MAX_COUNT 9 it is started
        // with a limit of 2, and with the grid full it isn't opened at all.
        int maxCount = PostPublishPickImageListAdapter.MAX_COUNT;
        int remainingCount = maxCount - imageListData.size();
        if(remainingCount <= 0){
            return;
        }

        new PublishPicker()
                .setPickImageCallback(new PublishPicker.PickImageCallback() {
                @Override
                public void onPickImages(List<String> imagePaths) {
                    handlePickImageResult(imagePaths);
                }
                @Override
                public void onCaptureImage(String captureImagePath) {
                    // A captured photo arrives as one path and is wrapped in a single-element list
                    // so both picker results share one handler.
                    List<String> sigleList = Arrays.asList(captureImagePath);
                    handlePickImageResult(sigleList);
                }
            }).startImagePicker(this,remainingCount);
    }

    private void onClickImageArea(int data,int areaId){
        // Delete taps remove the image at the reported position after a bounds check. Item taps
        // open the picker only on the add cell, because normal cells report AREA_ID_ITEM too.
        if(PostPublishPickImageListAdapter.AREA_ID_DEL == areaId){
            if(data >= 0 && data < imageListData.size()){
                imageListData.remove(data);
                imageListAdapter.notifyDataSetChanged();
            }
        }else if(PostPublishPickImageListAdapter.AREA_ID_ITEM == areaId){
            boolean isNormalType = imageListAdapter.typeOfNormal(data);
            if(!isNormalType){
                onClickPickImage();
            }
        }
    }

    /**
     * Ignores null or empty results and skips blank paths; each remaining path becomes a new item
     * with only its local path set, appended after the existing images.
     */
    private void handlePickImageResult(List<String> imagePaths){
        if(imagePaths == null || imagePaths.size() <= 0){
            return;
        }

        for (String path : imagePaths) {
            if(!TextUtils.isEmpty(path)){
                PublishMediaModel.PublishPickImageBean item = new PublishMediaModel.PublishPickImageBean();
                item.setPath(path);

                imageListData.add(item);
            }
        }

        imageListAdapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter that shows one cell per picked image plus a trailing add cell; taps are
     * reported through notifyAreaClicked with the position and an area id.
     */
    private static class PostPublishPickImageListAdapter extends BaseListAdapter<PublishMediaModel.PublishPickImageBean> {
        public static final int AREA_ID_DEL = 2;
        public static final int AREA_ID_ITEM = 1;
        private static final int VIEW_TYPE_NORMAL = 0;
        private static final int VIEW_TYPE_ADD = 1;
        public static final int MAX_COUNT = 9;

        public PostPublishPickImageListAdapter(Context context, List<PublishMediaModel.PublishPickImageBean> data) {
            super(context, data);
        }

        @Override
        public int getItemViewType(int position) {
            if(typeOfNormal(position)){
                return VIEW_TYPE_NORMAL;
            }else {
                return VIEW_TYPE_ADD;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            // Adds one slot for the add cell while below MAX_COUNT: 3 images give 4 cells, with
            // position 3 as the add cell, while 9 images give exactly 9 and no add cell.
            int count = super.getCount();
            if(count < MAX_COUNT){
                return count+1;
            }
            return count;
        }

        public int getActualCount(){
            return super.getCount();
        }

        /**
         * Positions before the real item count are images; the one extra position past them is the
         * add cell.
         */
        public boolean typeOfNormal(int position){
            return position < getActualCount();
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Recycled views may come from either cell type, so every visibility is set in both
            // branches.
            View itemView = convertView;
            if(itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.list_item_forum_post_publish_pick_image,parent,false);
            }

            final ImageView imageView = itemView.findViewById(R.id.iv_target);
            final FrameLayout delLayout = itemView.findViewById(R.id.layout_close);
            final ImageView delIcon = itemView.findViewById(R.id.iv_add);
            if(getItemViewType(position) == VIEW_TYPE_NORMAL){
                PublishMediaModel.PublishPickImageBean item = getItem(position);

                imageView.setVisibility(View.VISIBLE);
                delLayout.setVisibility(View.VISIBLE);
                delIcon.setVisibility(View.GONE);
                // Thumbnails load from the item's local file path, not from its URL.
                GlideApp.with(context).load(Uri.fromFile(new File(item.getPath()))).into(imageView);

                delLayout.setOnClickListener((v) -> {
                    notifyAreaClicked(v,position,AREA_ID_DEL);
                });
            }else {
                imageView.setVisibility(View.GONE);
                delLayout.setVisibility(View.GONE);
                delIcon.setVisibility(View.VISIBLE);
            }

            // Listeners are set on every bind because a recycled view may now stand for a
            // different position.
            itemView.setOnClickListener((v) -> {
                notifyAreaClicked(v,position,AREA_ID_ITEM);
            });

            return itemView;
        }
    }
}
