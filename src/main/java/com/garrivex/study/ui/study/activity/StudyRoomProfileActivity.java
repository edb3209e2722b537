/*
 * Shows the details of a study room passed as "item" and closes at once when none is given. The
 * header is filled from that room, then the room details are requested from the server, and the
 * notice and material count are refreshed from the reply. A pager holds a single materials page.
 * The room's owner can edit the notice in a dialog; a successful update writes the new text into
 * the local room and redraws. The floating button opens the material publish screen, and a publish
 * event on EventBus triggers a fresh detail request. extraBean is the shared state that all these
 * paths read and replace.
 */
package com.garrivex.study.ui.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityStudyRoomProfileBinding;
import com.garrivex.study.databinding.LayoutInflateStudyRoomProfileBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.RoomdetailRequest;
import com.garrivex.study.model.api.req.UpdateroomnoticeRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.RoomdetailResponse;
import com.garrivex.study.model.event.study.StudyMaterialPublishEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.study.dialog.StudyEditRoomNoticeDialog;
import com.garrivex.study.ui.study.fragment.StudyRoomMaterialsFragment;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播教室-详情
 */
public class StudyRoomProfileActivity extends BaseActivity {

    ActivityStudyRoomProfileBinding dataBinding;
    LayoutInflateStudyRoomProfileBinding profileDataBinding;

    /**
     * Starts as the intent parcel, is replaced by a successful detail response, and has its notice
     * set after a successful edit.
     */
    StudyRoomBean extraBean;

