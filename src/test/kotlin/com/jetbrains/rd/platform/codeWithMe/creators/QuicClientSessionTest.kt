/*
 * Checks that CreatorRegistry races a QuicClientSession like a TCP session. The test plays the
 * peer by hand. On the first datagram reaching its socket, it builds a QUIC transport aimed back
 * at the sender and wraps it in a FrameChannelTransport. It then sends the ready check and reads
 * the context message. After that, data frames cross in both directions, each direction in order.
 */
package com.jetbrains.rd.platform.codeWithMe.creators

import com.jetbrains.rd.platform.codeWithMe.buffering.FrameChannel
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicClientStreamTransport
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ContextMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.async
import kotlinx.coroutines.future.await
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class QuicClientSessionTest {
  private val lifetime = LifetimeDefinition()

  @AfterTest
  fun tearDown() = lifetime.terminate()

  @Test
  fun `a QUIC session's transport is raced like a TCP one, and carries frames both ways`() = runBlocking<Unit> {
    // The peer: a QUIC transport pointed back at the first address that greets its socket.
    val peerSocket = DatagramSocketWrapper(lifetime, DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)))
    // Completed once, with the transport for the first sender; later datagrams find it done and
    // are left alone.
    val peerQuic = CompletableFuture<QuicClientStreamTransport>()
    peerSocket.adviseOnRemainingPackets(lifetime) { sender, _ ->
      if (!peerQuic.isDone) peerQuic.complete(QuicClientStreamTransport(lifetime, peerSocket, sender, "client", Duration.ofSeconds(10)))
    }
    val registry = CreatorRegistry(lifetime).apply {
      addCreator(QuicClientSession("quic", peerSocket.localAddress!!, "context of quic"))
    }
    // awaitTransport runs in its own coroutine while the test plays the peer below.
    val connection = async { registry.awaitTransport(lifetime) }

    // All peer steps share one 10 s bound.
    withTimeout(10_000) {
      val quic = peerQuic.await()
      val peer = FrameChannelTransport.start(lifetime, FrameChannel(lifetime, "peer", quic), quic.connected)
      // The ready check goes first; the client is then expected to answer with its context
      // message.
      peer.send(ReadyCheckMessage(true))
      assertEquals(ContextMessage("context of quic"), peer.receive())
      peer.send(DataMessage(byteArrayOf(1)))
      peer.send(DataMessage(byteArrayOf(2, 3)))
      // The registry's connection is awaited only after the handshake, and frames the peer already
      // sent are still expected to arrive.
      val client = connection.await().protocol
      client.send(DataMessage(byteArrayOf(4)))
      assertEquals(listOf(DataMessage(byteArrayOf(1)), DataMessage(byteArrayOf(2, 3))), List(2) { client.receive() })
      assertEquals(DataMessage(byteArrayOf(4)), peer.receive())
    }
  }
}
