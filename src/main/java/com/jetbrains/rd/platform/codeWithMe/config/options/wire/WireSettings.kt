package com.jetbrains.rd.platform.codeWithMe.config.options.wire

import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts.TimeoutSetting
import kotlin.time.Duration.Companion.minutes

/** A byte count kept in the registry under [key], with a default. */
class ByteLimitSetting(private val key: String, private val default: Long) {
  /**
   * The default goes through toInt, so it must fit in an Int: 256 MiB is 268,435,456.
   */
  val value: Long get() = Registry.intValue(key, default.toInt()).toLong()
}

/** The wire registry's settings: how often it checks its entries, and how many bytes an entry may use. */
object WireSettings {
  private val checkInterval = TimeoutSetting("rd.wire.check.interval.ms", 1.minutes)
  /**
   * 256 MiB is 256 × 1024 × 1024 = 268,435,456 bytes.
   */
  private val maxBytesLimit = ByteLimitSetting("rd.wire.max.bytes", 256L * 1024 * 1024)

  @JvmStatic
  fun checkInterval(): TimeoutSetting = checkInterval

  @JvmStatic
  fun maxBytesLimit(): ByteLimitSetting = maxBytesLimit
}
