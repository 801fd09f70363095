/*
 * Receives a Future for the implementer to keep; FutureHandle stores it for later cancel and wait
 * calls.
 */
package scheduler.task;

import java.util.concurrent.Future;

public interface FutureBinder {
    void onBindFuture(Future<?> future);

}
