package dev.droidx.kit.app;

/**
 * ILifecycleObserver with empty callbacks: subclasses override only the events they need.
 */
public class SimpleLifecycleObserver implements ILifecycleObserver {

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
