/*
 * Screen for creating a study room: the user picks and crops a cover image that is then uploaded,
 * chooses a category in a dialog fragment, adds up to three custom tags, and submits everything as
 * an AddroomRequest. The cover goes picker, then onCoverPickResult starting the cropper with
 * request code 203, then onActivityResult, then uploadCover, which sets coverUrl, and
 * onCoverDataChanged then swaps the layouts. coverUrl, categoryFilterSel and tagsSelected are
 * shared state written by these callbacks and read by onClickSubmit for validation and by
 * doRequestSubmit to build the request. A successful response finishes the activity.
 */
package com.garrivex.study.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityStudyCreateStudyRoomBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.AddroomRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.garrivex.study.ui.study.dialog.StudyAddTagDialog;
import com.garrivex.study.ui.study.dialog.StudyCategoryFilterDialogFragment;

import dev.droidx.app.module.imagepicker.cropper.CropImage;
import dev.droidx.app.module.imagepicker.cropper.CropImageView;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.util.BitmapUtil;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.view.ViewClickBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateStudyRoomActivity extends BaseActivity implements StudyCategoryFilterDialogFragment.OnFilterSelectListener {
    ActivityStudyCreateStudyRoomBinding dataBinding;
    /**
     * Set only by the category dialog callback; it must be non-null before submit goes ahead.
     */
    StudyCategoryBean categoryFilterSel;
    /**
     * One uploader instance is reused, and each upload installs a fresh callback on it.
     */
    PublishMediaModel publishMediaHelper;
    /**
     * Remote URL returned by the upload, not a local path; null or empty means no cover and shows
     * the pick layout.
     */
    String coverUrl;
    /**
     * Free-text tags capped at three; the cap is checked only when the add dialog is opened.
     */
    final List<String> tagsSelected = new ArrayList<>();

    /**
     * Crop output size in pixels, 200 by 270, which reduces to 20:27.
     */
    private static final int IMAGE_PICK_REQ_WIDTH = 200;
    private static final int IMAGE_PICK_REQ_HEIGHT = 270;

    /**
     * Crop aspect ratio 100:135 also reduces to 20:27, so it matches the requested output size.
     */
    private static final int IMAGE_PICK_RATIO_X = 100;
    private static final int IMAGE_PICK_RATIO_Y = 135;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_create_study_room);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        publishMediaHelper = new PublishMediaModel(context());
        //cover
        dataBinding.layoutPickCover.setVisibility(View.VISIBLE);
        // The screen starts with no cover, so only the pick layout is visible.
        dataBinding.layoutDisplayCover.setVisibility(View.GONE);

        // All listed views share one dispatcher that branches on view id.
        ViewClickBinder.bindClick(this::onClickView,
                dataBinding.layoutPickCover,
                dataBinding.ivCover,
                dataBinding.layoutSelectCategory,
                dataBinding.layoutUnselectCover,
                dataBinding.tvTagReset,
                dataBinding.tvTagAdd,
                dataBinding.layoutTagSelected,
                dataBinding.tvSubmit);

        //at end
        dataBinding.tvLabelName.applyAsteriskStyle();
        dataBinding.tvLabelSlogan.applyAsteriskStyle();
        dataBinding.tvLabelCover.applyAsteriskStyle();
        dataBinding.tvLabelSelectCategory.applyAsteriskStyle();

        // Shows the placeholder hint because no tags exist yet.
        updateViewOnTagsChanged();
    }

    /**
     * Receives a local file path from the picker; empty paths are ignored, so no cropper is
     * started.
     */
    private void onCoverPickResult(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity(Uri.fromFile(new File(path)));
        // Fixes the crop box to the 20:27 rectangle and disables guidelines and multi-touch.
        builder
                .setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)

                .setRequestedSize(IMAGE_PICK_REQ_WIDTH, IMAGE_PICK_REQ_HEIGHT)
                .setAspectRatio(IMAGE_PICK_RATIO_X, IMAGE_PICK_RATIO_Y);

        // crop request code
        builder.startForResult(CreateStudyRoomActivity.this, 203);
    }

    /**
     * Shows a blocking dialog and uploads the cropped file. coverUrl changes only on success.
     */
    private void uploadCover(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        showLoadingDialog("正在上传封面");
        // Replaces any callback left from an earlier upload; returning false from
        // isPublishCanceled means the upload is never cancelled from here.
        publishMediaHelper.setPublishCallback(new PublishMediaModel.PublishCallback() {
            @Override
            public void onPublishComplete(@NonNull PublishMediaModel model) {
                hideLoadingDialog();
                // Only the first uploaded image's URL is used as the cover.
                PublishMediaModel.PublishPickImageBean imageBean = model.getFirstImageProps();
                if (imageBean != null) {
                    coverUrl = imageBean.getUrl();
                    onCoverDataChanged();
                }
            }

            @Override
            public void onPublishError(@NonNull PublishMediaModel model, int errCode, String errMsg) {
                // On failure the dialog is dismissed and coverUrl keeps its previous value, so an
                // earlier cover stays shown.
                hideLoadingDialog();
            }

            @Override
            public boolean isPublishCanceled() {
                return false;
            }
        }).publishImage(path);
    }

    /**
     * Derives the layouts only from coverUrl: empty shows the pick area, otherwise the preview
     * loads the remote image.
     */
    private void onCoverDataChanged() {
        if (TextUtils.isEmpty(coverUrl)) {
            dataBinding.layoutPickCover.setVisibility(View.VISIBLE);
            dataBinding.layoutDisplayCover.setVisibility(View.GONE);
        } else {
            dataBinding.layoutPickCover.setVisibility(View.GONE);
            dataBinding.layoutDisplayCover.setVisibility(View.VISIBLE);
            dataBinding.ivCover.loadFromUrl(coverUrl);
        }
    }

    /**
     * Checks in order name, slogan, cover, then category; the first one that fails shows its toast
     * and stops. Tags are optional.
     */
    private void onClickSubmit() {
        // Trimming makes whitespace-only input count as empty.
        String name = dataBinding.editorName.getText().toString().trim();
        String slogan = dataBinding.editorSlogan.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            toastForLong("请填写房间名");
            return;
        }

        if (TextUtils.isEmpty(slogan)) {
            toastForLong("请填写学习计划");
            return;
        }

        if (TextUtils.isEmpty(coverUrl)) {
            toastForLong("请上传封面");
            return;
        }

        if (categoryFilterSel == null) {
            toastForLong("请选择标签");
            return;
        }

        doRequestSubmit();
    }

    /**
     * Reads the text fields again instead of taking them from onClickSubmit, so this must run
     * right after validation to send the same values.
     */
    private void doRequestSubmit() {
        String name = dataBinding.editorName.getText().toString().trim();
        String slogan = dataBinding.editorSlogan.getText().toString().trim();

        showLoadingDialog(null);

        AddroomRequest request = new AddroomRequest();
        request.setName(name);
        request.setSlogan(slogan);

        if (!TextUtils.isEmpty(coverUrl)) {
            request.setCover(coverUrl);
        }

        if (categoryFilterSel != null) {
            request.setCategoryid(categoryFilterSel.getId());
        }

        // The keys field is left unset when no tags were added.
        if (!tagsSelected.isEmpty()) {
            request.setKeys(tagsSelected);
        }

        // The request is bound to the activity lifecycle; the response is handed to
        // onResponseSubmit.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {
                        onResponseSubmit(response);
                    }
                });
    }

    /**
     * A null response counts as a network error, and a non-empty server message is shown in place
     * of the default text in both the success and failure cases.
     */
    private void onResponseSubmit(JsonResponse response) {
        hideLoadingDialog();
        if (response != null) {
            if (response.isSuccess()) {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? "创建成功" : msg);
                // Closing the screen only on success leaves the form intact so the user can retry
                // after an error.
                finish();
            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void onClickView(View v) {
        int vid = v.getId();

        if (dataBinding.layoutPickCover.getId() == vid) {
            new PublishPicker().pickImageStatic().setPickImageCallback(new PublishPicker.PickImageCallback() {
                @Override
                public void onPickImages(List<String> imgList) {
                    // Only the first picked image is used as the cover.
                    if (imgList != null && !imgList.isEmpty()) {
                        String firstImgPath = imgList.get(0);
                        onCoverPickResult(firstImgPath);
                    }
                }

                @Override
                public void onCaptureImage(String imgPath) {
                    onCoverPickResult(imgPath);
                }
            }).startImagePicker(this, 1);
        } else if (dataBinding.ivCover.getId() == vid) {
            if (!TextUtils.isEmpty(coverUrl)) {
                ImagePreviewActivity.startPreview(context(), coverUrl);
            }
        } else if (dataBinding.layoutUnselectCover.getId() == vid) {
            coverUrl = null;
            onCoverDataChanged();
        } else if (dataBinding.layoutSelectCategory.getId() == vid) {
            // Ignores a fast second tap so the category dialog is not opened twice.
            if (ViewClickBinder.isFastDoubleClick()) {
                return;
            }
            // The chosen category comes back through onStudyCategoryFilterSelected.
            new StudyCategoryFilterDialogFragment().show(getSupportFragmentManager(), "StudyCategoryFilterDialogFragment");
        } else if (dataBinding.tvSubmit.getId() == vid) {
            // Any exception during submit is swallowed, so the tap then has no visible effect.
            try {
                onClickSubmit();
            } catch (Exception e) {
            }

        } else if (dataBinding.tvTagAdd.getId() == vid || dataBinding.layoutTagSelected.getId() == vid) {
            // Both the add button and the selected-tags area open the add dialog, and neither does
            // once three tags exist.
            if (tagsSelected.size() >= 3) {
                toastForLong("最多可输入三个标签~");
                return;
            }

            StudyAddTagDialog dialog = new StudyAddTagDialog(context());

            EditText editor_tag = dialog.findViewById(R.id.editor_tag);
            // If the dialog layout has no tag editor, nothing is shown.
            if (editor_tag == null) {
                return;
            }
            editor_tag.setText("");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOkButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (editor_tag != null) {
                            String text = editor_tag.getText().toString().trim();
                            // Blank input is rejected with a toast and no tag is added.
                            if (TextUtils.isEmpty(text)) {
                                toastForLong("请输入标签");
                                return;
                            }

                            //add new
                            tagsSelected.add(text);

                            updateViewOnTagsChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            }).show();
        } else if (dataBinding.tvTagReset.getId() == vid) {
            // Removes every tag and restores the placeholder hint.
            tagsSelected.clear();
            updateViewOnTagsChanged();

        }
    }

    /**
     * Joins tags with a comma and space, for example ["math", "english"] becomes "math, english".
     */
    private void updateViewOnTagsChanged() {
        if (tagsSelected.isEmpty()) {
            dataBinding.tvTagSelected.setText("请输入自定义的标签，最多3个~");
        } else {
            String attachTag = DakUtil.implodeString(tagsSelected, ", ");
            dataBinding.tvTagSelected.setText(attachTag);
        }
    }

    @Override
    public void onStudyCategoryFilterSelected(StudyCategoryBean filter) {
        // Ignores selections that arrive while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        this.categoryFilterSel = filter;
        // A null filter clears both the selection and the label, so submit fails again until a
        // category is chosen.
        if (this.categoryFilterSel == null) {
            dataBinding.tvCategorySelected.setText("");
        } else {
            dataBinding.tvCategorySelected.setText(categoryFilterSel.getTopic());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handles only the cropper's result, which uses request code 203.
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                try {
                    final CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                    if (result != null && result.getError() == null) {
                        Uri cropedUri = result.getUri();

                        if (cropedUri != null) {
                            // Turns the returned URI into an absolute file path for the uploader.
                            final String imagePath = new File(BitmapUtil.getPathFromUri(this, cropedUri)).getAbsolutePath();
                            // The upload is posted to the UI thread because it shows the loading
                            // dialog.
                            runOnUiThread(new GuardedRunnable() {
                                @Override
                                public void guardedRun() {
                                    uploadCover(imagePath);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
