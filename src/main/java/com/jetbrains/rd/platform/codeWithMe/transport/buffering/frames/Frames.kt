package com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames

import com.jetbrains.rd.platform.codeWithMe.creators.ReadyCheckMessage
import com.jetbrains.rd.platform.codeWithMe.state.NumberedFrame
import com.jetbrains.rd.platform.util.copyRemaining
import java.nio.ByteBuffer

/**
 * A unit of the frame protocol. Its encoding, [buffer], is one byte of kind followed by the payload.
 */
abstract class Frame internal constructor(internal val kind: Byte) {
  /**
   * The default payload is empty, so such a frame encodes as its kind byte alone.
   */
  internal open fun payload(): ByteArray = ByteArray(0)

  fun buffer(): ByteBuffer {
    val payload = payload()
    // Flipped, so the buffer is ready to be read from its start. Example: AcknowledgeMessage(5)
    // encodes as 05 00 00 00 05.
    return ByteBuffer.allocate(1 + payload.size).put(kind).put(payload).flip()
  }
}

/** Application bytes. */
class DataMessage(val data: ByteArray) : Message(FrameSerializer.DATA) {
  override fun payload(): ByteArray = data
  /**
   * Arrays compare by identity, so equality and hashing go by content.
   */
  override fun equals(other: Any?): Boolean = other is DataMessage && data.contentEquals(other.data)
  override fun hashCode(): Int = data.contentHashCode()
  override fun toString(): String = "DataMessage(${data.size} bytes)"
}

/** The other side has closed the stream. */
object ClosedMessage : Frame(FrameSerializer.CLOSED)

/** A frame that a transport receives. */
abstract class Message internal constructor(kind: Byte) : Frame(kind)

/** Hands a connection's context to the other side. */
class ContextMessage(val context: String) : Message(FrameSerializer.CONTEXT) {
  /**
   * UTF-8, matching decodeToString in read.
   */
  override fun payload(): ByteArray = context.toByteArray()
  override fun equals(other: Any?): Boolean = other is ContextMessage && context == other.context
  override fun hashCode(): Int = context.hashCode()
  override fun toString(): String = "ContextMessage($context)"
}

/** The other side confirms the numbered frames it has received, up to [confirmedNumber]. */
class AcknowledgeMessage(val confirmedNumber: Int) : Message(FrameSerializer.ACKNOWLEDGE) {
  override fun payload(): ByteArray = ByteBuffer.allocate(4).putInt(confirmedNumber).array()
  override fun equals(other: Any?): Boolean = other is AcknowledgeMessage && confirmedNumber == other.confirmedNumber
  override fun hashCode(): Int = confirmedNumber
  override fun toString(): String = "AcknowledgeMessage($confirmedNumber)"
}

/** A frame of another kind than [expected] arrived. */
class ChannelException(expected: Class<*>, actual: Frame) : Exception("${expected.simpleName} expected, got $actual")

object FrameSerializer {
  /**
   * These bytes are the wire encoding. Changing one breaks the exchange with the other side.
   */
  internal const val DATA: Byte = 0
  internal const val CLOSED: Byte = 1
  internal const val READY: Byte = 2
  internal const val CONTEXT: Byte = 3
  internal const val NUMBERED: Byte = 4
  internal const val ACKNOWLEDGE: Byte = 5

  /** The frame that hands a connection's [context] to the other side. */
  fun fromContext(context: String): Frame = ContextMessage(context)

  /**
   * The frame that asks the other side, after a reconnect, which numbered frames it has: it confirms those received
   * from it, up to [confirmedNumber], and is answered the same way.
   */
  fun reconnectRequest(confirmedNumber: Int): Frame = AcknowledgeMessage(confirmedNumber)

  /** Reads back the frame that [Frame.buffer] encoded into [buffer]. */
  fun read(buffer: ByteBuffer): Frame = when (val kind = buffer.get()) {
    // Expects the buffer at the kind byte. Too few bytes for a number throw
    // BufferUnderflowException.
    DATA -> DataMessage(buffer.copyRemaining())
    CLOSED -> ClosedMessage
    // Any non-zero byte reads as true.
    READY -> ReadyCheckMessage(buffer.get() != 0.toByte())
    CONTEXT -> ContextMessage(buffer.copyRemaining().decodeToString())
    // Arguments are evaluated in order: number first, then confirmedNumber, as payload writes
    // them.
    NUMBERED -> NumberedFrame(buffer.int, buffer.int, buffer.copyRemaining())
    ACKNOWLEDGE -> AcknowledgeMessage(buffer.int)
    else -> throw IllegalArgumentException("Unknown frame kind $kind")
  }
}
