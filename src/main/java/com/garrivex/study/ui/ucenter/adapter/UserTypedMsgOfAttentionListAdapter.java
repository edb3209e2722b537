/*
 * Lists attention messages, each showing the sender's round avatar, nickname and a formatted time,
 * split into sections by read state. getItemViewType decides for each position whether a row opens
 * a section. That same type picks the layout in getLayoutResId, the holder class in
 * onCreateViewHolder and the bind path in onBindViewHolder. Section rows add a header whose label
 * and divider depend on isSectionForNewest. Every row reports a tap on the whole row as
 * AREA_ID_ITEM through notifyAreaClicked.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfAttentionBinding;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfAttentionWithSectionBinding;
import com.garrivex.study.model.api.TypedMsgOfAttentionBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class UserTypedMsgOfAttentionListAdapter extends TypedMsgBaseListAdapter<TypedMsgOfAttentionBean> {

    /**
     * Area id this adapter passes with every whole-row click.
     */
    public static final int AREA_ID_ITEM = 101;

    /**
     * View types returned by getItemViewType; each maps to one layout and one holder class.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_WITH_SECTION = 2;

    public UserTypedMsgOfAttentionListAdapter(Context ctx, List<TypedMsgOfAttentionBean> arrays) {
        super(ctx,arrays);
    }

    @Override
    public int getItemViewType(int position) {
        // the first item and every change of read state open a new section
        int viewType = VIEW_TYPE_WITH_SECTION;
        // A row opens a section only when it and the item before it both have a read state and
        // those states differ. Any null item or null state keeps it a plain row. For read states
        // "0","0","1" the types come out as section, normal, section.
        if(0 != position){
            TypedMsgOfAttentionBean convertItem = getItem(position - 1);
            TypedMsgOfAttentionBean item = getItem(position);
            if(convertItem == null || convertItem.getIsread() == null ||item == null || item.getIsread() == null
                    || convertItem.getIsread().equals(item.getIsread())){
                viewType = VIEW_TYPE_NORMAL;
            }
        }

        return viewType;
    }

    /**
     * Returns true only at position 0, and only when that item's read state is "0". So only the
     * first section header can get the "最新" label, and every later header gets "已读".
     */
    public boolean isSectionForNewest(int position){
        if(0 == position){
            TypedMsgOfAttentionBean item = getItem(position);
            if (item != null) {
                if("0".equals(item.getIsread())){
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class has to follow the view type, because the bind methods cast to it and
        // use its binding's section fields.
        if(VIEW_TYPE_WITH_SECTION == viewType){
            return new IViewTextWithSectionHolder(onCreateView(parent,viewType));
        }

        return new IViewTextHolder(onCreateView(parent,viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder viewHolder, int position) {
        // The view type is computed again here rather than read from the holder. The casts in both
        // bind methods rely on RecyclerView passing a holder that was created for the type
        // getItemViewType reports now.
        if(VIEW_TYPE_WITH_SECTION == getItemViewType(position)){
            onBindViewHolderOfTextWithSection(viewHolder,position);
            return;
        }

        onBindViewHolderOfText(viewHolder,position);
    }

    /**
     * Built anew for each load: it crops the avatar to a circle and shows the launcher drawable
     * while the image loads.
     */
    private RequestOptions obtainFigureResourceOptions(){
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    private void onBindViewHolderOfText(@NonNull RAViewHolder viewHolder, final int position){
        final IViewTextHolder holder = (IViewTextHolder)viewHolder;
        final ListItemUcenterTypedMsgOfAttentionBinding dataBinding = holder.dataBinding();

        TypedMsgOfAttentionBean item = getItem(position);
        if(item == null){
            return;
        }

        UserBean userBean = null;
        if(item.getUser() != null){
            userBean = item.getUser();
        }

        // With no user the url stays empty, and the load still runs, so the recycled image view
        // gets a new request with the same options.
        String figureUrl = "";
        if(userBean != null){
            figureUrl = userBean.getAvatar();
        }

        GlideApp.with(context())
                .load(figureUrl)
                .apply(obtainFigureResourceOptions())
                .into(dataBinding.ivFigure);

        if(userBean != null){
            dataBinding.tvUserName.setText(userBean.getNickname());
        }else{
            dataBinding.tvUserName.setText("");
        }

        // The attention button is always hidden in this list.
        dataBinding.tvAttention.setVisibility(View.GONE);
        dataBinding.tvDateline.setText(formatDateline(item.getCt()));

        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to, not that of its earlier item.
        dataBinding.getRoot().setOnClickListener((v)->{
            notifyAreaClicked(v,position,AREA_ID_ITEM);
        });
    }

    private void onBindViewHolderOfTextWithSection(@NonNull RAViewHolder viewHolder, final int position){
        final IViewTextWithSectionHolder holder = (IViewTextWithSectionHolder)viewHolder;
        final ListItemUcenterTypedMsgOfAttentionWithSectionBinding dataBinding = holder.dataBinding();

        TypedMsgOfAttentionBean item = getItem(position);
        if(item == null){
            return;
        }

        // The first "最新" header has no divider above it; other section headers show the divider
        // and the "已读" label.
        if(isSectionForNewest(position)){
            dataBinding.vSectionDivider.setVisibility(View.GONE);
            dataBinding.tvSectionName.setText("最新");
        }else{
            dataBinding.vSectionDivider.setVisibility(View.VISIBLE);
            dataBinding.tvSectionName.setText("已读");
        }

        UserBean userBean = null;
        if(item.getUser() != null){
            userBean = item.getUser();
        }

        String figureUrl = "";
        if(userBean != null){
            figureUrl = userBean.getAvatar();
        }

        GlideApp.with(context())
                .load(figureUrl)
                .apply(obtainFigureResourceOptions())
                .into(dataBinding.ivFigure);

        if(userBean != null){
            dataBinding.tvUserName.setText(userBean.getNickname());
        }else{
            dataBinding.tvUserName.setText("");
        }
        dataBinding.tvAttention.setVisibility(View.GONE);
        dataBinding.tvDateline.setText(formatDateline(item.getCt()));

        dataBinding.getRoot().setOnClickListener((v)->{
            notifyAreaClicked(v,position,AREA_ID_ITEM);
        });
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Must stay in step with onCreateViewHolder: each holder's onBindView expects the binding
        // of the layout chosen here for its view type.
        if(VIEW_TYPE_WITH_SECTION == viewType){
            return R.layout.list_item_ucenter_typed_msg_of_attention_with_section;
        }
        return R.layout.list_item_ucenter_typed_msg_of_attention;
    }

    /**
     * Binds the plain row layout to ListItemUcenterTypedMsgOfAttentionBinding when the holder is
     * created.
     */
    public static class IViewTextHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfAttentionBinding> {
        public IViewTextHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfAttentionBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    /**
     * Binds the section row layout, which adds the header name and divider to the plain row's
     * fields.
     */
    public static class IViewTextWithSectionHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfAttentionWithSectionBinding> {
        public IViewTextWithSectionHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfAttentionWithSectionBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }
}
