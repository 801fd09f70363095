/*
 * Supplies the string key used to name and match a task.
 */
package scheduler.task;

public interface Keyed {
    String getKey();
}
