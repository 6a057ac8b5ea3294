package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.protocol.Connection
import com.jetbrains.rd.platform.codeWithMe.wire.ClientWireRegistry
import com.jetbrains.rd.util.lifetime.Lifetime

/** The settings panel for one client: [connection] is the transport it shows, [wires] holds the client's wire entry. */
internal class ConnectionConfigWidgetTab(
  private val connection: Connection,
  private val wires: ClientWireRegistry,
  private val clientId: ClientId,
) : ConnectionConfigInternalWidgetTab() {
  /**
   * A new model each call, but its settings are the service's, so they carry over between calls.
   */
  override fun getModel(lifetime: Lifetime, project: Project) = ConnectionConfigInternalWidgetModel(connection, wires, clientId)

  /** Closes the transport's bytes, which ends its connection. */
  override fun dropTransport(project: Project) = connection.byteChannel.close()

  /** Takes the client's entry out of the wire registry, which ends its wire. */
  override fun dropWire(project: Project) = wires.removeIfPresent(clientId)
}
