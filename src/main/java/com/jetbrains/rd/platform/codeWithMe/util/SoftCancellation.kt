package com.jetbrains.rd.platform.codeWithMe.util

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

/**
 * Runs [block] for this lifetime. When the lifetime ends, [onCancel] is called with the block's job, and the
 * termination waits for the block at most [timeout].
 */
fun Lifetime.launchAndJoinOnTerminationWithSoftCancellation(
  name: String,
  timeout: Duration,
  onCancel: (Job) -> Unit,
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> Unit,
): Job {
  // Starts at once, in a scope of its own, not as a child of the caller's job.
  val job = CoroutineScope(context + CoroutineName(name)).launch(block = block)
  onTermination {
    // onCancel decides how the block is asked to stop. Termination only waits.
    onCancel(job)
    // Blocks the terminating thread for up to timeout. A block still running after that is left
    // running.
    runBlocking { withTimeoutOrNull(timeout) { job.join() } }
  }
  return job
}
