/*
 * Subclasses RxAsyncObservable to only register the subscriber; it never emits, completes or fails
 * on its own.
 */
package dev.droidx.kit.bundle.rxjava;

import io.reactivex.Observer;

class SimpleAsyncObservable extends RxAsyncObservable<String> {

  @Override
  protected void subscribeActual(Observer<? super String> observer) {
    super.subscribeActual(observer);
  }
}
