/*
 * Lets the user pick images or one video through the Matisse picker, then hands the chosen file
 * paths to caller-supplied callbacks. Before each launch it checks that write-external-storage
 * permission is granted, and requests it if not. It then configures Matisse and starts
 * PublishPickerActivity from a ghost fragment, with this object as the result callback, so
 * onActivityResult here receives the outcome. The builder-style setters must be called before
 * starting a picker, because their flags are read while Matisse is configured. When the result
 * reports a capture, PublishCaptureHelper takes a new photo or video and forwards it to the same
 * callbacks.
 */
package com.garrivex.study.ui.publish.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.study.R;
import com.garrivex.study.ui.publish.activity.PublishPickerActivity;
import com.garrivex.study.ui.publish.fragment.ghost.MediaPickerGhostFragmentHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnVideoPreviewListener;

import dev.droidx.kit.bundle.fragment.GhostFragment;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.RxPermissionsHelper;

import java.util.List;
import java.util.Set;

public class PublishPicker implements GhostFragment.ResultCallback {

	/**
	 * Request codes tell onActivityResult whether the returning result belongs to the image picker
	 * or the video picker.
	 */
	private static final int REQUEST_CODE_PICK_IMAGE = 101;
	private static final int REQUEST_CODE_PICK_VIDEO = 102;

	/**
	 * Authority passed to each CaptureStrategy built for the image and video pickers.
	 */
	private static final String MATISSE_AUTHORITY_FILEPROVIDER = "com.zhihu.matisse.sample.fileprovider";

	/**
	 * 默认原图选项下，最大可选择图片大小尺寸（单位MB）
	 */
	private static final int MAX_IMAGE_ORIGINAL_SIZE = 10;
	/**
	 * 默认原图选项下，最大可选择视频大小尺寸（单位MB）
	 */
	private static final int MAX_VIDEO_ORIGINAL_SIZE = 100;

	/**
	 * When set, the image picker offers only the types from MimeType.ofStaticImage() instead of
	 * ofImageAvailable().
	 */
	private boolean pickImageStatic = false;
	private boolean countable = true;
	private boolean capture = true;
	/**
	 * Nothing reassigns these limits, so the image and video pickers always pass the 10 MB and 100
	 * MB defaults to maxOriginalSize.
	 */
	private int maxImageOriginalSize = MAX_IMAGE_ORIGINAL_SIZE;
	private int maxVideoOriginalSize = MAX_VIDEO_ORIGINAL_SIZE;

	/**
	 * Created lazily on the first launch and reused afterwards; onActivityResult also reads it to
	 * get the activity for a capture.
	 */
	MediaPickerGhostFragmentHolder fragmentHolder;
	PickImageCallback pickImageCallback;
	PickVideoCallback pickVideoCallback;

	/**
	 * Either callback may be left null, in which case results of that kind are dropped without
	 * notice.
	 */
	public PublishPicker setPickImageCallback(PickImageCallback pickImageCallback) {
		this.pickImageCallback = pickImageCallback;
		return this;
	}

	public PublishPicker setPickVideoCallback(PickVideoCallback pickVideoCallback) {
		this.pickVideoCallback = pickVideoCallback;
		return this;
	}

	/**
	 * The holder is built only once, so it stays bound to the first activity passed in; any
	 * activity that is not an AppCompatActivity makes this throw IllegalArgumentException.
	 */
	@NonNull
	private MediaPickerGhostFragmentHolder ensureFragmentHolder(Activity activity) {
		if (fragmentHolder == null) {
			if (activity instanceof AppCompatActivity) {
				fragmentHolder = new MediaPickerGhostFragmentHolder((AppCompatActivity) activity);
			} else {
				throw new IllegalArgumentException("activity is not instance of" + "AppCompatActivity");
			}
		}
		return fragmentHolder;
	}

	/**
	 * One-way switch with no setter to turn static-only mode back off.
	 */
	public PublishPicker pickImageStatic() {
		this.pickImageStatic = true;
		return this;
	}

	public PublishPicker countable(boolean countable) {
		this.countable = countable;
		return this;
	}

