/*
 * Runs a producer/consumer demo on RxJava. The single seed item starts an EmitterObserable that
 * puts ten strings into a shared bounded queue on its own thread. Its one emitted item is fanned
 * out into three items, and each of those starts a ProcessObserable on a new thread that drains
 * the queue. The emitter and the processors share blockingDeque, the taskComplete flag and the
 * nextPidx counter. Processors stop only once the flag is set and the queue is empty, so the
 * emitter must set the flag after its last put.
 */
package dev.droidx.kit.bundle.rxjava;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

class MultiAsyncObservable {

  private static String TAG = "devkit";
  Disposable disposable;
  /**
   * Each ProcessObserable takes the current value as its pidx and then advances it; the index is
   * used only in log lines.
   */
  int nextPidx = 0;
  /**
   * Volatile because the emitter thread writes it while the processor loops on other threads read
   * it.
   */
  volatile boolean taskComplete = false;
  /**
   * Capacity 5, so put blocks the emitter whenever five items are waiting; of the ten items, at
   * least five must be taken before the emitter can finish.
   */
  final ArrayBlockingQueue<String> blockingDeque = new ArrayBlockingQueue<>(5);

  public void startMultiAsyncTask() {
    Observable.just("")
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation())
        .flatMap(new Function<String, ObservableSource<String>>() {
          @Override
          public ObservableSource<String> apply(String s) throws Exception {
            // The emitter's subscribeActual blocks on queue puts, so it gets a dedicated new
            // thread rather than a computation-pool thread.
            return new EmitterObserable().subscribeOn(Schedulers.newThread());
          }
        })
        .observeOn(Schedulers.computation())
        .flatMap(new Function<String, ObservableSource<String>>() {
          @Override
          public ObservableSource<String> apply(String s) throws Exception {
            return Observable.create(new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(
                  ObservableEmitter<String> emitter) throws Exception {
                // The emitter's single item becomes three items here, so three processors are
                // started by the next flatMap.
                for (int i = 0; i < 3; i++) {
                  emitter.onNext("" + i);
                }
                emitter.onComplete();
              }
            }).subscribeOn(Schedulers.computation());
          }
        })

        .observeOn(Schedulers.computation())
        .flatMap(
            new Function<String, ObservableSource<String>>() {
              @Override
              public ObservableSource<String> apply(String s) throws Exception {
                return new ProcessObserable().subscribeOn(Schedulers.newThread());
              }
            })
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Kept in the disposable field so the whole chain can be cancelled later.
            disposable = d;
            Log.i(TAG, "testSchedulers.onSubscribe");
          }

          @Override
          public void onNext(String v) {
            Log.i(TAG, "testSchedulers.onNext");
          }

          @Override
          public void onError(Throwable e) {
            Log.i(TAG, "testSchedulers.onError");
          }

          @Override
          public void onComplete() {
            Log.i(TAG, "testSchedulers.onComplete");
          }
        });

  }

  protected void sleepRandom() {
    try {
      // Sleeps 1 to 4 seconds: nextInt(4) gives 0 to 3, plus one, times 1000. An interruption ends
      // the sleep silently.
      int sleeptime = (new Random().nextInt(4) + 1) * 1000;
      Thread.sleep(sleeptime);
    } catch (Exception ignore) {
    }
  }

  class ProcessObserable extends RxAsyncObservable<String> {

    int pidx = 0;

    public ProcessObserable() {
      // Post-increment, so the first processor gets 0, the next 1, and so on.
      pidx = nextPidx++;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
      super.subscribeActual(observer);
      try {
        // Keeps looping while the emitter may still produce or items remain; the 3-second poll
        // timeout lets it recheck the flag while the queue stays empty.
        while (!taskComplete || !blockingDeque.isEmpty()) {
          String txt = blockingDeque.poll(3, TimeUnit.SECONDS);
          if (txt != null) {
            Log.i(TAG, "Process(" + pidx + "): " + txt);
            sleepRandom();
            Log.i(TAG, "Process(" + pidx + "): " + txt + "end");
          }
          // Pauses 500 ms after every poll, including polls that timed out.
          Thread.sleep(500);
        }
        Log.i(TAG, "Process(" + pidx + "): queue empty");
        // Each processor completes only after its loop exits, and the final flatMap completes once
        // all three have.
        notifyObservComplete();
      } catch (Exception e) {
        notifyObservFailure(e);
      }
    }
  }

  class EmitterObserable extends RxAsyncObservable<String> {

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
      super.subscribeActual(observer);
      try {
        // Emits before producing, so the downstream processors start while puts may still be
        // blocking on a full queue.
        notifyObservNext("emit-next");
        for (int i = 0; i < 10; i++) {
          Log.i(TAG, "Emitter-" + i + ": start");
          blockingDeque.put("item-" + i);
          Log.i(TAG, "Emitter-" + i + ": end");
        }
        // Set only after all ten puts return, which releases the processor loops once the queue
        // drains.
        taskComplete = true;
        notifyObservComplete();
      } catch (Exception e) {
        notifyObservFailure(e);
      }
    }
  }

  interface MultiAsyncTaskAdapter<T> {

    void onPreExecute();

    int getCount();

    T getItem(int position);

    void execute(T item);

  }
}
