/*
 * Tests FrameChannel, which numbers the byte frames it sends, keeps them pending until the peer
 * confirms them, and resends whatever is unconfirmed over a new transport. Peer plays the host on
 * a loopback socket: it accepts one connection, sends ReadyCheckMessage(true), then reads
 * length-prefixed frames into a queue. connect gets a Connection through a CreatorRegistry that
 * holds a single TcpClientSession. resend runs resendPending while the test answers, as the peer,
 * with an AcknowledgeMessage or some other frame.
 */
package com.jetbrains.rd.platform.codeWithMe.state

import com.jetbrains.rd.platform.codeWithMe.creators.Connection
import com.jetbrains.rd.platform.codeWithMe.creators.CreatorRegistry
import com.jetbrains.rd.platform.codeWithMe.creators.ReadyCheckMessage
import com.jetbrains.rd.platform.codeWithMe.creators.TcpClientSession
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.AcknowledgeMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ContextMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.test.fail

class FrameChannelTest {
  /** The host's side of one TCP connection: answers the ready check, then keeps each frame it reads. */
  private class Peer : AutoCloseable {
    private val listener = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    val address = listener.localAddress as InetSocketAddress
    /**
     * Completed by the accepting thread; write waits up to 5 s for it, so a frame written before a
     * client connects does not fail at once.
     */
    private val socket = CompletableFuture<SocketChannel>()
    private val frames = LinkedBlockingQueue<Frame>()

    /**
     * The loop stops when readAll reports that the header could not be filled, and runCatching
     * swallows the exception thrown once close() shuts the socket under the thread.
     */
    init {
      thread(isDaemon = true) {
        runCatching {
          socket.complete(listener.accept())
          write(ReadyCheckMessage(true))
          while (true) {
            val header = ByteBuffer.allocate(4)
            if (!socket.get().readAll(header)) break
            // The length prefix is a big-endian int (ByteBuffer's default order); a 9-byte frame
            // arrives as the four bytes 0, 0, 0, 9 and then its body.
            val body = ByteBuffer.allocate(header.flip().int)
            socket.get().readAll(body)
            frames.put(FrameSerializer.read(body.flip()))
          }
        }
      }
    }

    fun write(frame: Frame) {
      val bytes = frame.buffer()
      // Writes the same framing the reader expects: a 5-byte frame goes out as 9 bytes.
      socket.get(5, TimeUnit.SECONDS).writeAll(ByteBuffer.allocate(4 + bytes.remaining()).putInt(bytes.remaining()).put(bytes).flip())
    }

    fun next(): Frame = frames.poll(5, TimeUnit.SECONDS) ?: fail("no frame")

    /** The numbered frames read next, as number and bytes. */
    fun numbered(count: Int) = List(count) { (next() as NumberedFrame).let { it.number to it.bytes.toList() } }

    override fun close() {
      // getNow(null) gives null if no client ever connected, and then only the listener is closed.
      socket.getNow(null)?.close()
      listener.close()
    }
  }

