/*
 * A frame connection offers writing, lifetime-bound subscriptions to filtered frames and to
 * errors, start and stop, and suspending for the next data message.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.util.lifetime.Lifetime

/** A connection that carries [Frame]s. */
interface FrameConnection {
  fun write(frame: Frame)
  fun advise(lifetime: Lifetime, filter: (Frame) -> Boolean, action: (Frame) -> Unit)
  fun adviseErrors(lifetime: Lifetime, handler: (Throwable) -> Unit)
  fun start()
  suspend fun receive(): DataMessage
  fun stop()
}
