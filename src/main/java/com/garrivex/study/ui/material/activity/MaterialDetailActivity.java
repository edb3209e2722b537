/*
 * Shows one material post with its author header, its text and either an image grid or an inline
 * playing video, a bottom bar for like, favorite, share, report and adding a review, and a paged
 * list of reviews below. onCreate takes either a parcelled post under "item" or a bare pid under
 * "id"; with only a pid it first fetches the detail, and onResponseDetail then runs the same
 * layout setup that the parcelled path runs at once. extraPost is the state every handler reads:
 * the inner helpers change its like and favorite fields before sending a request, undo them on
 * failure, and redraw through updateViewStateForPostOpts. Review pages are chained through
 * strNextPage, and a newly posted review, whose video or images are uploaded first, ends with the
 * list being reloaded from its first page.
 */
package com.garrivex.study.ui.material.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityForumPostDetailBinding;
import com.garrivex.study.databinding.ListHeaderForumPostTextImageDetailBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddmaterialreviewRequest;
import com.garrivex.study.model.api.req.FavoritedRequest;
import com.garrivex.study.model.api.req.LikedRequest;
import com.garrivex.study.model.api.req.MaterialdetailRequest;
import com.garrivex.study.model.api.req.MaterialpostreviewRequest;
import com.garrivex.study.model.api.resp.ForumPostDetailResponse;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumPostReviewListAdapter;
import com.garrivex.study.ui.forum.contract.PostContract;
import com.garrivex.study.ui.forum.dialog.ForumPostDetailAddReviewDialog;
import com.garrivex.study.ui.forum.dialog.PostReportDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostReviewDetailDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostShareDialogFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.forum.viewmodel.PostReportPresenter;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;
import com.garrivex.study.ui.ucenter.viewmodel.UserAttentionModel;

import dev.droidx.app.module.glide.MdfBlurTransformation;
import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.kit.bundle.callback.IStandardDataCallback;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 1 支持入参uu对象的跳转，也支持 pid 字符串参数类型
 *
 */

