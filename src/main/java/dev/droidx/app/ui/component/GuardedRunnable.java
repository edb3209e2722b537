package dev.droidx.app.ui.component;

import dev.droidx.kit.util.LogUtil;

/**
 * A Runnable whose failure is logged instead of crashing the thread that runs it.
 */
public abstract class GuardedRunnable implements Runnable {

    /**
     * Returns r itself when it is already guarded, null for null.
     */
    public static Runnable wrap(final Runnable r) {
        if (r == null || r instanceof GuardedRunnable) {
            return r;
        }
        return new GuardedRunnable() {
            @Override
            protected void guardedRun() {
                r.run();
            }
        };
    }

    @Override
    public final void run() {
        try {
            guardedRun();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    protected abstract void guardedRun();
}
