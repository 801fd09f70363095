/*
 * Adds nothing to Delayed; implementers report a remaining delay and an ordering.
 */
package scheduler.task;

import java.util.concurrent.Delayed;

public interface Delayable extends Delayed {
}
