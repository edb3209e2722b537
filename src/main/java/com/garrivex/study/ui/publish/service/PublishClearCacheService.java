/*
 * Deletes a list of files in the background. The static helper copies the caller's paths into an
 * intent extra and starts the service. The IntentService worker then reads the list back and
 * removes each path that names an existing regular file. Errors are logged per path, so one
 * failing entry does not stop the others.
 */
package com.garrivex.study.ui.publish.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import dev.droidx.kit.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishClearCacheService extends IntentService {

    private static final String TAG = "PublishClearCacheService";

    private static final String EXTRA_PATH_LIST = "path_list";

    public static void startClearCache(Context ctx, List<String> list) {
        if (ctx == null || list == null) {
            return;
        }

        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        ArrayList<String>pathList = new ArrayList<>();
        pathList.addAll(list);

        Intent intent = new Intent(ctx, PublishClearCacheService.class);
        intent.putStringArrayListExtra(EXTRA_PATH_LIST, pathList);
        ctx.startService(intent);
    }

    public PublishClearCacheService() {
        super("PublishClearCacheService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        try {

            ArrayList<String> pathList = intent.getStringArrayListExtra(EXTRA_PATH_LIST);
            if (pathList != null) {
                handleClearCacheTask(pathList);
            }

        }catch (Exception e){
            LogUtil.x(e);
        }
    }

    private void handleClearCacheTask(List<String>list){
        if (list == null) {
            return;
        }

        for (String s : list) {
            try {
                File file = new File(s);
                // Missing paths and directories are skipped, so only regular files are removed.
                if (!file.exists() || !file.isFile()) {
                    continue;
                }

                LogUtil.i(TAG + ".handleClearCache: " + s);
                file.delete();
            }catch (Exception e){
                LogUtil.x(e);
            }
        }
    }
}
