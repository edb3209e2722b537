/*
 * Parses the XML content of posts into MRichData lists and caches each list by post id in
 * richDataMap. Parsing runs either on the caller's thread (analyseRichDataSync) or on the RxJava
 * computation scheduler with a callback on the main thread (analyseRichData). Every map access
 * holds the map's monitor, because the async path writes from a background thread while
 * getRichDataList may read from another thread. Posts with empty content or pid, or whose parsing
 * throws, are skipped silently, and a post whose pid is already cached replaces the old list.
 */
package com.garrivex.study.ui.qna.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.garrivex.study.model.api.UGCPost;

import dev.droidx.app.ui.widget.richeditor.MRichData;
import dev.droidx.kit.bundle.callback.IDataCallback;
import dev.droidx.kit.bundle.rxjava.RxJavaCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QnaRichDataAnalyser {

    /**
     * Key is the post pid and value is its parsed rich-data list. Only non-empty lists are ever
     * stored.
     */
    final HashMap<String, List<MRichData>> richDataMap = new HashMap<>();

    /**
     * Returns null for a pid that has not been parsed yet, for example while analyseRichData is
     * still running.
     */
    public List<MRichData> getRichDataList(String pid) {
        synchronized (richDataMap) {
            return richDataMap.get(pid);
        }
    }

    /**
     * Unlike the async path, this also requires typeOfRichText, so plain-text posts never get a
     * cache entry here.
     */
    public void analyseRichDataSync(List<UGCPost> list) {
        if (list != null) {
            for (UGCPost post : list) {
                try {
                    if (!TextUtils.isEmpty(post.getContent())) {
                        if (!TextUtils.isEmpty(post.getPid())) {
                            if (post.typeOfRichText()) {
                                List<MRichData> rich_data_list = MRichData.ListMappper.fromXml(post.getContent());
                                if (!rich_data_list.isEmpty()) {
                                    synchronized (richDataMap) {
                                        richDataMap.put(post.getPid(), rich_data_list);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The callback never receives data, only null after success or failure, and results must be
     * read back through getRichDataList. A null list calls back at once without scheduling work.
     */
    public void analyseRichData(List<UGCPost> list,
                                final IDataCallback<String> callback,
                                Lifecycle lifecycle) {
        if (list == null) {
            if (callback != null) {
                callback.onComplete(null);
            }
            return;
        }

        // Copying the list lets the background task iterate a snapshot, so later changes to the
        // caller's list do not affect it.
        List listDataFinal = new ArrayList<>();
        listDataFinal.addAll(list);

        // The work runs on the computation scheduler, callbacks are delivered on the main thread,
        // and the subscription is bound to the given lifecycle through RxJavaCompat.bindLifecycle.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    for (UGCPost post : (List<UGCPost>) listDataFinal) {
                        doAnalyseRichData(post);
                    }

                    // The single empty string only signals that the work finished; onNext ignores
                    // it.
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

            // Unlike the synchronous variant, this does not check typeOfRichText. Per-post
            // exceptions are swallowed so one bad post does not stop the rest.
            private void doAnalyseRichData(UGCPost post) {
                try {
                    if (!TextUtils.isEmpty(post.getContent())) {
                        if (!TextUtils.isEmpty(post.getPid())) {
                            List<MRichData> rich_data_list = MRichData.ListMappper.fromXml(post.getContent());
                            if (!rich_data_list.isEmpty()) {
                                synchronized (richDataMap) {
                                    richDataMap.put(post.getPid(), rich_data_list);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxJavaCompat.bindLifecycle(lifecycle)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            // Errors report the same null as completion, so the caller cannot tell the two apart.
            @Override
            public void onError(Throwable throwable) {
                try {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete() {
                try {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onNext(String s) {

            }
        });
    }
}
