/*
 * Draws a grid of seats whose cells hold plain strings, while the shown content comes from a
 * sparse map of anchors keyed by seat number. Seat numbers are one more than adapter positions, so
 * position 0 reads key 1. An occupied seat shows the study timer, a figure chosen by gender and a
 * marker when the seat belongs to the signed-in user, while an empty seat shows only a sit-down
 * tip. The map must be supplied through setAnchorModel before binding, or every seat renders as
 * empty. onUpdateViewHolder refreshes just the timer text, so a partial update avoids rebinding
 * the whole cell.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyRoomClassicSeatBinding;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.ui.study.model.StudyTimingDurationFormater;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyRoomClassicSeatListAdapter extends ArrayRecyclerAdapter<String> {

    /**
     * Area ids passed to notifyAreaClicked so the listener can tell an empty seat from an occupied
     * one.
     */
    public static final int AREA_ID_SEAT_IDLE = 1;
    public static final int AREA_ID_SEAT_USER = 2;

    /**
     * Keyed by seat number (position + 1), not by adapter position; it stays null until
     * setAnchorModel is called.
     */
    SparseArrayCompat<StudyRoomAnchorBean> roomAnchorMap;
    final UserModel userModel = new UserModel();

    public StudyRoomClassicSeatListAdapter(@NonNull Context context, List<String> list) {
        super(context, list);
        // Loaded once here so that userAsMine can compare each anchor's uid with the current user;
        // a later change of account is not picked up by this adapter.
        userModel.refreshData(context);
    }

    public void setAnchorModel(SparseArrayCompat<StudyRoomAnchorBean> anchorModel) {
        this.roomAnchorMap = anchorModel;
    }

    /**
     * Returns null when there is no map, no anchor at the seat, or an anchor without a user, so
     * callers treat all three cases as an idle seat.
     */
    public StudyRoomAnchorBean findAnchorByPosition(int position) {
        if (roomAnchorMap == null) return null;
        position = positionToSeatPosition(position);
        StudyRoomAnchorBean bean = roomAnchorMap.get(position);
        if (bean != null && bean.getUser() != null) return bean;
        return null;
    }

    @Override
    public @NonNull RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemStudyRoomClassicSeatBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyRoomAnchorBean anchor = findAnchorByPosition(position);
        if (anchor != null) {
            dataBinding.tvSitDownTip.setVisibility(View.GONE);
            dataBinding.tvTimeCount.setVisibility(View.VISIBLE);
            dataBinding.tvTimeCount.setText(StudyTimingDurationFormater.formatDurationHMS(anchor.getDuration()));

            dataBinding.ivFigure.setVisibility(View.VISIBLE);
            if (anchor.getUser() != null) {
                if (anchor.getUser().genderOfFemale()) {
                    dataBinding.ivFigure.setImageResource(R.drawable.icon_room_sd_female);
                } else {
                    dataBinding.ivFigure.setImageResource(R.drawable.icon_room_sd_male);
                }

            }

            if (userModel.userAsMine(anchor.getUid())) {
                dataBinding.ivSelfAnchor.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivSelfAnchor.setVisibility(View.GONE);
            }
        } else {
            // Every view toggled in the occupied branch is reset here as well, because recycled
            // cells may have shown an anchor before.
            dataBinding.tvSitDownTip.setVisibility(View.VISIBLE);
            dataBinding.tvTimeCount.setVisibility(View.GONE);
            dataBinding.ivFigure.setVisibility(View.GONE);
            dataBinding.ivSelfAnchor.setVisibility(View.GONE);
        }
        // Which area id the click carries is fixed at bind time, so a seat that changes state
        // needs a rebind for its clicks to report correctly.
        if (anchor != null) {
            dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_SEAT_USER));
        } else {
            dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_SEAT_IDLE));
        }
    }

    @Override
    public void onUpdateViewHolder(@NonNull RAViewHolder holder, int position, int type) {
        ListItemStudyRoomClassicSeatBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyRoomAnchorBean anchor = findAnchorByPosition(position);
        if (anchor != null) {
            dataBinding.tvTimeCount.setText(StudyTimingDurationFormater.formatDurationHMS(anchor.getDuration()));
        }
    }


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_room_classic_seat;
    }


    /**
     * Maps an adapter position to the anchor map key, for example position 4 to seat 5.
     */
    public int positionToSeatPosition(int position) {
        return position + 1;
    }


    private static class IViewHolder
            extends RABViewHolder<ListItemStudyRoomClassicSeatBinding> {

        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemStudyRoomClassicSeatBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }


    }

}
