package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.platform.codeWithMe.config.options.wire.WireSettings
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigDurationProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigIntProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigProperty
import com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts.TimeoutSettings
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit

/** The panel's stored settings, each with its default: which sections are unfolded, the ping delays, the connection settings. */
class ConnectionConfigInternalWidgetState : BaseState() {
  /**
   * Every section starts unfolded.
   */
  var pingPanelExpanded by property(true)
  var connectionStatePanelExpanded by property(true)
  var connectionConfigPanelExpanded by property(true)
  /**
   * Both ping delays default to 5 seconds.
   */
  var delayPingDirect by property(5)
  var delayPingDirectUnit by property(DurationUnit.SECONDS)
  var delayPingUi by property(5)
  var delayPingUiUnit by property(DurationUnit.SECONDS)
  /**
   * Timeouts are stored in whole milliseconds as an Int, with MILLISECONDS as their default unit.
   */
  var connectionTimeout by property(TimeoutSettings.getConnectionTimeout().value.inWholeMilliseconds.toInt())
  var connectionTimeoutUnit by property(DurationUnit.MILLISECONDS)
  var readyCheckTimeout by property(TimeoutSettings.getReadyCheckTimeout().value.inWholeMilliseconds.toInt())
  var readyCheckTimeoutUnit by property(DurationUnit.MILLISECONDS)
  var socketCloseTimeout by property(TimeoutSettings.getSocketCloseTimeout().value.inWholeMilliseconds.toInt())
  var socketCloseTimeoutUnit by property(DurationUnit.MILLISECONDS)
  /**
   * The wire limit's default comes from the registry and is stored as an Int.
   */
  var wireMaxBytes by property(WireSettings.maxBytesLimit().value.toInt())
}

/** The connection settings panel's settings: whether it is offered, whether its own settings are on, and its state. */
class ConnectionConfigurationWidgetService {
  /** The panel's toggle: whether its own settings are in force (off by default). */
  val enabled: IProperty<Boolean?> = Property(false)

  /** The panel's stored settings. */
  val state = ConnectionConfigInternalWidgetState()

  // the service's: it lives as long as the application
  private val lifetime = LifetimeDefinition()

  // the settings as every panel edits them, over [state]
  val delayPingDirect = ConnectionConfigDurationProperty(lifetime, PingKind.DIRECT.description + " delay",
    state, ConnectionConfigInternalWidgetState::delayPingDirect, ConnectionConfigInternalWidgetState::delayPingDirectUnit)
  /**
   * Named "UI ping delay" after its PingKind description.
   */
  val delayPingUi = ConnectionConfigDurationProperty(lifetime, PingKind.UI.description + " delay",
    state, ConnectionConfigInternalWidgetState::delayPingUi, ConnectionConfigInternalWidgetState::delayPingUiUnit)

  /**
   * Each property writes through to state, so an edit in any panel changes the shared stored
   * value.
   */
  val connectionConfigProperties: List<ConnectionConfigProperty<*>> = listOf(
    ConnectionConfigDurationProperty(lifetime, "Connection timeout", state,
      ConnectionConfigInternalWidgetState::connectionTimeout, ConnectionConfigInternalWidgetState::connectionTimeoutUnit),
    ConnectionConfigDurationProperty(lifetime, "Ready check timeout", state,
      ConnectionConfigInternalWidgetState::readyCheckTimeout, ConnectionConfigInternalWidgetState::readyCheckTimeoutUnit),
    ConnectionConfigDurationProperty(lifetime, "Socket close timeout", state,
      ConnectionConfigInternalWidgetState::socketCloseTimeout, ConnectionConfigInternalWidgetState::socketCloseTimeoutUnit),
    ConnectionConfigIntProperty(lifetime, "Wire size limit", state, ConnectionConfigInternalWidgetState::wireMaxBytes, "bytes"),
  )

  /** The registry setting `rd.connection.widget.available`: 1 (the default) offers the panel, 0 does not. */
  fun isAvailable(): Boolean = Registry.intValue("rd.connection.widget.available", 1) != 0

  /**
   * true only when the toggle is exactly true; null counts as off.
   */
  fun isEnabled(): Boolean = enabled.value == true
}
