/*
 * Provides an Observable base whose subclasses push events imperatively through protected notify
 * methods. subscribeActual wraps the incoming observer in an AsyncObserver, hands that wrapper to
 * the observer as its Disposable, and stores it in observerRef. Subclasses must call
 * super.subscribeActual before calling any notify method, and the wrapper drops events once it has
 * been disposed. Every notify method swallows exceptions thrown downstream.
 */
package dev.droidx.kit.bundle.rxjava;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public class RxAsyncObservable<T> extends Observable<T> {

  /**
   * Holds only the latest subscriber; a second subscription replaces the first.
   */
  private AsyncObserver<? super T> observerRef;

  @CallSuper
  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    AsyncObserver<T> obs = new AsyncObserver<>(observer);
    // Passed as the Disposable, so disposing from downstream sets the flag that each forward
    // checks.
    observer.onSubscribe(obs);
    observerRef = obs;
  }

  /**
   * Delivers one item and then completes, for tasks with a single result.
   */
  protected final void notifyObservComplete(T item) {
    try {
      if (observerRef != null) {
        observerRef.onNext(item);
        observerRef.onComplete();
      }
    } catch (Exception ignore) {
    }
  }

  protected final void notifyObservComplete() {
    try {
      if (observerRef != null) {
        observerRef.onComplete();
      }
    } catch (Exception ignore) {
    }
  }

  protected final void notifyObservNext(T item) {
    try {
      if (observerRef != null) {
        observerRef.onNext(item);
      }
    } catch (Exception ignore) {
    }
  }

  protected final void notifyObservFailure(@NonNull Throwable throwable) {
    try {
      if (observerRef != null) {
        observerRef.onError(throwable);
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * Returns false before any subscription has happened.
   */
  protected final boolean isObserverDisposed() {
    AsyncObserver<? super T> observerRef = this.observerRef;
    return observerRef != null && observerRef.isDisposed();
  }

  private static final class AsyncObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;

    final AtomicReference<Disposable> upstream;

    volatile boolean disposed;

    AsyncObserver(Observer<? super T> downstream) {
      this.downstream = downstream;
      this.upstream = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
      DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(T t) {
      // After disposal, events are dropped rather than delivered.
      if (disposed) {
        return;
      }
      this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      if (disposed) {
        return;
      }
      this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (disposed) {
        return;
      }
      this.downstream.onComplete();
    }

    @Override
    public void dispose() {
      // The flag is set before the upstream is disposed, so later notify calls stop forwarding
      // even if that dispose throws.
      this.disposed = true;
      try {
        DisposableHelper.dispose(this.upstream);
      } catch (Exception ignore) {
      }
    }

    @Override
    public boolean isDisposed() {
      return this.disposed;
    }
  }
}
