/*
 * Shows a user's adept tags as a list of single text rows, one per UserBean.UTags entry.
 * onCreateViewHolder wraps each inflated row in IViewHolder. onBindViewHolder then fills that
 * holder's data binding with the tag's category and subject, joined into one string.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterUserInfoAdeptTagBinding;
import com.garrivex.study.model.api.UserBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class UserInfoAdeptTagListAdapter extends ArrayRecyclerAdapter<UserBean.UTags> {

    public UserInfoAdeptTagListAdapter(Context ctx,List<UserBean.UTags> listData) {
        super(ctx,listData);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent,viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder viewHolder, int position) {
        final IViewHolder holder = (IViewHolder)viewHolder;
        final ListItemUcenterUserInfoAdeptTagBinding dataBinding = holder.dataBinding();

        UserBean.UTags item = getItem(position);
        if(item == null){
            return;
        }

        // Category and subject are joined by the separator-dot string only when both are
        // non-empty. Category "Math" with subject "Algebra" gives "Math", then the separator, then
        // "Algebra". A subject alone gives just the subject, and neither gives an empty text.
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(item.getCategory())){
            builder.append(item.getCategory());
        }
        if(!TextUtils.isEmpty(item.getSubject())){
            if(builder.length() > 0){
                builder.append(context().getResources().getString(R.string.symbol_separator_dot));
            }
            builder.append(item.getSubject());
        }

        dataBinding.tvTarget.setText(builder.toString());
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_ucenter_user_info_adept_tag;
    }

    /**
     * Binds the row view to ListItemUcenterUserInfoAdeptTagBinding, the binding of the layout that
     * getLayoutResId returns, so the cast and field access in onBindViewHolder line up.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterUserInfoAdeptTagBinding> {

        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterUserInfoAdeptTagBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }
}
