/*
 * Tests ServerSocketWrapper against real loopback sockets: each test starts a wrapper on a port
 * from freePort, connects plain client sockets to it, and watches the wrapper's rdPort model, both
 * its published rdPortState and its connections list. Traffic is checked through each connection's
 * signals. toDestinationSocket carries bytes read from the client, toServerSocket carries bytes to
 * write back to it, and the shutdown signals carry half-closes in each direction. Every wrapper
 * and every advise shares one LifetimeDefinition. tearDown ends it and then closes the sockets
 * that the test opened itself.
 */
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

import com.jetbrains.codeWithMe.model.DebugTrafficInfo
import com.jetbrains.codeWithMe.model.PortStrategy
import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdForwardedPort
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.codeWithMe.model.SocketState
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.scheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue
import kotlin.test.fail

class ServerSocketWrapperTest {
  /**
   * Ending this lifetime is what stops every wrapper in a test; the first test ends it early on
   * purpose, and terminating it again in tearDown is expected to do no harm.
   */
  private val lifetime = LifetimeDefinition()
  private val loopback = InetAddress.getLoopbackAddress()
  private val opened = ArrayList<AutoCloseable>()

  @AfterTest
  fun tearDown() {
    // The wrappers stop before the client sockets are closed, so their own sockets close first.
    lifetime.terminate()
    opened.forEach { it.close() }
  }

  /**
   * Port 0 lets the system pick a free port; the socket is closed at once, so the port stays free
   * only until something else binds it.
   */
  private fun freePort() = ServerSocket(0, 1, loopback).use { it.localPort }

  /**
   * The model names the same loopback address and port that the wrapper is asked to listen on.
   */
  private fun wrapper(port: Int, strategy: PortStrategy = PortStrategy.ERROR_WHEN_BUSY) =
    ServerSocketWrapper(lifetime, RdForwardedPort(port, strategy, RdSocketAddress(loopback.hostAddress, port)), "test-port")

  /**
   * The 5 s read timeout makes a read that gets nothing fail instead of blocking the test forever.
   */
  private fun client(port: Int) = Socket().apply {
    connect(InetSocketAddress(loopback, port), 5_000)
    soTimeout = 5_000
    opened += this
  }

  /**
   * Polls every 10 ms for up to 5 s until the lambda gives a non-null value; a Boolean condition
   * must turn false into null, as `isEmpty().takeIf { it }` does below.
   */
  private fun <T : Any> await(what: String, value: () -> T?): T {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
    while (System.nanoTime() < deadline) {
      value()?.let { return it }
      Thread.sleep(10)
    }
    fail("timed out waiting for $what")
  }

  private fun <T : Any> LinkedBlockingQueue<T>.next(): T = poll(5, TimeUnit.SECONDS) ?: fail("nothing arrived")

  /** The port refuses connections; a closed socket's file is released once its accepting thread wakes. */
  private fun awaitRefused(port: Int) =
    await("port $port to refuse") { runCatching { Socket(loopback, port).close() }.exceptionOrNull() as? ConnectException }

  /**
   * readNBytes blocks until it has all the bytes or the stream ends; with the 5 s soTimeout, a
   * reply that never comes ends in an exception.
   */
  private fun Socket.readText(length: Int) = String(getInputStream().readNBytes(length))

  /**
   * Null until the wrapper has published a state with an address.
   */
  private fun ServerSocketWrapper.publishedPort() = rdPort.rdPortState.valueOrNull?.socketAddress?.port

