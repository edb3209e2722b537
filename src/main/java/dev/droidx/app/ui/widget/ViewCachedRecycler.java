/*
 * Keeps a pool of detached views for each view type, so item views can be reused instead of
 * created again. getViewForPositionAndType takes the most recently pooled view of the requested
 * type, or asks the subclass to create one, and tags fresh views with their type. putRecycledView
 * reads that tag back to choose the pool. putRecycledViewTraversal walks a view tree, detaches the
 * tagged views by clearing their parents, then pools them. mViewCachedList and mViewTempList are
 * shared scratch lists that each traversal clears.
 */
package dev.droidx.app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存VIEW回收的缓存
 * Recycle Pool is a view cache
 */
public abstract class ViewCachedRecycler {

    /**
     * Maps each view type to its heap of pooled views; entries are created on the first put, and
     * clear() empties them without removing them.
     */
    SparseArrayCompat<ScrapData> mScrapArray = new SparseArrayCompat<>();

    List<View> mViewCachedList = new ArrayList<>();

    List<View> mViewTempList = new ArrayList<>();

    public void clear() {
        for (int i = 0; i < mScrapArray.size(); i++) {
            final ScrapData scrapData = mScrapArray.valueAt(i);
            scrapData.mScrapHeap.clear();
        }
        mViewCachedList.clear();
        mViewTempList.clear();
    }

    @Nullable
    public View getRecycledView(int viewType) {
        final ScrapData scrapData = mScrapArray.get(viewType);
        if (scrapData != null && !scrapData.mScrapHeap.isEmpty()) {
            final ArrayList<View> scrapHeap = scrapData.mScrapHeap;
            // Takes from the end, so the last view put back is the first one handed out.
            return scrapHeap.remove(scrapHeap.size() - 1);
        }
        return null;
    }

    @NonNull
    private ScrapData getScrapDataForType(int viewType) {
        ScrapData scrapData = mScrapArray.get(viewType);
        if (scrapData == null) {
            scrapData = new ScrapData();
            mScrapArray.put(viewType, scrapData);
        }
        return scrapData;
    }

    public void putRecycledView(View scrap) {
        // Views without a ViewCachedTag are not pooled, including views whose tag was set by other
        // code.
        if (scrap != null && scrap.getTag() != null && scrap.getTag() instanceof ViewCachedTag) {
            final int viewType = ((ViewCachedTag) scrap.getTag()).viewType;
            putRecycledView(scrap, viewType);
        }
    }

    public void putRecycledViewTraversal(View rootItemView) {
        try {
            mViewTempList.clear();
            mViewCachedList.clear();
            // 收集带标记的View及其父View
            putRecycledViewTraversalInternal(rootItemView);

            // Parents are cleared before pooling because putRecycledView(View, int) refuses any
            // view that still has a parent; removeAllViews also detaches untagged siblings.
            for (int i = 0; i < mViewTempList.size(); i++) {
                View viewParent = mViewTempList.get(i);
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeAllViews();
                }
            }
            // 从父View移除后再放进缓存
            for (int i = 0; i < mViewCachedList.size(); i++) {
                View itemView = mViewCachedList.get(i);
                putRecycledView(itemView);
            }
            mViewTempList.clear();
            mViewCachedList.clear();
        } catch (Exception ignore) {
        }
    }

    private void putRecycledViewTraversalInternal(View itemView) {
        if (itemView == null) return;
        // A tagged view is collected, yet its children are still visited, so nested tagged views
        // are collected too. Their tagged parent is then cleared, and so is the root's own parent
        // if the root itself is tagged.
        if (itemView.getTag() != null && itemView.getTag() instanceof ViewCachedTag) {
            mViewCachedList.add(itemView);
            if (itemView.getParent() != null) {
                View parent = (View) itemView.getParent();
                if (!mViewTempList.contains(parent)) {
                    mViewTempList.add(parent);
                }
            }
        }
        if (itemView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) itemView;
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    putRecycledViewTraversalInternal(group.getChildAt(i));
                }
            }
        }
    }

    public void putRecycledView(View scrap, int viewType) {
        // Attached views are ignored, and so is a view already in the heap, so one view never sits
        // twice in a pool.
        if (scrap != null && scrap.getParent() == null) {
            final ScrapData scrapData = getScrapDataForType(viewType);
            final ArrayList<View> scrapHeap = scrapData.mScrapHeap;
            if (scrapHeap.contains(scrap)) return;
            scrapHeap.add(scrap);
        }
    }

    @NonNull
    public View getViewForPositionAndType(@NonNull ViewGroup root, int position, int viewType) {
        View item = getRecycledView(viewType);
        if (item == null) {
            item = onCreateView(root, viewType);
        }
        // Only an untagged view gets a ViewCachedTag; if onCreateView sets its own tag,
        // putRecycledView(View) cannot pool that view.
        if (item.getTag() == null) {
            // 首次生成的View标记其viewType，便于回收
            item.setTag(new ViewCachedTag(viewType));
        }
        return item;
    }

    @NonNull
    public abstract View onCreateView(@NonNull ViewGroup parent, int viewType);

    @NonNull
    public final List<View> obtainCachedList() {
        // Hands out the shared list after clearing it; a later putRecycledViewTraversal or clear()
        // empties it again, so callers must not keep it across those calls.
        mViewCachedList.clear();
        return mViewCachedList;
    }

    static class ScrapData {
        final ArrayList<View> mScrapHeap = new ArrayList<>();
    }

    static class ViewCachedTag {
        public int viewType;

        public ViewCachedTag(int viewType) {
            this.viewType = viewType;
        }
    }
}
