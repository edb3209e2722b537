/*
 * Lists study rooms in numbered cells and pads the end of the list with invisible placeholder
 * cells. getItemCount adds the padding, and getItemViewType gives placeholder positions their own
 * type. onBindViewHolder fills real cells from the room list and hides the placeholders. The
 * number is drawn with a custom typeface, loaded once from assets in the constructor and used only
 * if loading succeeded.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyPhaseRoomBinding;
import com.garrivex.study.model.api.StudyRoomBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyPhaseRoomListAdapter extends ArrayRecyclerAdapter<StudyRoomBean> {

    /**
     * Stays null when the asset cannot be loaded, and the numbers then keep the layout's default
     * typeface.
     */
    Typeface typefaceForIndex;

    public StudyPhaseRoomListAdapter(Context context, List<StudyRoomBean> items) {
        super(context, items);

        try {
            typefaceForIndex = Typeface.createFromAsset(context().getAssets(), "zxs/MuyaoSoftbrush.ttf");
        } catch (Exception ignore){
        }
    }

    public int getItemActualCount(){
        // Real room count, without the placeholder cells that getItemCount adds.
        return super.getItemCount();
    }

    public boolean isItemTypeOfNormal(int pos){
        // Positions past the real rooms are placeholders.
        return pos < getItemActualCount();
    }

    @Override
    public int getItemViewType(int pos){
        if(isItemTypeOfNormal(pos)){
            // Placeholders get their own type even though both types share one layout, so
            // RecyclerView never reuses a hidden placeholder holder for a real room, whose binder
            // does not reset visibility.
            return 0;
        }

        return 1;
    }

    // Pads the list with invisible placeholder cells after the real rooms
    @Override
    public int getItemCount (){
        int count = getItemActualCount();
        if(count == 0){
            return count;
        }

        // An even count gets 2 extra cells and an odd one gets 3, so a non-empty list always has
        // an even total: 4 rooms give 6 cells and 5 rooms give 8; an empty list gets no
        // placeholders.
        if(count % 2 == 0){
            return count + 2;
        }

        return count + 3;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder rAViewHolder, int pos) {
        final ListItemStudyPhaseRoomBinding binding = ((IViewHolder)rAViewHolder).dataBinding();

        if(isItemTypeOfNormal(pos)){
            // getItem is reached only for real positions, since placeholder positions lie past the
            // end of the room list.
            final StudyRoomBean item = getItem(pos);
            if(item == null){
                return;
            }
            try {
                if(typefaceForIndex != null){
                    binding.tvIndex.setTypeface(typefaceForIndex);
                }
            } catch (Exception ignore){
            }

            // Numbers are 1-based: position 0 shows 1.
            binding.tvIndex.setText("" + (pos + 1));
            binding.tvName.setText(item.getName());
            // Shows the room's used seat count over its total seat count.
            binding.tvStatus.setText(String.format("自习中: (%d/%d)", item.getUsedtotal(), item.getSeattotal()));
            binding.getRoot().setOnClickListener((v -> {
                notifyAreaClicked(v, pos, 0);
            }));
        } else {
            // INVISIBLE rather than GONE, so the placeholder still takes up its cell's space.
            binding.layoutItemRoot.setVisibility(View.INVISIBLE);
            // An empty listener makes the placeholder clickable but does nothing, so a tap on it
            // reports no click.
            binding.getRoot().setOnClickListener((v -> {
            }));
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_phase_room;
    }

    private static class IViewHolder extends RABViewHolder<ListItemStudyPhaseRoomBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyPhaseRoomBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }
}
