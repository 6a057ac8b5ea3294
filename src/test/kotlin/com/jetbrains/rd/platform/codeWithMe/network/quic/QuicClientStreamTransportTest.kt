/*
 * Tests QuicClientStreamTransport over real loopback UDP sockets. Two transports aimed at each
 * other exchange byte streams while their connected state is watched. The state goes to Cancelled
 * when the shared lifetime ends. It goes to Failed with a QuicTimeoutException when the peer never
 * answers within the idle timeout. It goes to Failed with an IOException when the socket receives
 * a datagram the QUIC library rejects.
 */
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.state.Cancelled
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.state.IdleState
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Timeout
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.random.Random
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

/**
 * JUnit aborts any test here after 30 seconds, which bounds the blocking reads that have no
 * timeout of their own.
 */
@Timeout(30)
class QuicClientStreamTransportTest {
  private val lifetime = LifetimeDefinition()

  @AfterTest
  fun tearDown() = lifetime.terminate()

  /**
   * Port 0 on loopback, so a free port is picked.
   */
  private fun loopbackSocket() = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))

  private fun transport(socket: DatagramSocket, peer: InetSocketAddress, idleTimeout: Duration) =
    QuicClientStreamTransport(lifetime, DatagramSocketWrapper(lifetime, socket), peer, "peer", idleTimeout)

  /**
   * Reads exactly size bytes, or fails the test if the stream ends first.
   */
  private fun QuicStreamTransport.read(size: Int): ByteArray =
    ByteBuffer.allocate(size).also { assertTrue(readAll(it), "the stream ended early") }.array()

  /**
   * Returns the first state other than IdleState within 5 s; the tests treat it as the final one.
   */
  private fun QuicStreamTransport.awaitFinalState(): ConnectionState =
    runBlocking { withTimeout(5_000) { connected.asFlow().first { it != IdleState } } }

  @Test
  fun `two transports pointed at each other carry bytes both ways in order, and end in Cancelled with their lifetime`() {
    val (socketA, socketB) = loopbackSocket() to loopbackSocket()
    val a = transport(socketA, socketB.localSocketAddress as InetSocketAddress, Duration.ofSeconds(10))
    val b = transport(socketB, socketA.localSocketAddress as InetSocketAddress, Duration.ofSeconds(10))
    // 100_000 bytes is more than one UDP datagram can carry (at most 65,507 bytes), so the stream
    // must be split and reassembled.
    val large = Random.nextBytes(100_000)

    // b writes between a's writes; the reads check that each direction keeps its own order.
    a.write(ByteBuffer.wrap(byteArrayOf(1, 2, 3)))
    a.write(ByteBuffer.wrap(large))
    b.write(ByteBuffer.wrap(byteArrayOf(4)))
    a.write(ByteBuffer.wrap(byteArrayOf(5, 6)))
    assertContentEquals(byteArrayOf(1, 2, 3), b.read(3))
    assertContentEquals(large, b.read(large.size))
    assertContentEquals(byteArrayOf(5, 6), b.read(2))
    assertContentEquals(byteArrayOf(4), a.read(1))

    // Both states are checked right after terminate returns, so ending the lifetime sets Cancelled
    // without further waiting.
    lifetime.terminate()
    assertEquals(Cancelled, a.connected.value)
    assertEquals(Cancelled, b.connected.value)
  }

  @Test
  fun `a silent peer is a QuicTimeoutException, and a datagram the library refuses is its error`() {
    val (silent, talker, refusingSocket) = listOf(loopbackSocket(), loopbackSocket(), loopbackSocket())
    // Nothing ever answers from silent's socket, so the 300 ms idle timeout runs out.
    val waiting = transport(loopbackSocket(), silent.localSocketAddress as InetSocketAddress, Duration.ofMillis(300))
    val refusing = transport(refusingSocket, talker.localSocketAddress as InetSocketAddress, Duration.ofSeconds(10))
    // A single-byte datagram from the address refusing treats as its peer, so it reaches the
    // transport and is rejected by the library.
    talker.send(DatagramPacket(byteArrayOf(99), 1, refusingSocket.localSocketAddress))

    assertIs<QuicTimeoutException>(assertIs<Failed>(waiting.awaitFinalState()).throwable)
    val error = assertIs<Failed>(refusing.awaitFinalState()).throwable
    assertIs<IOException>(error)
    assertContains(error.message!!, "QUICHE_ERR_INVALID_PACKET")
    // These two sockets belong to no transport, so the lifetime does not close them.
    silent.close()
    talker.close()
  }
}
