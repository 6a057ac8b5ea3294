/*
 * Tests CreatorRegistry, which races the transport creators it is given and hands back one
 * connection from awaitTransport. Each session talks to a Peer, a loopback listener served by a
 * daemon thread. The peer writes frames as a 4-byte length followed by the serialized frame,
 * starting with a ReadyCheckMessage only when ready. It keeps the first frame the client sends
 * back. Timeouts come from two system properties set before each registry is used and cleared in
 * tearDown.
 */
package com.jetbrains.rd.platform.codeWithMe.creators

import com.jetbrains.rd.platform.codeWithMe.connection.transport.errors.TransportException
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ContextMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CreatorRegistryTest {
  /** The other side of the wire: accepts one connection, answers the ready check if [ready], sends [then], and keeps the first frame it reads. */
  private class Peer(ready: Boolean, then: List<Frame> = emptyList()) : AutoCloseable {
    private val listener = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    val address = listener.localAddress as InetSocketAddress
    val firstFrame = CompletableFuture<Frame>()
    /**
     * Set on the peer thread and read by close on the test thread; stays null if nothing was
     * accepted.
     */
    private var socket: SocketChannel? = null

    init {
      thread(isDaemon = true) {
        // runCatching swallows the exceptions that close raises in a blocked accept or read, so
        // the thread ends quietly.
        runCatching {
          val accepted = listener.accept().also { socket = it }
          // A peer that is not ready sends nothing at all, not even the frames in then.
          for (frame in if (ready) listOf(ReadyCheckMessage(true)) + then else emptyList()) {
            val bytes = frame.buffer()
            // Each frame goes out as its 4-byte big-endian length followed by its bytes, so a
            // 10-byte frame takes 14 bytes on the wire.
            accepted.writeAll(ByteBuffer.allocate(4 + bytes.remaining()).putInt(bytes.remaining()).put(bytes).flip())
          }
          val header = ByteBuffer.allocate(4)
          // A false result means the stream ended before a full header, and firstFrame is then
          // never completed.
          if (accepted.readAll(header)) {
            val body = ByteBuffer.allocate(header.flip().int)
            accepted.readAll(body)
            firstFrame.complete(FrameSerializer.read(body.flip()))
          }
        }
      }
    }

    override fun close() {
      socket?.close()
      listener.close()
    }
  }

  private val lifetime = LifetimeDefinition()
  private val peers = mutableListOf<Peer>()

  /**
   * Each peer is kept in peers in creation order, so tearDown closes it and tests can find it by
   * index.
   */
  private fun session(name: String, ready: Boolean, then: List<Frame> = emptyList()) =
    TcpClientSession(name, Peer(ready, then).also { peers += it }.address, "context of $name")

  /**
   * Both values are in milliseconds; tearDown clears the properties so they do not leak into other
   * tests.
   */
  private fun timeouts(connection: Long, readyCheck: Long) {
    System.setProperty("rd.timeouts.connection.ms", connection.toString())
    System.setProperty("rd.timeouts.ready.check.ms", readyCheck.toString())
  }

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    peers.forEach { it.close() }
    System.clearProperty("rd.timeouts.connection.ms")
    System.clearProperty("rd.timeouts.ready.check.ms")
  }

  @Test
  fun `the first ready transport is handed back and its peer receives the context`() = runBlocking<Unit> {
    timeouts(connection = 10_000, readyCheck = 500)
    // The peer is closed at once, leaving an address with nothing listening, so that creator's
    // connect is refused.
    val closedPort = Peer(false).also { it.close() }.address
    val registry = CreatorRegistry(lifetime)
    registry.addCreators(listOf(
      TcpClientSession("refused", closedPort, "unused"),
      session("silent", ready = false),
      session("ready", ready = true, then = listOf(DataMessage(byteArrayOf(1, 2)), DataMessage(byteArrayOf(3)), ContextMessage("peer"))),
    ))

    val connection = registry.awaitTransport(lifetime)
    assertEquals("ready", connection.name)
    // peers[1] is the ready peer: peers[0] is the silent one, and the closed peer was never added
    // to the list.
    assertEquals(ContextMessage("context of ready"), peers[1].firstFrame.get(5, TimeUnit.SECONDS))
    assertEquals(listOf(DataMessage(byteArrayOf(1, 2)), DataMessage(byteArrayOf(3)), ContextMessage("peer")),
                 withTimeout(5_000) { List(3) { connection.protocol.receive() } })
    // 700 ms exceeds the 500 ms ready-check timeout, so the silent creator has run out by the time
    // isConnected is checked.
    Thread.sleep(700) // the other creators give up meanwhile; the winner stays connected
    assertEquals(true, connection.protocol.isConnected)
  }

  @Test
  fun `no creators, or none ready, is a TransportException, and the overall timeout an IllegalStateException`() = runBlocking<Unit> {
    timeouts(connection = 5_000, readyCheck = 200)
    // An empty registry fails with TransportException.
    assertFailsWith<TransportException> { CreatorRegistry(lifetime).awaitTransport(lifetime) }

    val silentOnly = CreatorRegistry(lifetime).apply { addCreator(session("silent", ready = false)) }
    // The silent peer fails its 200 ms ready check well within the 5 s connection timeout, which
    // also gives TransportException.
    assertFailsWith<TransportException> { silentOnly.awaitTransport(lifetime) }

    // With the connection timeout (200 ms) shorter than the ready check (5 s), the overall timeout
    // ends the wait first and the failure is an IllegalStateException instead.
    timeouts(connection = 200, readyCheck = 5_000)
    val tooSlow = CreatorRegistry(lifetime).apply { addCreator(session("slow", ready = false)) }
    assertFailsWith<IllegalStateException> { tooSlow.awaitTransport(lifetime) }
  }
}
