/*
 * Renders a chat conversation as a RecyclerView list, choosing one of twelve layouts for each
 * message by two things: whether the local user sent it, and its content kind (plain text, or a
 * custom message whose "mdata_type" is audio, image, video, audio_call or video_call).
 * getItemViewType picks the type, onCreateViewHolder builds the matching data-binding holder, and
 * onBindViewHolder routes to a per-type bind method. Every bind method fills the avatar, the
 * content and the date tip, and outgoing rows also show the send status. The adapter holds state
 * that the hosting screen must feed in: the local IM id, the profiles of chat members, the
 * time-tip resolver and the set of voice messages now playing. Only setAudioInPlaying refreshes
 * the list by itself, so after changing any other of these the caller has to trigger a refresh.
 */
package com.garrivex.study.ui.chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemChatMsgAudioCallLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgAudioCallRightBinding;
import com.garrivex.study.databinding.ListItemChatMsgAudioLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgAudioRightBinding;
import com.garrivex.study.databinding.ListItemChatMsgEmptyBinding;
import com.garrivex.study.databinding.ListItemChatMsgImageLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgImageRightBinding;
import com.garrivex.study.databinding.ListItemChatMsgTextLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgTextRightBinding;
import com.garrivex.study.databinding.ListItemChatMsgVideoCallLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgVideoCallRightBinding;
import com.garrivex.study.databinding.ListItemChatMsgVideoLeftBinding;
import com.garrivex.study.databinding.ListItemChatMsgVideoRightBinding;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.chat.model.ChatMsgShowTimeResolver;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.bean.CustomMsgData;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of IM messages. Received messages get the "LEFT" layouts and messages by the
 * local user get the "RIGHT" layouts. Rows report taps through notifyAreaClicked together with an
 * area id, and the adapter keeps the UI state that the message objects do not carry.
 */
public class JIMChatMsgListAdapter extends ArrayRecyclerAdapter<Message> {

    // 区域ID：IM消息内容
    public static final int AREA_ID_IM_CONTENT = 1;

    // 区域ID：形象
    public static final int AREA_ID_FIGURE = 2;

    /**
     * View type ids. They run from 1 to 13 and must stay distinct, because the same constants key
     * getItemViewType, onCreateViewHolder, onBindViewHolder and getLayoutResId, and those four
     * switches must agree for each type.
     */
    private static final int VIEW_TYPE_TEXT_LEFT = 1;
    private static final int VIEW_TYPE_TEXT_RIGHT = 2;

    private static final int VIEW_TYPE_IMAGE_LEFT = 3;
    private static final int VIEW_TYPE_IMAGE_RIGHT = 4;

    private static final int VIEW_TYPE_AUDIO_LEFT = 5;
    private static final int VIEW_TYPE_AUDIO_RIGHT = 6;

    private static final int VIEW_TYPE_VIDEO_LEFT = 7;
    private static final int VIEW_TYPE_VIDEO_RIGHT = 8;

    private static final int VIEW_TYPE_AUDIO_CALL_LEFT = 9;
    private static final int VIEW_TYPE_AUDIO_CALL_RIGHT = 10;

    private static final int VIEW_TYPE_VIDEO_CALL_LEFT = 11;
    private static final int VIEW_TYPE_VIDEO_CALL_RIGHT = 12;

    /**
     * Fallback for null items, content kinds other than text or custom, and custom messages with
     * an unrecognised "mdata_type". It maps to the empty layout, and its holder is never filled
     * in.
     */
    private static final int VIEW_TYPE_UNKNOWN = 13;

    /**
     * IM user name of the local user, compared against each sender's user name to pick left or
     * right. It is never null, because the setter turns null or empty input into "".
     */
    private String mIMUidOfMine = "";
    /**
     * Optional source of the date tips. While it is null, showDateTipsIfNeeded leaves the tip
     * views untouched.
     */
    private ChatMsgShowTimeResolver showTimeResolver;

    /**
     * Member profiles keyed by user id. Avatars are looked up here by the sender's IM user name,
     * so a profile's user id must equal that user name, or the placeholder avatar is shown.
     */
    private final Map<String, IMUserInfo> userBeanMapWithUid = new HashMap<>();

