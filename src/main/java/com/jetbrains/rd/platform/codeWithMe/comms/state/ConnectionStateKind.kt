/*
 * Seven singleton states; because the class is sealed, a when over them can cover every case
 * without else, and each compares by identity.
 */
package com.jetbrains.rd.platform.codeWithMe.comms.state

/**
 * The states that a [com.jetbrains.rd.platform.codeWithMe.connection.ConnectionStateTracker] moves between.
 */
sealed class ConnectionStateKind {
  object NotConnected : ConnectionStateKind()
  object Connecting : ConnectionStateKind()
  object Connected : ConnectionStateKind()
  object Faulted : ConnectionStateKind()
  object Closed : ConnectionStateKind()
  object Declined : ConnectionStateKind()
  object Terminated : ConnectionStateKind()
}
