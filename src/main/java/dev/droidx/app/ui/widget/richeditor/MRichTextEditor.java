/*
 * A scrollable rich-text editor that keeps every block of content as a child of one vertical
 * LinearLayout, where each child is either an EditText or an inflated image or video-cover row.
 * All editors share one key listener and one focus listener, and the focus listener keeps
 * lastFocusEdit pointing at the editor that most recently gained focus. insertImage and
 * insertVideo split that editor at the cursor and put the media row between the two halves.
 * Closing a media row removes it and merges the editors on either side. buildEditData walks the
 * children from top to bottom into MRichData items, and buildRichText turns that list into XML.
 */
package dev.droidx.app.ui.widget.richeditor;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑的文本控件
 */

public class MRichTextEditor extends NestedScrollView {

    /**
     * The content background is colorBg; colorCoverBg is declared next to it and gets its value
     * the same way, from a hex string.
     */
    private static final int colorBg = Color.parseColor("#fafafa");
    private static final int colorCoverBg = Color.parseColor("#f1f1f1");

    /**
     * Starts as the first editor created in initView and later follows focus; insertImage and
     * insertVideo split this editor, and hideKeyBoard takes its window token.
     */
    private EditText lastFocusEdit;
    private LayoutTransition mTransitioner;         //只在图片View添加时，触发transition动画
    private LinearLayout allLayout;                 //这个是所有子view的容器，scrollView内部的唯一一个ViewGroup
    private LayoutInflater inflater;
    private View.OnFocusChangeListener focusListener;
    private View.OnKeyListener keyListener;         //所有EditText的软键盘监听器
    private View.OnClickListener btnCloseListener;  //图片右上角关闭按钮的点击事件
    private View.OnClickListener idleListener;      //图片的点击事件

    /**
     * Each editor and each media row takes the current value and then increments it, so the first
     * editor gets tag 1 and the next created view gets 2.
     */
    private int viewTagIndex = 1;                   //新生的view都会打一个tag，对每个view来说，这个tag是唯一的。

    public MRichTextEditor(Context context) {
        this(context, null);
    }

    public MRichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MRichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor calls this, so allLayout and the default first editor exist before any
     * public method can run. The listeners are built before createEditText is called, so the first
     * editor is already wired to them.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        allLayout.setGravity(Gravity.TOP | Gravity.LEFT);
        allLayout.setBackgroundColor(colorBg);
        // Extra bottom padding of 32dp below the last block; dp2px converts it to pixels using the
        // screen density.
        allLayout.setPadding(0, 0, 0, dp2px(32));

        //1. 初始化allLayout
        setupLayoutTransitions();
        // allLayout is the scroll view's only direct child, matching the parent's width and
        // wrapping its content height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(allLayout, params);

