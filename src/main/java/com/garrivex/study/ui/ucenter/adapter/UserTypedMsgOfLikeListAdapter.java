/*
 * Lists like messages about posts, split into read and unread sections. Each row shows the first
 * liking user's round avatar and nickname, a horizontal strip of up to five more avatars, a
 * preview of the post and its time. getItemViewType picks a plain or section row, and that choice
 * drives the layout, the holder class and the bind method. Each holder gets its inner figures
 * adapter once in onCreateViewHolder, and each bind clears and refills that adapter's list. When a
 * post lists no users, the userBeanSel passed to the constructor is used for the main figure.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfLikeBinding;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfLikeWithSectionBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserTypedMsgOfLikeListAdapter extends TypedMsgBaseListAdapter<UGCPost> {

    /**
     * Area id sent with every whole-row click.
     */
    public static final int AREA_ID_ITEM = 101;

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_WITH_SECTION = 2;

    /**
     * Highest user index copied into the small-avatar strip. Index 0 is the main figure, so at
     * most five small avatars appear.
     */
    private static final int MAX_FIGURES_COUNT = 5;

    /**
     * User shown as the main figure when a post's user list is null or empty. It may be null, and
     * then the row shows an empty nickname.
     */
    UserBean userBeanSel;

    public UserTypedMsgOfLikeListAdapter(Context ctx, List<UGCPost> arrays,UserBean userBeanSel) {
        super(ctx,arrays);
        this.userBeanSel = userBeanSel;
    }

    @Override
    public int getItemViewType(int position) {
        // the first item and every change of read state open a new section
        int viewType = VIEW_TYPE_WITH_SECTION;
        // Same rule as the attention list: a row opens a section only when it and the previous
        // item both have a read state and the two differ. Null items or states give a plain row.
        // Read states "1","0","0" give section, section, normal.
        if(0 != position){
            UGCPost convertItem = getItem(position - 1);
            UGCPost item = getItem(position);
            if(convertItem == null || convertItem.getIsread() == null ||item == null || item.getIsread() == null
                    || convertItem.getIsread().equals(item.getIsread())){
                viewType = VIEW_TYPE_NORMAL;
            }
        }

        return viewType;
    }

    /**
     * True only for position 0 with read state "0", so every later section header gets the "已读"
     * label and a divider.
     */
    public boolean isSectionForNewest(int position){
        if(0 == position){
            UGCPost item = getItem(position);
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
        // Each holder gets its own horizontal LinearLayoutManager and its own empty figures
        // adapter, once, here. Binds then only refill that adapter's list and never create
        // adapters for each row.
        if(VIEW_TYPE_WITH_SECTION == viewType){
            IViewTextWithSectionHolder holder = new IViewTextWithSectionHolder(onCreateView(parent,viewType));
            holder.dataBinding().recyclerViewUsers.setLayoutManager(new LinearLayoutManager(context(),LinearLayoutManager.HORIZONTAL,false));
            List<String> figureUrls = new ArrayList<>();
            UcenterMsgIncFiguresListAdapter adapter = new UcenterMsgIncFiguresListAdapter(context(),figureUrls);
            holder.dataBinding().recyclerViewUsers.setAdapter(adapter);
            return holder;
        }

        IViewTextHolder holder = new IViewTextHolder(onCreateView(parent,viewType));
        holder.dataBinding().recyclerViewUsers.setLayoutManager(new LinearLayoutManager(context(),LinearLayoutManager.HORIZONTAL,false));
        List<String> figureUrls = new ArrayList<>();
        UcenterMsgIncFiguresListAdapter adapter = new UcenterMsgIncFiguresListAdapter(context(),figureUrls);
        holder.dataBinding().recyclerViewUsers.setAdapter(adapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder viewHolder, int position) {
        // Recomputes the type rather than reading it from the holder. The casts below rely on
        // RecyclerView handing over a holder created for that same type.
        if(VIEW_TYPE_WITH_SECTION == getItemViewType(position)){
            onBindViewHolderOfTextWithSection(viewHolder,position);
            return;
        }

        onBindViewHolderOfText(viewHolder,position);
    }

    /**
     * Circle-cropped avatar with the launcher drawable shown while it loads; a new instance is
     * built for each load.
     */
    private RequestOptions obtainFigureResourceOptions(){
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    private void onBindViewHolderOfText(@NonNull RAViewHolder viewHolder, final int position){
        final IViewTextHolder holder = (IViewTextHolder)viewHolder;
        final ListItemUcenterTypedMsgOfLikeBinding dataBinding = holder.dataBinding();

        UGCPost item = getItem(position);
        if(item == null){
            return;
        }

        // The first user in the post's list is the main figure; with a null or empty list,
        // userBeanSel is used.
        UserBean userBean = null;
        if(item.getUsers() != null && item.getUsers().size() > 0){
            userBean = item.getUsers().get(0);
        }else{
            userBean = userBeanSel;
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

        // Refills the small-avatar strip from the users after the first.
        onBindViewForIncFigures(item,dataBinding);

        // The preview follows this order. A video with a non-empty url shows its cover and the
        // play icon. Otherwise the first image's cover shows without the play icon, and otherwise
        // the title or, failing that, the content shows as text. Hidden views use INVISIBLE, not
        // GONE, so they keep their layout space.
        if(item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getUrl())){
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
            GlideApp.with(context())
                    .load(item.getVideo().getCover())
                    .into(dataBinding.ivCover);
        }else if(item.getImgs() != null && item.getImgs().size() > 0){
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);

            // Only the first image is previewed; a null entry leaves the cover url empty.
            UGCPost.UGCImage ugcImage = item.getImgs().get(0);

            String coverUrl = "";
            if(ugcImage != null){
                coverUrl = ugcImage.getCover();
            }

            GlideApp.with(context())
                    .load(coverUrl)
                    .into(dataBinding.ivCover);
        }else{
            dataBinding.tvPostSubject.setVisibility(View.VISIBLE);
            dataBinding.ivCover.setVisibility(View.INVISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);

            // The title wins over the content. With both empty the text is cleared, so a recycled
            // row drops its old subject.
            if(!TextUtils.isEmpty(item.getTitle())){
                dataBinding.tvPostSubject.setText(item.getTitle());
            }else if(!TextUtils.isEmpty(item.getContent())){
                dataBinding.tvPostSubject.setText(item.getContent());
            }else{
                dataBinding.tvPostSubject.setText("");
            }
        }

        dataBinding.tvDateline.setText(formatDateline(item.getCreateTime()));

        // Set again on every bind, so the click reports the position this row was last bound to.
        dataBinding.getRoot().setOnClickListener((v)->{
            notifyAreaClicked(v,position,AREA_ID_ITEM);
        });
    }

    private void onBindViewHolderOfTextWithSection(@NonNull RAViewHolder viewHolder, final int position){
        final IViewTextWithSectionHolder holder = (IViewTextWithSectionHolder)viewHolder;
        final ListItemUcenterTypedMsgOfLikeWithSectionBinding dataBinding = holder.dataBinding();

        UGCPost item = getItem(position);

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
        if(item.getUsers() != null && item.getUsers().size() > 0){
            userBean = item.getUsers().get(0);
        }else{
            userBean = userBeanSel;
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

        // Same strip refill as the plain row, but on the section row's binding.
        onBindViewForIncFiguresWithSection(item,dataBinding);

        if(item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getUrl())){
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
            GlideApp.with(context())
                    .load(item.getVideo().getCover())
                    .into(dataBinding.ivCover);
        }else if(item.getImgs() != null && item.getImgs().size() > 0){
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);

            UGCPost.UGCImage ugcImage = item.getImgs().get(0);

            String coverUrl = "";
            if(ugcImage != null){
                coverUrl = ugcImage.getCover();
            }

            GlideApp.with(context())
                    .load(coverUrl)
                    .into(dataBinding.ivCover);
        }else{
            dataBinding.tvPostSubject.setVisibility(View.VISIBLE);
            dataBinding.ivCover.setVisibility(View.INVISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);

            if(!TextUtils.isEmpty(item.getTitle())){
                dataBinding.tvPostSubject.setText(item.getTitle());
            }else if(!TextUtils.isEmpty(item.getContent())){
                dataBinding.tvPostSubject.setText(item.getContent());
            }else{
                dataBinding.tvPostSubject.setText("");
            }
        }

        dataBinding.tvDateline.setText(formatDateline(item.getCreateTime()));

        dataBinding.getRoot().setOnClickListener((v)->{
            notifyAreaClicked(v,position,AREA_ID_ITEM);
        });
    }

    /**
     * Works on the adapter that onCreateViewHolder installed; with no adapter or no list, nothing
     * changes. The list is cleared before filling, so a recycled row never shows avatars from its
     * previous post.
     */
    private void onBindViewForIncFigures(UGCPost postBean,ListItemUcenterTypedMsgOfLikeBinding dataBinding){
        if(postBean == null){
            return;
        }

        if(dataBinding.recyclerViewUsers.getAdapter() != null){
            UcenterMsgIncFiguresListAdapter adapter = (UcenterMsgIncFiguresListAdapter) dataBinding.recyclerViewUsers.getAdapter();
            if(adapter.listData() != null){
                adapter.listData().clear();

                // the first user is shown as the main figure, the following ones as small figures
                if(postBean.getUsers() != null){
                    // Starts at index 1 because index 0 is already the main figure, and stops
                    // after index MAX_FIGURES_COUNT. With 8 users, indices 1 to 5 are added,
                    // giving five avatars; with 1 user the strip stays empty.
                    int postUsersCount = 0;
                    postUsersCount = postBean.getUsers().size();
                    if(postUsersCount > 1){
                        for(int i = 1;i < postBean.getUsers().size();i++){
                            if(i > MAX_FIGURES_COUNT){
                                break;
                            }

                            UserBean userBean = postBean.getUsers().get(i);
                            adapter.listData().add(userBean.getAvatar());
                        }
                    }
                }

                // A full refresh is needed because the whole list was cleared and rebuilt.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same clear-and-refill as onBindViewForIncFigures, including the index 1 to MAX_FIGURES_COUNT
     * range, for the section row's binding type.
     */
    private void onBindViewForIncFiguresWithSection(UGCPost postBean,ListItemUcenterTypedMsgOfLikeWithSectionBinding dataBinding){
        if(postBean == null){
            return;
        }

        if(dataBinding.recyclerViewUsers.getAdapter() != null){
            UcenterMsgIncFiguresListAdapter adapter = (UcenterMsgIncFiguresListAdapter) dataBinding.recyclerViewUsers.getAdapter();
            if(adapter.listData() != null){
                adapter.listData().clear();

                if(postBean.getUsers() != null){
                    int postUsersCount = 0;
                    postUsersCount = postBean.getUsers().size();
                    if(postUsersCount > 1){
                        for(int i = 1;i < postBean.getUsers().size();i++){
                            if(i > MAX_FIGURES_COUNT){
                                break;
                            }

                            UserBean userBean = postBean.getUsers().get(i);
                            adapter.listData().add(userBean.getAvatar());
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Must stay in step with onCreateViewHolder: each holder binds its view to the binding
        // class of the layout chosen here.
        if(VIEW_TYPE_WITH_SECTION == viewType){
            return R.layout.list_item_ucenter_typed_msg_of_like_with_section;
        }

        return R.layout.list_item_ucenter_typed_msg_of_like;
    }

    /**
     * Binds the plain like-row layout, whose recyclerViewUsers strip gets its adapter in
     * onCreateViewHolder.
     */
    public static class IViewTextHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfLikeBinding> {
        public IViewTextHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfLikeBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    /**
     * Binds the section like-row layout, which adds the header name and divider to the plain row's
     * fields.
     */
    public static class IViewTextWithSectionHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfLikeWithSectionBinding> {
        public IViewTextWithSectionHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfLikeWithSectionBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }
}
