// Stand-in for Matisse's picker screen: a plain activity built in code that lists the device's images and videos (MediaStore) and returns the chosen paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    private static final int COLUMNS = 3;

    private final List<String> paths = new ArrayList<>();
    private final List<String> mimes = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private Matisse.SelectionCreator spec;
    private Button done;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = Matisse.spec;
        if (spec.orientation != -1) {
            setRequestedOrientation(spec.orientation);
        }
        loadMedia();
        cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (spec.capture) {
            Button camera = new Button(this);
            camera.setText("拍摄");
            // A tap only ends the picker with the capture flag set and takes no picture, unlike
            // Matisse, which opens the camera itself and stores the shot as its CaptureStrategy
            // says.
            camera.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(MatisseConst.EXTRA_CAPTURE_IN_RESULT, true));
                finish();
            });
            bar.addView(camera);
        }
        if (spec.originalEnable) {
            CheckBox original = new CheckBox(this);
            original.setText("原图");
            original.setOnCheckedChangeListener((view, checked) -> {
                if (spec.onCheckedListener != null) {
                    spec.onCheckedListener.onCheck(checked);
                }
            });
            bar.addView(original);
        }
        done = new Button(this);
        done.setOnClickListener(v -> {
            // Only the paths go into this result, unlike Matisse, which also returns the chosen
            // Uris and whether the original option was on.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, chosen));
            finish();
        });
        bar.addView(done);

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            if (mimes.get(position).startsWith("video/") && spec.onVideoPreviewListener != null) {
                spec.onVideoPreviewListener.onVideoPreview(this, paths.get(position));
                return true;
            }
            return false;
        });
        TextView empty = new TextView(this);
        empty.setText("没有可选的图片或视频");
        empty.setGravity(Gravity.CENTER);

        FrameLayout content = new FrameLayout(this);
        content.addView(grid);
        content.addView(empty);
        grid.setEmptyView(empty);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    /** The files of the asked types that MediaStore knows, newest first. */
    private void loadMedia() {
        List<String> args = new ArrayList<>();
        StringBuilder in = new StringBuilder();
        for (MimeType type : spec.mimeTypes) {
            args.add(type.mime);
            in.append(in.length() == 0 ? "?" : ",?");
        }
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.MediaColumns.MIME_TYPE + " IN (" + in + ")", args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                    mimes.add(c.getString(1));
                }
            }
        } catch (RuntimeException e) {
            // no media store to read: the list stays empty
        }
    }

    private void toggle(int position) {
        String path = paths.get(position);
        if (!chosen.remove(path)) {
            // Past the limit, a click is dropped silently, unlike Matisse, which tells the user
            // the count is over the maximum.
            if (chosen.size() >= spec.maxSelectable) {
                if (spec.maxSelectable != 1) {
                    return;
                }
                chosen.clear();
            }
            chosen.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
        if (spec.onSelectedListener != null) {
            List<Uri> uris = new ArrayList<>();
            for (String p : chosen) {
                uris.add(Uri.fromFile(new File(p)));
            }
            spec.onSelectedListener.onSelected(uris, new ArrayList<>(chosen));
        }
    }

    private void updateDone() {
        done.setText("完成(" + chosen.size() + "/" + spec.maxSelectable + ")");
        done.setEnabled(!chosen.isEmpty());
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                TextView mark = new TextView(MatisseActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = paths.get(position);
            cell.getChildAt(0).setContentDescription(new java.io.File(path).getName());
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                    (ImageView) cell.getChildAt(0), path);
            int index = chosen.indexOf(path);
            TextView mark = (TextView) cell.getChildAt(1);
            mark.setText(index < 0 ? (mimes.get(position).startsWith("video/") ? "▶" : "")
                    : spec.countable ? String.valueOf(index + 1) : "✓");
            mark.setBackgroundColor(index < 0 ? Color.TRANSPARENT : Color.rgb(0x1e, 0x88, 0xe5));
            return cell;
        }
    }
}
