/*
 * Exercises a frame channel that reads length-prefixed frames from a byte channel. receive works
 * only after stop, and throws IllegalStateException both before it and after start. After start,
 * frames go to advise subscribers through the outgoing flow, and read errors go to adviseErrors
 * subscribers. The tests cover ordering, the dropping of ClosedMessage, the size check on the
 * 4-byte length header, and ShutdownCoroutine. That last one forwards the remaining frames after
 * the peer closes, then closes the channel and its flows. Sender and receiver share one lifetime
 * and socket pair per test.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ClosedMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.Collections
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertTrue

class FrameChannelTest {
  private val lifetime = LifetimeDefinition()
  private val sockets = SocketPair()
  private val sender = FrameChannel(lifetime, "sender", sockets.client)
  private val receiver = FrameChannel(lifetime, "receiver", sockets.server)

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    sockets.close()
  }

  private fun data(text: String) = DataMessage(text.toByteArray())

  /**
   * Suspends until something collects outgoing.flow, so frames written afterwards are not emitted
   * before a collector is listening.
   */
  private suspend fun FrameChannel.awaitSubscriber() = outgoing.flow.subscriptionCount.first { it > 0 }

  @Test
  fun `frames written at one end are received in order at the other, closed messages skipped`() = runBlocking<Unit> {
    // The byte values wrap every 256, so a misplaced chunk of this large frame shows up as a
    // content mismatch.
    val large = DataMessage(ByteArray(100_000) { it.toByte() })
    // ClosedMessage is written between data frames; the receiver is expected to drop it, so only
    // three frames are read back.
    listOf(data("one"), ClosedMessage, large, data("three")).forEach(sender::write)
    assertFailsWith<IllegalStateException> { receiver.receive() } // the reader is not running yet
    // stop switches the receiver to pulling frames with receive; the 5 s timeout keeps a missing
    // frame from hanging the test.
    receiver.stop()
    withTimeout(5_000) {
      assertEquals(listOf(data("one"), large, data("three")), List(3) { receiver.receive() })
    }
    receiver.start()
    assertFailsWith<IllegalStateException> { receiver.receive() } // frames now go to the subscribers
  }

  @Test
  fun `after start the frames read go to the subscribers of advise`() = runBlocking<Unit> {
    val received = Collections.synchronizedList(mutableListOf<Frame>())
    // Only DataMessage frames pass the filter, so ClosedMessage never reaches the list, which is
    // synchronized because the handler and the assertion may run on different threads.
    receiver.advise(lifetime, { it is DataMessage }) { received += it }
    receiver.awaitSubscriber()
    receiver.stop()
    receiver.start()
    listOf(data("a"), ClosedMessage, data("b")).forEach(sender::write)
    // Polls every 10 ms for the two data frames, bounded by 5 s.
    withTimeout(5_000) { while (received.size < 2) delay(10) }
    assertEquals(listOf<Frame>(data("a"), data("b")), received)
  }

  @Test
  fun `a negative length or one past the size limit ends the reader with an error`() = runBlocking<Unit> {
    // -1 and 300_000_001 fall just outside the allowed range on either side; each case gets its
    // own socket pair so one failed reader cannot affect the next.
    for (length in listOf(-1, 300_000_001)) {
      SocketPair().use { pair ->
        val channel = FrameChannel(lifetime, "bad", pair.server)
        val error = CompletableDeferred<Throwable>()
        channel.adviseErrors(lifetime) { error.complete(it) }
        // adviseErrors gives no signal once subscribed, so a fixed pause gives the subscription
        // time to start before the error is produced.
        delay(200) // lets the subscription start
        channel.stop()
        channel.start()
        // Sends only the 4-byte big-endian length and no body; flip sets the limit to 4 so exactly
        // those bytes go out.
        pair.client.write(ByteBuffer.allocate(4).putInt(length).flip())
        assertIs<IllegalStateException>(withTimeout(5_000) { error.await() })
      }
    }
  }

  @Test
  fun `ShutdownCoroutine forwards every frame read before the peer closed, in order, then closes the channel and its flows`() = runBlocking<Unit> {
    val frames = List(4) { data("left $it") }
    // Repeated 30 times so that races between the reader, the shutdown and the peer closing have a
    // chance to show.
    repeat(30) {
      SocketPair().use { pair ->
        val channel = FrameChannel(lifetime, "draining", pair.server)
        val received = Collections.synchronizedList(mutableListOf<Frame>())
        channel.advise(lifetime, { true }) { received += it }
        // This collector plus the advise handler make the two subscribers awaited below, so
        // neither misses a frame once reading starts.
        val collected = async(Dispatchers.IO) { channel.outgoing.toList() }
        withTimeout(5_000) { channel.outgoing.flow.subscriptionCount.first { it == 2 } }
        channel.start()
        val shutdown = launch(Dispatchers.IO) { ShutdownCoroutine(channel)(this) }
        // A second FrameChannel over the client end writes the frames, then closing the client
        // ends the stream the server side reads.
        frames.forEach(FrameChannel(lifetime, "peer", pair.client)::write)
        pair.client.close()
        withTimeout(5_000) { shutdown.join() }

        // toList returning shows outgoing was completed; its contents show no frame was lost or
        // reordered.
        assertEquals(frames, withTimeout(5_000) { collected.await() })
        assertEquals(frames, received)
        assertFalse(channel.channel.isOpen)
        // Collecting again returns an empty list at once, so the flow stays completed.
        assertEquals(emptyList(), withTimeout(5_000) { channel.outgoing.toList() })
        assertTrue(channel.errorChannel.channel.isClosedForSend)
      }
    }
  }

  @Test
  fun `ShutdownCoroutine hands on a read error that has no message`() = runBlocking<Unit> {
    // Every read throws an IOException with no message; close only clears the flag that isOpen
    // reports.
    val failing = object : ByteChannel {
      @Volatile
      private var open = true
      override fun read(dst: ByteBuffer): Int = throw IOException()
      override fun write(src: ByteBuffer) = 0
      override fun isOpen() = open
      override fun close() { open = false }
    }
    val channel = FrameChannel(lifetime, "failing", failing)
    val error = CompletableDeferred<Throwable>()
    channel.adviseErrors(lifetime) { error.complete(it) }
    delay(200) // lets the subscription start
    channel.start()
    // Called directly in the test's coroutine, so the test expects it to return once the read
    // fails.
    ShutdownCoroutine(channel)(this)
    assertIs<IOException>(withTimeout(5_000) { error.await() })
  }
}
