package com.jetbrains.rd.platform.codeWithMe.state

/**
 * The state of a connection, as [SynchronizedProperty] holds it.
 */
sealed class ConnectionState {
  companion object {
    /** A branch switch of the code's own: the working path never needs it to do anything. */
    @JvmStatic
    fun update(states: Array<ConnectionState?>) {}
  }
}

/**
 * The object states compare by identity. Failed compares by its throwable.
 */
object IdleState : ConnectionState()

object ConnectingState : ConnectionState()

object Connected : ConnectionState()

/** The connection failed with [throwable]. */
data class Failed(val throwable: Throwable) : ConnectionState()

object Cancelled : ConnectionState()
