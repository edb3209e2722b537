/*
 * Flattens a two-level list of groups and their children into the single position range
 * RecyclerView expects, with each group followed by its children only while it is expanded.
 * AdapterConnector tracks expansion as a set of group unique-id strings, so the state follows the
 * id rather than the position. It also caches the total child count of expanded groups. On every
 * view-type and bind call, flat positions are mapped back to group/child pairs, and the call is
 * then sent to the group or the child abstract hooks.
 */
package dev.droidx.widget.list.recycler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * @desc : expandable adapter
 */
public abstract class ExpandRecyclerAdapter<G, C> extends BaseRecyclerAdapter {

    List<G> listData;
    AdapterConnector adapterConnector;

    public ExpandRecyclerAdapter(Context context, List<G> data) {
        super(context);
        listData = data;
        adapterConnector = new AdapterConnector(this);
        // Only onChanged is handled, so after adding or removing groups or children call
        // notifyDataSetChanged to recompute the cached count that getItemCount uses.
        registerAdapterDataObserver(new MyDataSetObserver());
    }

    public G getGroup(int groupPosition) {
        return listData != null ? listData.get(groupPosition) : null;
    }

    public int getGroupCount() {
        return listData != null ? listData.size() : 0;
    }

    /**
     * The group position is passed as the id, so these ids follow position, not the unique id.
     */
    protected final long getGroupId(int groupPosition) {
        return adapterConnector.getCombinedGroupId(groupPosition);
    }

    protected abstract int getGroupViewType(int groupPosition);

    protected abstract void onBindGroupViewHolder(@NonNull RAViewHolder holder, int viewType, int groupPosition);

    public abstract int getChildrenCount(int groupPosition);

    public abstract C getChild(int groupPosition, int childPosition);

    protected final long getChildId(int groupPosition, int childPosition) {
        return adapterConnector.getCombinedChildId(groupPosition, childPosition);
    }

    protected abstract int getChildViewType(int groupPosition, int childPosition);

    protected abstract void onBindChildViewHolder(@NonNull RAViewHolder holder, int viewType, int groupPosition, int childPosition);

    /**
     * Key for expansion state; a null or empty value means the group can never be expanded, and
     * groups sharing a value expand and collapse together.
     */
    protected abstract String getGroupUniqueId(int groupPosition);

    /**
     * Returns true if the group is now expanded, including when it already was; returns false for
     * an out-of-range position or an empty unique id.
     */
    public boolean expandGroup(int groupPosition) {
        boolean wasExpanded = adapterConnector.isGroupExpanded(groupPosition);
        boolean ret = adapterConnector.expandGroup(groupPosition);
        if (ret) {
            try {
                // notifyDataSetChanged throws if RecyclerView is computing a layout or scrolling;
                // the expansion is then undone and false returned, but only when this call made
                // it, so an earlier expansion stays in place.
                notifyDataSetChanged();
            } catch (Exception ignore) {
                if (!wasExpanded) {
                    adapterConnector.collapseGroup(groupPosition);
                    ret = false;
                }
            }
        }
        return ret;
    }

    public boolean collapseGroup(int groupPosition) {
        boolean wasExpanded = adapterConnector.isGroupExpanded(groupPosition);
        boolean ret = adapterConnector.collapseGroup(groupPosition);
        if (ret) {
            try {
                notifyDataSetChanged();
            } catch (Exception ignore) {
                // Mirror of expandGroup: a failed notification re-expands a group that this call
                // collapsed.
                if (wasExpanded) {
                    adapterConnector.expandGroup(groupPosition);
                    ret = false;
                }
            }
        }
        return ret;
    }

    protected boolean isGroupExpanded(int groupPosition) {
        return adapterConnector.isGroupExpanded(groupPosition);
    }

