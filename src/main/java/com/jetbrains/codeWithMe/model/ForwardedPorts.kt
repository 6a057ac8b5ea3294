package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Signal
import java.util.concurrent.CopyOnWriteArrayList

/** What a forwarded port does when its desired port is busy. */
enum class PortStrategy { REASSIGN_WHEN_BUSY, ERROR_WHEN_BUSY }

/** The state of a forwarded port's listening socket. */
enum class SocketState { LISTENING }

/** A host and port, as the model carries them. */
data class RdSocketAddress(val host: String, val port: Int)

/** A forwarded port's socket state, the address it is bound to and its error, if any. */
data class RdPortState(val state: SocketState, val socketAddress: RdSocketAddress?, val error: String?)

/** A numbered piece of the bytes passed through a forwarded connection. */
class DebugTrafficInfo(val counter: Int, val bytes: ByteArray)

/** One accepted connection of a forwarded port and the signals that pass its bytes and shutdowns both ways. */
class RdConnection(val id: String, val port: Int) {
  /** The destination is connected: the accepted socket may be read. */
  val ready = Signal<Unit>()
  /**
   * Each piece carries a counter, so the pieces sent one way can be told apart in order.
   */
  val toDestinationSocket = Signal<DebugTrafficInfo>()
  val toServerSocket = Signal<DebugTrafficInfo>()
  val destinationSocketInputShutdown = Signal<Unit>()
  val destinationSocketOutputShutdown = Signal<Unit>()
  /**
   * Shutdowns are signalled per direction and per side, so closing input and closing output are
   * separate events.
   */
  val acceptedConnectionSocketInputShutdown = Signal<Unit>()
  val acceptedConnectionSocketOutputShutdown = Signal<Unit>()

  /**
   * Volatile, so a thread reading it sees the scheduler most recently set by another thread; null
   * until one is set.
   */
  @Volatile
  internal var connectionScheduler: IScheduler? = null
}

/** A local port forwarded to a destination: its socket state and its accepted connections. */
class RdForwardedPort(
  val portNumber: Int,
  val portStrategy: PortStrategy,
  val desiredSocketAddress: RdSocketAddress? = null
) {
  /**
   * Holds no value until the socket state is first set.
   */
  val rdPortState = OptProperty<RdPortState>()
  /**
   * Copy-on-write: connections may be added or removed while another thread iterates, and an
   * iteration sees the list as it was when it began.
   */
  val connections: MutableList<RdConnection> = CopyOnWriteArrayList()
}
