/*
 * Shows a list of text actions in a dialog and reports the id of the tapped one to a listener,
 * then dismisses. Builder gathers the title, actions and listener, and build() pushes them into a
 * new dialog through setOnActionListener, setTitle and setActions. The constructor inflates the
 * action layout through NtDialog, finds the title and list views and hides the title bar until
 * showTitle reveals it. setActions wraps the list in an ActionAdapter that renders each Action's
 * text with the dialog's current text gravity, and setTextGravity updates that adapter in place.
 */
package dev.droidx.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.droidx.widget.R;
import dev.droidx.widget.view.ListLayout;

import java.util.ArrayList;
import java.util.List;

public class NtActionDialog extends NtDialog {

    public static class Builder {
        private OnActionDialogListener bListener;
        private String bTitle;
        private List<Action> bActions;
        private Context bContext;

        public Builder(Context context) {
            bContext = context;
            bActions = new ArrayList<Action>();
        }

        public Builder setTitle(String v) {
            bTitle = v;
            return this;
        }

        public Builder addAction(int id, String text) {
            // Rows appear in insertion order. Duplicate ids are allowed, and each row reports its
            // own id.
            bActions.add(new Action(id, text));
            return this;
        }

        public Builder setOnActionDialogListener(OnActionDialogListener v) {
            bListener = v;
            return this;
        }

        public NtActionDialog build() {
            final NtActionDialog dialog = new NtActionDialog(bContext);
            dialog.setOnActionListener(bListener);
            // The title stays hidden unless showTitle() is called, even when a title is set here.
            dialog.setTitle(bTitle);
            // The dialog and its adapter both keep this same list object, not a copy.
            dialog.setActions(bActions);
            return dialog;
        }
    }//end-class

    public static interface OnActionDialogListener {
        void onDialogAction(NtActionDialog dialog, int actionId);
    }

    private TextView text_view_title;
    private LinearLayout layout_title;
    private ListLayout listView;
    private List<Action> actions;
    private OnActionDialogListener listener;
    private InnerOnItemClickListener clickListener;

    public void setOnActionListener(OnActionDialogListener listener) {
        this.listener = listener;
    }

    /**
     * This overload takes a String and writes to the custom title view. Dialog's own
     * setTitle(CharSequence) is a separate method and does not touch this view.
     */
    public void setTitle(String title) {
        text_view_title.setText(title);
    }

    public NtActionDialog(Context context) {
        super(context, R.layout.daw_dialog_action);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        layout_title = findViewById(R.id.layout_title);
        text_view_title = findViewById(R.id.text_view_title);
        listView = findViewById(R.id.list_layout);
        listView.setDividerResourceId(R.layout.daw_list_item_divider_action);
        clickListener = new InnerOnItemClickListener();

        layout_title.setVisibility(View.GONE);
        // This is stored before any adapter exists, so setActions can hand the default gravity to
        // the adapter it creates.
        textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    }

    public NtActionDialog showTitle() {
        layout_title.setVisibility(View.VISIBLE);
        return this;
    }

    public NtActionDialog setTitleBackgroundColor(int color) {
        View view = findViewById(R.id.layout_root);
        if (view != null) {
            // Only the root's top padding is zeroed, so the coloured title bar is not inset from
            // the dialog's top edge.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }

        int cornerSize = getContext().getResources().getDimensionPixelSize(R.dimen.daw_corner_dialog);

        float r = (float) cornerSize;
        float o = (float) 0;
        // RoundRectShape reads radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. The four r values therefore round only the top corners, and the
        // zeros keep the bottom corners square.
        float[] outerR ={r, r, r, r, o, o, o, o};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setColor(color);
        layout_title.setBackgroundDrawable(shapeDrawable);
        findViewById(R.id.view_divider_title).setBackgroundColor(color);
        return this;
    }

    public NtActionDialog setTitleTextColor(int color) {
        text_view_title.setTextColor(color);
        return this;
    }

    private int textGravity;

    public NtActionDialog setTextGravity(int gravity) {
        this.textGravity = gravity;
        text_view_title.setGravity(gravity);
        // Before setActions there is no adapter. In that case the new gravity waits in the field
        // and is handed over when setActions creates one.
        if (listView.getAdapter() !=null && listView.getAdapter() instanceof ActionAdapter) {
            ((ActionAdapter) listView.getAdapter()).setTextGravity(gravity);
        }
        return this;
    }

    public static class Action {
        public Action(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public int id;
        public String text;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
        // The click listener is registered here, so taps reach InnerOnItemClickListener only after
        // actions are set.
        listView.setOnItemClickListener(clickListener);
        ActionAdapter adapter = new ActionAdapter(getContext(), actions);
        adapter.setTextGravity(textGravity);
        listView.setAdapter(adapter);
    }

    class InnerOnItemClickListener implements ListLayout.OnItemClickListener {
        @Override
        public void onItemClick(ListLayout parent, int position, View view) {
            // The range check skips positions outside the list. dismiss() runs on every click
            // whether or not the listener was called, so a dialog with no listener still closes on
            // tap.
            if (listener != null && position >= 0 && position < actions.size()) {
                listener.onDialogAction(NtActionDialog.this, actions.get(position).id);
            }//end-if
            dismiss();
        }

    }

    static class ActionAdapter extends BaseAdapter {
        private List<Action> aData;
        private Context aContext;
        private LayoutInflater aInflater;
        private int textGravity;

        public ActionAdapter(Context context, List<Action> data) {
            aContext = context;
            aData = data;
            aInflater = LayoutInflater.from(aContext);
            textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }

        public void setTextGravity(int value) {
            textGravity = value;
            // notifyDataSetChanged makes the list rebuild its rows, and getView applies the new
            // gravity to each one.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return aData != null ? aData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return aData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, so each row shows textGravity as it stands at
            // that moment.
            View view = aInflater.inflate(R.layout.daw_list_item_action_in_dialog, parent, false);

            Action action = (Action) getItem(position);

            TextView textView = view.findViewById(R.id.text_view_title);
            textView.setText(action.text);
            textView.setGravity(textGravity);

            return view;
        }
    }//end-class

}//end-class
