/*
 * Tests ConnectionStateTracker through a subclass that records each state passed to updateState.
 * Each test emits states from the test coroutine while the tracker runs in a scope on the same
 * runBlocking thread. The expected lists show that the tracker starts at NotConnected and drops an
 * immediate repeat. They also show it rejects a return to NotConnected, and any change after
 * Terminated, with an IllegalStateException. The scope's exception handler captures that exception
 * in failure.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Closed
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connecting
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Declined
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Faulted
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.NotConnected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Terminated
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class ConnectionStateTrackerTest {
  /** The caller's subclass: records each state that reaches it. */
  private class Recorder(scope: CoroutineScope) : ConnectionStateTracker(scope) {
    val updates = mutableListOf<ConnectionStateKind>()
    override val logTag = "test"
    override suspend fun updateState(state: ConnectionStateKind) { updates += state }
    override suspend fun terminate(exitCode: Int, message: String?) {}
  }

  /**
   * Completed by the scope's exception handler; only the first uncaught error is kept, since later
   * complete calls have no effect.
   */
  private val failure = CompletableDeferred<Throwable>()

  /** A scope on the test's own thread, so the tracker starts delivering once the test waits. */
  private fun CoroutineScope.trackerScope() =
    CoroutineScope(coroutineContext + SupervisorJob(coroutineContext[Job]) + CoroutineExceptionHandler { _, t -> failure.complete(t) })

  /**
   * The yield before each emit lets the tracker's coroutines run on the shared thread between
   * states.
   */
  private suspend fun Recorder.emitAll(vararg states: ConnectionStateKind) = states.forEach { yield(); emitState(it) }

  @Test
  fun `allowed states reach updateState in order and a repeat is dropped`() = runBlocking<Unit> {
    val scope = trackerScope()
    val tracker = Recorder(scope)
    // Eleven emits give ten updates: the initial NotConnected is added, and the second Connected
    // and second Terminated are dropped as immediate repeats.
    tracker.emitAll(Connecting, Connected, Connected, Faulted, Connecting, Connected, Closed, Connecting, Declined, Terminated, Terminated)
    withTimeout(5_000) { while (tracker.updates.size < 10) yield() }
    // Extra yields give any late, unexpected update a chance to appear before the exact
    // comparison.
    repeat(10) { yield() }
    assertEquals(listOf(NotConnected, Connecting, Connected, Faulted, Connecting, Connected, Closed, Connecting, Declined, Terminated), tracker.updates)
    assertEquals(Terminated, tracker.awaitCurrentState())
    scope.cancel()
  }

  @Test
  fun `a change back to NotConnected fails`() = runBlocking<Unit> {
    val scope = trackerScope()
    val tracker = Recorder(scope)
    tracker.emitAll(Connecting, NotConnected)
    assertIs<IllegalStateException>(withTimeout(5_000) { failure.await() })
    // NotConnected is refused, so the list stops after Connecting.
    assertEquals(listOf(NotConnected, Connecting), tracker.updates)
    scope.cancel()
  }

  @Test
  fun `nothing leaves Terminated`() = runBlocking<Unit> {
    val scope = trackerScope()
    val tracker = Recorder(scope)
    tracker.emitAll(Connecting, Terminated, Connecting)
    assertIs<IllegalStateException>(withTimeout(5_000) { failure.await() })
    // Connecting after Terminated is refused and never recorded.
    assertEquals(listOf(NotConnected, Connecting, Terminated), tracker.updates)
    scope.cancel()
  }
}