  private val lifetime = LifetimeDefinition()
  private val peers = mutableListOf<Peer>()

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    peers.forEach { it.close() }
  }

  /** A transport to a new peer, as the registry hands it back; the peer has read its context. */
  private suspend fun connect(): Pair<Peer, Connection> {
    val peer = Peer().also { peers += it }
    // The first frame the peer reads on a new session is expected to be the ContextMessage
    // carrying the session's context.
    val connection = CreatorRegistry(lifetime).apply { addCreator(TcpClientSession("tcp", peer.address, "context")) }
      .awaitTransport(lifetime)
    assertEquals(ContextMessage("context"), peer.next())
    return peer to connection
  }

  /** Runs [FrameChannel.resendPending] while the peer reads the reconnect request, which confirms [received], and sends [reply]. */
  private suspend fun resend(channel: FrameChannel, peer: Peer, connection: Connection, reply: Frame, received: Int = 0) = withTimeout(5_000) {
    // resendPending blocks until it gets the peer's reply, so it runs on an IO thread while this
    // coroutine reads and answers as the peer.
    val resent = async(Dispatchers.IO) { channel.resendPending(connection) }
    // The reconnect request is an AcknowledgeMessage with the number of frames the channel has
    // received.
    assertEquals(AcknowledgeMessage(received), peer.next())
    peer.write(reply)
    resent.await()
  }

  private fun awaitPending(channel: FrameChannel, bytes: Long) {
    val end = System.currentTimeMillis() + 5_000
    // Polls because pendingBytesCount can lag behind send; after 5 s the assert reports the last
    // count.
    while (channel.pendingBytesCount != bytes && System.currentTimeMillis() < end) Thread.sleep(10)
    assertEquals(bytes, channel.pendingBytesCount)
  }

  @Test
  fun `frames reach the peer numbered once resent, and a new transport gets only what the peer did not confirm`() = runBlocking<Unit> {
    val channel = FrameChannel(lifetime, "client", isEmitter = true)
    channel.send(byteArrayOf(1))
    val (first, firstConnection) = connect()
    channel.setTransport(firstConnection)
    channel.send(byteArrayOf(2, 2))
    // Frame 1 was sent before any transport and frame 2 before the resend; reply 0 confirms none,
    // so both go out numbered, and then frame 3 follows.
    resend(channel, first, firstConnection, AcknowledgeMessage(0))
    channel.send(byteArrayOf(3, 3, 3))
    assertEquals(listOf(1 to listOf<Byte>(1), 2 to listOf<Byte>(2, 2), 3 to listOf<Byte>(3, 3, 3)), first.numbered(3))
    // Nothing is confirmed yet: 1 + 2 + 3 = 6 bytes stay pending.
    assertEquals(6, channel.pendingBytesCount)

    channel.disconnect()
    channel.send(byteArrayOf(4, 4, 4, 4))
    // A frame sent while disconnected is still counted: 6 + 4 = 10.
    awaitPending(channel, 10)
    channel.receiveFrame(NumberedFrame(1, 0, byteArrayOf(9)))
    val (second, secondConnection) = connect()
    channel.setTransport(secondConnection)
    // The channel reports 1 received frame, and the reply 2 confirms frames 1 and 2 (3 bytes), so
    // only frames 3 and 4 are resent and 3 + 4 = 7 bytes stay pending.
    resend(channel, second, secondConnection, AcknowledgeMessage(2), received = 1)
    assertEquals(listOf(3 to listOf<Byte>(3, 3, 3), 4 to listOf<Byte>(4, 4, 4, 4)), second.numbered(2))
    assertEquals(7, channel.pendingBytesCount)
  }

  @Test
  fun `receiveFrame takes the next number, refuses a stale one, and drops the frames it confirms and no further`() {
    val channel = FrameChannel(lifetime, "client", isEmitter = false)
    listOf(byteArrayOf(1), byteArrayOf(2, 2), byteArrayOf(3, 3, 3)).forEach { channel.send(it) }
    // The three sends are 1 + 2 + 3 = 6 bytes; the test polls for them because counting may lag
    // behind send.
    awaitPending(channel, 6)
    // Frame number 1 is accepted, and its second argument 2 confirms the first two sent frames, so
    // 6 − 3 = 3 bytes are left.
    assertTrue(channel.receiveFrame(NumberedFrame(1, 2, byteArrayOf(9))))
    assertEquals(3, channel.pendingBytesCount)
    // Number 1 has already been taken, so the repeat is refused.
    assertFalse(channel.receiveFrame(NumberedFrame(1, 0, byteArrayOf(9))))
    // Number 2 comes next and is taken; its second argument 0 confirms nothing.
    assertTrue(channel.receiveFrame(NumberedFrame(2, 0, byteArrayOf(9))))
  }

  @Test
  fun `a reply other than AcknowledgeMessage fails the resend`() = runBlocking<Unit> {
    val channel = FrameChannel(lifetime, "client", isEmitter = true)
    val (peer, connection) = connect()
    channel.setTransport(connection)
    // The exception from resendPending reaches the test through resent.await().
    assertFailsWith<IllegalStateException> { resend(channel, peer, connection, DataMessage(byteArrayOf(1))) }
  }
}
