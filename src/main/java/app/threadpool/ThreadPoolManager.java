/*
 * Routes callables and runnables from one pool-wide entry point to a shared TaskDispatcher, and
 * also builds standalone executors and produces diagnostic dumps of queued and waiting work. Each
 * public submit, execute, post and schedule method ends in one of twelve private helpers. Each
 * helper wraps the work into a ScheduledTask with TaskFactory and hands that task to the work
 * itself when it implements FutureBinder. It then passes the task to one of four dispatcher entry
 * points: dispatchUrgent, dispatch, dispatchIo or dispatchBackground. Callers reach the manager
 * through static fields that stay null until init runs, and shutdownNow tears everything down at
 * most once, guarded by an atomic flag.
 */
package app.threadpool;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.threadpool.group.TaskGroup;
import scheduler.task.FutureBinder;
import scheduler.task.ScheduledTask;
import scheduler.task.TaskFuture;
import engine.impl.chain.ChainCache;
import engine.impl.chain.ChainExecutor;
import engine.impl.chain.ChainStep;
import engine.impl.chain.TaskChain;
import engine.impl.dispatch.TaskDispatcher;
import engine.impl.factory.TaskFactory;
import engine.impl.stats.ThreadStats;

/**
 * Implements both the submission interface and the executor-factory interface, so the one instance
 * made by init fills both static fields.
 */
public class ThreadPoolManager implements ThreadPool, ThreadPoolFactory {

    /**
     * Log tag used by dumpWaitingTask when it reports how long the dump took.
     */
    private static final String TAG = "ThreadPool";

    /**
     * Set from false to true only by the compareAndSet in shutdownNow; nothing here resets it, so
     * isShutdown stays true once teardown has run.
     */
    private AtomicBoolean shutdownFlag = new AtomicBoolean(false);

    /**
     * Read only by getConfig; the dispatcher is built from this same object in the constructor.
     */
    private ThreadPoolConfig config;

    /**
     * Shared by every scheduling helper; which of its dispatch methods a helper calls decides the
     * lane a task ends up in.
     */
    private final TaskDispatcher dispatcher;

    /**
     * Assigned together with service inside init, always to the same manager, and null before init
     * has run.
     */
    public static ThreadPoolFactory factory = null;

    public static ThreadPool service = null;

    /**
     * Private, so instances come only from init; the dispatcher is built from the same config that
     * getConfig later returns.
     */
    private ThreadPoolManager(@NonNull ThreadPoolConfig config) {
        this.config = config;
        dispatcher = new TaskDispatcher(config);
    }

    /**
     * Builds a new manager and assigns it to both service and factory. Because the method is
     * synchronized, two concurrent init calls cannot interleave their assignments and leave the
     * fields pointing at different managers. A later call replaces both fields with a fresh
     * instance and leaves the earlier manager's dispatcher untouched.
     */
    static synchronized void init(Context context, ThreadPoolConfig config) {
        final ThreadPoolManager manager = new ThreadPoolManager(config);
        service = manager;
        factory = manager;
    }

    @Override
    public ThreadPoolConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShutdown() {
        return shutdownFlag.get();
    }

    @Override
    public synchronized boolean shutdownNow() {
        // Only the first caller wins the compareAndSet, runs the teardown and gets true; any later
        // call returns false without touching anything.
        if (shutdownFlag.compareAndSet(false, true)) {
            // Teardown runs in a fixed order: task groups, then the dispatcher, then the chain
            // cache and chain executor that the scheduling helpers use, and finally the task
            // statistics.
            TaskGroup.shutdownAll();

            dispatcher.shutdown();

            ChainCache.clear();

            ChainExecutor.release();

            PoolMonitor.TaskStats.reset();

            return true;
        }
        return false;
    }

    /**
     * Reads from the ThreadStats singleton rather than from any field of this manager.
     */
    public Map<String, Integer> getThreadStats() {
        return ThreadStats.INSTANCE.snapshot();
    }

