/*
 * Opens TCP connections and turns them into Connections. getOrCreateConnection opens a socket
 * channel and waits until SocketConnection reports connecting. It then wraps the channel in a
 * buffered, framed channel and starts a FrameChannelTransport over it. QuicClientSession reuses
 * awaitConnecting and FrameChannelTransport on the same path over QUIC.
 */
package com.jetbrains.rd.platform.codeWithMe.creators

import com.jetbrains.rd.platform.codeWithMe.buffering.BufferedByteChannel
import com.jetbrains.rd.platform.codeWithMe.buffering.FrameChannel
import com.jetbrains.rd.platform.codeWithMe.protocol.TransportType
import com.jetbrains.rd.platform.codeWithMe.protocol.SocketConnection
import com.jetbrains.rd.platform.codeWithMe.state.ConnectingState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.state.IdleState
import com.jetbrains.rd.platform.codeWithMe.state.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.state.protocol.Transport
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.SocketChannel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Makes TCP transports to [address]: a socket, watched by [SocketConnection], written through a
 * [BufferedByteChannel] and framed by a [FrameChannel].
 */
class TcpClientSession(
  name: String,
  private val address: InetSocketAddress,
  private val contextToTransfer: String,
  private val flushTimeout: Duration = 1.milliseconds,
) : ClientSession(TransportType.TCP, name) {
  override suspend fun getOrCreateConnection(lifetime: Lifetime): Connection {
    val channel = SocketChannel.open()
    // In non-blocking mode, connect starts the connection and returns without waiting. The channel
    // is then set back to blocking, and the outcome is read from socket.connected below.
    channel.configureBlocking(false)
    channel.connect(address)
    channel.configureBlocking(true)
    val socket = SocketConnection(lifetime, name, channel)
    // Throws the failure when the state turns Failed, so no frame channel is built over a socket
    // that did not connect.
    awaitConnecting(socket.connected)
    val frames = FrameChannel(lifetime, name, BufferedByteChannel(lifetime, name, channel, flushTimeout))
    // The Connection pairs the started transport with this session's contextToTransfer.
    return Connection(name, FrameChannelTransport.start(lifetime, frames, socket.connected), contextToTransfer)
  }
}

/** Waits until [connected] leaves [IdleState]; throws unless the connection is then up. */
internal suspend fun awaitConnecting(connected: SynchronizedProperty) {
  when (val state = connected.asFlow().first { it != IdleState }) {
    is Failed -> throw state.throwable
    // Only ConnectingState counts as success, matching isConnected. Any other non-idle state
    // becomes an IOException carrying its toString.
    ConnectingState -> {}
    else -> throw IOException(state.toString())
  }
}

/** A [Transport] over a [FrameChannel]: the messages it reads are queued for [receive]. */
internal class FrameChannelTransport(private val frames: FrameChannel, private val connected: SynchronizedProperty) : Transport {
  /**
   * Unbounded, so trySend never fails for capacity; messages wait here until receive takes them.
   */
  private val received = Channel<Message>(Channel.UNLIMITED)

  /**
   * True only while the state equals ConnectingState.
   */
  override val isConnected: Boolean get() = connected.value == ConnectingState

  override fun send(frame: Frame) = frames.write(frame)

  override suspend fun receive(): Message = received.receive()

  companion object {
    suspend fun start(lifetime: Lifetime, frames: FrameChannel, connected: SynchronizedProperty): FrameChannelTransport {
      val transport = FrameChannelTransport(frames, connected)
      // The filter passes only Message frames, which the cast relies on. Each one is queued in
      // received.
      frames.advise(lifetime, { it is Message }) { transport.received.trySend(it as Message) }
      // The frames read are delivered only to subscribers already collecting: wait for this one before reading.
      frames.outgoing.flow.subscriptionCount.first { it > 0 }
      // Reading is stopped and started again only after the subscriber is counted.
      frames.stop()
      frames.start()
      return transport
    }
  }
}
