package com.jetbrains.rd.platform.codeWithMe.creators

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.protocol.TransportType
import com.jetbrains.rd.platform.codeWithMe.state.protocol.Transport
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.reflect.KClass

/**
 * The creators' log is named after CreatorRegistry.
 */
internal val LOG = logger<CreatorRegistry>()

/** Where transports come from: the registered creators, raced by [awaitTransport]. */
interface TransportCreatorSource {
  fun getCreators(): List<ClientSession>
  fun addCreator(creator: ClientSession)
  fun addCreators(creators: List<ClientSession>)
  fun getCreatorsByType(transportType: TransportType): List<ClientSession>
  // Races the registered creators and answers the transport that is had.
  suspend fun awaitTransport(lifetime: Lifetime): Connection
}

/** A creator of one type of transport. */
abstract class ClientSession(val type: TransportType, val name: String) {
  abstract suspend fun getOrCreateConnection(lifetime: Lifetime): Connection
}

/** The transport a creator made, and the context it hands to the other side once chosen. */
class Connection(val name: String, val protocol: Transport, val contextToTransfer: String) {
  val transport: Transport get() = protocol

  /** Receives until a frame of one of [types] arrives, and answers it. */
  suspend fun waitForOneOfTypes(types: Set<KClass<out Message>>): Message {
    while (true) {
      val message = protocol.receive()
      // Messages of other types are read and dropped, not kept for a later call.
      if (types.any { it.java.isInstance(message) }) return message
    }
  }
}

/** The other side's answer to the ready check. */
class ReadyCheckMessage(val isReady: Boolean) : Message(FrameSerializer.READY) {
  /**
   * One byte: 1 for ready, 0 for not ready.
   */
  override fun payload(): ByteArray = byteArrayOf(if (isReady) 1 else 0)
  /**
   * Equal by isReady alone, so any two ready answers are equal.
   */
  override fun equals(other: Any?): Boolean = other is ReadyCheckMessage && isReady == other.isReady
  override fun hashCode(): Int = isReady.hashCode()
  override fun toString(): String = "ReadyCheckMessage($isReady)"
}
