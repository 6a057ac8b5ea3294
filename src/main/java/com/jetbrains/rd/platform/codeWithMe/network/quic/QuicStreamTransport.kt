package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.state.SynchronizedProperty
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedChannelException
import java.util.concurrent.BlockingDeque
import java.util.concurrent.TimeUnit

/**
 * A byte stream over a QUIC stream whose thread moves bytes between the connection and the queues: reading takes
 * received bytes, writing queues bytes and wakes that thread. Reading ends (-1) once the connection has ended and
 * every received byte was read.
 */
abstract class QuicStreamTransport : ByteChannel {
  protected val logger: Logger = Logger.getInstance(javaClass)

  @Volatile
  private var closed = false

  abstract fun getName(): String

  /** The connection's state; it leaves [com.jetbrains.rd.platform.codeWithMe.state.IdleState] once established. */
  abstract val connected: SynchronizedProperty

  /** Bytes received from the stream, oldest first. */
  abstract val receivedQueue: BlockingDeque<ByteArray>

  /** Bytes to write to the stream, oldest first. */
  abstract val toSendQueue: BlockingDeque<ByteArray>

  /** Wakes the thread. */
  abstract val wakeupQueue: BlockingDeque<Boolean>

  override fun read(dst: ByteBuffer): Int {
    while (true) {
      if (closed) throw ClosedChannelException()
      // Waits at most 100 ms at a time, so a close or a lost connection is noticed within that
      // time.
      val bytes = receivedQueue.poll(POLL_MILLIS, TimeUnit.MILLISECONDS)
      if (bytes == null) {
        // An empty queue ends the stream only once the connection has stopped running. Until then
        // reading keeps waiting.
        if (SynchronizedProperty.isRunning(connected)) continue else return -1
      }
      val count = minOf(bytes.size, dst.remaining())
      dst.put(bytes, 0, count)
      // The unread tail goes back to the front, so byte order is kept. Example: 10 bytes into 4
      // free leaves 6 queued first.
      if (count < bytes.size) receivedQueue.addFirst(bytes.copyOfRange(count, bytes.size))
      return count
    }
  }

  override fun write(src: ByteBuffer): Int {
    // Writing is refused once the connection has stopped, because nothing would drain the queue.
    if (closed || !SynchronizedProperty.isRunning(connected)) throw ClosedChannelException()
    // A copy, since the caller may reuse src. Reading it drains src completely.
    val bytes = ByteArray(src.remaining()).also { src.get(it) }
    toSendQueue.add(bytes)
    // Added after the bytes are queued, so the woken thread finds them.
    wakeupQueue.add(true)
    return bytes.size
  }

  override fun isOpen(): Boolean = !closed

  /** Closes this byte stream; the connection lasts as long as its lifetime. */
  override fun close() {
    // Only this stream is closed. The connection and its queues are left untouched.
    closed = true
  }

  override fun toString(): String = getName()

  private companion object {
    const val POLL_MILLIS = 100L
  }
}