	public PublishPicker capture(boolean capture) {
		this.capture = capture;
		return this;
	}

	/**
	 * Returns silently for a null activity or a maxSelectable of zero or less. If permission is
	 * missing, the launch waits for the asynchronous grant; a denial only shows a toast, and no
	 * callback fires.
	 */
	public void startImagePicker(Activity activity, int maxSelectable) {
		if (activity == null) {
			return;
		}
		if (maxSelectable <= 0) {
			return;
		}

		boolean hasWriteExternalStoragePermission = RxPermissionsHelper.with(activity)
				.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (!hasWriteExternalStoragePermission) {
			RxPermissionsHelper.with(activity)
					.rxPermissions()
					.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.subscribe(granted -> {
						if (granted) {
							startImagePickerInternal(activity, maxSelectable);
						} else {
							DakUtil.toast(activity, activity.getResources().getString(R.string.runtime_permission_failed));
						}
					});
		} else {
			startImagePickerInternal(activity, maxSelectable);
		}
	}

	/**
	 * Repeats the argument checks because it is also reached from the permission subscription.
	 */
	private void startImagePickerInternal(Activity activity, int maxSelectable) {
		if (activity == null) {
			return;
		}

		if (maxSelectable <= 0) {
			return;
		}

		Set<MimeType> mimeTypes = MimeType.ofImageAvailable();

		if (pickImageStatic) {
			mimeTypes = MimeType.ofStaticImage();
		}

		// Applies the options to Matisse before launching, with selection capped at maxSelectable
		// and the original-size limit taken from maxImageOriginalSize.
		Matisse
				.from(activity)
				.choose(mimeTypes, false)
				//是否显示多选图片的数字
				.countable(countable)
				//是否提供拍照功能
				.capture(capture)
				.captureStrategy(new CaptureStrategy(true, MATISSE_AUTHORITY_FILEPROVIDER, "test"))
				.maxSelectable(maxSelectable)
				//选择方向
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				.thumbnailScale(0.85f)
				.imageEngine(new GlideEngine())
				.setOnSelectedListener((uriList, pathList) -> LogUtil.i("onSelected", "onSelected: pathList=" + pathList))
				.showSingleMediaType(true)
				.originalEnable(true)
				.maxOriginalSize(maxImageOriginalSize)
				.autoHideToolbarOnSingleTap(true)
				.setOnCheckedListener(isChecked -> LogUtil.i("isChecked", "onCheck: isChecked=" + isChecked));

		// The ghost fragment starts the activity, so the result returns to this object rather than
		// to the host activity.
		Intent intent = new Intent(activity, PublishPickerActivity.class);
		ensureFragmentHolder(activity)
				.getFragment()
				.setResultCallback(this)
				.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
	}

	/**
	 * Same permission flow as startImagePicker, but there is no count argument because the video
	 * picker allows exactly one selection.
	 */
	public void startVideoPicker(Activity activity) {
		if (activity == null) {
			return;
		}

		boolean hasWriteExternalStoragePermission = RxPermissionsHelper.with(activity)
				.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (!hasWriteExternalStoragePermission) {
			RxPermissionsHelper.with(activity)
					.rxPermissions()
					.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.subscribe(granted -> {
						if (granted) {
							startVideoPickerInternal(activity);
						} else {
							DakUtil.toast(activity, activity.getResources().getString(R.string.runtime_permission_failed));
						}
					});
		} else {
			startVideoPickerInternal(activity);
		}
	}