    /**
     * Used as a set of message ids, turned into strings, whose voice clip is playing now. Each key
     * maps to itself and only the key matters, e.g. msgId 42 is stored as "42" -> "42".
     */
    private final Map<String, String> audioPlayingMap = new HashMap<>();

    /**
     * The list is handed to the ArrayRecyclerAdapter base, and items are read back later through
     * getItem(position).
     */
    public JIMChatMsgListAdapter(Context context, List<Message> messages) {
        super(context, messages);
    }

    /**
     * The resolver decides per message whether a date tip shows and with what text. Setting it
     * does not rebind rows that are already on screen.
     */
    public void setShowTimeResolver(ChatMsgShowTimeResolver showTimeResolver) {
        this.showTimeResolver = showTimeResolver;
    }

    /**
     * Normalises null and empty input to "". This changes which side rows fall on, but it does not
     * refresh the list, so it should be called before the data is shown or be followed by a
     * refresh.
     */
    public void setIMUidOfMine(String myImUid) {
        if (!TextUtils.isEmpty(myImUid)) {
            mIMUidOfMine = myImUid;
        } else {
            mIMUidOfMine = "";
        }
    }

    /**
     * Registers or replaces the profile for its user id. Null profiles and profiles without an id
     * are ignored. Rows already bound keep their old avatar until they are bound again.
     */
    public void putUserBeanIntoMap(IMUserInfo userb) {
        if (userb != null && !TextUtils.isEmpty(userb.getUserId())) {

            String uid = userb.getUserId();

            userBeanMapWithUid.put(uid, userb);
        }
    }

    /**
     * Plain map lookup. It returns null for an id that was never registered, and every bind method
     * handles that by loading a null URL, so the placeholder avatar appears.
     */
    public IMUserInfo getUserBeanByUid(String uid) {
        return userBeanMapWithUid.get(uid);
    }

