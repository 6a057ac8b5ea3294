// Stand-in for the reactive framework's lifetimes: a lifetime runs its termination actions once, in reverse order.
package com.jetbrains.rd.util.lifetime

open class Lifetime internal constructor() {
  private val actions = ArrayList<() -> Unit>()
  internal var alive = true
    private set

  /** Runs [action] when this lifetime terminates, or at once if it already has. */
  fun onTermination(action: () -> Unit) {
    if (!onTerminationIfAlive(action)) action()
  }

  /** Runs [action] when this lifetime terminates; false, and nothing is kept, if it already has. */
  fun onTerminationIfAlive(action: () -> Unit): Boolean {
    synchronized(actions) {
      if (!alive) return false
      actions.add(action)
      return true
    }
  }

  /** A lifetime that ends when this one does, or earlier. */
  fun createNested(): LifetimeDefinition = LifetimeDefinition().also { nested -> onTermination { nested.terminate() } }

  internal fun terminateActions() {
    val toRun = synchronized(actions) {
      if (!alive) return
      alive = false
      actions.reversed().also { actions.clear() }
    }
    toRun.forEach { it() }
  }

  /** Closes [closeable] when this lifetime terminates, or at once if it already has. */
  fun onTermination(closeable: AutoCloseable) = onTermination { closeable.close() }
}

/** A lifetime that its owner terminates. */
class LifetimeDefinition : Lifetime() {
  /**
   * The argument is ignored in this stub, unlike rd, where it governs termination while the
   * lifetime is executing.
   */
  fun terminate(supportsTerminationUnderExecuting: Boolean = false) = terminateActions()

  /** The lifetime that this definition terminates. */
  val lifetime: Lifetime get() = this
}

val Lifetime.isAlive: Boolean get() = alive

val Lifetime.isNotAlive: Boolean get() = !alive