	private void startVideoPickerInternal(Activity activity) {
		if (activity == null) {
			return;
		}

		// Video settings mirror the image ones, with maxSelectable fixed at 1,
		// maxVideoOriginalSize as the limit, and a preview listener added.
		Matisse
				.from(activity)
				.choose(MimeType.ofVideo(), false)
				//是否显示多选图片的数字
				.countable(countable)
				//是否提供拍照功能
				.capture(capture)
				.captureStrategy(new CaptureStrategy(true, MATISSE_AUTHORITY_FILEPROVIDER, "test"))
				.maxSelectable(1)
				//选择方向
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				.imageEngine(new GlideEngine())
				.setOnSelectedListener((uriList, pathList) -> LogUtil.i("onSelected", "onSelected: pathList=" + pathList))
				.showSingleMediaType(true)
				.originalEnable(true)
				.maxOriginalSize(maxVideoOriginalSize)
				.autoHideToolbarOnSingleTap(true)
				.setOnCheckedListener(isChecked -> LogUtil.i("isChecked", "onCheck: isChecked=" + isChecked))
				.setOnVideoPreviewListener(new OnVideoPreviewListener() {
					@Override
					public void onVideoPreview(Context context, String videoPath) {
						// Preview is skipped when context or path is null, and any exception
						// thrown while displaying the video is swallowed.
						if (context != null && videoPath != null) {
							try {
								new LocalVideoDisplayHelper()
										.setVideoUrl(videoPath, "")
										.startDisplay(context);
							} catch (Exception e) {
								// do nothing...
							}
						}
					}
				});

		Intent intent = new Intent(activity, PublishPickerActivity.class);
		ensureFragmentHolder(activity)
				.getFragment()
				.setResultCallback(this)
				.startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
	}

	public static boolean captureInResult(@Nullable Intent data) {
		return Matisse.captureInResult(data);
	}

	/**
	 * Returns null when data is null, so callers must null-check the list.
	 */
	public static List<String> obtainPathResult(@Nullable Intent data) {
		if (data != null) {
			return Matisse.obtainPathResult(data);
		}
		return null;
	}

	/**
	 * Results with codes other than RESULT_OK, and unknown request codes, are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (requestCode == REQUEST_CODE_PICK_IMAGE) {
			if (resultCode == Activity.RESULT_OK) {
				// On capture, a fresh PublishCaptureHelper starts the camera on the holder's
				// activity, or on null if no holder was ever created, and forwards only the
				// captured image path.
				if (captureInResult(data)) {
					new PublishCaptureHelper()
							.setCaptureCallback(new PublishCaptureHelper.SimpleCaptureCallback() {
								@Override
								public void onCaptureImage(String path) {
									if (pickImageCallback != null) {
										pickImageCallback.onCaptureImage(path);
									}
								}
							}).startImageCapture((fragmentHolder != null) ? fragmentHolder.getActivity() : null);
				} else {
					// A null or empty path list produces no callback, so a picker with no
					// selection reports nothing.
					List<String> pathList = obtainPathResult(data);
					if (pathList != null && pathList.size() > 0) {
						if (pickImageCallback != null) {
							pickImageCallback.onPickImages(pathList);
						}
					}
				}
			}
		} else if (requestCode == REQUEST_CODE_PICK_VIDEO) {
			if (resultCode == Activity.RESULT_OK) {
				// Video capture likewise forwards both the video path and its cover picture to
				// pickVideoCallback.
				if (captureInResult(data)) {
					new PublishCaptureHelper()
							.setCaptureCallback(new PublishCaptureHelper.SimpleCaptureCallback() {
								@Override
								public void onCaptureVideo(String path, String coverPic) {
									if (pickVideoCallback != null) {
										pickVideoCallback.onCaptureVideo(path, coverPic);
									}
								}
							}).startVideoCapture((fragmentHolder != null) ? fragmentHolder.getActivity() : null);
				} else {
					List<String> pathList = obtainPathResult(data);
					if (pathList != null && pathList.size() > 0) {
						// Only the first path is used, and an empty path string is dropped rather
						// than passed on.
						String videoPath = pathList.get(0);
						if (!TextUtils.isEmpty(videoPath)) {
							if (pickVideoCallback != null) {
								pickVideoCallback.onPickVideo(videoPath);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Image results arrive either as one captured path or as the non-empty list of picked paths.
	 */
	public interface PickImageCallback {

		void onCaptureImage(String path);

		void onPickImages(List<String> pathList);
	}

	/**
	 * Video results carry either a captured path with its cover image or the single picked video
	 * path.
	 */
	public interface PickVideoCallback {

		void onCaptureVideo(String path, String coverPic);

		void onPickVideo(String videoPath);
	}
}
