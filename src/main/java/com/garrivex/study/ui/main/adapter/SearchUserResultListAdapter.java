/*
 * Lists users found by a search, one row per UserBean, with a circular avatar, a nickname and a
 * signature. The adapter creates a data-binding holder for each row and fills its views on bind.
 * Taps on the whole row or on the follow label go to notifyAreaClicked with an area id, so a
 * listener can tell which part was tapped. The default signature text is read once in the
 * constructor and reused for every user without a sign of their own.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainSearchUserResultBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class SearchUserResultListAdapter extends ArrayRecyclerAdapter<UserBean> {
    /**
     * Area ids passed to notifyAreaClicked: ITEM for a tap on the whole row, FOLLOW for a tap on
     * the follow label.
     */
    public static final int AREA_ID_ITEM = 1;
    public static final int AREA_ID_FOLLOW = 2;

    /**
     * Resolved from resources once at construction, so binding a row does not look the string up
     * again.
     */
    private String strSignDefault;

    public SearchUserResultListAdapter(Context context, List<UserBean> data) {
        super(context, data);
        strSignDefault = context.getResources().getString(R.string.user_sign_default);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }

    private RequestOptions obtainFigureResourceOptions() {
        // Crops the avatar into a circle and shows the launcher drawable until the image arrives.
        // A new options object is built on each bind.
        return RequestOptions.bitmapTransform(new MdfCircleTransformation())
                        .placeholder(R.drawable.app__launcher);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.RAViewHolder viewHolder, int position) {
        ListItemMainSearchUserResultBinding binding = ((IViewHolder)viewHolder).dataBinding();
        UserBean o = getItem(position);
        // A null item returns before any view is touched, so a recycled row keeps whatever it
        // showed for its last item.
        if(o == null)
            return;
        String coverUrl = o.getAvatar();

        GlideApp.with(context())
                .load(coverUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivCover);

        binding.tvTitle.setText(o.getNickname());
        String sign = o.getSign();
        // A null or empty sign falls back to the default. For example, a user whose sign is ""
        // shows the user_sign_default text.
        if(TextUtils.isEmpty(sign)) {
            sign = strSignDefault;
        }
        binding.tvDesc.setText(sign);

        // The follow label is hidden on every bind, so its click listener below fires only if
        // something else makes it visible again.
        binding.tvFollow.setVisibility(View.GONE);

        // Both listeners capture the position at bind time. They are replaced on every rebind, so
        // a recycled row reports its current position.
        binding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));
        binding.tvFollow.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_FOLLOW));
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_main_search_user_result;
    }

    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainSearchUserResultBinding> {
        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainSearchUserResultBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