    /**
     * fragmentList and fragmentTitleList stay index-aligned; the pager adapter reads page i from
     * both.
     */
    final List<BaseFragment> fragmentList = new ArrayList<>();
    final List<String> fragmentTitleList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_room_profile);
        profileDataBinding = dataBinding.layoutInflateProfile;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            extraBean = intent.getParcelableExtra("item");
        }
        // With no room there is nothing to show, so finishing and returning skips all layout,
        // network and EventBus setup.
        if (extraBean == null) {
            finish();
            return;
        }

        initUserProfileLayout();

        initViewPager();

        // Elevation of 4 dp, converted to pixels.
        ViewCompat.setElevation(dataBinding.layoutFloatAddPost, UICompat.dpToPx(context(), 4));

        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.layoutFloatAddPost);

        doRequestRoomDetail();

        // Registered so the @Subscribe method below receives publish events.
        registerToEventBus();
    }

    private boolean isAuthorAsMine() {
        // The room's owner uid is compared with the logged-in uid through TextUtils.equals, which
        // accepts nulls and treats two nulls as equal.
        return extraBean != null
                && extraBean.getUser() != null
                && TextUtils.equals(extraBean.getUser().getUid(), Prefs.with(context()).getUid());
    }

    /**
     * Runs once from onCreate; later refreshes go through updateUserProfileLayout, so the cover,
     * title, author, slogan and day count keep their intent values.
     */
    private void initUserProfileLayout() {
        boolean bAuthorMine = isAuthorAsMine();

        // Room-Cover
        GlideApp.with(context()).load(extraBean.getCover()).into(profileDataBinding.ivRoomCover);

        // Room-Title
        profileDataBinding.tvRoomTitle.setText(extraBean.getName());

        // Room-Author
        profileDataBinding.tvRoomAuthor.setText("");
        // The author text was cleared first, so a room without a user shows an empty author.
        if (extraBean.getUser() != null) {
            profileDataBinding.tvRoomAuthor.setText(extraBean.getUser().getNickname());
        }

        // Room-Slogan
        if (!TextUtils.isEmpty(extraBean.getSlogan())) {
            profileDataBinding.tvRoomSlogan.setText(extraBean.getSlogan());
        } else {
            profileDataBinding.tvRoomSlogan.setText("未设置学习目标");
        }

        // Room-Notice
        if (!TextUtils.isEmpty(extraBean.getNotice())) {
            profileDataBinding.tvRoomNotice.setText(extraBean.getNotice());
        } else {
            profileDataBinding.tvRoomNotice.setText("暂未设置公告");
        }
        // The edit link is shown and wired only for the owner; everyone else gets GONE with no
        // listener.
        if (bAuthorMine) {
            profileDataBinding.tvEditRoomNotice.setVisibility(View.VISIBLE);
            profileDataBinding.tvEditRoomNotice.setOnClickListener(view -> showUpdateNoticeDialog());
        } else {
            profileDataBinding.tvEditRoomNotice.setVisibility(View.GONE);
        }

        // 资料-上传资料总数
        profileDataBinding.tvStatMtotal.setText("" + extraBean.getMtotal());

        // 直播间-创建时间
        PostMetaFormat postMetaFormat = new PostMetaFormat();
        // Days since the room's ct value, as computed by PostMetaFormat, shown as text.
        int passedDays = postMetaFormat.getTimePassedDays(extraBean.getCt());
        profileDataBinding.tvStatCreateDays.setText("" + passedDays);
    }

    /**
     * Called after a successful detail response and after a successful notice update; only the
     * notice and material count are redrawn.
     */
    private void updateUserProfileLayout() {
        // Room-Notice
        if (!TextUtils.isEmpty(extraBean.getNotice())) {
            profileDataBinding.tvRoomNotice.setText(extraBean.getNotice());
        } else {
            profileDataBinding.tvRoomNotice.setText("暂未设置公告");
        }

        // 资料-上传资料总数
        profileDataBinding.tvStatMtotal.setText("" + extraBean.getMtotal());
    }

    private void initViewPager() {
        // Both lists are cleared and titles rebuilt from the fragments, so a repeat call does not
        // duplicate pages.
        fragmentList.clear();

        StudyRoomMaterialsFragment fragment = new StudyRoomMaterialsFragment();
        fragment.setFragmentTitle("资料");

        Bundle bundle = new Bundle();
        if (extraBean != null) {
            // The materials fragment receives the room under "item"; without a room its bundle
            // stays empty.
            bundle.putParcelable("item", extraBean);
        }
        fragment.setArguments(bundle);

        fragmentList.add(fragment);

        fragmentTitleList.clear();
        for (BaseFragment bf : fragmentList) {
            fragmentTitleList.add(bf.getFragmentTitle());
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // are held at STARTED.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // An out-of-range position gives an empty title instead of throwing.
                if (position < 0 || position >= fragmentTitleList.size()) {
                    return "";
                }
                return fragmentTitleList.get(position);
            }
        };
        dataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        dataBinding.viewPager.setCurrentItem(0);
    }

    private void doRequestRoomDetail() {
        RoomdetailRequest request = new RoomdetailRequest();
        if (extraBean != null) {
            // The room id is sent as pid; the callback is bound to this lifecycle and routed to
            // onResponseRoomDetail.
            request.setPid(extraBean.getId());
        }

        RetrofitService.with(this.context()).bindLifecycle(this.getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<RoomdetailResponse>() {
            @Override
            public void onComplete(RoomdetailResponse response) {
                onResponseRoomDetail(response);
            }
        });
    }

    private void onResponseRoomDetail(RoomdetailResponse response) {
        if (response != null) {
            // On failure the server message is toasted, falling back to net_error when empty; a
            // success with null data leaves extraBean as it was.
            if (response.isSuccess()) {
                if (response.getData() != null) {
                    extraBean = response.getData();
                    updateUserProfileLayout();
                }
            } else {
                String strMsg = response.getMsg();
                toastForLong(TextUtils.isEmpty(strMsg) ? getString(R.string.net_error) : strMsg);
            }
        } else {
            toastForLong(getString(R.string.net_error));
        }
    }

    private void showUpdateNoticeDialog() {
        // The editor is prefilled with the current notice; if the dialog has no editor_notice
        // view, it is never shown.
        StudyEditRoomNoticeDialog editDialog = new StudyEditRoomNoticeDialog(this.context());

        EditText editor_notice = editDialog.findViewById(R.id.editor_notice);
        if (editor_notice == null) {
            return;
        }

        editor_notice.setText("");
        if (extraBean != null) {
            editor_notice.setText(extraBean.getNotice());

            try {
                String strText = editor_notice.getText().toString();
                if (!TextUtils.isEmpty(strText)) {
                    // 设置光标位置
                    editor_notice.setSelection(strText.length());
                }
            } catch (Exception e) {
            }
        }

        editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true);

        editDialog.setOkButton(null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (editor_notice != null) {
                        // The editor's current text is submitted as the new notice.
                        String strNotice = editor_notice.getText().toString();
                        doRequestUpdateNotice(strNotice);
                    }
                } catch (Exception e) {
                }
            }
        }).show();
    }

    private void doRequestUpdateNotice(final String strNotise) {
        // The loading dialog opened here is closed in onResponseUpdateNotice.
        showLoadingDialog(null);

        UpdateroomnoticeRequest request = new UpdateroomnoticeRequest();
        if (extraBean != null) {
            request.setRoomid(extraBean.getId());
        }
        request.setNotice(strNotise);

        RetrofitService.with(this.context()).bindLifecycle(this.getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
            @Override
            public void onComplete(JsonResponse response) {
                onResponseUpdateNotice(strNotise, response);
            }
        });
    }

    private void onResponseUpdateNotice(final String strNotise, JsonResponse response) {
        hideLoadingDialog();
        if (response != null) {
            if (response.isSuccess()) {
                if (extraBean != null) {
                    // The submitted text is stored locally instead of being fetched again; for
                    // example, sending "Quiet after 9" shows that text at once.
                    extraBean.setNotice(strNotise);
                    updateUserProfileLayout();
                }
            } else {
                String strMsg = response.getMsg();
                toastForLong(TextUtils.isEmpty(strMsg) ? getString(R.string.net_error) : strMsg);
            }
        } else {
            toastForLong(getString(R.string.net_error));
        }
    }

    private void onClickView(View view) {
        // A null view maps to -1, so the id comparison below fails and nothing starts.
        int viewId = view != null ? view.getId() : -1;
        if (dataBinding.layoutFloatAddPost.getId() == viewId) {
            Intent intent = new Intent(this.context(), StudyMaterialPublishActivity.class);
            if (extraBean != null) {
                // The publish screen receives the room id under "id"; without a room the extra is
                // left out.
                intent.putExtra("id", extraBean.getId());
            }
            startActivity(intent);
        }
    }

    /**
     * MAIN delivers the event on the UI thread; refetching brings in the new material count, and
     * it is skipped once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForStudyMaterialPublishEvent(StudyMaterialPublishEvent event) {
        if (isFinishing()) {
            return;
        }

        doRequestRoomDetail();
    }
}
