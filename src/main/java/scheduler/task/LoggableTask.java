/*
 * A keyed runnable that also says whether its lifecycle should be logged.
 */
package scheduler.task;

public interface LoggableTask extends KeyedRunnable{
    boolean isLogging();
}
