/*
 * Tests the `connected` state of SocketConnection for a channel whose connect has been started but
 * not finished. One test follows a connection to a listening port from IdleState to
 * ConnectingState, then to Cancelled, once when the channel is closed and once when the lifetime
 * ends. The other checks that a refused connect ends as Failed and carries the ConnectException.
 */
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.jetbrains.rd.platform.codeWithMe.state.Cancelled
import com.jetbrains.rd.platform.codeWithMe.state.ConnectingState
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.state.IdleState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class SocketConnectionTest {
  private val lifetime = LifetimeDefinition()
  /**
   * Bound but never accepting; the system still completes the TCP handshake into the backlog, so
   * connects to it do not fail.
   */
  private val listener = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    listener.close()
  }

  /** A socket whose connect is pending, as the connection expects it. */
  private fun connecting(address: java.net.SocketAddress) = SocketChannel.open().apply {
    // In non-blocking mode connect returns at once with the connect still pending, and blocking
    // mode is then restored before the channel is handed over.
    configureBlocking(false)
    connect(address)
    configureBlocking(true)
  }

  /**
   * Returns the first state that matches, the current one included; if none matches within 5 s,
   * withTimeout throws.
   */
  private suspend fun SocketConnection.awaitState(predicate: (ConnectionState) -> Boolean) =
    withTimeout(5_000) { connected.asFlow().first(predicate) }

  @Test
  fun `a socket to a listening port is connected, and closing it ends in Cancelled`() = runBlocking<Unit> {
    val channel = connecting(listener.localAddress)
    val connection = SocketConnection(lifetime, "test", channel)
    assertEquals(ConnectingState, connection.awaitState { it != IdleState })
    channel.close()
    assertEquals(Cancelled, connection.awaitState { it != ConnectingState })

    // A lifetime of its own, so ending it cancels only the second connection.
    val ended = LifetimeDefinition()
    val other = SocketConnection(ended, "ended", connecting(listener.localAddress))
    other.awaitState { it == ConnectingState }
    ended.terminate()
    // Read directly with no await, so terminating the lifetime is expected to set Cancelled before
    // terminate returns.
    assertEquals(Cancelled, other.connected.value)
  }

  @Test
  fun `a socket to a closed port ends in the failed state with its error`() = runBlocking<Unit> {
    // Binding and then closing gives an address where nothing listens any more, so the connect is
    // refused.
    val closed = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    val address = closed.localAddress
    closed.close()
    val failed = SocketConnection(lifetime, "refused", connecting(address)).awaitState { it != IdleState }
    assertIs<ConnectException>(assertIs<Failed>(failed).throwable)
  }
}
