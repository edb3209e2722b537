/*
 * Provides RxJava and AutoDispose helpers. One installs a global RxJava error handler that logs
 * each error with its stack trace. The other builds converters that dispose a subscription on
 * ON_DESTROY of a lifecycle, falling back to a lazily created placeholder lifecycle when null is
 * passed.
 */
package dev.droidx.kit.bundle.rxjava;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dev.droidx.kit.util.LogUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RxJavaCompat {

  public static  void caughtRxJavaException() {
    try {
      // Replaces any global handler set earlier; failures while logging are swallowed so the
      // handler itself never throws.
      RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          try {
            LogUtil.i("RxJava.caughtRxJavaException");
            if(throwable != null) {
              StringWriter writer = new StringWriter();
              // The stack trace is rendered into a string so it can be logged as one message.
              throwable.printStackTrace(new PrintWriter(writer, true));
              LogUtil.i(writer.toString());
            }
          }catch (Exception e){}
        }
      });
    }catch (Exception ignore){}
  }

  /**
   * 获取相应的observable lifecycle 在destroy的时候disable
   */
  public static <T> AutoDisposeConverter<T> bindLifecycle(Lifecycle lifecycle) {
    // A null lifecycle is replaced by the placeholder, whose registry is not moved through any
    // events in this code.
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
        .from(lifecycle == null ? getLifecycleFake() : lifecycle, Lifecycle.Event.ON_DESTROY));
  }

  public static LifecycleOwnerFake sLifecycleOwnerFake;

  /**
   * Creates the owner on first use, checking again inside the class lock so that concurrent first
   * callers end up sharing one instance.
   */
  public static Lifecycle getLifecycleFake() {
    if(sLifecycleOwnerFake == null) {
      synchronized (RxJavaCompat.class) {
        if(sLifecycleOwnerFake == null) {
          sLifecycleOwnerFake = new LifecycleOwnerFake();
        }
      }
    }
    return sLifecycleOwnerFake.getLifecycle();
  }

  /**
   * LifecycleOwner backed by its own fresh LifecycleRegistry.
   */
  static class LifecycleOwnerFake implements LifecycleOwner{

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public @NonNull
    Lifecycle getLifecycle() {
      return mLifecycleRegistry;
    }
  }

}