    /**
     * A message counts as the local user's when its sender's user name equals mIMUidOfMine. A null
     * message or a message with no sender returns false and is drawn on the left.
     */
    private boolean isAuthorOfMe(Message message) {
        if (message != null && message.getFromUser() != null) {
            String authorUid = message.getFromUser().getUserName();
            // TextUtils.equals is null-safe, so a null user name from the SDK simply fails to
            // match a non-null local id.
            if (TextUtils.equals(mIMUidOfMine, authorUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks or unmarks a voice message as playing, then rebinds every row. The audio bind methods
     * read this set to swap the static icon for the running animation. Marking an id twice or
     * removing an absent id is harmless.
     */
    public void setAudioInPlaying(int msgId, boolean playing) {
        String key = msgId + "";
        if (playing) {
            audioPlayingMap.put(key, key);
        } else {
            audioPlayingMap.remove(key);
        }
        // A full refresh is used because the row that was playing before and the row playing now
        // both need their indicator changed, and this method does not know their positions.
        notifyDataSetChanged();
    }

    /**
     * Same string key scheme as setAudioInPlaying, so the check for msgId 42 looks up "42".
     */
    public boolean isAudioInPlaing(int msgId) {
        return audioPlayingMap.containsKey(msgId + "");
    }

    /**
     * True while at least one voice message is marked as playing. The set is only emptied by calls
     * with playing set to false.
     */
    public boolean hasAudioInPlaying() {
        return !audioPlayingMap.isEmpty();
    }

    /**
     * Both "created" (not yet handed to the send call) and "send_going" count as in flight, so
     * either one shows the progress spinner. A null message or null status gives false.
     */
    public boolean isMsgSendGoing(Message message) {
        return message != null &&
                message.getStatus() != null &&
                (MessageStatus.created == message.getStatus() ||
                        MessageStatus.send_going == message.getStatus());
    }

    /**
     * Only send_fail counts as failed. Null message or null status gives false.
     */
    public boolean isMsgSendFailed(Message message) {
        return message != null &&
                message.getStatus() != null &&
                MessageStatus.send_fail == message.getStatus();
    }

    /**
     * Not used inside this class; updateMsgStatusLayout treats every status that is neither in
     * flight nor failed the same way, success included.
     */
    public boolean isMsgSendSuccess(Message message) {
        return message != null &&
                message.getStatus() != null &&
                MessageStatus.send_success == message.getStatus();
    }

    /**
     * The view type comes from two things: the side, decided by isAuthorOfMe, and the content.
     * Text maps directly. Custom content is split by its "mdata_type" string. For example, a
     * custom message from another user with mdata_type "image" gives VIEW_TYPE_IMAGE_LEFT (3), and
     * the same message from the local user gives VIEW_TYPE_IMAGE_RIGHT (4).
     */
    @Override
    public int getItemViewType(int position) {
        Message message = getItem(position);

        // Null items get the fallback type; that type is not bound, so nothing reads the null
        // message later.
        if (message == null) {
            return VIEW_TYPE_UNKNOWN;
        }

        // Starts as the fallback and is only overwritten on a recognised combination, so new
        // content kinds quietly render as empty rows until a branch is added.
        int viewType = VIEW_TYPE_UNKNOWN;

        // The two branches below are mirror images: same keys, same string tests, differing only
        // in the RIGHT or LEFT constant they assign.
        if (isAuthorOfMe(message)) {
            if (ContentType.text == message.getContentType()) {
                // 类型1: 文字消息
                viewType = VIEW_TYPE_TEXT_RIGHT;
            } else if (ContentType.custom == message.getContentType()) {
                // 类型2: 定制消息
                CustomContent customContent = (CustomContent) message.getContent();
                if (customContent != null) {
                    // TextUtils.equals tolerates a missing "mdata_type" (null), which matches none
                    // of the strings and leaves the fallback type.
                    String mediaDataType = customContent.getStringValue("mdata_type");
                    if (TextUtils.equals("audio", mediaDataType)) {
                        viewType = VIEW_TYPE_AUDIO_RIGHT;
                    } else if (TextUtils.equals("image", mediaDataType)) {
                        viewType = VIEW_TYPE_IMAGE_RIGHT;
                    } else if (TextUtils.equals("video", mediaDataType)) {
                        viewType = VIEW_TYPE_VIDEO_RIGHT;
                    } else if (TextUtils.equals("audio_call", mediaDataType)) {
                        viewType = VIEW_TYPE_AUDIO_CALL_RIGHT;
                    } else if (TextUtils.equals("video_call", mediaDataType)) {
                        viewType = VIEW_TYPE_VIDEO_CALL_RIGHT;
                    }
                }
            }
        } else {
            if (ContentType.text == message.getContentType()) {
                // 类型1: 文字消息
                viewType = VIEW_TYPE_TEXT_LEFT;
            } else if (ContentType.custom == message.getContentType()) {
                // 类型2: 定制消息
                CustomContent customContent = (CustomContent) message.getContent();
                if (customContent != null) {
                    String mediaDataType = customContent.getStringValue("mdata_type");
                    if (TextUtils.equals("audio", mediaDataType)) {
                        viewType = VIEW_TYPE_AUDIO_LEFT;
                    } else if (TextUtils.equals("image", mediaDataType)) {
                        viewType = VIEW_TYPE_IMAGE_LEFT;
                    } else if (TextUtils.equals("video", mediaDataType)) {
                        viewType = VIEW_TYPE_VIDEO_LEFT;
                    } else if (TextUtils.equals("audio_call", mediaDataType)) {
                        viewType = VIEW_TYPE_AUDIO_CALL_LEFT;
                    } else if (TextUtils.equals("video_call", mediaDataType)) {
                        viewType = VIEW_TYPE_VIDEO_CALL_LEFT;
                    }
                }
            }
        }

        return viewType;
    }

    /**
     * Each view type gets its own holder class whose binding type matches that type's layout. The
     * per-type bind methods cast the holder back to that class, so the case list here must match
     * onBindViewHolder.
     */
    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT_LEFT:
                return new ITextLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_TEXT_RIGHT:
                return new ITextRightViewHolder(onCreateView(parent, viewType));

            case VIEW_TYPE_IMAGE_LEFT:
                return new IImageLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_IMAGE_RIGHT:
                return new IImageRightViewHolder(onCreateView(parent, viewType));

            case VIEW_TYPE_AUDIO_LEFT:
                return new IAudioLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_AUDIO_RIGHT:
                return new IAudioRightViewHolder(onCreateView(parent, viewType));

            case VIEW_TYPE_VIDEO_LEFT:
                return new IVideoLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_VIDEO_RIGHT:
                return new IVideoRightViewHolder(onCreateView(parent, viewType));

            case VIEW_TYPE_AUDIO_CALL_LEFT:
                return new IAudioCallLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_AUDIO_CALL_RIGHT:
                return new IAudioCallRightViewHolder(onCreateView(parent, viewType));

            case VIEW_TYPE_VIDEO_CALL_LEFT:
                return new IVideoCallLeftViewHolder(onCreateView(parent, viewType));
            case VIEW_TYPE_VIDEO_CALL_RIGHT:
                return new IVideoCallRightViewHolder(onCreateView(parent, viewType));
        }
        // Anything not listed, including VIEW_TYPE_UNKNOWN, gets the empty-layout holder.
        return new IViewHolder(onCreateView(parent, viewType));
    }

    /**
     * Dispatches on the type that getItemViewType computes now for this position, not on the
     * holder's creation type. The two agree only while the item at that position has not changed
     * kind. If they differed, the cast inside the chosen bind method would fail.
     */
    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TEXT_LEFT:
                onBindViewHolderOfTextLeft(holder, position);
                break;

            case VIEW_TYPE_TEXT_RIGHT:
                onBindViewHolderOfTextRight(holder, position);
                break;

            case VIEW_TYPE_IMAGE_LEFT:
                onBindViewHolderOfImageLeft(holder, position);
                break;

            case VIEW_TYPE_IMAGE_RIGHT:
                onBindViewHolderOfImageRight(holder, position);
                break;

            case VIEW_TYPE_AUDIO_LEFT:
                onBindViewHolderOfAudioLeft(holder, position);
                break;

            case VIEW_TYPE_AUDIO_RIGHT:
                onBindViewHolderOfAudioRight(holder, position);
                break;

            case VIEW_TYPE_VIDEO_LEFT:
                onBindViewHolderOfVideoLeft(holder, position);
                break;

            case VIEW_TYPE_VIDEO_RIGHT:
                onBindViewHolderOfVideoRight(holder, position);
                break;

            case VIEW_TYPE_AUDIO_CALL_LEFT:
                onBindViewHolderOfAudioCallLeft(holder, position);
                break;

            case VIEW_TYPE_AUDIO_CALL_RIGHT:
                onBindViewHolderOfAudioCallRight(holder, position);
                break;

            case VIEW_TYPE_VIDEO_CALL_LEFT:
                onBindViewHolderOfVideoCallLeft(holder, position);
                break;

            case VIEW_TYPE_VIDEO_CALL_RIGHT:
                onBindViewHolderOfVideoCallRight(holder, position);
                break;

            // Fallback rows are deliberately left as inflated; onBindViewHolderOfEmpty does
            // nothing.
            default:
                onBindViewHolderOfEmpty(holder, position);
                break;
        }
    }

