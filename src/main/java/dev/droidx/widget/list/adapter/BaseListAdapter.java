/*
 * An ArrayAdapter base for ListView rows that keeps the context and a layout inflater for
 * subclasses, passes clicks on areas inside a row to one optional listener, and fixes the adapter
 * to a single view type.
 */
package dev.droidx.widget.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.List;

public class BaseListAdapter<T> extends ArrayAdapter<T> {
    protected Context context;
    private LayoutInflater inflater;
    protected OnItemAreaClickListener clickAreaListener;

    public final LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public BaseListAdapter(Context context, List<T> data) {
        // Resource 0 gives ArrayAdapter no row layout of its own to inflate.
        super(context, 0, data);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemAreaClickListener(OnItemAreaClickListener listener) {
        clickAreaListener = listener;
    }

    protected void notifyAreaClicked(View view, int position, int code) {
        if (clickAreaListener != null) clickAreaListener.onItemAreaClick(view, position, code);
    }

    /**
     * Kept at one view type, matching getViewTypeCount, so ListView may reuse any row view for any
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
