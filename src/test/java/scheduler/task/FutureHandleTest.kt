/*
 * Pins down how a FutureHandle follows the future last given to onBindFuture. With none bound,
 * cancel answers false, isDone is false and both waits return at once. Once bound, isDone, the
 * waits and cancel follow that future, and binding another replaces it. A 5 s timeout on each test
 * turns a hanging wait into a failure.
 */
package scheduler.task

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class FutureHandleTest {
    /**
     * The least subclass the tests need; they call neither getKey nor run.
     */
    private fun handle() = object : FutureHandle() {
        override fun getKey() = "k"
        override fun run() {}
    }

    /** Binds a task running on its own thread that sleeps until interrupted; returns its interrupt latch. */
    private fun running(h: FutureHandle): CountDownLatch {
        val started = CountDownLatch(1)
        val interrupted = CountDownLatch(1)
        val task = FutureTask({
            started.countDown()
            // The sleep far outlasts every wait in the tests, so only an interrupt counts the
            // latch down.
            try { Thread.sleep(2000) } catch (e: InterruptedException) { interrupted.countDown() }
        }, Unit)
        h.onBindFuture(task)
        Thread(task).start()
        // Waits until the task is running, so cancel meets a running task, not one yet to start.
        started.await()
        return interrupted
    }

    @Test(timeout = 5000) fun unboundAnswersFalseAndReturnsAtOnce() {
        val h = handle()
        assertFalse(h.cancel())
        assertFalse(h.cancel(true))
        assertFalse(h.isDone)
        h.waitToComplete()
        h.waitToComplete(1, SECONDS)
    }

    @Test(timeout = 5000) fun waitsAndDoneFollowTheBoundFuture() {
        val h = handle()
        val f = CompletableFuture<String>()
        h.onBindFuture(f)
        assertFalse(h.isDone)
        // A timed wait on an unfinished future throws TimeoutException.
        assertThrows(TimeoutException::class.java) { h.waitToComplete(20, MILLISECONDS) }
        Thread { Thread.sleep(100); f.complete("x") }.start()
        h.waitToComplete()
        assertTrue(h.isDone)
        h.waitToComplete(1, SECONDS)
        assertFalse(h.cancel()) // already done
        val g = CompletableFuture<String>()
        // Binding again replaces the first future, which was already done.
        h.onBindFuture(g)
        g.completeExceptionally(IllegalStateException())
        // A failed future surfaces from both waits as ExecutionException.
        assertThrows(ExecutionException::class.java) { h.waitToComplete() }
        assertThrows(ExecutionException::class.java) { h.waitToComplete(1, SECONDS) }
    }

    @Test(timeout = 5000) fun cancelActsOnTheBoundFuture() {
        val h = handle()
        val soft = running(h)
        assertTrue(h.cancel())
        assertTrue(h.isDone)
        assertFalse(soft.await(200, MILLISECONDS)) // cancel() does not interrupt
        h.waitToComplete() // cancelled: both return at once
        h.waitToComplete(1, SECONDS)
        // Already cancelled, so a second cancel answers false.
        assertFalse(h.cancel(true))
        val hard = running(h)
        assertTrue(h.cancel(true))
        // cancel(true) interrupts the running task, which counts the latch down.
        assertTrue(hard.await(1, SECONDS))
    }
}
