package com.jetbrains.rd.platform.codeWithMe.wire

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.creators.Connection
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/**
 * Named after ClientWireRegistry, shared by this file.
 */
internal val LOG = logger<ClientWireRegistry>()

/** A client's entry in [ClientWireRegistry]: its [model], and when it was last seen (epoch milliseconds), or null. */
class WireEntryModel(val model: WireModel) {
  // Volatile, because it is read and written on different threads.
  @Volatile
  var lastSeen: Long? = null
}

/** A client's [connection], and the [wire] whose lifetime its entry lives on. */
class WireModel(val connection: WireConnection, val wire: Wire) {
  /** Ends the wire; [removed] is the entry the registry took out for it, or null if it was gone already. */
  fun detach(removed: WireEntryModel?) = wire.lifetime.terminate()
}

/** The lifetime a client's wire lives on. */
class Wire(val lifetime: LifetimeDefinition)

/** A client's connection: its [id] and names, the transport in use, and the bytes it has used. */
class WireConnection(
  val id: ClientId,
  val name: String,
  val displayName: String,
  @Volatile var activeConnection: Connection? = null,
) {
  /**
   * Volatile, so each read sees the latest value.
   */
  @Volatile
  var usedBytes: Long = 0
}
