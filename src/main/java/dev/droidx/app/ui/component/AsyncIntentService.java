package dev.droidx.app.ui.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import dev.droidx.kit.util.LogUtil;

/**
 * A started service whose work finishes asynchronously. Each start is handed to onHandleIntent on
 * the main thread; a start it takes (returns true) must later call notifyComplete with its start
 * id, and the service stops once the latest start is complete. A start it does not take is
 * complete at once.
 */
public abstract class AsyncIntentService extends Service {

    private final String mName;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AsyncIntentService(String name) {
        mName = name;
    }

    /**
     * @return true when the work for startId goes on and notifyComplete will be called for it
     */
    protected abstract boolean onHandleIntent(Intent intent, int startId);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean taken = false;
        try {
            taken = onHandleIntent(intent, startId);
        } catch (Exception e) {
            LogUtil.e(mName, String.valueOf(e));
        }
        if (!taken) {
            notifyComplete(startId);
        }
        return START_NOT_STICKY;
    }

    public void notifyComplete(int startId) {
        stopSelf(startId);
    }

    public void notifyCompleteDelayed(final int startId, long delayMillis) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyComplete(startId);
            }
        }, delayMillis);
    }

    public void runOnUIThread(Runnable r) {
        mHandler.post(GuardedRunnable.wrap(r));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A task of one start: its context and start id.
     */
    public abstract static class AsyncIntentTask extends GuardedRunnable {
        private final Context mContext;
        private final int mStartId;

        public AsyncIntentTask(Context context, int startId) {
            mContext = context;
            mStartId = startId;
        }

        public Context context() {
            return mContext;
        }

        public int getStartId() {
            return mStartId;
        }
    }
}