    /**
     * Urgent lane for callables. The task is wrapped with a null key and sent to dispatchUrgent
     * with isSingleThread passed through unchanged; both public callers, submitUrgent and
     * submitUrgentDelayed, pass false.
     */
    private <T> TaskFuture<T> scheduleCallableWithFlag(
            final Callable<T> call, final long delay, boolean isSingleThread) {

        // The first chain step turns the callable into a ScheduledTask, and the second hands that
        // task to the dispatcher; get() returns the future produced by the second step.
        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapCallable(call, delay, null);
                // A FutureBinder callable receives its own ScheduledTask before the second step
                // dispatches it, so the binding happens before the task can be run.
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatchUrgent(task, isSingleThread);
            }
        }).get();
    }

    @Override
    public <T> TaskFuture<T> submitUrgent(@NonNull Callable<T> call) {
        // Null is rejected before any wrapping. A delay of 0 asks for an immediate urgent run,
        // while submitUrgentDelayed forwards the caller's delay to the same helper.
        Objects.requireNonNull(call);
        return scheduleCallableWithFlag(call, 0, false);
    }

    @Override
    public <T> TaskFuture<T> submitUrgentDelayed(@NonNull Callable<T> call, long delay) {
        Objects.requireNonNull(call);
        return scheduleCallableWithFlag(call, delay, false);
    }

    @Override
    public <T> TaskFuture<T> postCallable(@NonNull Callable<T> call) {
        // Alias for submitIo; the null check happens there, so a null call still fails with
        // NullPointerException.
        return submitIo(call);
    }

    @Override
    public <T> TaskFuture<T> submitIo(@NonNull Callable<T> call) {
        Objects.requireNonNull(call);
        // Goes through submitIoDelayed with delay 0 and ends in scheduleNamedCallable with a null
        // key, and so in dispatchIo.
        return submitIoDelayed(call, 0);
    }

    @Override
    public <T> TaskFuture<T> submitBackgroundDelayed(@NonNull Callable<T> call, long delay) {
        Objects.requireNonNull(call);
        // Background lane without a name: the null key goes to TaskFactory, and the task ends in
        // dispatchBackground.
        return scheduleNamedCallableDelayed(call, delay, null);
    }

    @Override
    public <T> TaskFuture<T> submitBackgroundNamed(@NonNull Callable<T> call, String name) {
        Objects.requireNonNull(call);
        // Passes delay 0 to the named delayed form, which repeats the null check and forwards the
        // name as the task key.
        return submitBackgroundNamedDelayed(call, 0, name);
    }

    @Override
    public <T> TaskFuture<T> submitBackground(@NonNull Callable<T> call) {
        Objects.requireNonNull(call);
        return submitBackgroundDelayed(call, 0);
    }

    @Override
    public <T> TaskFuture<T> submitBackgroundNamedDelayed(@NonNull Callable<T> call, long delay, String name) {
        Objects.requireNonNull(call);
        return scheduleNamedCallableDelayed(call, delay, name);
    }

    @Override
    public <T> TaskFuture<T> submitNamedSourceExecute(@NonNull Callable<T> call, String name) {
        Objects.requireNonNull(call);
        // Passes true as the dispatch flag. Only this method and executeNamedSourceExecute do so;
        // the plain named forms pass false to the same dispatcher.dispatch.
        return scheduleNamedCallableWithFlag(call, 0, name, true);
    }

    @Override
    public <T> TaskFuture<T> submitIoNamed(@NonNull Callable<T> call, String name) {
        Objects.requireNonNull(call);
        return submitIoNamedDelayed(call, 0, name);
    }

    @Override
    public <T> TaskFuture<T> submitNamed(@NonNull Callable<T> call, String name) {
        Objects.requireNonNull(call);
        return submitNamedDelayed(call, 0, name);
    }

    /**
     * Periodic callables. wrapPeriodicCallable receives the delay, the interval and whether the
     * spacing is fixed-rate (true) or fixed-delay (false). The task then goes to the general
     * dispatch with flag false, not to the io, background or urgent lanes.
     */
    private <T> TaskFuture<T> scheduleCallableWithTimes(final Callable<T> call, final long delay,
                                                        final long interval, boolean isFixedRate) {

        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapPeriodicCallable(call, delay, interval, isFixedRate);
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatch(task, false);
            }
        }).get();
    }

    @Override
    public <T> TaskFuture<T> scheduleCallableWithFixedDelay(@NonNull Callable<T> call, long delay, long interval) {
        Objects.requireNonNull(call);
        // false selects fixed-delay spacing; scheduleCallableAtFixedRate passes true with
        // otherwise identical arguments.
        return scheduleCallableWithTimes(call, delay, interval, false);
    }

    @Override
    public <T> TaskFuture<T> scheduleCallableAtFixedRate(@NonNull Callable<T> call, long delay, long interval) {
        Objects.requireNonNull(call);
        return scheduleCallableWithTimes(call, delay, interval, true);
    }

    /**
     * Io lane for callables. The wrap-and-bind steps are the same as in the other helpers, but the
     * task goes to dispatchIo with flag false. The key is the caller's name, or null for the
     * unnamed io forms.
     */
    private <T> TaskFuture<T> scheduleNamedCallable(
            final Callable<T> call, final long delay, final String key) {

        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapCallable(call, delay, key);
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatchIo(task, false);
            }
        }).get();
    }

    @Override
    public <T> TaskFuture<T> submitIoDelayed(@NonNull Callable<T> call, long delay) {
        Objects.requireNonNull(call);
        // Null key for the unnamed io form; submitIoNamedDelayed supplies the caller's name here
        // instead.
        return scheduleNamedCallable(call, delay, null);
    }

    @Override
    public <T> TaskFuture<T> submitIoNamedDelayed(@NonNull Callable<T> call, long delay, String name) {
        Objects.requireNonNull(call);
        return scheduleNamedCallable(call, delay, name);
    }

    @Override
    public <T> TaskFuture<T> submitNamedDelayed(@NonNull Callable<T> call, long delay, String name) {
        Objects.requireNonNull(call);
        // false keeps the plain named form apart from submitNamedSourceExecute, which reaches the
        // same helper with true.
        return scheduleNamedCallableWithFlag(call, delay, name, false);
    }

    /**
     * General lane with a key. It matches scheduleCallableDelayed except that the key is passed on
     * and the caller chooses the dispatch flag, which is true only from submitNamedSourceExecute.
     */
    private <T> TaskFuture<T> scheduleNamedCallableWithFlag(
            final Callable<T> call, final long delay, final String key, boolean isSourceExecute) {

        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapCallable(call, delay, key);
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatch(task, isSourceExecute);
            }
        }).get();
    }

    /**
     * Background lane for callables. It wraps with the given key, null for the unnamed forms, and
     * dispatches through dispatchBackground with flag false.
     */
    private <T> TaskFuture<T> scheduleNamedCallableDelayed(
            final Callable<T> call, final long delay, final String key) {

        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapCallable(call, delay, key);
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatchBackground(task, false);
            }
        }).get();
    }

    @Override
    public <T> TaskFuture<T> submitDelayed(@NonNull Callable<T> call, long delay) {
        Objects.requireNonNull(call);
        return scheduleCallableDelayed(call, delay);
    }

    @Override
    public <T> TaskFuture<T> submit(@NonNull Callable<T> call) {
        Objects.requireNonNull(call);
        // Goes through submitDelayed with delay 0, so an unnamed task reaches the general dispatch
        // with flag false.
        return submitDelayed(call, 0);
    }

    @Override
    public <T> TaskFuture<T> postCallableDelayed(@NonNull Callable<T> call, long delay) {
        // Io alias like postCallable; it relies on submitIoDelayed for the null check.
        return submitIoDelayed(call, delay);
    }

    /**
     * General lane, unnamed: key null and flag false. This is where submit and submitDelayed end.
     */
    private <T> TaskFuture<T> scheduleCallableDelayed(final Callable<T> call, final long delay) {

        return TaskChain.of(call).map(new ChainStep<Callable<T>, ScheduledTask<T>>() {
            @Override
            public ScheduledTask<T> input(Callable<T> call) {
                ScheduledTask<T> task = TaskFactory.wrapCallable(call, delay, null);
                if (call instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) call;
                    binder.onBindFuture(task);
                }
                return task;
            }
        }).map(new ChainStep<ScheduledTask<T>, TaskFuture<T>>() {
            @Override
            public TaskFuture<T> input(ScheduledTask<T> task) {
                return dispatcher.dispatch(task, false);
            }
        }).get();
    }

    /**
     * Runnable counterpart of scheduleCallableWithFlag. ScheduledTask is used raw here, as in
     * every runnable helper, so the returned future is TaskFuture<?>. isSingleThread is true only
     * when the call comes from executeUrgentSingleThread.
     */
    private TaskFuture<?> scheduleRunnableWithFlag(final Runnable task, final long delay,
                                                   boolean isSingleThread) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapRunnable(task, delay, null);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatchUrgent(scheduledTask, isSingleThread);
            }
        }).get();
    }

    @Override
    public TaskFuture<?> executeUrgent(@NonNull Runnable task) {
        Objects.requireNonNull(task);
        return scheduleRunnableWithFlag(task, 0, false);
    }

    @Override
    public TaskFuture<?> post(@NonNull Runnable task) {
        // Alias for executeIo; the null check happens along the io chain.
        return executeIo(task);
    }

    @Override
    public TaskFuture<?> executeIo(@NonNull Runnable task) {
        Objects.requireNonNull(task);
        // Goes through executeIoDelayed and scheduleNamedRunnable with a null key, ending in
        // dispatchIo.
        return executeIoDelayed(task, 0);
    }

    @Override
    public TaskFuture<?> executeIoDelayed(@NonNull Runnable task, long delay) {
        Objects.requireNonNull(task);
        return scheduleNamedRunnable(task, delay, null);
    }

    @Override
    public TaskFuture<?> executeBackgroundNamed(@NonNull Runnable task, String name) {
        Objects.requireNonNull(task);
        return executeBackgroundNamedDelayed(task, 0, name);
    }

    @Override
    public TaskFuture<?> executeUrgentSingleThread(@NonNull Runnable task) {
        Objects.requireNonNull(task);
        // The only caller that passes true for isSingleThread to the urgent dispatch.
        return scheduleRunnableWithFlag(task, 0, true);
    }

    @Override
    public TaskFuture<?> executeNamedSourceExecute(@NonNull Runnable task, String name) {
        Objects.requireNonNull(task);
        // Sends true as the source-execute flag, like submitNamedSourceExecute does for callables.
        return scheduleNamedRunnableWithFlag(task, 0, name, true);
    }

    @Override
    public TaskFuture<?> executeBackground(@NonNull Runnable task) {
        Objects.requireNonNull(task);
        // Goes through executeBackgroundDelayed with delay 0 to scheduleNamedRunnableDelayed, and
        // so to dispatchBackground.
        return executeBackgroundDelayed(task, 0);
    }

    @Override
    public TaskFuture<?> executeBackgroundDelayed(@NonNull Runnable task, long delay) {
        Objects.requireNonNull(task);
        return scheduleNamedRunnableDelayed(task, delay, null);
    }

    @Override
    public TaskFuture<?> executeIoNamed(@NonNull Runnable task, String name) {
        Objects.requireNonNull(task);
        return executeIoNamedDelayed(task, 0, name);
    }

    @Override
    public TaskFuture<?> executeNamed(@NonNull Runnable task, String name) {
        Objects.requireNonNull(task);
        // Goes through executeNamedDelayed with delay 0, ending in dispatcher.dispatch with flag
        // false and the name as the key.
        return executeNamedDelayed(task, 0, name);
    }

    @Override
    public TaskFuture<?> executeNamedDelayed(@NonNull Runnable task, long delay, String name) {
        Objects.requireNonNull(task);
        return scheduleNamedRunnableWithFlag(task, delay, name, false);
    }

    @Override
    public TaskFuture<?> executeBackgroundNamedDelayed(@NonNull Runnable task, long delay, String name) {
        Objects.requireNonNull(task);
        return scheduleNamedRunnableDelayed(task, delay, name);
    }

    @Override
    public TaskFuture<?> executeIoNamedDelayed(@NonNull Runnable task, long delay, String name) {
        Objects.requireNonNull(task);
        return scheduleNamedRunnable(task, delay, name);
    }

    @Override
    public TaskFuture<?> executeUrgentDelayed(@NonNull Runnable task, long delay) {
        Objects.requireNonNull(task);
        // Same helper as executeUrgent, but with the caller's delay instead of 0.
        return scheduleRunnableWithFlag(task, delay, false);
    }

    @Override
    public TaskFuture<?> postDelayed(@NonNull Runnable task, long delay) {
        // Io alias for delayed runnables; executeIoDelayed does the null check.
        return executeIoDelayed(task, delay);
    }

    @Override
    public TaskFuture<?> executeDelayed(@NonNull Runnable task, long delay) {
        Objects.requireNonNull(task);
        return scheduleRunnableDelayed(task, delay);
    }

    @Override
    public TaskFuture<?> execute(@NonNull Runnable task) {
        Objects.requireNonNull(task);
        // Delay 0 through executeDelayed to scheduleRunnableDelayed: unnamed, general dispatch,
        // flag false.
        return executeDelayed(task, 0);
    }

    @Override
    public TaskFuture<?> scheduleRunnableAtFixedRate(@NonNull Runnable task, long delay, long interval) {
        Objects.requireNonNull(task);
        // true selects fixed-rate spacing; scheduleRunnableWithFixedDelay passes false with
        // otherwise identical arguments.
        return scheduleRunnableWithTimes(task, delay, interval, true);
    }

    @Override
    public TaskFuture<?> scheduleRunnableWithFixedDelay(@NonNull Runnable task, long delay, long interval) {
        Objects.requireNonNull(task);
        return scheduleRunnableWithTimes(task, delay, interval, false);
    }

    @Override
    public boolean clearWaitingTasks(String namespace) {
        Objects.requireNonNull(namespace);
        TaskGroup group = TaskGroup.find(namespace);
        if (group != null) {
            group.getQueue().clear();
            return true;
        }
        return false;
    }

    /**
     * General lane for named runnables, mirroring scheduleNamedCallableWithFlag; the caller's flag
     * goes straight into dispatcher.dispatch.
     */
    private TaskFuture<?> scheduleNamedRunnableWithFlag(final Runnable task, final long delay,
                                                        final String name, boolean isSourceExecute) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapRunnable(task, delay, name);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatch(scheduledTask, isSourceExecute);
            }
        }).get();
    }

    /**
     * Background lane for runnables. The key comes from executeBackgroundNamedDelayed, or is null
     * when called from executeBackgroundDelayed.
     */
    private TaskFuture<?> scheduleNamedRunnableDelayed(final Runnable task, final long delay,
                                                       final String name) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapRunnable(task, delay, name);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatchBackground(scheduledTask, false);
            }
        }).get();
    }

    /**
     * General lane, unnamed: the end point of execute and executeDelayed.
     */
    private TaskFuture<?> scheduleRunnableDelayed(final Runnable task, final long delay) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapRunnable(task, delay, null);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatch(scheduledTask, false);
            }
        }).get();
    }

    /**
     * Io lane for runnables, reached from post, postDelayed and each executeIo form, with flag
     * false.
     */
    private TaskFuture<?> scheduleNamedRunnable(final Runnable task, final long delay,
                                                final String name) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapRunnable(task, delay, name);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatchIo(scheduledTask, false);
            }
        }).get();
    }

    /**
     * Periodic runnables. isFixedRate is true from scheduleRunnableAtFixedRate and false from
     * scheduleRunnableWithFixedDelay. Like periodic callables, they use the general dispatch
     * rather than the io or background lanes.
     */
    private TaskFuture<?> scheduleRunnableWithTimes(
            final Runnable task, final long delay,
            final long interval, boolean isFixedRate) {

        return TaskChain.of(task).map(new ChainStep<Runnable, ScheduledTask>() {
            @Override
            public ScheduledTask input(Runnable task) {
                ScheduledTask s = TaskFactory.wrapPeriodicRunnable(task, delay, interval, isFixedRate);
                if (task instanceof FutureBinder) {
                    FutureBinder binder = (FutureBinder) task;
                    binder.onBindFuture(s);
                }
                return s;
            }
        }).map(new ChainStep<ScheduledTask, TaskFuture<?>>() {
            @Override
            public TaskFuture<?> input(ScheduledTask scheduledTask) {
                return dispatcher.dispatch(scheduledTask, false);
            }
        }).get();
    }

    @Override
    public ManagedExecutor newExecutorWithHandler(String namespace, int min, int max,
                                                  BlockingQueue<Runnable> queue, RejectHandler handler) {

        // Passes a keep-alive of 0 milliseconds along with the caller's queue and handler. The
        // other three factory methods use a shorter constructor and pass a
        // ManagedExecutor.DefaultFactory instead.
        return new ManagedExecutor(namespace, min, max, 0L, TimeUnit.MILLISECONDS, queue, handler);
    }

    @Override
    public ManagedExecutor newSingleExecutor(String namespace) {
        // One core and one maximum thread over a LinkedBlockingQueue created without a capacity,
        // which is bounded only by Integer.MAX_VALUE.
        return new ManagedExecutor(namespace, 1, 1, new LinkedBlockingQueue<Runnable>(),
                new ManagedExecutor.DefaultFactory());
    }

    @Override
    public ManagedExecutor newPriorityExecutor(String namespace, int min, int max) {
        // The PriorityBlockingQueue is created without a comparator, so queued elements are
        // ordered by their natural ordering.
        return new ManagedExecutor(namespace, min, max, new PriorityBlockingQueue<Runnable>(),
                new ManagedExecutor.DefaultFactory());
    }

    @Override
    public ManagedExecutor newExecutorWithQueue(String namespace, int min, int max, BlockingQueue<Runnable> queue) {
        return new ManagedExecutor(namespace, min, max, queue, new ManagedExecutor.DefaultFactory());
    }

    /**
     * Returns the keys of the queued tasks per group; a null group name covers all groups.
     */
    public Map<String, List<String>> dumpQueuedTaskKeys(String groupName) {
        // An unknown group name leaves this list empty, so the result is an empty map rather than
        // null. A group with nothing queued still gets an entry with an empty list.
        List<TaskGroup> groups = new LinkedList<>();
        if (groupName == null) {
            groups.addAll(TaskGroup.all());
        } else {
            TaskGroup group = TaskGroup.find(groupName);
            if (group != null) {
                groups.add(group);
            }
        }
        Map<String, List<String>> result = new HashMap<>();
        for (TaskGroup group : groups) {
            List<String> keys = new LinkedList<>();
            if (group.getQueue().size() > 0) {
                for (ScheduledTask task : group.getQueue().tasks()) {
                    keys.add(task.getKey());
                }
            }
            result.put(group.getName(), keys);
        }
        return result;
    }

    public Map<String, List<Pair<String, Integer>>> dumpWaitingTask() {
        // Starts the timing that is logged at the end; uptimeMillis is not affected by changes to
        // the wall clock.
        long t = SystemClock.uptimeMillis();
        Map<String, List<Pair<String, Integer>>> groupStats = new HashMap<>();
        // Key lists come from the dispatcher rather than from TaskGroup as in dumpQueuedTaskKeys,
        // and a list may repeat a key; the loop below turns each list into a count per key.
        Map<String, List<String>> groups = dispatcher.waitingTaskKeys();
        for (Map.Entry<String, List<String>> entry : groups.entrySet()) {
            Map<String, Pair<String, Integer>> normals = new HashMap<>();
            List<String> keys = entry.getValue();
            for (String key : keys) {
                Pair<String, Integer> tick = normals.get(key);
                // Pair is immutable, so a count is raised by replacing the entry. For keys [a, b,
                // a] the loop stores (a,1), then (b,1), then (a,2) over the old entry for a. The
                // anonymous subclass only changes toString so that the entry prints as (a -> 2).
                normals.put(key, new Pair<String, Integer>(key, tick == null ? 1 : (1 + tick.second)) {
                    @Override
                    public String toString() {
                        return "(" + first + " -> " + second + ")";
                    }
                });
            }
            // Most frequent keys first
            List<Pair<String, Integer>> histogram = new LinkedList<>(normals.values());
            Collections.sort(histogram, new Comparator<Pair<String, Integer>>() {
                @Override
                public int compare(Pair<String, Integer> p1, Pair<String, Integer> p2) {
                    // The arguments are swapped to get descending counts, and Integer.compare
                    // avoids the overflow that subtracting the counts could hit. For (a -> 2) and
                    // (b -> 1), a comes first. Ties keep the order in which the HashMap returned
                    // its values, which is unspecified.
                    return Integer.compare(p2.second, p1.second);
                }
            });
            groupStats.put(entry.getKey(), histogram);
        }

        // The elapsed time covers fetching the keys from the dispatcher and building every
        // histogram, and it is logged under TAG.
        t = SystemClock.uptimeMillis() - t;
        PoolMonitor.Logger.log(TAG, "[dumpWaitingTask] cost=" + t + "ms");

        return groupStats;
    }
}
