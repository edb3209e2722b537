/*
 * Holds one Disposable under a lock so it can be cancelled from any thread. Once disposed, the
 * holder stays disposed, and any later onSubscribe disposes its argument immediately.
 */
package dev.droidx.kit.bundle.rxjava;

import io.reactivex.disposables.Disposable;

/**
 * 线程安全的RxJava Disposable卸载
 */
public class RxDisposer {

  private Disposable disposable;

  private volatile boolean isDisposed = false;

  public synchronized void onSubscribe(Disposable v) {
    // Once disposed, a later subscription is not stored and is disposed right away.
    if(isDisposed) {
      v.dispose();
      return;
    }
    disposable = v;
  }

  /**
   * Marks the holder as disposed without disposing the stored Disposable, for a subscription that
   * has already ended.
   */
  public synchronized void onUnsubscribe() {
    isDisposed = true;
    disposable = null;
  }

  public synchronized void dispose() {
    // Repeated calls do nothing; the flag is set first, so a throwing dispose still leaves the
    // holder disposed.
    if(isDisposed)return;
    isDisposed = true;
    try {
      if(disposable != null) {
        disposable.dispose();
        disposable = null;
      }
    }catch (Exception ignore){}
  }

  public boolean isDisposed() {
    return isDisposed;
  }
}
