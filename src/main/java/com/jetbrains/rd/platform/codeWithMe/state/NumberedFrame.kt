package com.jetbrains.rd.platform.codeWithMe.state

import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import java.nio.ByteBuffer

/**
 * The numbered data frame: [bytes] under [number], with [confirmedNumber], the last numbered frame received from the
 * other side. Encoded as the two numbers, then the bytes.
 */
class NumberedFrame(val number: Int, val confirmedNumber: Int, val bytes: ByteArray) : Frame(FrameSerializer.NUMBERED) {
  /**
   * The bytes alone. The encoded frame is 9 bytes longer: a kind byte and two 4-byte numbers.
   */
  val size: Int get() = bytes.size

  /**
   * Keeps confirmedNumber and shares the same bytes array.
   */
  fun copy(number: Int = this.number): NumberedFrame = NumberedFrame(number, confirmedNumber, bytes)

  /**
   * Big-endian numbers. Example: 3 bytes give an 11-byte payload and a 12-byte buffer.
   */
  override fun payload(): ByteArray = ByteBuffer.allocate(8 + bytes.size).putInt(number).putInt(confirmedNumber).put(bytes).array()
  override fun toString(): String = "NumberedFrame($number, $confirmedNumber, ${bytes.size} bytes)"
}
