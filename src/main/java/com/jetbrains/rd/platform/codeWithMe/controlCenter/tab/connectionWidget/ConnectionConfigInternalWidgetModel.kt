package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigDurationProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigProperty
import com.jetbrains.rd.platform.codeWithMe.protocol.Connection
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.wire.ClientWireRegistry
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.threading.coroutines.launch
import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * What the settings panel shows and edits for one client: the state of [connection], the transport it uses, its entry
 * in [wires] under [clientId], and the settings, which are the service's.
 */
class ConnectionConfigInternalWidgetModel internal constructor(
  private val connection: Connection,
  private val wires: ClientWireRegistry,
  private val clientId: ClientId,
) {
  /**
   * Every model reads the same service, so the toggle, the stored state and the settings are
   * shared across panels.
   */
  private val service = service<ConnectionConfigurationWidgetService>()
  val enabledProperty: IProperty<Boolean?> get() = service.enabled
  val componentState: ConnectionConfigInternalWidgetState get() = service.state

  // nothing measures a ping: these hold what is put in them
  val pingsDirectProperty: IProperty<String> = Property("")
  val pingUiProperty: IProperty<String> = Property("")

  val transportSpeedStateProperty: IProperty<String> = Property("")
  val wireConnectionStateProperty: IProperty<String> = Property("")

  val delayPingDirectProperty: ConnectionConfigDurationProperty get() = service.delayPingDirect
  val delayPingUiProperty: ConnectionConfigDurationProperty get() = service.delayPingUi
  val connectionConfigProperties: List<ConnectionConfigProperty<*>> get() = service.connectionConfigProperties

  /** The transport row follows the state of [connection] while [lifetime] lives. */
  fun subscribeOnProxyState(lifetime: Lifetime) = connection.connected.advise(lifetime) { transportSpeedStateProperty.set(describe(it)) }

  /** The wire row shows the client's wire entry, read again each second while [lifetime] lives. */
  fun startWireStatsUpdater(lifetime: Lifetime) {
    // The loop never ends by itself: it stops only when lifetime ends and cancels the coroutine.
    lifetime.launch(Dispatchers.EDT) {
      while (true) {
        wireConnectionStateProperty.set(describeWire())
        delay(1.seconds)
      }
    }
  }

  /** Sets the ping delays and the connection settings back to their defaults. */
  fun resetConfiguration() {
    val defaults = ConnectionConfigInternalWidgetState()
    // Resets the ping delays together with the connection settings, each from a fresh state
    // holding the defaults.
    for (property in connectionConfigProperties + delayPingDirectProperty + delayPingUiProperty) {
      property.reset(defaults)
    }
  }

  private fun describe(state: ConnectionState): String =
    if (state is Failed) "Failed: " + state.throwable.message else state.javaClass.simpleName

  private fun describeWire(): String {
    // Takes the first entry for this client; with no entry the row reads "no wire".
    val entry = wires.findEntries { id, _ -> id == clientId }.firstOrNull() ?: return "no wire"
    // lastSeen is in epoch milliseconds; with none the row shows no time.
    val lastSeen = entry.lastSeen?.let { ", last seen " + Instant.ofEpochMilli(it) } ?: ""
    return entry.model.connection.displayName + ": " + entry.model.connection.usedBytes + " bytes" + lastSeen
  }

  companion object {
    /** The units a duration setting may take. */
    val durationUnitValues: List<DurationUnit> = listOf(DurationUnit.MILLISECONDS, DurationUnit.SECONDS, DurationUnit.MINUTES)
  }
}
