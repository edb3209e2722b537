/*
 * Binds each QnaUserBean to a list row that shows the user's avatar, nickname, signature and a
 * strip of tag chips, and reports taps as area clicks. The constructor loads the default signature
 * text once. onBindViewHolder then fills the row and builds one string per UTags entry in a shared
 * StringBuilder. It hands those strings to the MTagLayout through a delegate that every row
 * shares. Taps on the row, on a tag chip or on empty space in the tag strip report AREA_ID_ITEM,
 * while the link view reports AREA_ID_LINK, each with the bound position.
 */
package com.garrivex.study.ui.qna.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexStudyRoomTagBinding;
import com.garrivex.study.databinding.ListItemQnaLinkUserBinding;
import com.garrivex.study.model.api.QnaUserBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.main.adapter.IndexStudyRoomListAdapter;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.view.MTagLayout;

import java.util.ArrayList;
import java.util.List;

public class QnaLinkUserListAdapter extends ArrayRecyclerAdapter<QnaUserBean> {

    /**
     * Area ids passed to notifyAreaClicked so a listener can tell a tap on the row apart from a
     * tap on the link view.
     */
    public final static int AREA_ID_ITEM = 1;
    public final static int AREA_ID_LINK = 2;


    /**
     * Text shown when the user has no signature; it is read from resources once, in the
     * constructor.
     */
    String strSignDefault;

    /**
     * Reused for every tag in every bind; it is cleared with setLength(0) before each tag, so its
     * contents hold only the tag being built.
     */
    final StringBuilder tagBuilder=new StringBuilder();

    /**
     * One delegate instance serves the tag layouts of all rows.
     */
    final TagAdapterDelegate tagAdapterDelegate=new TagAdapterDelegate();

    /**
     * Chip adapter that writes each string into the tvTarget view of the study-room tag layout.
     */
    public static class TagAdapter extends MTagLayout.SimpleTagListAdapter {
        public TagAdapter(Context ctx, List<String> listData) {
            super(ctx, listData);
        }

        @NonNull
        @Override
        public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int dataType) {
            return new ViewHolder(onCreateView(viewGroup, dataType));
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.list_item_main_index_study_room_tag;
        }

        @Override
        public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
            ListItemMainIndexStudyRoomTagBinding binding=((ViewHolder)holder).dataBinding();
            String name=getItem(position);
            binding.tvTarget.setText(name);
        }

        private static class ViewHolder extends RABViewHolder<ListItemMainIndexStudyRoomTagBinding> {
            public ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public ListItemMainIndexStudyRoomTagBinding onBindView(View itemView) {
                return DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * Gives each tag layout its chip adapter and turns off chip item clicks at the adapter level,
     * so the empty onItemClick is not reached through it.
     */
    private class TagAdapterDelegate implements MTagLayout.AdapterDelegate {
        @Override
        public ArrayRecyclerAdapter<String> onCreateAdapter(List<String> listData) {
            // Chips are built by IndexStudyRoomListAdapter.TagAdapter, so edits to the nested
            // TagAdapter above do not change how these chips render.
            return new IndexStudyRoomListAdapter.TagAdapter(context(), listData);
        }

        @Override
        public boolean enableItemClick() {
            return false;
        }

        @Override
        public void onItemClick(String s) {

        }
    }

    public QnaLinkUserListAdapter(Context context, List<QnaUserBean> listData) {
        super(context, listData);
        Resources resources=context.getResources();
        strSignDefault=resources.getString(R.string.user_sign_default);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_qna_link_user;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int dataType) {
        return new IViewHolder(onCreateView(viewGroup, dataType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, final int position) {
        ListItemQnaLinkUserBinding binding=((IViewHolder)holder).dataBinding();

        QnaUserBean item=getItem(position);
        // A null item returns early, so the recycled view keeps whatever content it held before.
        if(null==item){
            return;
        }

        // A null user gives a null URL, and only the placeholder avatar is shown.
        String iconURL=null==item.getUser()?null:item.getUser().getAvatar();
        binding.ivCover.requestOptions(new RequestOptions()
                        .placeholder(R.drawable.icon_avatar_rect_default))
                .loadFromUrl(iconURL);

        binding.tvTitle.setText(null!=item.getUser()?item.getUser().getNickname():"");

        String desc=null!=item.getUser()?item.getUser().getSign():null;
        // A null or empty signature, including the no-user case, falls back to strSignDefault.
        desc= TextUtils.isEmpty(desc)?strSignDefault:desc;
        binding.tvDesc.setText(desc);

        binding.layoutTags.setAdapterDelegate(tagAdapterDelegate);

        List<String> listData=new ArrayList<>();

        if(null!= item.getTags()){
            for (UserBean.UTags tag:item.getTags()){
                if(null== tag){
                    continue;
                }
                // For example, category "Math" and subject "Algebra" give "Math", the separator,
                // then "Algebra", with a space on each side of the separator. A subject alone
                // gives "Algebra". If both are empty the result is "" and the tag is dropped.
                tagBuilder.setLength(0);

                if(!TextUtils.isEmpty(tag.getCategory())){
                    tagBuilder.append(tag.getCategory());
                }

                if(!TextUtils.isEmpty(tag.getSubject())){
                    if(tagBuilder.length()>0){
                        // The separator is added only when a category was appended first.
                        tagBuilder.append(" "+context().getResources().getString(R.string.symbol_separator_dot)+" ");
                    }
                    tagBuilder.append(tag.getSubject());
                }

                String tagValue=tagBuilder.toString();

                if(!TextUtils.isEmpty(tagValue)){
                    listData.add(tagValue);
                }
            }
        }

        // On the empty branch, passing null clears chips left over from a recycled row, and GONE
        // removes the strip's space from the layout.
        if(!listData.isEmpty()){
            binding.layoutTagsContainer.setVisibility(View.VISIBLE);
            binding.layoutTags.setListData(listData);
        }else{
            binding.layoutTagsContainer.setVisibility(View.GONE);
            binding.layoutTags.setListData(null);
        }

        // These listeners capture the position as it was at bind time.
        binding.getRoot().setOnClickListener(v-> {
            notifyAreaClicked(v,position,AREA_ID_ITEM);
        });

        binding.tvLink.setOnClickListener((v)->{
            notifyAreaClicked(v,position,AREA_ID_LINK);
        });

        // A tap on a chip or on empty strip space reports the whole row, so the strip does not
        // swallow row clicks.
        binding.layoutTags.setOnItemClickListener(new TdRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int i) {
                notifyAreaClicked(parent,position,AREA_ID_ITEM);
            }
        });

        binding.layoutTags.setOnItemOutsideClickListener(new TdRecyclerView.OnItemOutsideClickListener() {
            @Override
            public void onItemOutsideClick(RecyclerView parent) {
                notifyAreaClicked(parent,position,AREA_ID_ITEM);
            }
        });
    }

    /**
     * Holder that keeps the data binding for the row layout.
     */
    private static class IViewHolder extends RABViewHolder<ListItemQnaLinkUserBinding> {
        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemQnaLinkUserBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
