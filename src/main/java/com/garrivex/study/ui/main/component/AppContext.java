/*
 * Holds app-wide state in one lazily created instance: a weak reference to the application
 * context, a root-activity flag, a list of open activities and a string-keyed map of shared
 * values. Lifecycle code is expected to call onActivityCreated and onActivityDestroyed in pairs,
 * so the list follows the open activities in creation order. topActivity then scans that list from
 * the newest end. The list and the context are held through weak references, so they do not keep
 * activities or the context alive.
 */
package com.garrivex.study.ui.main.component;

import android.app.Activity;
import android.content.Context;

import dev.droidx.kit.util.TypeResolver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppContext {
    private static AppContext sInstance;
    /**
     * Ordered from oldest to newest. Each entry holds a weak reference, so an entry can outlive
     * its activity until onActivityDestroyed removes it.
     */
    private final List<ActivityCompat> activityList = new ArrayList<>();
    /**
     * In-memory values shared by key across screens. Nothing here persists them.
     */
    private final HashMap<String, Object> bundle = new HashMap<>();
    private WeakReference<Context> appContextRef = null;
    private boolean isRootActivityAlive = false;

    public static AppContext instance() {
        // Created on the first call; later calls return the same object.
        if (null == sInstance) {
            synchronized (AppContext.class) {
                sInstance = new AppContext();
            }
        }
        return sInstance;
    }

    private AppContext() {
    }

    public void attachAppContext(Context ctx) {
        try {
            appContextRef = null;
            if (null != ctx) {
                // Keeps the application context rather than the one passed in, so passing an
                // Activity does not hold that Activity.
                appContextRef = new WeakReference<>(ctx.getApplicationContext());
            }
        }catch(Exception ignored) {
        }
    }

    public Context getAppContext() {
        Context ctx = null;
        if (null != appContextRef) {
            ctx = appContextRef.get();
        }
        return ctx;
    }

    public void setRootActivityAlive(boolean alive) {
        isRootActivityAlive = alive;
    }

    public boolean isRootActivityAlive() {
        return isRootActivityAlive;
    }

    public void onActivityCreated(Activity activity) {
        if(activity == null)
            return;
        try {
            activityList.add(new ActivityCompat(activity));
        }catch(Exception ignored) {
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if(activity == null)
            return;
        try {
            int len = activityList.size();
            // Searches from the newest end and removes only the first match. If the same activity
            // was registered twice, the older entry stays in the list.
            for(int i = len - 1; i >= 0 ; i --) {
                if(activityList.get(i) == null)
                    continue;
                if(activityList.get(i).isActivityEquals(activity)) {
                    activityList.remove(i);
                    break;
                }
            }
        }catch (Exception ignored) {
        }
    }

    public Activity topActivity() {
        if(activityList.size() > 0) {
            ActivityCompat ac = null;
            // Walks from newest to oldest and stops at the first activity that is still referenced
            // and not finishing. For example, with [A, B] where B is finishing, A is returned.
            for(int i = activityList.size() - 1; i >= 0; i --) {
                ac = activityList.get(i);
                if(ac != null &&
                        ac.activityRef != null &&
                        ac.activityRef.get() != null &&
                        !ac.activityRef.get().isFinishing()) {
                    break;
                }
                // Reset on each miss, so if the loop ends without a match, ac is null and the
                // method returns null.
                ac = null;
            }
            if(ac != null && ac.activityRef != null) {
                return ac.activityRef.get();
            }
        }
        return null;
    }

    public <T> void putIntoBundle(String key, T val) {
        if(key == null)
            return;
        try {
            bundle.put(key, val);
        }catch(Exception ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getFromBundle(String key) {
        if(key == null)
            return null;
        T val = null;
        try {
            if (bundle.containsKey(key)) {
                Object o = bundle.get(key);
                // Casts to the type the caller expects. A key that is absent and a key mapped to
                // null both give null.
                val = TypeResolver.cast(o);
            }
        }catch (Exception ignored) {
        }
        return val;
    }

    public void removeFromBundle(String key) {
        if(key == null)
            return;
        try {
            bundle.remove(key);
        }catch(Exception ignored) {
        }
    }

    public void removeAllFromBundle() {
        try {
            bundle.clear();
        }catch(Exception ignored) {
        }
    }

    static class ActivityCompat {
        WeakReference<Activity> activityRef;

        ActivityCompat(Activity a) {
            activityRef = new WeakReference<>(a);
        }

        public boolean isActivityEquals(Activity a) {
            if(a == null)
                return false;
            if(activityRef != null &&
                    activityRef.get() != null) {
                // Compares identity, not equals(). A referent that has already been collected
                // never matches.
                return a == activityRef.get();
            }
            return false;
        }
    }
}
