/*
 * Shares one UDP socket among several peers: a daemon thread receives each datagram, copies its
 * bytes and hands them to the handlers registered for its sender, or to the catch-all handlers
 * when that sender has none. Each registration lasts as long as the lifetime passed with it, and
 * the socket lives until the constructor's lifetime ends.
 */
package com.jetbrains.rd.platform.codeWithMe.network

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.util.lifetime.Lifetime
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** A datagram socket shared by several peers: each packet goes to the subscribers of the peer that sent it. */
interface IDatagramSocketWrapper {
  val localAddress: InetSocketAddress?

  /** Hands [handler] each packet from [address]. */
  fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit)

  /** Hands [handler] each packet from an address that has no subscriber of its own. */
  fun adviseOnRemainingPackets(lifetime: Lifetime, handler: (InetSocketAddress, ByteArray) -> Unit)

  @Throws(IOException::class)
  fun send(bytes: ByteArray, address: InetSocketAddress)
}

/** An [IDatagramSocketWrapper] over [socket], whose thread receives packets until [lifetime] ends and closes it. */
class DatagramSocketWrapper(lifetime: Lifetime, private val socket: DatagramSocket) : IDatagramSocketWrapper {
  /**
   * A list stays in the map after its last handler leaves, so routing treats an empty list the
   * same as a missing one.
   */
  private val bySender = ConcurrentHashMap<InetSocketAddress, CopyOnWriteArrayList<(ByteArray) -> Unit>>()
  private val remaining = CopyOnWriteArrayList<(InetSocketAddress, ByteArray) -> Unit>()

  override val localAddress: InetSocketAddress? get() = socket.localSocketAddress as InetSocketAddress?

  init {
    // The thread may read both handler collections at once, so they must stay declared above this
    // block.
    thread(name = "datagrams on $localAddress", isDaemon = true) { receive() }
    // Closing the socket makes the blocked receive throw. Since isClosed is then true, the loop
    // ends without a warning.
    lifetime.onTermination { socket.close() }
  }

  override fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit) {
    val handlers = bySender.computeIfAbsent(address) { CopyOnWriteArrayList() }
    handlers.add(handler)
    lifetime.onTermination { handlers.remove(handler) }
  }

  override fun adviseOnRemainingPackets(lifetime: Lifetime, handler: (InetSocketAddress, ByteArray) -> Unit) {
    remaining.add(handler)
    lifetime.onTermination { remaining.remove(handler) }
  }

  override fun send(bytes: ByteArray, address: InetSocketAddress) = socket.send(DatagramPacket(bytes, bytes.size, address))

  private fun receive() {
    val packet = DatagramPacket(ByteArray(MAX_PACKET), MAX_PACKET)
    while (!socket.isClosed) {
      // Receive shrinks the packet's length to the datagram it got, so without this reset a later,
      // larger datagram would be cut to the earlier size.
      packet.length = MAX_PACKET
      try {
        socket.receive(packet)
      }
      catch (e: IOException) {
        if (!socket.isClosed) LOG.warn("$localAddress: receive failed", e)
        continue
      }
      val sender = packet.socketAddress as InetSocketAddress
      // Copied because the buffer is reused for the next datagram.
      val bytes = packet.data.copyOf(packet.length)
      val handlers = bySender[sender]
      if (!handlers.isNullOrEmpty()) handlers.forEach { it(bytes) } else remaining.forEach { it(sender, bytes) }
    }
  }

  private companion object {
    const val MAX_PACKET = 65536
    val LOG = logger<DatagramSocketWrapper>()
  }
}
