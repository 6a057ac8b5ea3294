package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property

import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.ConnectionConfigInternalWidgetState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.reflect.KMutableProperty1
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private typealias Stored<T> = KMutableProperty1<ConnectionConfigInternalWidgetState, T>

/**
 * A setting as the panel edits it: its [name] and its [value] as text. While [lifetime] lives, each text that is a
 * number of zero or more goes into [stored] of [state]; other texts leave it as it was.
 */
abstract class ConnectionConfigProperty<T>(
  lifetime: Lifetime,
  val name: String,
  protected val state: ConnectionConfigInternalWidgetState,
  private val stored: Stored<Int>,
) {
  // Starts as the stored number's text, such as "5".
  val value: IProperty<String> = Property(stored.get(state).toString())

  /** The setting as the code reads it. */
  abstract val setting: T

  protected val amount: Int get() = stored.get(state)

  init {
    // Only a text that parses as an Int of 0 or more is stored: "15" stores 15, while "abc", "-1"
    // and a number beyond Int range leave the stored value as it was.
    value.change.advise(lifetime) { text -> text.toIntOrNull()?.takeIf { it >= 0 }?.let { stored.set(state, it) } }
  }

  /** Calls [handler] with [value] after each change of the setting. */
  open fun subscribeOnChange(lifetime: Lifetime, handler: (IProperty<String>) -> Unit) =
    value.change.advise(lifetime) { handler(value) }

  /** Sets the setting back to its value in [defaults]. */
  open fun reset(defaults: ConnectionConfigInternalWidgetState) = value.set(stored.get(defaults).toString())
}

/** A duration setting: an amount and its [unit], both stored. */
class ConnectionConfigDurationProperty(
  lifetime: Lifetime,
  name: String,
  state: ConnectionConfigInternalWidgetState,
  stored: Stored<Int>,
  private val storedUnit: Stored<DurationUnit>,
) : ConnectionConfigProperty<Duration>(lifetime, name, state, stored) {
  val unit: IProperty<DurationUnit> = Property(storedUnit.get(state))

  /**
   * The stored amount in the stored unit: 5 with SECONDS is 5 seconds, 1500 with MILLISECONDS is
   * 1.5 seconds.
   */
  override val setting: Duration get() = amount.toDuration(storedUnit.get(state))

  init {
    // The unit is stored on every change; unlike the amount it needs no check.
    unit.change.advise(lifetime) { storedUnit.set(state, it) }
  }

  override fun subscribeOnChange(lifetime: Lifetime, handler: (IProperty<String>) -> Unit) {
    super.subscribeOnChange(lifetime, handler)
    // A unit change alone also calls the handler, since it changes the setting.
    unit.change.advise(lifetime) { handler(value) }
  }

  override fun reset(defaults: ConnectionConfigInternalWidgetState) {
    // The unit is reset first, so by the time the amount change notifies, both parts hold their
    // defaults.
    unit.set(storedUnit.get(defaults))
    super.reset(defaults)
  }
}

/** A whole-number setting, shown with its [suffix]. */
class ConnectionConfigIntProperty(
  lifetime: Lifetime,
  name: String,
  state: ConnectionConfigInternalWidgetState,
  stored: Stored<Int>,
  val suffix: String,
) : ConnectionConfigProperty<Int>(lifetime, name, state, stored) {
  override val setting: Int get() = amount
}
