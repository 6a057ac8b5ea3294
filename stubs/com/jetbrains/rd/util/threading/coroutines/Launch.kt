// Stand-in for the reactive framework's coroutine launch on a lifetime: the coroutine is cancelled when the lifetime ends.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun Lifetime.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
  val job = Job()
  onTermination { job.cancel() }
  return CoroutineScope(context + job).launch(block = block)
}