  @Test
  fun `a forwarded port accepts a client and passes its bytes both ways until the lifetime ends`() {
    val port = freePort()
    val wrapper = wrapper(port).apply { start() }
    // Checked right after start with no await, so start is expected to publish LISTENING before it
    // returns.
    assertEquals(SocketState.LISTENING, wrapper.rdPort.rdPortState.valueOrNull?.state)
    assertEquals(port, wrapper.publishedPort())

    val client = client(port)
    // The connection is added only after the wrapper accepts the client, so the test polls for it.
    val connection = await("the connection") { wrapper.rdPort.connections.firstOrNull() }
    val sent = LinkedBlockingQueue<DebugTrafficInfo>()
    // The subscription comes before ready fires, so no chunk can arrive before the queue is
    // listening.
    connection.toDestinationSocket.advise(lifetime) { sent += it }
    connection.ready.fire(Unit)
    for ((counter, text) in listOf("hello", "world").withIndex()) {
      client.getOutputStream().write(text.toByteArray())
      // Each write is awaited before the next one, so "hello" arrives as counter 0 and "world" as
      // counter 1, each in its own DebugTrafficInfo.
      val info = sent.next()
      assertEquals(counter, info.counter)
      assertEquals(text, String(info.bytes))
    }
    connection.toServerSocket.fire(DebugTrafficInfo(0, "back".toByteArray()))
    assertEquals("back", client.readText(4))

    // Ending the lifetime should close the accepted socket (the client reads -1, end of stream),
    // stop the listener and remove the connection.
    lifetime.terminate()
    assertEquals(-1, client.getInputStream().read())
    awaitRefused(port)
    await("the connection's removal") { wrapper.rdPort.connections.isEmpty().takeIf { it } }
  }

  @Test
  fun `a busy port is reassigned to a free one or fails, as the strategy says`() {
    // Keeps a port bound for the whole test so that the wrapper finds it busy; it is closed in
    // tearDown.
    val busy = ServerSocket(0, 1, loopback).also { opened += it }
    val reassigned = wrapper(busy.localPort, PortStrategy.REASSIGN_WHEN_BUSY).apply { start() }
    val newPort = reassigned.publishedPort()!!
    assertNotEquals(busy.localPort, newPort)
    client(newPort)
    await("the connection") { reassigned.rdPort.connections.firstOrNull() }

    // With the default ERROR_WHEN_BUSY, start on the same busy port throws instead of moving.
    assertFailsWith<IOException> { wrapper(busy.localPort).start() }
  }

  @Test
  fun `changing the listening socket moves to the new port and publishes it`() {
    val oldPort = freePort()
    val wrapper = wrapper(oldPort).apply { start() }
    val newPort = freePort()
    wrapper.changeListeningSocket(newPort)
    // The new port is published asynchronously, so the test polls until the state names it.
    await("the new port's state") { wrapper.publishedPort()?.takeIf { it == newPort } }
    awaitRefused(oldPort)
    client(newPort)
    await("the connection") { wrapper.rdPort.connections.firstOrNull() }
  }

  @Test
  fun `the shutdown of each side reaches the other, and both end the connection and its scheduler`() {
    val port = freePort()
    val wrapper = wrapper(port).apply { start() }
    val client = client(port)
    val connection: RdConnection = await("the connection") { wrapper.rdPort.connections.firstOrNull() }
    val acceptedInputShutdown = LinkedBlockingQueue<Unit>()
    connection.acceptedConnectionSocketInputShutdown.advise(lifetime) { acceptedInputShutdown += it }
    connection.ready.fire(Unit)
    val schedulerThread = CompletableFuture<Thread>()
    // Records which thread runs this connection's scheduler, so the test can check that the thread
    // ends together with the connection.
    connection.scheduler!!.queue { schedulerThread.complete(Thread.currentThread()) }

    // The client's half-close should reach the wrapper as end of input on the accepted socket.
    client.shutdownOutput()
    acceptedInputShutdown.next()
    // Reports that the destination's input is shut down; the wrapper is expected to pass this on
    // by shutting down the client's side, which then reads -1.
    connection.destinationSocketInputShutdown.fire(Unit)
    assertEquals(-1, client.getInputStream().read())
    // Both directions are half-closed by now, but the connection must stay until the destination's
    // output shutdown is reported as well.
    assertTrue(wrapper.rdPort.connections.isNotEmpty())
    connection.destinationSocketOutputShutdown.fire(Unit)
    await("the connection's removal") { wrapper.rdPort.connections.isEmpty().takeIf { it } }
    val thread = schedulerThread.get(5, TimeUnit.SECONDS).apply { join(5_000) }
    assertFalse(thread.isAlive, "the connection's scheduler outlives it")
  }
}
