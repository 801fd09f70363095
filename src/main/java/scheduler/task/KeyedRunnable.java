/*
 * Combines a runnable body with the key that names it.
 */
package scheduler.task;

public interface KeyedRunnable extends Keyed, Runnable {
    @Override
    String getKey();
}