    /**
     * Shows the resolver's time text above a message when the resolver asks for it and the text is
     * non-empty, and hides the tip in every other case. With a null view, message or resolver it
     * returns without touching the view.
     */
    private void showDateTipsIfNeeded(TextView tvTips, Message mc) {
        // All three must be present. Without a resolver the tip keeps whatever visibility the
        // layout or an earlier bind gave it.
        if (tvTips != null && mc != null && showTimeResolver != null) {
            if (showTimeResolver.shouldShowTime(mc)) {
                String timeString = showTimeResolver.queryShowTime(mc);
                if (!TextUtils.isEmpty(timeString)) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(timeString);
                } else {
                    tvTips.setVisibility(View.GONE);
                }
            } else {
                tvTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds fresh options each call. The placeholder shows while an avatar loads, and also when
     * the URL is null, because no member profile is registered.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions.placeholderOf(R.drawable.icon_avatar_rect_default);
    }

    /**
     * Binds a received text message: sender avatar, message text, tap handler, date tip. The
     * send-status area is always hidden, since status only matters for the local user's own
     * messages.
     */
    private void onBindViewHolderOfTextLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgTextLeftBinding binding = ((ITextLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        // The avatar URL stays null unless the sender has a registered profile, and Glide then
        // shows the placeholder from obtainFigureResourceOptions.
        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        // The avatar load is bound to the adapter's context, which the base class provides through
        // context().
        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // The cast is safe only because getItemViewType sends nothing but ContentType.text
        // messages here.
        TextContent tcMail = (TextContent) message.getContent();
        if (tcMail != null && !TextUtils.isEmpty(tcMail.getText())) {
            binding.tvMsg.setText(tcMail.getText());
        } else {
            // Missing or empty text still overwrites the view with a single space, so a recycled
            // row never shows the previous message's text.
            binding.tvMsg.setText(" ");
        }

        // The lambda captures the position at bind time. notifyAreaClicked reports it with
        // AREA_ID_IM_CONTENT so the listener can tell a content tap apart from other areas.
        binding.tvMsg.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 发送状态指示布局
        binding.layoutNetIndicator.setVisibility(View.GONE);
    }

    /**
     * Same as the left text row, plus the send-status indicator driven by updateMsgStatusLayout
     * from the message status.
     */
    private void onBindViewHolderOfTextRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgTextRightBinding binding = ((ITextRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        TextContent tcMail = (TextContent) message.getContent();
        if (tcMail != null && !TextUtils.isEmpty(tcMail.getText())) {
            binding.tvMsg.setText(tcMail.getText());
        } else {
            binding.tvMsg.setText(" ");
        }

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        binding.tvMsg.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Binds a received voice message. The label shows the clip length in seconds, and the icon
     * switches between a static indicator and an animation depending on whether this message id is
     * in the playing set.
     */
    private void onBindViewHolderOfAudioLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgAudioLeftBinding binding = ((IAudioLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // The "mdata" value holds the JSON that CustomMsgData.fromJson parses. The audio branch in
        // getItemViewType guarantees the content is custom.
        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        // The duration defaults to 1 and is only replaced by a positive value from audio data, so
        // an unparseable payload, a non-audio payload or a duration of 0 all display 1.
        int duration = 1;
        if (data != null && data.typeOfAudio()) {
            duration = data.getDuration() > 0 ? data.getDuration() : 1;
        }
        // Formats seconds followed by two apostrophes; a 15-second clip shows 15''.
        String desc = "" + duration + "''";
        binding.tvMsg.setText(desc);

        // 语音播放中指示
        if (isAudioInPlaing(message.getId())) {

            // While playing, the static indicator is hidden and the animated one takes its place.
            binding.ivAudioIndicator.setVisibility(View.GONE);

            // The animation is started only on the transition from hidden to visible. Holders are
            // reused, so the visibility checks keep a row that is already animating from
            // restarting on every notifyDataSetChanged.
            if (binding.ivAudioAnimator.getVisibility() != View.VISIBLE) {
                binding.ivAudioAnimator.setVisibility(View.VISIBLE);

                Drawable d = binding.ivAudioAnimator.getDrawable();

                if (d instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) d;

                    if (!ad.isRunning()) {
                        // 启动动画
                        ad.start();
                    }
                }
            }
        } else {
            // Not playing: the static icon comes back, and the animator is hidden and stopped only
            // if it was showing, so a recycled row that was playing before does not keep animating
            // off screen.
            binding.ivAudioIndicator.setVisibility(View.VISIBLE);

            if (View.GONE != binding.ivAudioAnimator.getVisibility()) {
                binding.ivAudioAnimator.setVisibility(View.GONE);

                Drawable d = binding.ivAudioAnimator.getDrawable();

                if (d instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) d;

                    if (ad.isRunning()) {
                        // 动画停止
                        ad.stop();
                    }
                }
            }
        }

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 语音条目点击
        binding.layoutMsg.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });

        // 发送状态指示布局
        binding.layoutNetIndicator.setVisibility(View.GONE);
    }

    /**
     * Outgoing version of the voice row. It adds the send-status indicator, and it registers the
     * tap on tvMsg where the left row uses the whole layoutMsg.
     */
    private void onBindViewHolderOfAudioRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgAudioRightBinding binding = ((IAudioRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        int duration = 1;
        if (data != null && data.typeOfAudio()) {
            duration = data.getDuration() > 0 ? data.getDuration() : 1;
        }
        String desc = "" + duration + "''";
        binding.tvMsg.setText(desc);

        // 语音播放中指示
        if (isAudioInPlaing(message.getId())) {

            binding.ivAudioIndicator.setVisibility(View.GONE);

            if (binding.ivAudioAnimator.getVisibility() != View.VISIBLE) {
                binding.ivAudioAnimator.setVisibility(View.VISIBLE);

                Drawable d = binding.ivAudioAnimator.getDrawable();

                if (d instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) d;

                    if (!ad.isRunning()) {
                        // 启动动画
                        ad.start();
                    }
                }
            }
        } else {
            binding.ivAudioIndicator.setVisibility(View.VISIBLE);

            if (View.GONE != binding.ivAudioAnimator.getVisibility()) {
                binding.ivAudioAnimator.setVisibility(View.GONE);

                Drawable d = binding.ivAudioAnimator.getDrawable();

                if (d instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) d;

                    if (ad.isRunning()) {
                        // 动画停止
                        ad.stop();
                    }
                }
            }
        }

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 语音条目点击
        binding.tvMsg.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Binds a received image. The frame is sized from the image's width and height, then the
     * picture is loaded from the media URL in the custom payload.
     */
    private void onBindViewHolderOfImageLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgImageLeftBinding binding = ((IImageLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // Stay 0, 0 and null when the payload is missing or not an image. Bounds and URL are still
        // applied, which overwrites whatever a recycled row showed before.
        int imgW = 0;
        int imgH = 0;
        String imgUrl = null;

        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        if (data != null && data.typeOfImage()) {
            imgW = data.getWidth();
            imgH = data.getHeight();
            imgUrl = data.getMediaUrl();
        }

        // 图片以及周边布局
        binding.layoutChatPercentImage.applyAdjustBounds(imgW, imgH);
        // Load behaviour, including a null URL, is up to the ivTarget view's own loadFromUrl.
        binding.ivTarget.loadFromUrl(imgUrl);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 图片点击
        binding.ivTarget.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Outgoing image row: the same sizing and loading as the left variant, plus the send-status
     * indicator.
     */
    private void onBindViewHolderOfImageRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgImageRightBinding binding = ((IImageRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        int imgW = 0;
        int imgH = 0;
        String imgUrl = null;

        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        if (data != null && data.typeOfImage()) {
            imgW = data.getWidth();
            imgH = data.getHeight();
            imgUrl = data.getMediaUrl();
        }

        // 图片以及周边布局
        binding.layoutChatPercentImage.applyAdjustBounds(imgW, imgH);
        binding.ivTarget.loadFromUrl(imgUrl);

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 图片点击
        binding.ivTarget.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Binds a received video as a still image: the same sizing as the image row, but it shows the
     * cover URL rather than the media URL. A tap on the cover is reported as a content tap.
     */
    private void onBindViewHolderOfVideoLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgVideoLeftBinding binding = ((IVideoLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        int imgW = 0;
        int imgH = 0;
        String imgUrl = null;

        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        if (data != null && data.typeOfVideo()) {
            imgW = data.getWidth();
            imgH = data.getHeight();
            // Video rows show the cover picture; the media URL itself is not used for display.
            imgUrl = data.getCoverUrl();
        }

        // 图片以及周边布局
        binding.layoutChatPercentImage.applyAdjustBounds(imgW, imgH);
        binding.ivTarget.loadFromUrl(imgUrl);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 图片点击
        binding.ivTarget.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Outgoing video row: cover image plus the send-status indicator.
     */
    private void onBindViewHolderOfVideoRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgVideoRightBinding binding = ((IVideoRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        int imgW = 0;
        int imgH = 0;
        String imgUrl = null;

        CustomContent customContent = (CustomContent) message.getContent();
        String mdata = customContent.getStringValue("mdata");
        CustomMsgData data = CustomMsgData.fromJson(mdata);
        if (data != null && data.typeOfVideo()) {
            imgW = data.getWidth();
            imgH = data.getHeight();
            imgUrl = data.getCoverUrl();
        }

        // 图片以及周边布局
        binding.layoutChatPercentImage.applyAdjustBounds(imgW, imgH);
        binding.ivTarget.loadFromUrl(imgUrl);

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 图片点击
        binding.ivTarget.setOnClickListener(view -> {
            notifyAreaClicked(view, position, AREA_ID_IM_CONTENT);
        });
    }

    /**
     * Binds a received audio-call record. Only the avatar and date tip are filled in and the
     * status area is hidden; no content or tap handler is set from the message.
     */
    private void onBindViewHolderOfAudioCallLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgAudioCallLeftBinding binding = ((IAudioCallLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);

        // 发送状态指示布局
        binding.layoutNetIndicator.setVisibility(View.GONE);
    }

    /**
     * Outgoing audio-call record: avatar, send status and date tip; nothing from the message
     * content is shown.
     */
    private void onBindViewHolderOfAudioCallRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgAudioCallRightBinding binding = ((IAudioCallRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);
    }

    /**
     * Received video-call record: only the avatar and date tip are bound.
     */
    private void onBindViewHolderOfVideoCallLeft(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgVideoCallLeftBinding binding = ((IVideoCallLeftViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);
    }

    /**
     * Outgoing video-call record: avatar, send status and date tip.
     */
    private void onBindViewHolderOfVideoCallRight(@NonNull RAViewHolder holder, int position) {
        ListItemChatMsgVideoCallRightBinding binding = ((IVideoCallRightViewHolder) holder).dataBinding();

        Message message = getItem(position);

        if (message == null) {
            return;
        }

        // 形象、消息
        UserInfo mine = message.getFromUser();

        String avatarUrl = null;

        IMUserInfo userBean = null;

        if (mine != null) {
            userBean = getUserBeanByUid(mine.getUserName());
        }

        if (userBean != null) {
            avatarUrl = userBean.getAvatarURL();
        }

        GlideApp.with(context())
                .load(avatarUrl)
                .apply(obtainFigureResourceOptions())
                .into(binding.ivFigure);

        // 发送状态指示布局
        updateMsgStatusLayout(message, binding.layoutNetIndicator, binding.ivNetWarning, binding.progressBar);

        // 日期
        showDateTipsIfNeeded(binding.tvDateTips, message);
    }

    /**
     * Turns the message status into three visual states of the status area: in flight (created or
     * send_going) shows the spinner, send_fail shows the warning icon, and any other status,
     * including null, hides the whole area. Each view may be null and is then skipped.
     */
    private void updateMsgStatusLayout(Message message, FrameLayout layoutStatus, ImageView ivError, ProgressBar pbSend) {
        if (message == null) {
            return;
        }

        // The order of checks does not matter because the three predicates test disjoint statuses,
        // but the final else has to stay the catch-all so unknown statuses hide the indicator.
        if (isMsgSendGoing(message)) {
            // 发送过程中
            if (layoutStatus != null) {
                layoutStatus.setVisibility(View.VISIBLE);
            }
            if (ivError != null) {
                ivError.setVisibility(View.GONE);
            }
            if (pbSend != null) {
                pbSend.setVisibility(View.VISIBLE);
            }
        } else if (isMsgSendFailed(message)) {
            // 发送失败
            if (layoutStatus != null) {
                layoutStatus.setVisibility(View.VISIBLE);
            }
            if (ivError != null) {
                ivError.setVisibility(View.VISIBLE);
            }
            if (pbSend != null) {
                pbSend.setVisibility(View.GONE);
            }
        } else {
            // 已发送或已接收（发送成功）
            if (layoutStatus != null) {
                // Success, received statuses and null status all end up here, so recycled rows
                // that were spinning or failed are reset.
                layoutStatus.setVisibility(View.GONE);
            }
            if (ivError != null) {
                ivError.setVisibility(View.GONE);
            }
            if (pbSend != null) {
                pbSend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fallback rows are left exactly as inflated from the empty layout.
     */
    private void onBindViewHolderOfEmpty(@NonNull RAViewHolder holder, int position) {

    }

    /**
     * Maps each view type to its layout; the binding class of that type's holder must come from
     * the same layout. Unknown types get the empty layout, which keeps this in line with the
     * IViewHolder fallback in onCreateViewHolder.
     */
    @Override
    public int getLayoutResId(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT_LEFT:
                return R.layout.list_item_chat_msg_text_left;
            case VIEW_TYPE_TEXT_RIGHT:
                return R.layout.list_item_chat_msg_text_right;

            case VIEW_TYPE_IMAGE_LEFT:
                return R.layout.list_item_chat_msg_image_left;
            case VIEW_TYPE_IMAGE_RIGHT:
                return R.layout.list_item_chat_msg_image_right;

            case VIEW_TYPE_AUDIO_LEFT:
                return R.layout.list_item_chat_msg_audio_left;
            case VIEW_TYPE_AUDIO_RIGHT:
                return R.layout.list_item_chat_msg_audio_right;

            case VIEW_TYPE_VIDEO_LEFT:
                return R.layout.list_item_chat_msg_video_left;
            case VIEW_TYPE_VIDEO_RIGHT:
                return R.layout.list_item_chat_msg_video_right;

            case VIEW_TYPE_AUDIO_CALL_LEFT:
                return R.layout.list_item_chat_msg_audio_call_left;
            case VIEW_TYPE_AUDIO_CALL_RIGHT:
                return R.layout.list_item_chat_msg_audio_call_right;

            case VIEW_TYPE_VIDEO_CALL_LEFT:
                return R.layout.list_item_chat_msg_video_call_left;
            case VIEW_TYPE_VIDEO_CALL_RIGHT:
                return R.layout.list_item_chat_msg_video_call_right;
        }

        // Reached for VIEW_TYPE_UNKNOWN and any unmapped value.
        return R.layout.list_item_chat_msg_empty;
    }

    /**
     * Like the other holders below, it exposes the generated binding of its row through
     * DataBindingUtil.bind on the item view. The view must come from the matching layout, or the
     * bind and the later cast give the wrong binding.
     */
    private static class IVideoCallRightViewHolder extends RABViewHolder<ListItemChatMsgVideoCallRightBinding> {

        public IVideoCallRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgVideoCallRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IVideoCallLeftViewHolder extends RABViewHolder<ListItemChatMsgVideoCallLeftBinding> {

        public IVideoCallLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgVideoCallLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IAudioCallRightViewHolder extends RABViewHolder<ListItemChatMsgAudioCallRightBinding> {

        public IAudioCallRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgAudioCallRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IAudioCallLeftViewHolder extends RABViewHolder<ListItemChatMsgAudioCallLeftBinding> {

        public IAudioCallLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgAudioCallLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IVideoRightViewHolder extends RABViewHolder<ListItemChatMsgVideoRightBinding> {

        public IVideoRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgVideoRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IVideoLeftViewHolder extends RABViewHolder<ListItemChatMsgVideoLeftBinding> {

        public IVideoLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgVideoLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IImageRightViewHolder extends RABViewHolder<ListItemChatMsgImageRightBinding> {

        public IImageRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgImageRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IImageLeftViewHolder extends RABViewHolder<ListItemChatMsgImageLeftBinding> {

        public IImageLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgImageLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IAudioRightViewHolder extends RABViewHolder<ListItemChatMsgAudioRightBinding> {

        public IAudioRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgAudioRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class IAudioLeftViewHolder extends RABViewHolder<ListItemChatMsgAudioLeftBinding> {

        public IAudioLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgAudioLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class ITextRightViewHolder extends RABViewHolder<ListItemChatMsgTextRightBinding> {

        public ITextRightViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgTextRightBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    private static class ITextLeftViewHolder extends RABViewHolder<ListItemChatMsgTextLeftBinding> {

        public ITextLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgTextLeftBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

    /**
     * Holder for fallback rows. It binds the empty layout, and onBindViewHolderOfEmpty never reads
     * it.
     */
    private static class IViewHolder extends RABViewHolder<ListItemChatMsgEmptyBinding> {

        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemChatMsgEmptyBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }

}