        //2. 初始化键盘退格监听
        keyListener = new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                try {
                    // Reacts only to the key-down delete event and always returns false, so the
                    // EditText still handles the delete itself.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                            if (v instanceof EditText) {
                                EditText edit = (EditText) v;
                                MRichTextEditor.this.onBackspacePress(edit);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return false;
            }
        };

        //3. 图片关闭的点击事件
        btnCloseListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The close button sits directly inside the inflated media row, so its parent is
                // the row that has to be removed from allLayout.
                View parentView = (View) v.getParent();
                MRichTextEditor.this.onImageCloseClick(parentView);
            }
        };

        //4. 空白图片的点击事件
        idleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        //5. 焦点改变的监听
        //这里用一个lastFocusEdit代表当前最后一次获取焦点的EditText
        focusListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus updates lastFocusEdit; losing focus leaves it alone, so it
                // keeps pointing at the last editor the user was in.
                if (hasFocus && v instanceof EditText) {
                    lastFocusEdit = (EditText) v;
                }
            }
        };

        //6. AllLayout的空白区域点击事件，点击空白处让最后一个EditText获取焦点
        allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MRichTextEditor.this.makeLastEditorFocus();
            }
        });

        //7. 添加第一个默认EditText，类似word中默认空白行状态
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The editor starts with one empty EditText so the user can type before inserting any
        // media.
        EditText firstEdit = createEditText();
        allLayout.addView(firstEdit, editParams);
        lastFocusEdit = firstEdit;
    }

    /**
     * Sets the hint only on the topmost editor, found by scanning children from index 0.
     */
    public void setEditorHint(String hint) {
        EditText firstEditor = findFirstEditor();
        if (firstEditor != null) {
            firstEditor.setHint(hint);
        }
    }

    /**
     * Returns the first child that is an EditText, or null if none is found.
     */
    private EditText findFirstEditor() {
        if (allLayout != null) {
            int count = allLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                if (isChildViewOfEditor(i)) {
                    return (EditText) allLayout.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Scans from the bottom up and returns the lowest EditText, or null if none is found.
     */
    private EditText findLastEditor() {
        if (allLayout != null) {
            for (int i = allLayout.getChildCount() - 1; i >= 0; i--) {
                if (isChildViewOfEditor(i)) {
                    return (EditText) allLayout.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * 点击编辑器布局的空白处，需要将焦点给最后一个EditText
     */
    private void makeLastEditorFocus() {
        // Called when the empty area of allLayout is tapped: focuses the bottom editor and asks
        // for the soft keyboard.
        EditText last = findLastEditor();
        if (last != null) {
            last.requestFocus();
            showKeyBoard(last);
        }
    }

    /**
     * 处理软键盘退格逻辑
     */
    private void onBackspacePress(EditText editTxt) {
        int startSelection = editTxt.getSelectionStart();
        if (startSelection == 0) {
            int editIndex = allLayout.indexOfChild(editTxt);

            if (editIndex > 0) {
                View preView = allLayout.getChildAt(editIndex - 1);
            }
        }
    }

    /**
     * 处理图片删除按钮的点击事件
     */
    private void onImageCloseClick(View view) {
        //根据布局动画是否在播放状态，来检测是否执行事件
        if (mTransitioner != null && !mTransitioner.isRunning()) {
            // Nothing happens while a layout animation is running, so a second tap cannot act on a
            // layout that is still changing.
            int viewIndex = allLayout.indexOfChild(view);
            View preView = viewIndex - 1 >= 0 ? allLayout.getChildAt(viewIndex - 1) : null;
            View nextView = viewIndex + 1 <= allLayout.getChildCount() ? allLayout.getChildAt(viewIndex + 1) : null;
            // The merge happens only when both neighbours are editors, which leaves a single
            // editor where the media row was; for a row at the top, index -1 is not an EditText,
            // so nothing is merged.
            if (isChildViewOfEditor(viewIndex - 1) && isChildViewOfEditor(viewIndex + 1)) {
                //图片两边都是EditText，合并
                mergeEditText(preView, nextView);
            }
            // The layout transition is turned off around the removal so the row disappears
            // immediately, then restored for later media additions.
            allLayout.setLayoutTransition(null); //暂时设为空，等局部刷新完事后 再把布局动画设置回来
            allLayout.removeView(view);
            allLayout.setLayoutTransition(mTransitioner); //恢复transition
        }
    }

    //是否是EditText
    private boolean isChildViewOfEditor(int viewIndex) {
        // ViewGroup.getChildAt gives null for an index outside the child range, and null is not an
        // instance of EditText, so out-of-range indexes yield false here.
        return allLayout.getChildAt(viewIndex) instanceof EditText;
    }

    //生成编辑框
    private EditText createEditText() {
        // Inflates the editor row without attaching it; the caller adds it to allLayout with its
        // own layout params.
        EditText et = (EditText) inflater.inflate(R.layout.layout_inflate_etc_rich_editor_edit_item, MRichTextEditor.this, false);
        et.setOnKeyListener(keyListener);
        // The view tag is what makes each editor unique; the shared listeners are attached before
        // the view is returned.
        et.setTag(Integer.valueOf(viewTagIndex++));
        et.setOnFocusChangeListener(focusListener);
        return et;
    }

    private View createImageLayout() {
        // Image and video rows both use this one layout; the add methods fill it in differently
        // and show or hide the play mask.
        View inflatView = inflater.inflate(R.layout.layout_inflate_etc_rich_editor_image, MRichTextEditor.this, false);
        inflatView.setTag(Integer.valueOf(viewTagIndex++));
        // Every media row's close button shares btnCloseListener, which finds the row through the
        // button's parent.
        inflatView.findViewById(R.id.iv_close).setOnClickListener(btnCloseListener);
        return inflatView;
    }

    /**
     * 在当前光标位置插入图片
     */
    public void insertImage(String imgPath, int imgWidth, int imgHeight) {
        // Any exception raised during the split or insert is swallowed, so a failure leaves
        // whatever layout changes were already made.
        try {
            if (lastFocusEdit == null) {
                return;
            }

            String content = "";
            if (lastFocusEdit.getText() != null) {
                content = lastFocusEdit.getText().toString();
            }
            // The selection start is clamped into the text bounds, so -1 becomes 0 and a value
            // past the end becomes the text length.
            int editStart = MathUtils.clamp(lastFocusEdit.getSelectionStart(), 0, content.length());
            int camareBtnIndex = allLayout.indexOfChild(lastFocusEdit);
            // If the tracked editor is no longer a child of allLayout, nothing is inserted.
            if (camareBtnIndex < 0) return;

            // Example: text "hello" with the cursor at 2 leaves "he" in the current editor, puts
            // the media row below it, then a new editor holding "llo" with its cursor at 3.
            if (content.length() > 0) {
                String preStr = editStart > 0 ? content.substring(0, editStart) : "";
                // The current editor keeps only the text before the cursor; the text after it
                // moves into the new editor below.
                lastFocusEdit.setText(preStr); //只保留光标前的内容


                //光标后的文本
                String etStr = "";
                if (editStart < content.length()) {
                    etStr = content.substring(editStart);
                }

                //在图片控件后面生成一个新的EditText
                EditText lastEditText = addEditTextAtIndex(camareBtnIndex + 1, etStr);
                // Focusing the new lower editor fires focusListener, so lastFocusEdit moves to it
                // and the next insert splits there.
                lastEditText.requestFocus();
                lastEditText.setSelection(etStr.length());

                //生成图片控件ImageView
                addImageViewAtIndex(camareBtnIndex + 1, imgPath, imgWidth, imgHeight);
            } else {
                //在图片控件后面生成一个新的EditText
                EditText preEditText = addEditTextAtIndex(camareBtnIndex + 1, "");
                // With empty content, the result is the current empty editor, the media row, then
                // a new empty editor that takes focus.
                preEditText.requestFocus();
                preEditText.setSelection(0);

                //生成图片控件ImageView
                addImageViewAtIndex(camareBtnIndex + 1, imgPath, imgWidth, imgHeight);
            }
            // Hides the keyboard using the window token of lastFocusEdit, which is by now the new
            // lower editor.
            hideKeyBoard();
        } catch (Exception e) {

        }
    }

    /**
     * 在当前光标位置插入视频
     */
    public void insertVideo(String videoUrl, String videoCoverUrl, int imgWidth, int imgHeight, int duration) {
        // Follows the same split-and-insert steps as insertImage, but adds a video-cover row with
        // the play mask visible instead of an image row.
        try {
            if (lastFocusEdit == null) {
                return;
            }
            String content = "";
            if (lastFocusEdit.getText() != null) {
                content = lastFocusEdit.getText().toString();
            }
            int editStart = MathUtils.clamp(lastFocusEdit.getSelectionStart(), 0, content.length());
            int camareBtnIndex = allLayout.indexOfChild(lastFocusEdit);
            if (camareBtnIndex < 0) return;

            if (content.length() > 0) {
                String preStr = editStart > 0 ? content.substring(0, editStart) : "";
                lastFocusEdit.setText(preStr); //只保留光标前的内容

                //光标后的文本
                String etStr = "";
                if (editStart < content.length()) {
                    etStr = content.substring(editStart);
                }
                //在图片控件后面生成一个新的EditText
                EditText lastEditText = addEditTextAtIndex(camareBtnIndex + 1, etStr);
                lastEditText.requestFocus();
                lastEditText.setSelection(etStr.length());

                //生成图片控件VideoView
                addVideoViewAtIndex(camareBtnIndex + 1, videoUrl, videoCoverUrl, imgWidth, imgHeight, duration);
            } else {
                //在图片控件后面生成一个新的EditText
                EditText preEditText = addEditTextAtIndex(camareBtnIndex + 1, "");
                preEditText.requestFocus();
                preEditText.setSelection(0);

                //生成图片控件VideoView
                addVideoViewAtIndex(camareBtnIndex + 1, videoUrl, videoCoverUrl, imgWidth, imgHeight, duration);
            }
            hideKeyBoard();
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏小键盘
     */
    private void hideKeyBoard() {
        // allLayout is the fallback view for getting a window token when no editor has been
        // tracked.
        View view = lastFocusEdit; //拿到view后 会需要隐藏键盘
        if (view == null) {
            view = allLayout;
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showKeyBoard(View focusView) {
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks the input method to show the keyboard for this view.
            imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 在特定位置添加文字编辑框
     */
    private EditText addEditTextAtIndex(final int index, String editStr) {
        // The new editor is created with its text already set and joins the shared key and focus
        // listeners through createEditText.
        EditText editText2 = createEditText();
        editText2.setText(editStr);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The transition is off while the editor is added, so only media rows animate when they
        // appear.
        allLayout.setLayoutTransition(null);

        allLayout.addView(editText2, index, params);
        allLayout.setLayoutTransition(mTransitioner); //恢复transiton

        return editText2;
    }

    /**
     * 在特定位置添加ImageView
     */
    private void addImageViewAtIndex(final int index, String imgPath, int imgWidth, int imgHeight) {
        // The media row is added with the transition still on, so it animates in; both insert
        // paths add it at the same index as the editor, pushing that editor one slot further down.
        View thumbImgLayout = createImageLayout();
        thumbImgLayout.setOnClickListener(idleListener);
        MRichPercentImageLayout percentImageLayout = thumbImgLayout.findViewById(R.id.layout_percent_image);
        percentImageLayout.setImageData(imgPath, imgWidth, imgHeight);
        NetworkImageView imagView = thumbImgLayout.findViewById(R.id.iv_target);
        imagView.loadFromUrl(imgPath);
        // Image rows hide the play mask, which is how they differ visually from video rows that
        // share the same layout.
        thumbImgLayout.findViewById(R.id.iv_play_mask).setVisibility(View.GONE);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The media row is added at the given index and fills the width of allLayout.
        allLayout.addView(thumbImgLayout, index, imgParams);
    }

    /**
     * 在特定位置添加视频封面控件
     */
    private void addVideoViewAtIndex(final int index, String videoUrl, String videoCoverUrl, int videoWidth, int videoHeight, int videoDuration) {
        // The video's URL, cover, size and duration are stored in MRichPercentImageLayout, where
        // buildEditData reads them back; only the cover image is loaded for display.
        View videoLayout = createImageLayout();
        videoLayout.setOnClickListener(idleListener);
        MRichPercentImageLayout percentImageLayout = videoLayout.findViewById(R.id.layout_percent_image);
        percentImageLayout.setVideoData(videoUrl, videoCoverUrl, videoWidth, videoHeight, videoDuration);
        NetworkImageView imagView = videoLayout.findViewById(R.id.iv_target);
        imagView.loadFromUrl(videoCoverUrl);
        // The play mask is shown so the cover reads as a video.
        videoLayout.findViewById(R.id.iv_play_mask).setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        allLayout.addView(videoLayout, index, imgParams);
    }

    /**
     * 初始化transition动画
     */
    private void setupLayoutTransitions() {
        // One LayoutTransition instance is shared: add and remove helpers detach it and then
        // reattach it, and onImageCloseClick checks it before acting.
        mTransitioner = new LayoutTransition();

        allLayout.setLayoutTransition(mTransitioner);
        mTransitioner.addTransitionListener(new LayoutTransition.TransitionListener() {

            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                transition.isRunning();
            }
        });
        // Each layout animation lasts 300 ms.
        mTransitioner.setDuration(300);
    }

    /**
     * 合并相邻的两个EditText
     *
     * @param upView    上方View
     * @param downView  下方View
     */
    private void mergeEditText(View upView, View downView) {
        // The upper editor takes the combined text and the lower editor is removed; nothing
        // happens unless both views are EditTexts.
        if (upView instanceof EditText && downView instanceof EditText) {
            Log.d("EditorTest", "合并EditText");
            EditText preEdit = (EditText) upView;
            EditText lastEdit = (EditText) downView;

            String lastEditStr = "";
            String preEditStr = preEdit.getText() != null ? preEdit.getText().toString() : "";
            if (lastEdit.getText() != null) {
                lastEditStr = lastEdit.getText().toString();
            }

            StringBuilder builder = new StringBuilder();
            builder.append(preEditStr);
            // A newline is added only when the lower text is non-empty: "ab" and "cd" give
            // "ab\ncd", while "ab" and "" stay "ab".
            if(lastEditStr.length() > 0){
                builder.append("\n").append(lastEditStr);
            }
            String content = builder.toString();

            // The lower editor is removed without animation, matching how editors are added.
            allLayout.setLayoutTransition(null);
            allLayout.removeView(lastEdit);
            allLayout.setLayoutTransition(mTransitioner); //恢复transiton

            // The merged editor takes focus, which updates lastFocusEdit through focusListener.
            preEdit.setText(content);
            preEdit.requestFocus();
            // The cursor goes to the old end of the upper text, which is the join point; in the
            // "ab\ncd" example that is position 2.
            preEdit.setSelection(preEditStr.length());
        }
    }


    private int dp2px(float value) {
        Resources resources = getContext().getResources();
        // Adding 0.5 rounds to the nearest pixel; for example, 32dp at density 2.75 gives 88.5,
        // which truncates to 88.
        return (int) ((value * resources.getDisplayMetrics().density + 0.5f));
    }

    public String buildRichText() {
        // Serializes the same list that buildEditData returns, in top-to-bottom order.
        return MRichData.ListMappper.toXml(buildEditData());
    }

    @NonNull
    public List<MRichData> buildEditData() {
        // Any exception while walking the children is swallowed, so the caller gets the items
        // collected up to that point.
        List<MRichData> dataList = new ArrayList<>();
        MRichData itemData;
        try {
            int num = allLayout.getChildCount();
            for (int index = 0; index < num; index++) {
                itemData = null;
                View itemView = allLayout.getChildAt(index);
                if (isChildViewOfEditor(index)) {
                    //如果是EditText
                    EditText item = (EditText) itemView;
                    // Editors with empty text are left out, so the empty editors placed around
                    // media rows produce no items.
                    if (!TextUtils.isEmpty(item.getText().toString())) {
                        itemData = new MRichData();
                        itemData.text = item.getText().toString();
                    }
                } else {
                    //如果是图片或视频
                    MRichPercentImageLayout percentImageLayout = itemView.findViewById(R.id.layout_percent_image);
                    if (percentImageLayout != null) {
                        // The image check runs first; a layout that reports neither image nor
                        // video data produces no item.
                        if (percentImageLayout.typeOfImageData()) {
                            //如果是图片
                            itemData = new MRichData();
                            itemData.imageUrl = percentImageLayout.imageUrl;
                            itemData.width = percentImageLayout.mediaWidth;
                            itemData.height = percentImageLayout.mediaHeight;
                        } else if (percentImageLayout.typeOfVideoData()) {
                            //如果是视频
                            itemData = new MRichData();
                            itemData.videoUrl = percentImageLayout.videoUrl;
                            itemData.videoCoverUrl = percentImageLayout.videoCoverUrl;
                            //mediaWidth=视频宽，mediaHeight=视频高
                            itemData.width = percentImageLayout.mediaWidth;
                            itemData.height = percentImageLayout.mediaHeight;
                            //如果是视频，视频时长
                            itemData.duration = percentImageLayout.mediaDuration;
                        }
                    }
                }
                // Items appear in the same order as the children of allLayout.
                if (itemData != null) {
                    dataList.add(itemData);
                }
            }
        } catch (Exception e) {
        }
        // The return value is never null, which matches the @NonNull annotation on this method.
        return dataList;
    }


}
