/*
 * Renders a live chat message list in two row styles. getItemViewType marks a message as a notice
 * when typeOfNotice() is true, and onCreateViewHolder builds the holder class for that type.
 * onBindViewHolder works the type out again from the position and hands off to the matching
 * binder. Each binder casts the holder back to its concrete class, so the type given for a
 * position must match the holder made for it. getLayoutResId maps the same two constants to their
 * layouts.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemLiveChatMsgBinding;
import com.garrivex.study.databinding.ListItemLiveChatMsgNoticeBinding;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class LiveStudyChatMsgAdapter extends ArrayRecyclerAdapter<LiveChatMsgBean> {

    /**
     * These view type constants are shared by getItemViewType, onCreateViewHolder,
     * onBindViewHolder and getLayoutResId; changing one pairing without the others breaks the
     * holder casts.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_NOTICE = 1;

    public LiveStudyChatMsgAdapter(Context context, List<LiveChatMsgBean> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int pos){
        LiveChatMsgBean item = getItem(pos);
        // A null item falls back to the normal type, and its binder then returns without setting
        // any text.
        if(item != null && item.typeOfNotice()){
            return VIEW_TYPE_NOTICE;
        }
        return VIEW_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(VIEW_TYPE_NOTICE == viewType){
            return new INoticeViewHolder(onCreateView(viewGroup, viewType));
        }
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }


    @Override
    public void onBindViewHolder(@NonNull RAViewHolder rAViewHolder, int pos) {
        // The type is taken from the item again rather than from the holder; RecyclerView binds a
        // holder only at a position of the same view type, so each binder's cast matches the
        // holder built for that type.
        int viewType = getItemViewType(pos);
        switch (viewType){
            case VIEW_TYPE_NORMAL:
                onBindViewHolderOfNormal(rAViewHolder, pos); break;
            case VIEW_TYPE_NOTICE:
                onBindViewHolderOfNotice(rAViewHolder, pos); break;
        }
    }

    private void onBindViewHolderOfNormal(@NonNull RAViewHolder rAViewHolder, int pos){
        // This cast is valid only because VIEW_TYPE_NORMAL produced an IViewHolder in
        // onCreateViewHolder.
        final ListItemLiveChatMsgBinding binding = ((IViewHolder)rAViewHolder).dataBinding();
        final LiveChatMsgBean item = getItem(pos);
        if(item == null){
            return;
        }
        binding.tvName.setText(item.getName());
        binding.tvMsg.setText(item.getMsg());
    }

    private void onBindViewHolderOfNotice(@NonNull RAViewHolder rAViewHolder, int pos){
        final ListItemLiveChatMsgNoticeBinding binding = ((INoticeViewHolder)rAViewHolder).dataBinding();
        final LiveChatMsgBean item = getItem(pos);
        if(item == null){
            return;
        }
        // Notice rows show only the message text; the sender name is used by normal rows alone.
        binding.tvMsg.setText(item.getMsg());
    }

    @Override
    public int getLayoutResId(int viewType) {
        if(VIEW_TYPE_NOTICE == viewType){
            return R.layout.list_item_live_chat_msg_notice;
        }
        return R.layout.list_item_live_chat_msg;
    }

    /**
     * DataBindingUtil.bind gives this binding class only when the view was inflated from
     * list_item_live_chat_msg, which getLayoutResId supplies for the normal type.
     */
    private static class IViewHolder extends RABViewHolder<ListItemLiveChatMsgBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemLiveChatMsgBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }

    private static class INoticeViewHolder extends RABViewHolder<ListItemLiveChatMsgNoticeBinding> {
        public INoticeViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemLiveChatMsgNoticeBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }
}
