/*
 * Provides three lazily created shared executors, tagged IO, computation and single. Each is a
 * ThreadPoolExecutor over an unbounded LinkedBlockingQueue whose core threads time out after 30
 * idle seconds. The task methods catch and log exceptions instead of throwing, so submit returns
 * null when the pool rejects a task, for example after shutdown.
 */
package dev.droidx.kit.bundle.task;

import dev.droidx.kit.util.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DakThreadPool {

  public static final String TAG_TASK_SINGLE = "tag_task_single";

  public static final String TAG_TASK_COMPUTATION = "tag_task_computation";

  public static final String TAG_TASK_IO = "tag_task_io";

  private static final String THREAD_NAME = "task_thread_";

  /**
   * Used both as the queue capacity and as the maximum pool size. Because the queue never refuses
   * a task, ThreadPoolExecutor never grows beyond coreSize threads.
   */
  private static final int MAX_SIZE = Integer.MAX_VALUE;

  /**
   * The IO pool therefore runs at most 3 tasks at once, and the other two pools run at most 1.
   */
  private static final int CORE_SIZE = 3;

  private static final int KEEP_ALIVE_TIME_SECONDS = 30;

  private String tag;

  private BlockingQueue<Runnable> queue;

  private ThreadFactory factory;

  private ThreadPoolExecutor pool;

  private static volatile DakThreadPool sIOTaskInstance;

  private static DakThreadPool sComputationTaskInstance;

  private static DakThreadPool sSingleTaskInstance;

  public static DakThreadPool getIOTaskInstance() {
    if(sIOTaskInstance == null ) {
      synchronized (DakThreadPool.class) {
        if(sIOTaskInstance == null) {
          sIOTaskInstance = new DakThreadPool(TAG_TASK_IO , CORE_SIZE);
        }
      }
    }
    return sIOTaskInstance;
  }

  public static DakThreadPool getComputationTaskInstance() {
    if(sComputationTaskInstance == null ) {
      synchronized (DakThreadPool.class) {
        if(sComputationTaskInstance == null) {
          // With a core size of 1, computation tasks run one at a time in queue order.
          sComputationTaskInstance = new DakThreadPool(TAG_TASK_COMPUTATION , 1);
        }
      }
    }
    return sComputationTaskInstance;
  }

  public static DakThreadPool getSingleTaskInstance() {
    if(sSingleTaskInstance == null ) {
      synchronized (DakThreadPool.class) {
        if(sSingleTaskInstance == null) {
          sSingleTaskInstance = new DakThreadPool(TAG_TASK_SINGLE , 1);
        }
      }
    }
    return sSingleTaskInstance;
  }

  private DakThreadPool(String tag, int coreSize) {
    this.tag = tag;
    queue = new LinkedBlockingQueue<>(MAX_SIZE);
    factory = new ThreadFactory() {
      private final AtomicInteger ai = new AtomicInteger();

      @Override
      public Thread newThread(Runnable r) {
        // Thread names come out like "task_thread__tag_task_io_0", since THREAD_NAME already ends
        // in an underscore and another is added.
        return new Thread(r, THREAD_NAME + "_" + DakThreadPool.this.tag + "_" + ai.getAndIncrement());
      }
    };
    pool = new ThreadPoolExecutor(coreSize, MAX_SIZE, KEEP_ALIVE_TIME_SECONDS, TimeUnit.SECONDS, queue, factory);
    // Lets idle core threads end after KEEP_ALIVE_TIME_SECONDS, so an unused pool holds no
    // threads.
    allowCoreThreadTimeOut();
  }

  private void allowCoreThreadTimeOut() {
    try {
      if(pool != null) {
        pool.allowCoreThreadTimeOut(true);
      }
    }catch (Exception ignore){}
  }

  public void execute(Runnable runnable) {
    try {
      pool.execute(runnable);
    }catch (Exception e){
      LogUtil.x(e);
    }
  }

  public Executor getExecutor(){
    return pool;
  }

  public Future<?> submit(Runnable runnable) {
    try {
      return pool.submit(runnable);
    }catch (Exception e){
      LogUtil.x(e);
    }
    return null;
  }

  /**
   * Affects only tasks that are still queued, not running ones. Tasks from submit are queued
   * wrapped in a FutureTask, so only runnables passed to execute can match here.
   */
  public void remove(Runnable runnable) {
    try {
      queue.remove(runnable);
    }catch (Exception e){
      LogUtil.x(e);
    }
  }

  public void clear() {
    try {
      queue.clear();
    }catch (Exception e){
      LogUtil.x(e);
    }
  }

  /**
   * Drops queued tasks first; running tasks continue, and later execute calls are rejected and
   * logged.
   */
  public void shutdown() {
    try {
      clear();
      pool.shutdown();
    }catch (Exception e){
      LogUtil.x(e);
    }
  }

}