public class MaterialDetailActivity extends BaseActivity implements
        PostContract.ReportView {

    /**
     * Binding for the whole screen, set as the first step of onCreate, before the extras are
     * checked, so it is non-null in every later handler; the helpers still test it before sending
     * requests.
     */
    ActivityForumPostDetailBinding dataBinding;

    /**
     * The post on screen. It comes from the "item" extra or, when only a pid was passed, is
     * replaced by the server copy in onResponseDetail. The header, the bottom bar and every
     * request read it, and the like and favorite helpers change its state in place.
     */
    UGCPost extraPost;
    /**
     * Pid from the "id" extra; requests use it only while extraPost is still null.
     */
    String strExtraPid;

    /**
     * Paging cursor for reviews, taken from the p field of the last list response; an empty value
     * asks for the first page. It is reset to empty on every refresh and whenever the server
     * returns no cursor.
     */
    String strNextPage;

    /**
     * Backing list shared with listAdapterReview; it is changed only in onResponseReviewList,
     * which then calls notifyDataSetChanged.
     */
    final List<UGCPost> listDataReview = new ArrayList<>();
    ForumPostReviewListAdapter listAdapterReview;

    /**
     * Header inflated in bindViewForPostHeader and added to the recycler as its header view; it
     * holds the follow button and the no-review tip that later handlers update.
     */
    ListHeaderForumPostTextImageDetailBinding postHeaderDataBinding;

    /**
     * Created in onCreate; onReportPost forwards report input to it.
     */
    PostReportPresenter postReportPresenter;
    /**
     * Login state for this screen, refreshed in onCreate and again in onResume so a login or
     * logout made on another screen is seen here.
     */
    final UserModel userModel = new UserModel();
    final UserAttentionModel userAttentionModel = new UserAttentionModel();

    final PostFavoriteHelper postFavoriteHelper = new PostFavoriteHelper();

    final PostLikeHelper postLikeHelper = new PostLikeHelper();

    final PostReviewLikeHelper postReviewLikeHelper = new PostReviewLikeHelper();

    /**
     * "1" means the viewer follows the post author; null means not. The follow query and the
     * follow and unfollow callbacks set it, and updateViewStateForOptAttention and
     * onClickOptAttention read it.
     */
    String strIsUserAttention;//是否已关注用户

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the extras are checked, so the binding exists even on the
        // path that finishes right away.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forum_post_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are read; either one is enough to show the screen, and the parcelled
            // post wins when both are present.
            extraPost = intent.getParcelableExtra("item");
            strExtraPid = intent.getStringExtra("id");
        }

        // With neither a post nor a pid there is nothing to load, so the screen closes and the
        // return stops any listener from being bound.
        if (extraPost == null && TextUtils.isEmpty(strExtraPid)) {
            finish();
            return;
        }

        // Refreshed before the layout is built because initLayoutWithPostExtra decides from
        // isLogin whether to query the follow state.
        userModel.refreshData(context());
        postReportPresenter = new PostReportPresenter(this, this, getLifecycle());

        // All bar buttons and both back icons share onClickView, which tells them apart by view
        // id.
        ViewClickBinder.bindClick(this::onClickView,
                dataBinding.layoutOptAddReview,
                dataBinding.layoutOptLike,
                dataBinding.layoutOptFavorite,
                dataBinding.layoutOptShare,
                dataBinding.layoutOptReport,
                dataBinding.ivNavBack,
                dataBinding.ivNavBack2);

        // With a parcelled post the layout is built now; with only a pid it is built later, when
        // the detail response arrives.
        if (extraPost != null) {
            initLayoutWithPostExtra();
        } else {
            initLayoutWithPidExtra();
        }
    }

    /**
     * Pid-only path: pull-to-refresh is enabled and wired to doRequestDetail so a failed load can
     * be retried by pulling. Once the detail arrives, initLayoutWithPostExtra disables pulling and
     * points the listener at the review list instead.
     */
    private void initLayoutWithPidExtra() {
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(true);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(this::doRequestDetail);

        doRequestDetail();
    }

    /**
     * Builds the full screen from extraPost: the video or toolbar header, the recycler with the
     * post header and review adapter, the bottom bar state, the first review page and, when
     * needed, the follow state query.
     */
    private void initLayoutWithPostExtra() {
        if (extraPost == null) {
            return;
        }

        // The video header is used only when the post has a video with a non-empty url; otherwise
        // the toolbar is shown and the status bar gets the other style.
        if(extraPost.getVideo() != null && !TextUtils.isEmpty(extraPost.getVideo().getUrl())){
            final UGCPost.UGCVideo video = extraPost.getVideo();

            dataBinding.layoutVideoHeader.setVisibility(View.VISIBLE);
            dataBinding.layoutToolbar.setVisibility(View.GONE);

            // The player holder is linked to its control view and its group is told the holder id,
            // then given the post pid, cover and url before playback starts.
            dataBinding.videoViewHolder.setupVideoControlExtension(dataBinding.videoViewControl);
            dataBinding.layoutGroupVideo.setupVideoLayoutId(dataBinding.videoViewHolder.getId());
            dataBinding.videoViewHolder.showFullscreen();
            dataBinding.videoViewHolder.setVideoPid(extraPost.getPid());
            dataBinding.videoViewHolder.setVideoCoverUrl(extraPost.getVideo().getCover());
            dataBinding.videoViewHolder.setVideoUrl(extraPost.getVideo().getUrl());
            // Only the fullscreen control is handled: it opens VideoDisplayActivity with the same
            // url, cover and size. Other control events are ignored.
            dataBinding.videoViewHolder.setControlEventCallback((ctlId,eventType)->{
                if(dataBinding.videoViewHolder.isControlEventOfFullscreen(ctlId)){
                    //点击了全屏
                    VideoDisplayActivity.startDisplayRemote(context(),
                            video.getUrl(),
                            video.getCover(),
                            video.getWidth(),
                            video.getHeight());
                }
            });

            // The cover is loaded blurred at its original size into the view behind the player, as
            // the header background.
            GlideApp.with(context())
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new MdfBlurTransformation(context()))
                            .override(Target.SIZE_ORIGINAL))
                    .load(extraPost.getVideo().getCover())
                    .into(dataBinding.ivVideoBgHolder);
            // The video group takes its bounds from the video width and height.
            dataBinding.layoutGroupVideo.applyAdjustBounds(extraPost.getVideo().getWidth(),
                    extraPost.getVideo().getHeight());

            // Playback starts as soon as the page opens; the status bar style passed here is
            // false, while the toolbar branch passes true.
            dataBinding.videoViewHolder.play();
            applyStatusBarStyle(false);
        }else{
            dataBinding.layoutVideoHeader.setVisibility(View.GONE);
            dataBinding.layoutToolbar.setVisibility(View.VISIBLE);
            applyStatusBarStyle(true);
        }

        // The layout manager is set before the header and adapter are attached.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // The header must exist before it is added to the recycler a few steps below.
        bindViewForPostHeader();
        listAdapterReview = new ForumPostReviewListAdapter(context(), listDataReview);
        listAdapterReview.bindLifecycle(getLifecycle());
        // Taps on parts of a review row arrive with an area id and are handed to onClickItemArea.
        listAdapterReview.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int areaId) {
                MaterialDetailActivity.this.onClickItemArea(view, position, areaId);
            }
        });

        // The header is added before setAdapter so it sits above the review rows.
        if (postHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(postHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapterReview);
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        // Pulling is disabled here; review refreshes are started from code with
        // setRefreshing(true), and the listener calls getReviewList(false) for a refresh that
        // starts over.
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MaterialDetailActivity.this.getReviewList(false);//refresh
            }
        });
        // When the list reaches its end the recycler asks for the next page; true keeps the cursor
        // and appends the results.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                MaterialDetailActivity.this.getReviewList(true);//next page
            }
        });

        // Draws the like count and the like and favorite states from the post.
        updateViewStateForPostOpts();

        //请求评价列表
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // The spinner stays on until onResponseReviewList turns it off.
        getReviewList(false);

        // The follow state is asked for only when a logged-in viewer looks at someone else's post;
        // otherwise the follow button keeps the state drawn while the header was built.
        if(userModel.isLogin() && !isPostRoleAsMine()){
            String curPostUid = null;
            if(extraPost != null && extraPost.getUserInfo() != null){
                curPostUid = extraPost.getUserInfo().getUid();
            }
            if(!TextUtils.isEmpty(curPostUid)){
                //读取是否已关注贴子的用户
                userAttentionModel.doRequestIsAttention(MaterialDetailActivity.this,
                        curPostUid,
                        new IStandardDataCallback<Boolean>() {
                            @Override
                            public void onComplete(Boolean isAttention) {
                                // true becomes "1", false becomes null. On error nothing changes,
                                // so the button keeps showing the not-following state.
                                strIsUserAttention = isAttention ? "1" : null;
                                updateViewStateForOptAttention();
                            }

                            @Override
                            public void onError(int errno, String desc) {}
                        });
            }
        }
    }

    /**
     * Builds the post header: avatar, nickname, time since posting, text, image grid and follow
     * button. It is inflated without attaching, because the recycler adds it as a header view.
     */
    private void bindViewForPostHeader() {
        //先初始化头部信息
        postHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_forum_post_text_image_detail,
                dataBinding.recyclerView,
                false);

        //header
        //用户头像
        String strFigureUrl = extraPost.getUserInfo() != null ? extraPost.getUserInfo().getAvatar() : "";
        GlideApp.with(context())
                .load(strFigureUrl)
                .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation())
                        .placeholder(R.drawable.app__launcher))
                .into(postHeaderDataBinding.ivFigure);
        //用户名
        postHeaderDataBinding.tvUserName.setText("");
        if (extraPost.getUserInfo() != null) {
            postHeaderDataBinding.tvUserName.setText(extraPost.getUserInfo().getNickname());
        }
        //时间前信息
        String timePassedDesc = new PostMetaFormat().getTimePassedDesc(extraPost.getCreateTime());
        if (TextUtils.isEmpty(timePassedDesc)) {
            timePassedDesc = "";
        }
        postHeaderDataBinding.tvPostInfoTip.setText(timePassedDesc);

        //话题
        if (!TextUtils.isEmpty(extraPost.getContent())) {
            postHeaderDataBinding.tvPostSubject.setVisibility(View.VISIBLE);
            postHeaderDataBinding.tvPostSubject.setText(extraPost.getContent());
        } else {
            postHeaderDataBinding.tvPostSubject.setVisibility(View.GONE);
            postHeaderDataBinding.tvPostSubject.setText("");
        }

        //加入图集
        if (extraPost.getImgs() != null && extraPost.getImgs().size() > 0) {
            postHeaderDataBinding.layoutImageGrid.setVisibility(View.VISIBLE);
            // Existing children are removed before the grid is filled.
            postHeaderDataBinding.layoutImageGrid.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(context());
            for (int i = 0; i < extraPost.getImgs().size(); i++) {
                final UGCPost.UGCImage progressImage = extraPost.getImgs().get(i);
                if (progressImage == null) {
                    continue;
                }
                if (TextUtils.isEmpty(progressImage.getCover())) {
                    continue;
                }
                View galleryView = inflater.inflate(R.layout.list_item_forum_index_post_image_inflate_gallery,
                        postHeaderDataBinding.layoutImageGrid,
                        false);
                postHeaderDataBinding.layoutImageGrid.addView(galleryView);

                NetworkImageView ivCover = galleryView.findViewById(R.id.iv_cover);
                ivCover.loadFromUrl(progressImage.getCover());
                final int imageIndex = i;
                ivCover.setOnClickListener(v -> handleClickImageArea(imageIndex));

                //单图模式直接定
                if (extraPost.getImgs().size() == 1) {
                    if (progressImage.getWidth() > 0 && progressImage.getHeight() > 0) {
                        postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(progressImage.getWidth(),
                                progressImage.getHeight());
                    }else{
                        postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(1,1);
                    }
                }
            }
        } else {
            postHeaderDataBinding.layoutImageGrid.setVisibility(View.GONE);
            postHeaderDataBinding.layoutImageGrid.removeAllViews();
        }

        // First draw of the follow button; strIsUserAttention is still null, so it shows the
        // not-following state until the query answers.
        updateViewStateForOptAttention();

        //点击事件
        postHeaderDataBinding.ivFigure.setOnClickListener(v -> onClickIndexPortrait());
        postHeaderDataBinding.tvOptFollow.setOnClickListener(v ->  onClickOptAttention());
        // The no-review tip stays hidden until the first page response decides.
        postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);//默认不显示
    }

    /**
     * Maps every image of the post to its cover url and opens the preview at the tapped index; any
     * exception while building the list or starting the preview is caught and the tap does
     * nothing.
     */
    private void handleClickImageArea(int imageIndex){
        try {
            if(extraPost == null || extraPost.getImgs() == null){
                return;
            }

            List<String> listImageForPreview = new ListDataMapper.Builder()
                    .create(new ListDataMapper<UGCPost.UGCImage, String>() {
                        @Override
                        public String convert(@NonNull UGCPost.UGCImage data) {
                            return data.getCover();
                        }
                    })
                    .map(extraPost.getImgs());
            ImagePreviewActivity.startPreview(context(), listImageForPreview, imageIndex);
        } catch (Exception exp) {
        }
    }

    /**
     * Redraws the bottom bar from extraPost. It is called after every change to the like or
     * favorite state and after every rollback.
     */
    private void updateViewStateForPostOpts() {
        if (extraPost == null) {
            return;
        }

        PostMetaFormat formater = new PostMetaFormat();

        //点赞数量
        dataBinding.tvOptLikeCount.setText(formater.formatPvCount2("" + extraPost.getLikes()));

        //是否已点赞
        if (extraPost.resolveIsLiked()) {
            dataBinding.ivOptLike.setSelected(true);
            dataBinding.tvOptLikeCount.setSelected(true);
        } else {
            dataBinding.ivOptLike.setSelected(false);
            dataBinding.tvOptLikeCount.setSelected(false);
        }

        // Favorite uses the same selected flags and also swaps the label between its two literal
        // texts.
        if (extraPost.resolveIsFavorited()) {
            dataBinding.ivOptFavorite.setSelected(true);
            dataBinding.tvOptFavorite.setSelected(true);
            dataBinding.tvOptFavorite.setText("已收藏");
        } else {
            dataBinding.ivOptFavorite.setSelected(false);
            dataBinding.tvOptFavorite.setSelected(false);
            dataBinding.tvOptFavorite.setText("收藏");
        }
    }

    /**
     * True only when a logged-in user is the post author; a post without user info passes a null
     * uid to userAsMine.
     */
    private boolean isPostRoleAsMine(){
        return extraPost != null && userModel.isLogin() && userModel.userAsMine((extraPost.getUserInfo() != null ? extraPost.getUserInfo().getUid() : null));
    }

    /**
     * The follow button is made visible first, then hidden with INVISIBLE, which keeps its space,
     * for the viewer's own post or a post without user info; otherwise its selected flag and text
     * follow strIsUserAttention.
     */
    private void updateViewStateForOptAttention() {
        postHeaderDataBinding.tvOptFollow.setVisibility(View.VISIBLE);//显示
        boolean isPostRoleAsMine = isPostRoleAsMine();
        if(extraPost != null && extraPost.getUserInfo() != null){
            //存在之下，才能决策显示与隐藏
            if(isPostRoleAsMine){
                postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);//不显示，但不影响布局
            }else{
                if("1".equals(strIsUserAttention)){
                    postHeaderDataBinding.tvOptFollow.setSelected(true);
                    postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention_yet));
                }else{
                    postHeaderDataBinding.tvOptFollow.setSelected(false);
                    postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention));
                }
            }
        }else{
            postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);//不显示
        }
    }

    //region =================== requests for detail ===================

    private void doRequestDetail() {
        // Asks for the post detail by pid, taken from extraPost when present, else from the "id"
        // extra; the answer goes to onResponseDetail.
        MaterialdetailRequest req = new MaterialdetailRequest();
        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        } else {
            req.setPid(strExtraPid);
        }
        // Bound to this activity's lifecycle, as every request in this class is.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostDetailResponse>() {
                    @Override
                    public void onComplete(ForumPostDetailResponse data) {
                        MaterialDetailActivity.this.onResponseDetail(data);
                    }
                });
    }

    /**
     * The spinner is stopped first in every case. A null response shows the network error; a
     * success with a post replaces extraPost and builds the whole layout; anything else shows the
     * server message or the network error.
     */
    private void onResponseDetail(ForumPostDetailResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (response == null) {
            toast(getString(R.string.net_error));
            return;
        }
        if (response.isSuccess() && response.getPost() != null) {
            extraPost = response.getPost();
            initLayoutWithPostExtra();
        } else {
            String errmsg = response.getMsg();
            toast(TextUtils.isEmpty(errmsg) ? getString(R.string.net_error) : errmsg);
        }
    }

    //endregion

    //region =================== requests ===================

    private void getReviewList(boolean bNextPage) {
        // A refresh clears the cursor so the request asks for the first page; a next-page call
        // sends the cursor from the last response. For example, a first page that returns a cursor
        // stores it, the next scroll sends it back, and a later refresh sends empty again.
        if (!bNextPage) {
            strNextPage = "";
        }

        MaterialpostreviewRequest req = new MaterialpostreviewRequest();
        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        }
        req.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse data) {
                        MaterialDetailActivity.this.onResponseReviewList(bNextPage, data);
                    }
                });
    }

    /**
     * Handles both a refresh and a next-page result. The spinner is always stopped, and a
     * next-page call tells the recycler that loading ended so it can ask again. The list is
     * cleared only on a successful refresh, so a failed refresh keeps the rows already shown.
     */
    private void onResponseReviewList(boolean bNextPage, ForumPostListResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (bNextPage) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (response != null) {
            if (response.isSuccess()) {
                if (!bNextPage) {
                    //refresh
                    listDataReview.clear();
                }
                //add
                if (response.getList() != null) {
                    listDataReview.addAll(response.getList());
                }

                //通知adapter
                listAdapterReview.notifyDataSetChanged();
                //下一分页标识
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listDataReview.size() > 0) {
                        //如果列表有数据，就显示已经没有更多数据
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                String errmsg = response.getMsg();
                toast(TextUtils.isEmpty(errmsg) ? getString(R.string.net_error) : errmsg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

        // The no-review tip is set only after a refresh, from the list size after the response, so
        // it also appears after a failed refresh when the list was empty.
        if (!bNextPage) {
            if (listDataReview.size() <= 0) {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.VISIBLE);
            } else {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region =================== click event ===================

    private void onClickView(View view) {
        // A null view gives -1, which matches no view id, so nothing happens.
        final int viewId = null != view ? view.getId() : -1;

        if (dataBinding == null) {
            return;
        }

        // Dispatch by view id. Favorite and like need a login, checked through Prefs, and send the
        // opposite of the post's current state.
        if (dataBinding.layoutOptAddReview.getId() == viewId) {
            onClickAddReview();
        } else if (dataBinding.layoutOptFavorite.getId() == viewId) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }
            if (extraPost != null) {
                if (extraPost.resolveIsFavorited()) {
                    postFavoriteHelper.doRequestCancelFavorited(extraPost.getPid());
                } else {
                    postFavoriteHelper.doRequestFavorited(extraPost.getPid());
                }
            }
        } else if (dataBinding.layoutOptLike.getId() == viewId) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }
            if (extraPost != null) {
                if (extraPost.resolveIsLiked()) {
                    postLikeHelper.doRequestCancelLiked(extraPost.getPid());
                } else {
                    postLikeHelper.doRequestLiked(extraPost.getPid());
                }
            }
        } else if (dataBinding.layoutOptShare.getId() == viewId) {
            // Share and report both pass "material" as the type, with the whole post or just its
            // pid.
            if (extraPost != null) {
                PostShareDialogFragment.showPostShareDialog(this,
                        extraPost,
                        "material");
            }
        } else if (dataBinding.layoutOptReport.getId() == viewId) {
            if (extraPost != null) {
                PostReportDialogFragment.showPostReportDialog(this,
                        extraPost.getPid(),
                        "material");
            }
        } else if (dataBinding.ivNavBack.getId() == viewId || dataBinding.ivNavBack2.getId() == viewId) {
            finish();
        }
    }

    /**
     * Handles taps inside a review row by area id: the whole row opens the review detail dialog
     * with the review and "material_review" as its type, the profile area opens the reviewer's
     * profile, and the like area needs a login and toggles through postReviewLikeHelper. A
     * position with no item, or any other area id, does nothing.
     */
    public void onClickItemArea(View view, int position, int areaTag) {
        final UGCPost item = listAdapterReview.getItem(position);
        if (item == null) {
            return;
        } else if (ForumPostReviewListAdapter.AREA_ID_ITEM == areaTag) {
            //显示评论详情
            PostReviewDetailDialogFragment dialogFragment = new PostReviewDetailDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("item", item);
            args.putString("post_type", "material_review");
            dialogFragment.setArguments(args);
            dialogFragment.show(getSupportFragmentManager(), "Tag_PostReviewDetailDialogFragment");
        } else if (ForumPostReviewListAdapter.AREA_ID_PROFILE == areaTag) {
            if (item.getUserInfo() != null) {
                UcenterProfileActivity.startProfile(context(), item.getUserInfo());
            }
        } else if (ForumPostReviewListAdapter.AREA_ID_OPT_LIKE == areaTag) {
            if (!userModel.isLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            postReviewLikeHelper.onClickReviewLiked(position);
        }
    }

    /**
     * Tapping the header avatar opens the author's profile when user info exists.
     */
    private void onClickIndexPortrait() {
        if (extraPost != null && extraPost.getUserInfo() != null) {
            UcenterProfileActivity.startProfile(this, extraPost.getUserInfo());
        }
    }

    /**
     * Toggles following the post author after a login check: "1" sends an unfollow, anything else
     * a follow. The spinner covers the request; success updates strIsUserAttention and redraws the
     * button, and an error stops the spinner and shows the message as a long toast.
     */
    private void onClickOptAttention() {
        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }

        if(extraPost != null && extraPost.getUserInfo() != null){
            if("1".equals(strIsUserAttention)){
                //区分一下是取消还是加关注
                dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
                userAttentionModel.doRequestCancelAttention(MaterialDetailActivity.this,
                        extraPost.getUserInfo().getUid(),
                        new IStandardDataCallback2() {
                            @Override
                            public void onComplete() {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);//隐藏
                                strIsUserAttention = null;
                                updateViewStateForOptAttention();
                            }

                            @Override
                            public void onError(int errno, String errmsg) {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);//隐藏
                                toastForLong(errmsg);
                            }
                        });
            }else{
                //区分一下是取消还是加关注
                dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
                userAttentionModel.doRequestAttention(MaterialDetailActivity.this,
                        extraPost.getUserInfo().getUid(),
                        new IStandardDataCallback2() {
                            @Override
                            public void onComplete() {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);//隐藏
                                strIsUserAttention = "1";//已关注
                                updateViewStateForOptAttention();
                            }

                            @Override
                            public void onError(int errno, String errmsg) {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);//隐藏
                                toastForLong(errmsg);
                            }
                        });
            }
        }
    }

    /**
     * Any open add-review dialog is dismissed first so at most one exists. The login check comes
     * next, then a new dialog is shown; its dismiss listener clears the field, and only non-null
     * input is passed on.
     */
    private void onClickAddReview() {
        if(dialogAddReview != null){
            dialogAddReview.dismiss();
            dialogAddReview = null;
        }

        if (!userModel.isLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }

        dialogAddReview = ForumPostDetailAddReviewDialog.from(this)
                .setOnReviewInputListener(new ForumPostDetailAddReviewDialog.OnReviewInputListener() {
                    @Override
                    public Activity getAttachedActivity() {
                        return MaterialDetailActivity.this;
                    }

                    @Override
                    public void onReviewReady(ForumPostDetailAddReviewDialog.PbPostReviewInput pbPostReviewInput) {
                        if (pbPostReviewInput != null) {
                            handleReviewInputCallback(pbPostReviewInput);
                        }
                    }
                });
        dialogAddReview.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                dialogAddReview = null;
            }
        });
        dialogAddReview.show();//show dialog
    }

    /**
     * The add-review dialog now on screen, or null when none is shown.
     */
    ForumPostDetailAddReviewDialog dialogAddReview = null;

    /**
     * Picks the review type by priority: a non-empty video path uploads the video and sends
     * "video"; otherwise any image paths are uploaded and "img" is sent; otherwise non-empty text
     * is sent as "txt". With none of these nothing is sent. The text is set in every case, so a
     * media review carries its text too.
     */
    private void handleReviewInputCallback(@NonNull final ForumPostDetailAddReviewDialog.PbPostReviewInput pbPostReviewInput) {
        //提交评论，成功后刷新评论列表
       final  AddmaterialreviewRequest reqWithContent = new AddmaterialreviewRequest();
       reqWithContent.setPid(extraPost.getPid());
       reqWithContent.setReview(pbPostReviewInput.getReview());
       reqWithContent.setType("txt");

        //上传媒体
        if (!TextUtils.isEmpty(pbPostReviewInput.getVideoPath())) {
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            reqWithContent.setType("video");
            new PublishMediaModel(context())
                    .setPublishCallback(new PublishMediaModel.PublishCallback() {
                        @Override
                        public void onPublishComplete(@NonNull PublishMediaModel publishPickMediaModel) {
                            // After the screen has started closing, the upload result is dropped
                            // without touching views.
                            if (isFinishing()) {
                                return;
                            }

                            PublishMediaModel.PublishPickVideoBean videoProps = publishPickMediaModel.getVideoProps();
                            // Both the video url and the cover url are needed; if either is
                            // missing the spinner stops and the network error is shown.
                            if (videoProps.getVideoUrl() == null || videoProps.getCoverUrl() == null) {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                toast(getString(R.string.net_error));
                                return;
                            }

                            // The duration is sent as a string made by concatenation; the size and
                            // file id come straight from the upload result.
                            reqWithContent.setVideo(new UGCPost.UGCVideo()
                                    .setUrl(videoProps.getVideoUrl())
                                    .setCover(videoProps.getCoverUrl())
                                    .setFileid(videoProps.getFileId())
                                    .setDur("" + videoProps.getDuration())
                                    .setWidth(videoProps.getWidth())
                                    .setHeight(videoProps.getHeight()));

                            doRequestAddReview(reqWithContent);
                        }

                        @Override
                        public void onPublishError(@NonNull PublishMediaModel publishPickMediaModel, int errorCode, String errorMsg) {
                            if (isFinishing()) {
                                return;
                            }
                            dataBinding.layoutSwipeRefresh.setRefreshing(false);
                            // An error without text falls back to the fixed message; the image
                            // branch uses the same literal.
                            errorMsg = !TextUtils.isEmpty(errorMsg) ? errorMsg : "上传图片失败";
                            toast(errorMsg);
                        }

                        @Override
                        public boolean isPublishCanceled() {
                            // Returning false means an upload in progress is never cancelled from
                            // this screen.
                            return false;
                        }
                    })
                    .publishVideo(pbPostReviewInput.getVideoPath());
        }else if(pbPostReviewInput.getImagePathList().size() > 0){
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            reqWithContent.setType("img");
            new PublishMediaModel(context())
                    .setPublishCallback(new PublishMediaModel.PublishCallback() {
                        @Override
                        public void onPublishComplete(@NonNull PublishMediaModel publishPickMediaModel) {
                            if (isFinishing()) {
                                return;
                            }

                            List<PublishMediaModel.PublishPickImageBean> imageListProps = publishPickMediaModel.getImageListProps();
                            // An empty upload result counts as a failure and stops the spinner.
                            if (imageListProps.isEmpty()) {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                toast(getString(R.string.net_error));
                                return;
                            }

                            // Entries without a url are skipped, so the request can carry fewer
                            // images than were picked.
                            for(PublishMediaModel.PublishPickImageBean publishPickImageBean:imageListProps){
                                if(TextUtils.isEmpty(publishPickImageBean.getUrl())){
                                    continue;
                                }
                                reqWithContent.getImgs().add(new UGCPost.UGCImage()
                                        .setCover(publishPickImageBean.getUrl())
                                        .setWidth(publishPickImageBean.getWidth())
                                        .setHeight(publishPickImageBean.getHeight()));
                            }

                            doRequestAddReview(reqWithContent);
                        }

                        @Override
                        public void onPublishError(@NonNull PublishMediaModel publishPickMediaModel, int errorCode, String errorMsg) {
                            if (isFinishing()) {
                                return;
                            }
                            dataBinding.layoutSwipeRefresh.setRefreshing(false);
                            errorMsg = !TextUtils.isEmpty(errorMsg) ? errorMsg : "上传图片失败";
                            toast(errorMsg);
                        }

                        @Override
                        public boolean isPublishCanceled() {
                            return false;
                        }
                    })
                    .publishImageList(pbPostReviewInput.getImagePathList());
        }else if(!TextUtils.isEmpty(pbPostReviewInput.getReview())){
            //填充文本类型
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            // Text-only review: no upload, the request is sent directly with type "txt".
            doRequestAddReview(reqWithContent);

        }
    }

    /**
     * Sends the review. The pid is set again from extraPost when present, and a result that
     * arrives after the screen started closing is dropped.
     */
    private void doRequestAddReview(AddmaterialreviewRequest req) {
        if(req == null){
            return;
        }


        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        }

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse data) {
                        if (isFinishing()) {
                            return;
                        }
                        MaterialDetailActivity.this.onResponseAddReview(data);
                    }
                });
    }

    /**
     * On success the spinner stays on and the list is reloaded from the first page, and
     * onResponseReviewList turns it off; on failure or null the spinner stops and a message is
     * shown.
     */
    private void onResponseAddReview(JsonResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                getReviewList(false);
            } else {
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                String err = response.getMsg();
                toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
            }
        } else {
            dataBinding.layoutSwipeRefresh.setRefreshing(false);
            toast(getString(R.string.net_error));
        }
    }

    //endregion

    //region =================== Inner post fav helper ===================

    class PostFavoriteHelper {
        private static final String Filter_type = "material";

        public PostFavoriteHelper() {

        }

        /**
         * The change is applied locally and redrawn before the request is sent. The button stays
         * unclickable until a response arrives. A failed response shows a message and puts the local
         * state back.
         */
        public void doRequestFavorited(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            if (extraPost != null) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }
            dataBinding.layoutOptFavorite.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
            FavoritedRequest req = new FavoritedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setFavorited();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseFavorited(data);
                        }
                    });
        }

        /**
         * The button is re-enabled and the spinner stopped first; the favorite is undone only when
         * the response is missing or not a success.
         */
        private void onResponseFavorited(JsonResponse response) {
            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);//关闭loading状态
            if (extraPost != null && (response == null || !response.isSuccess())) {
                extraPost.applyCancelFavorited();
                updateViewStateForPostOpts();
            }
            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Mirror of doRequestFavorited: the favorite is removed locally and redrawn first, and a
         * failed or missing response puts it back.
         */
        public void doRequestCancelFavorited(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            if (extraPost != null) {
                extraPost.applyCancelFavorited();
                updateViewStateForPostOpts();
            }
            dataBinding.layoutOptFavorite.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
            FavoritedRequest req = new FavoritedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelFavorited();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseCancelFavorited(data);
                        }
                    });
        }

        /**
         * Re-enables the button, stops the spinner and, when the response is missing or not a
         * success, marks the post favorited again and shows the message.
         */
        private void onResponseCancelFavorited(JsonResponse response) {
            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);//关闭loading状态
            if (extraPost != null && (response == null || !response.isSuccess())) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }
            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    //endregion

    //region =================== Inner post like helper ===================

    class PostLikeHelper {
        private static final String Filter_type = "material";

        public PostLikeHelper() {

        }

        /**
         * Marks the post liked and raises its count before sending, and keeps the like button
         * unclickable until the response. For example, 10 likes show as 11 at once, and a failure
         * brings back 10.
         */
        public void doRequestLiked(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            if (extraPost != null) {
                extraPost.applyLikeStateToLiked();
                extraPost.applyLikesRaise();
                updateViewStateForPostOpts();
            }
            dataBinding.layoutOptLike.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setLiked();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseLiked(data);
                        }
                    });
        }

        /**
         * Re-enables the button and stops the spinner; on a missing or failed response the flag is
         * cleared and the count lowered again, then the message is shown.
         */
        private void onResponseLiked(JsonResponse response) {
            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);//关闭loading状态
            if (extraPost != null && (response == null || !response.isSuccess())) {
                extraPost.applyLikeStateToUnchecked();
                extraPost.applyLikesReduce();
                updateViewStateForPostOpts();
            }

            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Mirror of doRequestLiked: 11 likes show as 10 at once, and a failed or missing response
         * restores 11.
         */
        public void doRequestCancelLiked(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            if (extraPost != null) {
                extraPost.applyLikeStateToUnchecked();
                extraPost.applyLikesReduce();
                updateViewStateForPostOpts();
            }
            dataBinding.layoutOptLike.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);//显示
            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelLiked();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseCancelLiked(data);
                        }
                    });
        }

        /**
         * On a missing or failed response the post is marked liked again and its count raised back
         * before the message is shown.
         */
        private void onResponseCancelLiked(JsonResponse response) {
            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);//关闭loading状态
            if (extraPost != null && (response == null || !response.isSuccess())) {
                extraPost.applyLikeStateToLiked();
                extraPost.applyLikesRaise();
                updateViewStateForPostOpts();
            }
            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    //endregion

    //region =================== Inner post like helper for review ===================

    class PostReviewLikeHelper {
        private static final String Filter_type = "material_review";

        public PostReviewLikeHelper() {

        }

        /**
         * Flips the tapped review's like flag and count, sends the matching request, then redraws
         * only that row. Its response handlers only show a message and do not restore the local
         * state.
         */
        public void onClickReviewLiked(int onClickReviewPosition) {
            final UGCPost postReview = listAdapterReview.getItem(onClickReviewPosition);
            if (postReview == null) {
                return;
            }
            if (postReview.resolveIsLiked()) {
                //已点赞，取消点赞
                postReview.applyLikeStateToUnchecked();
                postReview.applyLikesReduce();
                doRequestReviewCancelLiked(postReview.getPid());
            } else {
                //未点赞，点赞
                postReview.applyLikeStateToLiked();
                postReview.applyLikesRaise();
                doRequestReviewLiked(postReview.getPid());
            }

            //刷新评论的列表子项
            listAdapterReview.updateItemView(dataBinding.recyclerView, onClickReviewPosition,
                    0);
        }


        /**
         * Sends a like for the review pid; an empty pid sends nothing.
         */
        public void doRequestReviewLiked(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setLiked();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseReviewLiked(data);
                        }
                    });
        }

        /**
         * A missing response or a failure shows the server message or the network error; success
         * shows nothing.
         */
        private void onResponseReviewLiked(JsonResponse response) {
            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Sends an unlike for the review pid; an empty pid sends nothing.
         */
        public void doRequestReviewCancelLiked(String pid) {
            if (dataBinding == null || TextUtils.isEmpty(pid)) {
                return;
            }
            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelLiked();
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse data) {
                            onResponseReviewCancelLiked(data);
                        }
                    });
        }

        private void onResponseReviewCancelLiked(JsonResponse response) {
            if (response != null) {
                if (!response.isSuccess()) {
                    String err = response.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    //endregion

    //region =================== events response ===================

    @Override
    public void onResume() {
        // Refreshed on every return to the screen, for example after the login screen opened from
        // a like or follow tap, so the next login check sees the new state.
        super.onResume();
        //login Or Logout
        userModel.refreshData(context());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Report input for this screen is forwarded to the presenter; any exception it throws is
     * logged and not passed on.
     */
    @Override
    public void onReportPost(String pid, String typeLabel, String detailInput) {
        try {
            postReportPresenter.reportPost(pid, typeLabel, detailInput);
        } catch (Exception exp) {
            LogUtil.x(exp);
        }
    }

    //endregion
}
