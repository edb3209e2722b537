/*
 * Runs the random question-matching screen. A logged-in user picks a grade and subject, and the
 * choice is posted as a match request. A valid match is stored and turned into caller and callee
 * info for a call screen that is started for a result. A failed match or a failed call offers a
 * retry with the same stored filters. Cancelling finishes the screen. On destroy, if a match was
 * ever stored, an exit request reports its room and match ids.
 */
package com.garrivex.study.ui.qna.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaRandomEntryBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.ExitconnectRequest;
import com.garrivex.study.model.api.req.RandomquestionRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.RandomquestionResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements both picker callbacks so the dialog shown from onCreate can report a choice or a
 * cancel back here.
 */
public class QnaRandomEntryActivity extends BaseActivity
        implements StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener,
        StudyGradeSubjectFilterDialogFragment.OnFilterCancelListener {

    private static final String EXTRA_VAL_TYPE_CALL = "call";
    private static final String EXTRA_VAL_TYPE_BEING_CALL = "being_call";
    /**
     * Request code for the call screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_CODE_CALL = 1001;

    /**
     * Launches with a plain intent and no extras; no new-task flag is added, so the context should
     * be an Activity.
     */
    public static void startCall(Context context) {
        Intent intent = new Intent(context, QnaRandomEntryActivity.class);
        context.startActivity(intent);
    }

    ActivityQnaRandomEntryBinding dataBinding;

    /**
     * Inner-class instance, so its requests read the picked filters and write
     * randomQuestionResponse on this activity.
     */
    final ApiEmitter apiEmitter = new ApiEmitter();

    /**
     * Set only from the picker callback; either may be null, in which case a null id is sent for
     * it.
     */
    StudyCategoryBean gradeFilterSel;
    StudyCategoryBean subjectFilterSel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_random_entry);

        onReadIntent(getIntent());

        // With no logged-in user the screen closes before the animation or the picker start.
        if (!Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        // The image folder is set before the animation JSON so images that the JSON references
        // resolve from that folder; the animation loops for the whole wait.
        dataBinding.ivConnectAnimated.setImageAssetsFolder("zxs/lottie/");
        dataBinding.ivConnectAnimated.setAnimation("zxs/lottie/icon_active_call.json");
        dataBinding.ivConnectAnimated.loop(true);
        dataBinding.ivConnectAnimated.playAnimation();

        ViewClickBinder.bindClick((v) -> {
            onClickView(v);
        }, dataBinding.ivNavBack);

        // Matching starts only from the picker's selection callback, not here.
        showGradeSubjectSelectDialog();

    }

    private void showGradeSubjectSelectDialog() {
        StudyGradeSubjectFilterDialogFragment dialog = new StudyGradeSubjectFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择学科");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
    }

    /**
     * Used for every match failure; the OK button re-sends the match request with the same stored
     * grade and subject, and cancel closes the screen.
     */
    private void showMatchFailedDialog() {
        NtPromptDialog.from(this)
                .setMsg("未匹配成功，是否继续匹配？")
                .setOkButton("继续匹配", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        apiEmitter.doRequestRandomQuestion();
                    }
                })
                .setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Used when the call screen returns result 0; it behaves like the match-failed prompt and
     * retries with the stored filters.
     */
    private void showConnectFailedDialog() {
        NtPromptDialog.from(this)
                .setMsg("未连线成功，是否继续匹配？")
                .setOkButton("继续匹配", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        apiEmitter.doRequestRandomQuestion();
                    }
                })
                .setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .show();
    }

    private void onClickView(View view) {
        // A null view maps to -1, which matches no view id, so it falls through without action.
        int viewId = view != null ? view.getId() : -1;

        if (null == dataBinding) {
            return;
        }

        if (dataBinding.ivNavBack.getId() == viewId) {
            finish();
        }
    }

    private void onReadIntent(Intent intent) {
    }

    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean gradeBean, StudyCategoryBean subjectBean) {
        // A selection that arrives while the screen is already finishing must not start a match
        // request.
        if (isFinishing()) {
            return;
        }

        gradeFilterSel = gradeBean;
        subjectFilterSel = subjectBean;

        apiEmitter.doRequestRandomQuestion();
    }

    @Override
    public void onStudyGradeSubjectFilterCanceled() {
        // Dismissing the picker without a choice leaves nothing to match, so the screen closes.
        finish();
    }

    /**
     * Last successful match, set in onResponseRandomQuestion and read in onDestroy to report
     * leaving it; a later successful retry replaces it.
     */
    RandomquestionResponse randomQuestionResponse;

    @Override
    public void onDestroy() {
        // Any failure while building or sending the exit request is swallowed so super.onDestroy
        // still runs.
        try {
            apiEmitter.doRequestExitConnect();
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_CALL == requestCode) {
            try {
                // 0 is RESULT_CANCELED, which is also the result when the call screen finishes
                // without setting one. Results other than 0 and RESULT_OK are ignored.
                if (0 == resultCode) {
                    // 未连线成功，询问是否继续匹配
                    runOnUiThread(new GuardedRunnable() {
                        @Override
                        public void guardedRun() {
                            showConnectFailedDialog();
                        }
                    });
                } else if (RESULT_OK == resultCode) {
                    // 连线完成，关闭当前页面
                    runOnUiThread(new GuardedRunnable() {
                        @Override
                        public void guardedRun() {
                            finish();
                        }
                    });
                }
            } catch (Exception ignored) {
            }
        }
    }

    private class ApiEmitter {

        /**
         * Shows the matching text and then posts the filters. The request is bound to this
         * activity's lifecycle, and its response goes to onResponseRandomQuestion.
         */
        private void doRequestRandomQuestion() {
            if (null != dataBinding) {
                dataBinding.tvConnectTips.setText("正在匹配...");
            }

            RandomquestionRequest request = new RandomquestionRequest();
            request.setGradeid(gradeFilterSel != null ? gradeFilterSel.getId() : null);
            request.setSubjectid(subjectFilterSel != null ? subjectFilterSel.getId() : null);
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<RandomquestionResponse>() {
                        @Override
                        public void onComplete(RandomquestionResponse resp) {
                            onResponseRandomQuestion(resp);
                        }
                    });
        }

        private void onResponseRandomQuestion(RandomquestionResponse resp) {
            // A null response, a server failure, and a missing or empty matched uid all lead to
            // the same retry prompt, and none of them replaces randomQuestionResponse.
            if (null == resp) {
                showMatchFailedDialog();
                return;
            }

            if (!resp.isSuccess()) {
                showMatchFailedDialog();
                return;
            }

            if (resp.getUser() == null || TextUtils.isEmpty(resp.getUser().getUid())) {
                showMatchFailedDialog();
                return;
            }

            // Stored before the call starts so that leaving from here on reports this match.
            randomQuestionResponse = resp;

            if (null != dataBinding) {
                dataBinding.tvConnectTips.setText("正在连线...");
            }

            UserBean me = UserEntityModel.with(context()).getUser();
            // With no local profile the screen finishes, and onDestroy then sends the exit request
            // for the match just stored.
            if (me == null) {
                finish();
                return;
            }
            UserBean other = resp.getUser();

            // The local side is identified by getIMUid, while the matched side uses getUid from
            // the response.
            String meUid = me.getIMUid();
            String otherUid = other.getUid();

            QnaRandomCallActivity.UserInfo info = new QnaRandomCallActivity.UserInfo();
            info.userId = meUid;
            info.userAvatar = me.getAvatar();
            info.userName = me.getNickname();

            List<QnaRandomCallActivity.UserInfo> otherUsers = new ArrayList<>();
            QnaRandomCallActivity.UserInfo otherUserInfo = new QnaRandomCallActivity.UserInfo();
            otherUserInfo.userId = otherUid;
            otherUserInfo.userAvatar = other.getAvatar();
            otherUserInfo.userName = other.getNickname();
            otherUsers.add(otherUserInfo);

            String callRoomId = resp.getTrtcid();
            // Room extras, keyed by the parsed room number, get the raw trtcid and matchedid. If
            // trtcid is empty none are stored, but the call below is still started with the room
            // number parsed the same way, with fallback argument 0.
            if (!TextUtils.isEmpty(callRoomId)) {
                Map<String, String> roomExtras = TRTCCalling.sharedInstance(context()).roomExtras(DakUtil.parseInteger(callRoomId, 0));
                roomExtras.put("trtcid", resp.getTrtcid());
                roomExtras.put("matchedid", resp.getMatchedid());
            }
            // The call screen reports back through onActivityResult under REQUEST_CODE_CALL.
            QnaRandomCallActivity.startCallSomeoneForResult(QnaRandomEntryActivity.this, info, otherUsers, DakUtil.parseInteger(callRoomId, 0), REQUEST_CODE_CALL);
        }

        private void doRequestExitConnect() {
            // There is nothing to report if no match ever succeeded, for example when the user
            // backs out while matching.
            if (randomQuestionResponse == null) {
                return;
            }

            ExitconnectRequest request = new ExitconnectRequest();
            request.setTrtcid(randomQuestionResponse.getTrtcid());
            request.setMatchedid(randomQuestionResponse.getMatchedid());
            // Unlike the match request, this one binds no lifecycle, and its response is
            // discarded.
            RetrofitService.with(context())
                    .bindLifecycle(null)
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                        }
                    });
        }
    }
}
