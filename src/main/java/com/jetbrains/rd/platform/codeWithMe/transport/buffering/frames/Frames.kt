package com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames

import java.nio.ByteBuffer

/**
 * A unit of the frame protocol. Its encoding, [buffer], is one byte of kind followed by the payload.
 */
abstract class Frame internal constructor(internal val kind: Byte) {
  internal open fun payload(): ByteArray = ByteArray(0)

  fun buffer(): ByteBuffer {
    val payload = payload()
    return ByteBuffer.allocate(1 + payload.size).put(kind).put(payload).flip()
  }
}

/** Application bytes. */
class DataMessage(val data: ByteArray) : Frame(FrameSerializer.DATA) {
  override fun payload(): ByteArray = data
  override fun equals(other: Any?): Boolean = other is DataMessage && data.contentEquals(other.data)
  override fun hashCode(): Int = data.contentHashCode()
  override fun toString(): String = "DataMessage(${data.size} bytes)"
}

/** The other side has closed the stream. */
object ClosedMessage : Frame(FrameSerializer.CLOSED)

/** A frame of another kind than [expected] arrived. */
class ChannelException(expected: Class<*>, actual: Frame) : Exception("${expected.simpleName} expected, got $actual")

object FrameSerializer {
  internal const val DATA: Byte = 0
  internal const val CLOSED: Byte = 1

  /** Reads back the frame that [Frame.buffer] encoded into [buffer]. */
  fun read(buffer: ByteBuffer): Frame = when (val kind = buffer.get()) {
    DATA -> DataMessage(ByteArray(buffer.remaining()).also { buffer.get(it) })
    CLOSED -> ClosedMessage
    else -> throw IllegalArgumentException("Unknown frame kind $kind")
  }
}
