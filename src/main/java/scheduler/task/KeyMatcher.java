/*
 * Predicate that decides whether a given task key is accepted.
 */
package scheduler.task;

public interface KeyMatcher {
    boolean matches(String key);
}
