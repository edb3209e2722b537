/*
 * Keeps a process-wide registry of LiveAnchorEntity objects keyed by uid, along with a per-uid
 * cache of seat background images and a shared Handler. Call attachContext first: it loads the
 * local uid and the background lists that queryStudyBgResId picks from. Entities are created
 * lazily by getEntity and removed by removeEntity, which detaches their video view first.
 * destroyInstance clears the registry, cancels pending handler work and drops the singleton, so
 * the next instance() call builds a fresh one.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

import com.garrivex.study.R;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiveAnchorEntityModel {

    private static LiveAnchorEntityModel sInstance;

    private Context mContext;
    private StudyRoomViewModel studyRoomViewModel;
    /**
     * Entities keyed by uid. getEntity fills it on demand, while getEntityExists only reads from
     * it.
     */
    private final HashMap<String, LiveAnchorEntity> mEntityMap = new HashMap<>();
    /**
     * The background chosen for each uid the first time it is asked for, so the same uid keeps the
     * same image.
     */
    private final HashMap<String, Integer> mStudyBgMap = new HashMap<>();
    private List<Integer> mMaleStudyBgList = new ArrayList<>();     // 男音频背景图
    private List<Integer> mFemaleStudyBgList = new ArrayList<>();   // 女音频背景图
    private final Random mStudyBgRandom = new Random();
    /**
     * Made with the no-argument constructor, so it is bound to the looper of the thread that first
     * calls instance().
     */
    private final Handler handler = new Handler();
    private String mSelfUid;

    public static LiveAnchorEntityModel instance() {
        if (sInstance == null) {
            synchronized (LiveAnchorEntityModel.class) {
                if (sInstance == null) {
                    sInstance = new LiveAnchorEntityModel();
                }
            }
        }
        return sInstance;
    }

    public static void destroyInstance() {
        synchronized (LiveAnchorEntityModel.class) {
            if (sInstance != null) {
                sInstance.destroy();
                sInstance = null;
            }
        }
    }

    public void attachContext(Context context) {
        this.mContext = context;

        // The local user's uid read from preferences, used by getSelfEntityExists.
        mSelfUid = Prefs.with(context).getUid();

        loadStudyBgList(context);
    }

    private void loadStudyBgList(Context context) {
        mMaleStudyBgList.clear();
        mFemaleStudyBgList.clear();
        // A null context leaves both lists empty. queryStudyBgResId then cannot pick an image,
        // because Random.nextInt needs a positive bound.
        if (context == null) {
            return;
        }
        // 固定1张图
        mMaleStudyBgList.add(R.drawable.icon_study_room_seat_down_ph_1);
        mFemaleStudyBgList.add(R.drawable.icon_study_room_seat_down_ph_2);
    }

    public void attachStudyRoomViewModel(StudyRoomViewModel viewModel) {
        this.studyRoomViewModel = viewModel;
    }

    /**
     * Goes through getEntity, so asking about an unknown uid also creates and registers an entity
     * for it.
     */
    public boolean isNeedFresh(String uid) {
        return getEntity(uid).isNeedFresh();
    }

    public void setNeedFresh(String uid, boolean needFresh) {
        getEntity(uid).setNeedFresh(needFresh);
    }

    public String getSelfUid() {
        return mSelfUid;
    }

    public LiveAnchorEntity getSelfEntityExists() {
        return getEntityExists(getSelfUid());
    }

    /**
     * Returns null for an unknown uid and never creates an entity.
     */
    public LiveAnchorEntity getEntityExists(String uid) {
        return mEntityMap.get(uid);
    }

    @NonNull
    public LiveAnchorEntity getEntity(String uid) {
        LiveAnchorEntity entity = mEntityMap.get(uid);
        if (entity == null) {
            mEntityMap.put(uid, entity = new LiveAnchorEntity());
        }
        return entity;
    }

    /**
     * Detaches the entity's video view before dropping the entity, so the view does not stay
     * attached after its entity is gone.
     */
    public void removeEntity(String uid) {
        LiveAnchorEntity entity = getEntityExists(uid);
        if (entity != null) {
            if (entity.getAnchorVideoViewExists() != null) {
                entity.getAnchorVideoViewExists().detach();
            }
        }
        mEntityMap.remove(uid);
    }

    @NonNull
    public Map<String, LiveAnchorEntity> getEntityMap() {
        // Returns the registry map itself, so changes callers make to it change this model.
        return mEntityMap;
    }

    /**
     * Returns -1 for an empty uid. Otherwise it returns the cached image for the uid. If there is
     * none, it picks a random entry from the list for true (the male list) or false (the female
     * list) and caches it. Once cached, a later call with the other gender still returns the first
     * choice.
     */
    public int queryStudyBgResId(String uid, boolean gender) {
        if (TextUtils.isEmpty(uid)) {
            return -1;
        }
        int res = -1;
        if (mStudyBgMap.containsKey(uid)) {
            Integer resId = mStudyBgMap.get(uid);
            if (resId != null) {
                res = resId;
            }
        } else {
            Integer resId = null;
            if (gender) {
                int maleBgCount = mMaleStudyBgList.size();
                int randomPosition = MathUtils.clamp(mStudyBgRandom.nextInt(maleBgCount), 0, maleBgCount - 1);
                resId = mMaleStudyBgList.get(randomPosition);
            } else {
                int femaleBgCount = mFemaleStudyBgList.size();
                int randomPosition = MathUtils.clamp(mStudyBgRandom.nextInt(femaleBgCount), 0, femaleBgCount - 1);
                resId = mFemaleStudyBgList.get(randomPosition);
            }
            if (resId != null) {
                mStudyBgMap.put(uid, resId);
                res = resId;
            }
        }
        return res;
    }

    @NonNull
    public Handler handler() {
        return handler;
    }

    /**
     * The per-uid background cache is not cleared here, but destroyInstance drops the whole
     * instance afterwards.
     */
    private void destroy() {
        mEntityMap.clear();
        studyRoomViewModel = null;
        handler.removeCallbacksAndMessages(null);
    }
}
