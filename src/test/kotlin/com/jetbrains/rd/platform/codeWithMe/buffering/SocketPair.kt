/*
 * Opens a loopback listener on a free port, connects a client and accepts the server end, then
 * closes the listener so only the two connected channels remain; close shuts both.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel

/** Two connected ends of a loopback socket. */
internal class SocketPair : AutoCloseable {
  val client: SocketChannel
  val server: SocketChannel

  init {
    ServerSocketChannel.open().use { listener ->
      listener.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
      client = SocketChannel.open(listener.localAddress)
      server = listener.accept()
    }
  }

  override fun close() {
    client.close()
    server.close()
  }
}
