/*
 * A FutureTask that runs a Runnable or Callable at an absolute System.nanoTime trigger time, once
 * or repeatedly, inside a TaskQueue ordered by compareTo. run checks cancellation, then asks the
 * shared matcher factory whether this task's key is ready. If it is, run times the body, reports
 * the result to the global listener and TaskTracer, re-enqueues periodic tasks, checks for a
 * leaked Looper and rethrows any stored error. If it is not, the task is re-queued as WAITING
 * until the predicted ready time, or rejected as THROW. setTaskQueue must be called before run,
 * because run dereferences the queue.
 */
package scheduler.task;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.scheduler.threadpool.PoolOptions;
import app.scheduler.threadpool.TaskState;
import app.scheduler.threadpool.ThreadPoolConfig;
import app.scheduler.threadpool.monitor.ListenerRegistry;
import app.scheduler.threadpool.trace.TaskTracer;
import infra.concurrent.factory.MatcherFactory;
import infra.concurrent.listener.TaskLifecycleListener;
import infra.concurrent.matching.MatcherFactories;
import infra.concurrent.matching.TaskMatcher;
import infra.concurrent.queue.TaskQueue;
import infra.concurrent.reflect.ReflectUtils;

public class ScheduledTask<V> extends FutureTask<V> implements TaskFuture<V>, KeyedRunnable, Delayable, Delayed, RunnableScheduledFuture<V> {
    /**
     * Forwards each event to ListenerRegistry.globalListener, which is read fresh on every call,
     * so a listener that is set or cleared later takes effect at once and events are dropped while
     * it is null.
     */
    private static final TaskLifecycleListener listener = new TaskLifecycleListener() {
        @Override
        public void onScheduled(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onScheduled(task);
            }
        }

