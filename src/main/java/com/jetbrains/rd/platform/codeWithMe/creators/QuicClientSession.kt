package com.jetbrains.rd.platform.codeWithMe.creators

import com.jetbrains.rd.platform.codeWithMe.buffering.FrameChannel
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicClientStreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.TransportType
import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Makes QUIC transports to [address]: a datagram socket of its own, a [QuicClientStreamTransport] over it, which
 * closes when its peer stays silent for [idleTimeout], framed by a [FrameChannel].
 */
class QuicClientSession(
  name: String,
  private val address: InetSocketAddress,
  private val contextToTransfer: String,
  private val idleTimeout: Duration = Duration.ofSeconds(30),
) : ClientSession(TransportType.QUIC, name) {
  override suspend fun getOrCreateConnection(lifetime: Lifetime): Connection {
    // A fresh socket on a port the system picks; it is bound to lifetime together with the
    // transport.
    val socket = DatagramSocketWrapper(lifetime, DatagramSocket())
    val quic = QuicClientStreamTransport(lifetime, socket, address, address.hostString, idleTimeout)
    // Framing starts only after the connection leaves idle; a failure throws here, before any
    // frames exist.
    awaitConnecting(quic.connected)
    val frames = FrameChannel(lifetime, name, quic)
    // The transport follows quic.connected, so it reports connected only while QUIC does.
    return Connection(name, FrameChannelTransport.start(lifetime, frames, quic.connected), contextToTransfer)
  }
}