    protected class MyDataSetObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            try {
                if (adapterConnector != null) {
                    adapterConnector.refreshExpChildrenCount();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // Groups plus the children of expanded groups, using the cached total rather than a fresh
        // recount.
        return adapterConnector.getCount();
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions that map to no row fall back to view type 0.
        ExpPosition entity = adapterConnector.getUnflatPosition(position);
        if (entity != null && entity.isValid()) {
            if (entity.isGroup()) {
                return this.getGroupViewType(entity.groupPosition);
            } else {
                return this.getChildViewType(entity.groupPosition, entity.childPosition);
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ExpPosition entity = adapterConnector.getUnflatPosition(position);
        if (entity != null && entity.isValid()) {
            if (entity.isGroup()) {
                this.onBindGroupViewHolder(holder, getGroupViewType(entity.groupPosition),
                        entity.groupPosition);
            } else {
                this.onBindChildViewHolder(holder, getChildViewType(entity.groupPosition, entity.childPosition),
                        entity.groupPosition, entity.childPosition);
            }
        }
    }

    // can be call in onBindViewHolder method

    protected int getGroupPositionForPosition(int position) {
        int group = -1;
        ExpPosition entity = adapterConnector.getUnflatPosition(position);
        if (entity != null) {
            group = entity.groupPosition;
        }
        return group;
    }

    protected int getChildPositionForPosition(int position) {
        // Returns -1 when the position maps to no row; for a group row it also returns -1, since
        // group entries carry child -1.
        int child = -1;
        ExpPosition entity = adapterConnector.getUnflatPosition(position);
        if (entity != null) {
            child = entity.childPosition;
        }
        return child;
    }

    /**
     * Group or child address; a childPosition below zero marks a group row, and a groupPosition
     * below zero marks no row.
     */
    static class ExpPosition {
        public int groupPosition;
        public int childPosition;

        public ExpPosition(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        public boolean isValid() {
            return this.groupPosition >= 0;
        }

        public boolean isGroup() {
            return isValid() && this.childPosition < 0;
        }
    }

    static class AdapterConnector {
        /**
         * Each id is stored as both key and value, so the map acts as a set.
         */
        private HashMap<String, String> expGroupArray;
        private int mTotalExpChildrenCount;
        ExpandRecyclerAdapter adapter;

        public AdapterConnector(ExpandRecyclerAdapter adapter) {
            this.adapter = adapter;
            expGroupArray = new HashMap<>();
            refreshExpChildrenCount();
        }

        /**
         * Sums children of expanded groups only; e.g. child counts 2, 5, 1 with groups 0 and 2
         * expanded give 3.
         */
        private void refreshExpChildrenCount() {
            mTotalExpChildrenCount = 0;
            for (int i = 0, N = adapter.getGroupCount(); i < N; i++) {
                if (adapter.isGroupExpanded(i)) {
                    mTotalExpChildrenCount += adapter.getChildrenCount(i);
                }
            }
        }

        public int getCount() {
            return adapter.getGroupCount() + mTotalExpChildrenCount;
        }

        // maps a flat list position to its group/child position
        ExpPosition getUnflatPosition(int flatPosition) {
            // Example: group 0 expanded with 2 children, group 1 collapsed, group 2 expanded with
            // 1 child gives flat rows 0 G0, 1 G0C0, 2 G0C1, 3 G1, 4 G2, 5 G2C0; flat 2 passes
            // group 0's row (idx becomes 1), falls in [1, 3) and returns (0, 1). Positions past
            // the last row, and negative ones, return null.
            if (adapter.getGroupCount() <= 0) return null;
            // temp index
            int idx = 0;
            for (int i = 0, N = adapter.getGroupCount(); i < N; i++) {
                if (idx == flatPosition) {
                    return new ExpPosition(i, -1);
                }
                idx++;
                if (adapter.isGroupExpanded(i)) {
                    int childrenCount = adapter.getChildrenCount(i);
                    if (childrenCount > 0) {
                        if (flatPosition >= idx && flatPosition < idx + childrenCount) {
                            return new ExpPosition(i, flatPosition - idx);
                        }
                        idx += childrenCount;
                    }
                }
            }
            return null;
        }

        protected boolean expandGroup(int groupPosition) {
            // Already expanded counts as success without touching the map.
            if (isGroupExpanded(groupPosition)) return true;
            if (groupPosition >= 0 && groupPosition < adapter.getGroupCount()) {
                String mGroupId = adapter.getGroupUniqueId(groupPosition);
                if (!TextUtils.isEmpty(mGroupId)) {
                    expGroupArray.put(mGroupId, mGroupId);
                    // The cached total must be refreshed on every change, since getCount reads it
                    // directly.
                    refreshExpChildrenCount();
                    return true;
                }
            }
            return false;
        }

        protected boolean collapseGroup(int groupPosition) {
            // Already collapsed counts as success, and so do an out-of-range position or an empty
            // id, because isGroupExpanded reports those as collapsed.
            if (!isGroupExpanded(groupPosition)) return true;
            if (groupPosition >= 0 && groupPosition < adapter.getGroupCount()) {
                String mGroupId = adapter.getGroupUniqueId(groupPosition);
                if (!TextUtils.isEmpty(mGroupId)) {
                    expGroupArray.remove(mGroupId);
                    refreshExpChildrenCount();
                    return true;
                }
            }
            return false;
        }

        protected boolean isGroupExpanded(int groupPosition) {
            if (groupPosition >= 0 && groupPosition < adapter.getGroupCount()) {
                String mGroupId = adapter.getGroupUniqueId(groupPosition);
                if (!TextUtils.isEmpty(mGroupId)) {
                    return expGroupArray.containsKey(mGroupId);
                }
            }
            return false;
        }

        public long getCombinedChildId(long groupId, long childId) {
            // The top bit is set for children, while group ids from getCombinedGroupId keep it
            // clear, so the two never collide.
            return 0x8000000000000000L | ((groupId & 0x7FFFFFFF) << 32) | (childId & 0xFFFFFFFF);
        }

        public long getCombinedGroupId(long groupId) {
            // Keeps the low 31 bits of the group id in the upper half; e.g. group 3 gives 3 << 32
            // = 12884901888.
            return (groupId & 0x7FFFFFFF) << 32;
        }
    }
}
