/*
 * A connected stream of frames: send writes one frame, and receive suspends until the next message
 * arrives.
 */
package com.jetbrains.rd.platform.codeWithMe.state.protocol

import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message

/** A connected stream of frames. */
interface Transport {
  val isConnected: Boolean
  fun send(frame: Frame)
  suspend fun receive(): Message
}
