package scheduler.task;

import java.util.concurrent.Future;

import app.scheduler.threadpool.TaskState;

/**
 * A Future that also exposes its lifecycle state, timing figures and running thread for
 * monitoring.
 */
public interface TaskFuture<V> extends Future<V> {

    V  getResult();
    /**
     * get processing info
     */
    String describe();

    /**
     * @return execution duration
     */
    long getWallTime();

    /**
     * @return the thread currently executing this task
     */
    Thread getRunningThread();

    /**
     * @return cost cpu to execute this task
     */
    long getCpuTime();

    TaskState getState();

    /**
     *
     * @return the remaining delay before the task is due
     */
    long getDelayMs();

    /**
     * @return the time spent waiting in the queue between submitting the task and it being executed
     */
    long getWaitTime();

}
