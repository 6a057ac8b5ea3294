// Stand-in for the reactive framework's schedulers: one on its own thread, and one over an executor.
package com.jetbrains.rd.util.threading

import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ExecutionOrder
import com.jetbrains.rd.util.reactive.IScheduler
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

private fun runLogged(action: () -> Unit) {
  try {
    action()
  }
  catch (e: Throwable) {
    RdDefaultErrorLoggerHolder.defaultErrorLogger.error("A scheduled action failed", e)
  }
}

/** Runs the actions queued on it on one daemon thread of its own, in order; stopped when its lifetime, if any, ends. */
class SingleThreadScheduler(name: String) : IScheduler {
  @Volatile
  private var thread: Thread? = null
  private val executor = Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true; thread = this } }

  constructor(lifetime: Lifetime, name: String) : this(name) {
    lifetime.onTermination { executor.shutdown() }
  }

  /** Whether the caller runs on this scheduler's thread. */
  val isActive: Boolean get() = Thread.currentThread() === thread

  override fun queue(action: () -> Unit) = executor.execute { runLogged(action) }

  /** Runs [action] now when called on this scheduler's thread, else queues it. */
  fun invokeOrQueue(action: () -> Unit) = if (isActive) action() else queue(action)
}

/** Runs the actions queued on it one at a time, in order, on the threads of [executor]. */
private class SequentialScheduler(private val executor: Executor) : IScheduler {
  private val actions = ConcurrentLinkedQueue<() -> Unit>()
  private val running = AtomicBoolean()

  override fun queue(action: () -> Unit) {
    actions.add(action)
    schedule()
  }

  private fun schedule() {
    if (running.compareAndSet(false, true)) executor.execute(::drain)
  }

  private fun drain() {
    while (true) runLogged(actions.poll() ?: break)
    running.set(false)
    if (actions.isNotEmpty()) schedule()
  }
}

/** This executor as a scheduler that runs its actions in [order]. */
fun Executor.asRdScheduler(order: ExecutionOrder): IScheduler = when (order) {
  ExecutionOrder.Sequential -> SequentialScheduler(this)
}