        @Override
        public void onCancelled(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onCancelled(task);
            }
        }

        @Override
        public void onStarted(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onStarted(task);
            }
        }

        @Override
        public void onError(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onError(task);
            }
        }

        @Override
        public void onRejected(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onRejected(task);
            }
        }

        @Override
        public void onWaiting(ScheduledTask task) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onWaiting(task);
            }
        }

        @Override
        public void onCompleted(ScheduledTask task, long cpuTimeMs, long wallTimeMs) {
            TaskLifecycleListener listener = ListenerRegistry.globalListener;
            if (listener != null) {
                listener.onCompleted(task, cpuTimeMs, wallTimeMs);
            }
        }
    };
    /**
     * Gives each task a unique creation number that compareTo uses to break trigger-time ties.
     */
    private static final AtomicLong idSequence = new AtomicLong();
    private static final MatcherFactory matcherFactory = MatcherFactories.DEFAULT;
    /**
     * Captured once at class load; cleanupLooper uses it to skip the main thread, which owns the
     * main Looper.
     */
    private static final long mainThreadId = Looper.getMainLooper().getThread().getId();
    /**
     * Holds the Runnable or Callable body until done clears it.
     */
    private Object runnable;
    /**
     * Zero for one-shot tasks; a positive value repeats at a fixed rate and a negative one at a
     * fixed delay after each run.
     */
    private final long period;
    private final long sequence;
    /**
     * Absolute System.nanoTime deadline; volatile so that queue threads reading it through
     * getDelay and compareTo see the moves made by run and tryReschedule.
     */
    private volatile long triggerTime;
    private String taskKey;
    private TaskMatcher matcher;
    private final int identityHash;
    private TaskQueue taskQueue;
    /**
     * Gates the listener callbacks; the tracing calls receive it as a flag instead of being
     * skipped.
     */
    private boolean logEnabled = true;
    protected Thread runningThread;
    /**
     * startTime and cpuTime hold start stamps during a run and elapsed milliseconds after it;
     * submitTime holds the submit uptime and later the wait before starting.
     */
    protected long startTime = 0;
    protected long submitTime = 0;
    protected long cpuTime = 0;
    private TaskState state = TaskState.CREATED;
    private Throwable error;


    /**
     * The sequence is drawn before anything else so that ties on equal trigger times keep creation
     * order. The traced delay is the trigger time's distance from now, in nanoseconds.
     */
    public ScheduledTask(Runnable runnable, long triggerTime, boolean enableTrace) {
        super(runnable, null);
        this.sequence = idSequence.getAndIncrement();
        this.runnable = runnable;
        this.triggerTime = triggerTime;
        this.period = 0;
        // This runs before taskKey is set, so getKey derives the key from the runnable: its own
        // key if it is Keyed, otherwise its class name. The key then stays fixed even after done
        // drops the runnable.
        this.taskKey = getKey();
        this.identityHash = runnable.hashCode();
        this.logEnabled = enableTrace;
        if (enableTrace) {
            TaskLifecycleListener listener = ScheduledTask.listener;
            if (listener != null) {
                listener.onScheduled(this);
            }
        }
        TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), this.triggerTime - System.nanoTime(), 0L, "", enableTrace);
    }

    /**
     * Same as the Runnable form, except that the FutureTask result is the callable's return value.
     */
    public ScheduledTask(Callable<V> runnable, long triggerTime, boolean enableTrace) {
        super(runnable);
        this.sequence = idSequence.getAndIncrement();
        this.runnable = runnable;
        this.triggerTime = triggerTime;
        this.period = 0;
        this.taskKey = getKey();
        this.identityHash = runnable.hashCode();
        this.logEnabled = enableTrace;
        if (enableTrace) {
            TaskLifecycleListener listener = ScheduledTask.listener;
            if (listener != null) {
                listener.onScheduled(this);
            }
        }

        TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), this.triggerTime - System.nanoTime(), 0L, "", enableTrace);
    }

    /**
     * With period 500, the trigger times go 1_000, 1_500, 2_000 regardless of how long each run
     * takes; with period -500, each next trigger is 500 ns after the previous run ends.
     */
    public ScheduledTask(Runnable runnable, long triggerTime, long period, boolean enableTrace) {
        super(runnable, null);
        this.sequence = idSequence.getAndIncrement();
        this.runnable = runnable;
        this.triggerTime = triggerTime;
        this.period = period;
        this.taskKey = getKey();
        this.identityHash = runnable.hashCode();
        this.logEnabled = enableTrace;
        if (enableTrace) {
            TaskLifecycleListener listener = ScheduledTask.listener;
            if (listener != null) {
                listener.onScheduled(this);
            }
        }
        TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), this.triggerTime - System.nanoTime(), 0L, "", enableTrace);
    }

    /**
     * Callable counterpart of the periodic constructor; a periodic callable's value is discarded
     * by runAndReset.
     */
    public ScheduledTask(Callable<V> runnable, long triggerTime, long period, boolean enableTrace) {
        super(runnable);
        this.sequence = idSequence.getAndIncrement();
        this.runnable = runnable;
        this.triggerTime = triggerTime;
        this.period = period;
        this.taskKey = getKey();
        this.identityHash = runnable.hashCode();
        this.logEnabled = enableTrace;
        if (enableTrace) {
            TaskLifecycleListener listener = ScheduledTask.listener;
            if (listener != null) {
                listener.onScheduled(this);
            }
        }
        TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), this.triggerTime - System.nanoTime(), 0L, "", enableTrace);
    }

    /**
     * Only rescheduleAfterPeriod calls this, and it passes -period, so the duration is positive
     * for fixed-delay tasks.
     */
    private long deadlineAfter(long duration) {
        // cap the duration so that adding it to nanoTime cannot overflow
        return System.nanoTime() + (duration >= Long.MAX_VALUE / 2 ? Long.MAX_VALUE / 2 : duration);
    }

    /**
     * Returns true only when a periodic run finished normally and its trigger time has advanced,
     * which tells run to re-enqueue the task. A shut-down queue cancels the task instead, and a
     * one-shot run always returns false. runAndReset returns false if the body threw or the task
     * was cancelled, so a failing periodic task stops repeating.
     */
    private boolean runOnce() {
        boolean isPeriodic = isPeriodic();
        if (!canRun(isPeriodic)) {
            cancel(false);
        } else if (!isPeriodic)
            super.run();
        else if (super.runAndReset()) {
            rescheduleAfterPeriod();
            return true;
        }
        return false;
    }

    // a pool thread that prepared a Looper inside the task is reported, and the Looper is cleared or flagged as an error
    private void cleanupLooper(Looper loopBefore) {
        PoolOptions.LooperCheck checker = ThreadPoolConfig.looperChecker;
        // Only a worker thread that had no Looper before the body ran but has one afterward counts
        // as leaking.
        if (checker.isEnabled() && mainThreadId != Thread.currentThread().getId() && Looper.myLooper() != null && loopBefore == null) {
            checker.reportLeakedLooper(Thread.currentThread(), getKey());
            if (checker.shouldClearLooper()) {
                try {
                    // Setting Looper's static thread-local to null detaches the prepared Looper
                    // from this pool thread; if the reflection fails, the exception is stored and
                    // rethrown at the end of run.
                    ThreadLocal<Looper> loopLocal = (ThreadLocal<Looper>) ReflectUtils.getStaticField(Looper.class, "sThreadLocal");
                    loopLocal.set(null);
                } catch (Exception e) {
                    this.error = e;
                }
            } else if (checker.shouldThrow()) {
                // Stored here rather than thrown, so that rethrowError raises it only after run
                // has finished its bookkeeping.
                this.error = new RuntimeException("this task has prepared looper, is not " + getKey());
            }
        }
    }

    /**
     * Unchecked throwables are rethrown as they are, and checked ones are wrapped in Error because
     * run cannot declare them.
     */
    private void rethrowError() {
        if (error != null) {
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            } else if (error instanceof Error) {
                throw (Error) error;
            } else {
                throw new Error(error);
            }
        }
    }

    /**
     * Asks the matcher factory how long until this task's matcher is ready. A non-negative wait
     * moves triggerTime to now plus that wait; for example, 5_000_000 ns puts the trigger 5 ms
     * out. A negative result leaves triggerTime unchanged and makes run reject the task.
     */
    public boolean tryReschedule() {
        long diff = matcherFactory.delayUntilReady(getMatcher(), TimeUnit.NANOSECONDS);
        if (diff >= 0) {
            triggerTime = System.nanoTime() + diff;
            return true;
        }
        return false;
    }


    @Override
    public int compareTo(Delayed other) {
        if (other == this) // compare zero if same object
            return 0;
        if (other instanceof ScheduledTask) {
            ScheduledTask x = (ScheduledTask) other;
            long diff = triggerTime - x.triggerTime;
            if (diff < 0)
                return -1;
            else if (diff > 0)
                return 1;
            else if (sequence < x.sequence)
                return -1;
            else
                return 1;
        }
        long diff = getDelay(TimeUnit.NANOSECONDS) - other.getDelay(TimeUnit.NANOSECONDS);
        return (diff < 0) ? -1 : (diff > 0) ? 1 : 0;
    }

    public int getIdentityHash() {
        return identityHash;
    }

    /**
     * A run is allowed until the owning queue shuts down; taskQueue must already be set.
     */
    boolean canRun(boolean periodic) {
        return !taskQueue.isShutdown();
    }


    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    /**
     * Blocks like get but returns null on failure, cancellation or interruption, so null is
     * ambiguous for a Callable that can return null.
     */
    @Override
    public V getResult() {
        try {
            return this.get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * After a completed run, this returns thread CPU milliseconds and wall milliseconds; any other
     * state yields two zeros.
     */
    public long[] getTimes() {
        return state == TaskState.COMPLETE ? new long[]{cpuTime, startTime} : new long[2];
    }


    /**
     * Uses the lazily built matcher for this key; run executes the body only when this is true.
     */
    public boolean isReady() {
        return matcherFactory.isReady(getMatcher());
    }

    @Override
    public String describe() {
        return String.format("{%s [state=%s, costThreadTimeMs=%s, durationMs=%s, delayedTimeMs=%s, waitTimeMs=%s]}", getKey(), getState(), getCpuTime(), getWallTime(), getDelayMs(), getWaitTime());
    }

    /**
     * startTime is reused: run first stores the start uptime, then overwrites it with the elapsed
     * milliseconds in its finally block. It is therefore reported only in COMPLETE or ERROR.
     */
    @Override
    public long getWallTime() {
        return (getState() == TaskState.COMPLETE || getState() == TaskState.ERROR) ? startTime : 0;
    }

    @Override
    public Thread getRunningThread() {
        return runningThread;
    }

    @Override
    public long getCpuTime() {
        return (getState() == TaskState.COMPLETE || getState() == TaskState.ERROR) ? cpuTime : 0L;
    }

    /**
     * Only a successful FutureTask cancel, one that happens before the task finishes, sets CANCEL,
     * notifies the listener and removes the task from its queue. A cancel after completion returns
     * false and changes nothing. super.cancel also triggers done, which drops the runnable.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (super.cancel(mayInterruptIfRunning)) {
            state = TaskState.CANCEL;
            if (logEnabled) {
                TaskLifecycleListener listener = ScheduledTask.listener;
                if (listener != null) {
                    listener.onCancelled(this);
                }
            }
            TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), 0, 0, "", logEnabled);
            if (taskQueue != null) {
                taskQueue.remove(this);
            }
            return true;
        }
        return false;
    }

    /**
     * For example, with triggerTime 1_000 and period 500 the next trigger is 1_500 even if the run
     * ended later, while a period of -500 gives now plus 500.
     */
    protected void rescheduleAfterPeriod() {
        // a positive period counts from the last trigger time, otherwise the delay counts from now
        if (period > 0)
            triggerTime += period;
        else
            triggerTime = deadlineAfter(-period);
    }

    public Object getRunnable() {
        return runnable;
    }

    @Override
    protected void done() {
        super.done();
        // FutureTask calls done once the task completes, fails or is cancelled. Dropping the body
        // lets it be collected while the future is still referenced; getRunnable returns null
        // afterward, and getKey then relies on the key cached in the constructor.
        this.runnable = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // A task collected while still CREATED or WAITING is cancelled, which fires onCancelled
        // and removes it from its queue.
        if (state == TaskState.CREATED || state == TaskState.WAITING) {
            cancel(false);
        }
    }

    /**
     * Turns negative once the trigger time has passed; getDelayMs clamps that to zero.
     */
    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert(triggerTime - System.nanoTime(), TimeUnit.NANOSECONDS);
    }


    @Override
    public String getKey() {
        if (taskKey != null) {
            return taskKey;
        } else {
            return (runnable instanceof Keyed) ? ((Keyed) runnable).getKey() : runnable.getClass().getName();
        }
    }

    @Override
    public TaskState getState() {
        return state;
    }

    @Override
    public boolean isPeriodic() {
        return period != 0;
    }

    /**
     * Built once from taskKey on first use, then reused by isReady, tryReschedule and the waiting
     * trace.
     */
    public TaskMatcher getMatcher() {
        if (matcher == null) {
            matcher = matcherFactory.create(taskKey);
        }
        return matcher;
    }

    @Override
    public long getDelayMs() {
        return Math.max(0, getDelay(TimeUnit.MILLISECONDS));
    }

    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * Executes one attempt for the queue worker; a cancelled task returns without any state change
     * or event.
     */
    @Override
    public void run() {
        //check state
        if (isCancelled()) {
            return;
        }
        if (isReady()) {
            // submitTime, set to the submit uptime by setTaskQueue, becomes the wait before
            // starting; for example, submitted at 1_000 and started at 1_250 gives 250.
            startTime = SystemClock.uptimeMillis();
            submitTime = startTime - submitTime;
            cpuTime = SystemClock.currentThreadTimeMillis();
            state = TaskState.RUNNING;
            TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), startTime, cpuTime, getTaskQueue().getName(), logEnabled);
            if (logEnabled) {
                TaskLifecycleListener listener = ScheduledTask.listener;
                if (listener != null) {
                    listener.onStarted(this);
                }
            }
            boolean reschedule = false;
            // Recording the Looper before the body runs lets cleanupLooper tell a Looper the task
            // prepared from one the thread already had.
            Looper loopBefore = Looper.myLooper();
            runningThread = Thread.currentThread();
            try {
                reschedule = runOnce();
            } catch (Throwable e) {
                // The catch only rethrows; the finally block still records timings and state
                // before the throwable leaves run.
                throw e;
            } finally {
                startTime = SystemClock.uptimeMillis() - startTime;
                cpuTime = SystemClock.currentThreadTimeMillis() - cpuTime;
                // ERROR can only come from setException during runOnce, and CANCEL from a cancel
                // during it. Otherwise each run, periodic ones included, ends as COMPLETE.
                if (state != TaskState.ERROR && state != TaskState.CANCEL) {
                    state = TaskState.COMPLETE;
                }
                // Only ERROR and COMPLETE are reported here; a task cancelled during its run was
                // already reported by cancel.
                TaskLifecycleListener listener = ScheduledTask.listener;
                if (listener != null) {
                    switch (state) {
                        case ERROR:
                            if (logEnabled) {
                                listener.onError(this);
                            }
                            // Errors are traced even when logging is off.
                            TaskTracer.traceError(this.getKey(), this.identityHash, this.getError());
                            break;
                        case COMPLETE:
                            if (logEnabled) {
                                listener.onCompleted(this, cpuTime, startTime);
                            }
                            TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), this.startTime, this.cpuTime, getTaskQueue().getName(), logEnabled);
                            break;
                    }
                }
                // A periodic task re-enters its queue with the trigger time advanced by runOnce
                // and is reported to the listener as scheduled again.
                if (reschedule) {
                    if (logEnabled && listener != null) {
                        listener.onScheduled(this);
                    }
                    this.taskQueue.enqueue(this);
                }
                // The Looper check and the rethrow come last, so timings, state and rescheduling
                // are all recorded before the worker sees a stored error.
                cleanupLooper(loopBefore);
                rethrowError();
            }
        } else {
            // Not ready: the task waits in its queue until the matcher factory's predicted time,
            // and run then checks again.
            if (tryReschedule()) {
                setState(TaskState.WAITING);
                this.taskQueue.enqueue(this);
                if (logEnabled) {
                    TaskLifecycleListener listener = ScheduledTask.listener;
                    if (listener != null) {
                        listener.onWaiting(this);
                    }
                }
                TaskTracer.traceWaiting(this.getKey(), this.identityHash, this.getMatcher().getName(), triggerTime - System.nanoTime(), this.getTaskQueue().getName());
            } else {
                // A negative wait rejects the task: the state becomes THROW, onRejected fires, the
                // task is not queued again and the body never runs.
                this.state = TaskState.THROW;
                if (logEnabled) {
                    TaskLifecycleListener listener = ScheduledTask.listener;
                    if (listener != null) {
                        listener.onRejected(this);
                    }
                }

                TaskTracer.traceState(this.getKey(), this.identityHash, this.getState(), 0L, 0L, getTaskQueue().getName(), logEnabled);
            }
        }
    }

    @Override
    protected void setException(Throwable t) {
        super.setException(t);
        this.state = TaskState.ERROR;
        this.error = t;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * Must be called before run, because canRun, enqueue and the trace calls all use the queue.
     * The submit uptime recorded here is turned into the pre-start wait by run.
     */
    public void setTaskQueue(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
        this.submitTime = SystemClock.uptimeMillis();
    }

    public MatcherFactory getMatcherFactory() {
        return matcherFactory;
    }

    /**
     * After the task has started, submitTime holds the milliseconds between setTaskQueue and the
     * start, minus any delay still remaining, clamped at zero; for example, 250 ms with no delay
     * left gives 250. CREATED tasks report 0.
     */
    @Override
    public long getWaitTime() {
        return (getState().level > TaskState.CREATED.level) ? Math.max(0, submitTime - getDelayMs()) : 0;
    }
}
