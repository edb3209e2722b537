/*
 * Entry screen for a study room: it gets a room, initializes the live room and hands off to a
 * display fragment. When the activity intent's "type" extra is "type_random", a grade picker is
 * shown first. The chosen grade drives a random-join request, and the returned room is stored on
 * the shared view model before initialization. Otherwise the room already held by the view model
 * is used: its notice is requested and initialization starts without waiting for the notice. After
 * a successful init it waits 800 ms and picks a display fragment tag from the room's mode and
 * nature. Any failure shows a toast and finishes the activity.
 */
package com.garrivex.study.ui.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomEntryBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.RandomjoinRequest;
import com.garrivex.study.model.api.req.RoomdetailRequest;
import com.garrivex.study.model.api.resp.Roomdetail2Response;
import com.garrivex.study.model.api.resp.RoomdetailResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.dialog.StudyRandomGradeSelectDialogFragment;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

import dev.droidx.app.ui.component.GuardedRunnable;

public class StudyRoomEntryFragment extends BaseFragment implements StudyRandomGradeSelectDialogFragment.OnStudyRandomGradeSelectListener {

    StudyRoomContract.View contractView;

    FragmentStudyRoomEntryBinding dataBinding;

    StudyRoomViewModel shareViewModel;

    /**
     * Read from the activity's intent, not from the fragment arguments.
     */
    String strExtraType;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // type=type_random
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            strExtraType = intent.getStringExtra("type");
        }
        dataBinding = DataBindingUtil.bind(view);
        initToolbar();
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyRoomViewModel.class);
        dataBinding.toolbarClose.setOnClickListener(v -> {
            // Skips the finish call when the activity is already finishing or the fragment is no
            // longer attached.
            if (isActivityFinishing()) {
                return;
            }
            if (getActivity() != null) {
                requireActivity().finish();
            }
        });
        // In random mode the room is not known yet, so the notice request and initialization wait
        // until a grade is picked and the random join returns a room.
        if ("type_random".equals(strExtraType)) {
            showGradeSelectDialog();
        } else {
            doRequestRoomNotice();
            initStudyRoom();
        }
    }

    private void initStudyRoom() {
        shareViewModel.initLiveRoom(new StudyRoomViewModel.InitLiveRoomCallback() {
            @Override
            public void onComplete() {
                onResponseInitRoomComplete();
            }

            @Override
            public void onFailed(String errorMsg) {
                onResponseInitRoomFailed(errorMsg);
            }
        });
    }

    private void showGradeSelectDialog() {
        StudyRandomGradeSelectDialogFragment dialog = new StudyRandomGradeSelectDialogFragment();
        dialog.show(getChildFragmentManager(), "StudyRandomGradeSelectDialogFragment");
    }

    private void doRequestRandomJoin(String gradeId) {
        RandomjoinRequest request = new RandomjoinRequest();
        request.setGradeid(gradeId);

        // The request goes through bindLifecycle with this fragment's lifecycle. The notice
        // request below does not.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<Roomdetail2Response>() {
                    @Override
                    public void onComplete(Roomdetail2Response data) {
                        onResponseRandomJoin(data);
                    }
                });
    }

    /**
     * Three cases end in a toast and finishing the activity: a null response, an unsuccessful
     * response (using the server message when it is not empty), and a success without a room. Only
     * a returned room moves on to initialization.
     */
    private void onResponseRandomJoin(Roomdetail2Response data) {
        if (data != null) {
            if (data.isSuccess()) {
                if (data.getRoom() != null) {
                    shareViewModel.roomBean = data.getRoom();
                    // 开始初始化
                    initStudyRoom();
                } else {
                    toast(getString(R.string.net_error));
                    if (getActivity() != null) {
                        requireActivity().finish();
                    }
                }
            } else {
                String msg = data.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
                if (getActivity() != null) {
                    requireActivity().finish();
                }
            }
        } else {
            toast(getString(R.string.net_error));
            if (getActivity() != null) {
                requireActivity().finish();
            }
        }
    }

    private void onResponseInitRoomComplete() {
        // Posted on the view model's handler with an 800 ms delay. The finishing check inside
        // matters because the activity may close during the wait.
        shareViewModel.handler.postDelayed(new GuardedRunnable() {
            @Override
            public void guardedRun() {
                if (isActivityFinishing()) {
                    return;
                }
                startDisplayFragment();
            }
        }, 800L);
    }

    private void onResponseInitRoomFailed(String errorMsg) {
        // The fixed text is used only when the live room gives no error message.
        toastForLong(TextUtils.isEmpty(errorMsg) ? "进入房间失败" : errorMsg);
        if (getActivity() != null) {
            requireActivity().finish();
        }
    }

    private void doRequestRoomNotice() {
        StudyRoomBean roomBean = shareViewModel.roomBean;
        // With no room there is nothing to request, and the notice step is skipped without an
        // error.
        if (roomBean == null) {
            return;
        }
        RoomdetailRequest request = new RoomdetailRequest();
        request.setPid(roomBean.getId());
        RetrofitService.with(context())
                .postJsonRequest(request, new RetrofitService.DataCallback<RoomdetailResponse>() {
                    @Override
                    public void onComplete(RoomdetailResponse data) {
                        onResponseRoomNotice(data);
                    }
                });

    }

    private void onResponseRoomNotice(RoomdetailResponse data) {
        // The room's notice is only replaced by a non-empty notice from a successful response, so
        // a failed or empty reply keeps the current one.
        if (data == null || !data.isSuccess() || data.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getData().getNotice())) {
            return;
        }
        if (shareViewModel.roomBean != null) {
            shareViewModel.roomBean.setNotice(data.getData().getNotice());
        }
    }

    private void initToolbar() {
    }

    private void startDisplayFragment() {
        // Needs both a contract host and a room; otherwise the entry screen simply stays.
        if (contractView == null || shareViewModel.roomBean == null) {
            return;
        }
        // Example: a room in normal mode always goes to "tag_classic_display", whatever its
        // nature. Otherwise nature "2" goes to "tag_live_random_display", and any other nature
        // goes to "tag_live_display".
        if (shareViewModel.roomBean.isModelInNormal()) {
            contractView.changeFragmentByTag("tag_classic_display");
        } else {
            if (TextUtils.equals("2", shareViewModel.roomBean.getNature())) {
                contractView.changeFragmentByTag("tag_live_random_display");
            } else {
                contractView.changeFragmentByTag("tag_live_display");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StudyRoomContract.View) {
            this.contractView = (StudyRoomContract.View) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNetError(Throwable e) {
        super.onNetError(e);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_room_entry;
    }

    @Override
    public void onStudyRandomGradeSelected(StudyCategoryBean gradeBean) {
        // A null grade finishes the activity, because random mode has no room to enter without a
        // grade.
        if (gradeBean != null) {
            doRequestRandomJoin(gradeBean.getId());
        } else {
            if (getActivity() != null) {
                requireActivity().finish();
            }
        }
    }
}
