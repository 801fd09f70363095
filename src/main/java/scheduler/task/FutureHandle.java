/*
 * Lets an abstract runnable task control its own execution through a Future it is handed.
 * onBindFuture must run first: until then both cancel forms return false, isDone returns false and
 * both waits return at once. Subclasses supply getKey and run, and the task always reports logging
 * as on.
 */
package scheduler.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FutureHandle implements FutureBinder, Keyed, LoggableTask, Runnable {
    private Future future;


    /**
     * Cancels without interrupting the running body; a finished or unbound future gives false.
     */
    public boolean cancel() {
        if (future != null && !future.isDone()) {
            return future.cancel(false);
        }
        return false;
    }

    public boolean isDone() {
        if (future == null) {
            return false;
        }
        return future.isDone();
    }

    @Override
    public void onBindFuture(Future future) {
        this.future = future;
    }

    /**
     * A cancelled future is skipped, because get would throw CancellationException; otherwise this
     * blocks until the body ends and rethrows its failure wrapped in ExecutionException.
     */
    public void waitToComplete() throws ExecutionException, InterruptedException {
        if (future != null && !future.isCancelled()) {
            future.get();
        }
    }


    public boolean cancel(boolean mayInterruptIfRunning) {
        if (future != null && !future.isDone()) {
            return future.cancel(mayInterruptIfRunning);
        }
        return false;
    }

    public void waitToComplete(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (future != null && !future.isCancelled()) {
            future.get(timeout, timeUnit);
        }
    }

    @Override
    public boolean isLogging() {
        return true;
    }
}
