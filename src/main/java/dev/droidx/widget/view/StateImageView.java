/*
 * Image view that switches between drawable resources registered per integer state. assignImage
 * fills a state-to-resource map, and changeImageToState applies the mapped resource. It does
 * nothing when the state is already shown or has no mapping.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.SparseArrayCompat;

public class StateImageView extends AppCompatImageView {

    private final SparseArrayCompat<Integer> stateResIdMap = new SparseArrayCompat<Integer>();

    /**
     * -1 means no state has been applied yet. It changes only after setImageResource succeeds, so
     * an unmapped or failing state leaves the previous image and state in place.
     */
    private int imageState = -1;

    public StateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateImageView(Context context) {
        this(context, null);
    }

    public StateImageView assignImage(int state, int resId) {
        this.stateResIdMap.put(state, resId);
        return this;
    }

    public void changeImageToState(int state) {
        if (state == this.imageState) {
            return;
        }
        try {
            if (!stateResIdMap.containsKey(state)) {
                return;
            }
            Integer resId = stateResIdMap.get(state);
            if (resId == null) {
                return;
            }
            this.setImageResource(resId);
            this.imageState = state;
        } catch (Exception e) {
        }
    }

}
