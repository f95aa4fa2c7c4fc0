/*
 * Helpers for background work. One builds a single-thread executor whose threads carry a name and
 * an Android thread priority. execute runs a Callable on any executor and posts its result to the
 * application's main handler, and executeWithTimeout blocks until a submitted task finishes or the
 * timeout passes.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.elrotia.lite.base.BaseApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * <pre>
 *     desc  : 线程工具
 * </pre>
 */
public class ThreadUtils {

  public static ThreadPoolExecutor newSingleThreadExecutor(@NonNull String name, int priority, @IntRange(from = 0) int timeoutMilliseconds) {
    NamedThreadFactory threadFactory = new NamedThreadFactory(name, priority);
    // Core size 0, maximum 1 and an unbounded queue give at most one worker, started on demand,
    // with tasks run in submission order. The idle worker is non-core and ends after
    // timeoutMilliseconds.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, timeoutMilliseconds, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), threadFactory);
    // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive time is 0,
    // hence the guard.
    if (timeoutMilliseconds > 0) {
      executor.allowCoreThreadTimeOut(true);
    }
    return executor;
  }

  /**
   * The consumer always runs on the handler from BaseApplication.getMainHandler(), after the task finishes.
   */
  public static <T> void execute(@NonNull Executor executor, @NonNull Callable<T> task, @NonNull Consumer<T> consumer) {
    Handler handler = BaseApplication.getMainHandler();
    executor.execute(new CallbackTask<>(handler, task, consumer));
  }

  /**
   * 线程工厂，创建有名称和优先级的线程
   */
  public static class NamedThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    public NamedThreadFactory(@NonNull String name, int priority) {
      this.name = name;
      this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
      return new PriorityThread(runnable, name, priority);
    }

    public static class PriorityThread extends Thread {
      public final int priority;

      public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
      }

      @Override
      public void run() {
        // Process.setThreadPriority applies to the calling thread, so it runs here inside the new
        // thread before the task. The value is an Android process priority, not a Java Thread
        // priority.
        android.os.Process.setThreadPriority(priority);
        super.run();
      }
    }
  }

  public static class CallbackTask<T> implements Runnable {

    @NonNull
    public Callable<T> task;

    @NonNull
    public Consumer<T> callback;

    @NonNull
    public Handler handler;

    public CallbackTask(@NonNull Handler handler, @NonNull Callable<T> task, @NonNull Consumer<T> callback) {
      this.task = task;
      this.callback = callback;
      this.handler = handler;
    }

    @Override
    public void run() {
      T result = null;

      // An exception from the task is swallowed and the consumer still runs, receiving null, so
      // consumers must accept null.
      try {
        result = task.call();
      } catch (Exception e) {
      }

      // Copied into finals so the anonymous Runnable can capture them.
      final Consumer<T> consumer = callback;
      final T value = result;
      handler.post(new Runnable() {
        @Override
        public void run() {
          consumer.accept(value);
        }
      });
    }
  }

  /**
   * Waits at most timeoutMilliSecond; with 0 it throws at once unless the task has already
   * finished. A timeout surfaces as InterruptedException with the message timeout and does not
   * cancel the task, which keeps running on the service. A task failure comes back as a
   * RuntimeException wrapping the ExecutionException.
   */
  public static <T> T executeWithTimeout(@NonNull ExecutorService service, @NonNull Callable<T> task, @IntRange(from = 0) int timeoutMilliSecond) throws InterruptedException {
    Future<T> future = service.submit(task);

    try {
      return future.get(timeoutMilliSecond, TimeUnit.MILLISECONDS);
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw e;
    } catch (TimeoutException e) {
      // convert to native exception.
      throw new InterruptedException("timeout");
    }
  }
}
