/*
 * Tests a write-buffering channel over the client end of a loopback socket pair. Each write
 * reports its full length, and the bytes reach the server in order without any explicit flush.
 * Reads from the server pass straight through. Writes fail once the channel is closed or its
 * lifetime has ended. Each test gets a fresh lifetime and socket pair from the fields, and both
 * are torn down afterwards.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.nio.channels.SocketChannel
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.time.Duration.Companion.milliseconds

class BufferedByteChannelTest {
  private val lifetime = LifetimeDefinition()
  private val sockets = SocketPair()
  /**
   * No flush is called anywhere, so the first test relies on buffered bytes reaching the server on
   * their own.
   */
  private val buffered = BufferedByteChannel(lifetime, "test", sockets.client, 5.milliseconds)

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    sockets.close()
  }

  /**
   * readAll fills the whole buffer because one socket read may return fewer bytes. The first test
   * asks for 18, the combined length of "first " (6), "second " (7) and "third" (5).
   */
  private fun SocketChannel.readText(size: Int) = ByteBuffer.allocate(size).also { readAll(it) }.array().decodeToString()

  @Test
  fun `several writes arrive in order through the flush thread, and reads pass through`() {
    for (part in listOf("first ", "second ", "third")) {
      assertEquals(part.length, buffered.write(ByteBuffer.wrap(part.toByteArray())))
    }
    assertEquals("first second third", sockets.server.readText(18))

    sockets.server.write(ByteBuffer.wrap("back".toByteArray()))
    val back = ByteBuffer.allocate(4)
    // A single read may return fewer than 4 bytes, so it loops until the buffer is full.
    while (back.hasRemaining()) buffered.read(back)
    assertEquals("back", back.array().decodeToString())
  }

  @Test
  fun `a write after close or after the lifetime ends throws ClosedChannelException`() {
    buffered.close()
    assertFailsWith<ClosedChannelException> { buffered.write(ByteBuffer.wrap(byteArrayOf(1))) }

    SocketPair().use { pair ->
      val definition = LifetimeDefinition()
      val channel = BufferedByteChannel(definition, "ended", pair.client, 5.milliseconds)
      definition.terminate()
      assertFailsWith<ClosedChannelException> { channel.write(ByteBuffer.wrap(byteArrayOf(1))) }
    }
  }
}
