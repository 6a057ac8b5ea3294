/*
 * Reads timeouts from the IDE registry, where each is stored as whole milliseconds, and keeps one
 * shared setting per key.
 */
package com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts

import com.intellij.openapi.util.registry.Registry
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** A timeout kept in the registry under [key], in milliseconds, with a default. */
open class TimeoutSetting(private val key: String, private val default: Duration) {
  /**
   * Read from the registry on every access, so a changed value applies at the next read; a
   * 5-second default is passed as 5000.
   */
  val value: Duration get() = Registry.intValue(key, default.inWholeMilliseconds.toInt()).milliseconds
}

object TimeoutSettings {
  private val socketClose = TimeoutSetting("rd.timeouts.socket.close.ms", 5.seconds)
  private val connection = TimeoutSetting("rd.timeouts.connection.ms", 30.seconds)
  private val readyCheck = TimeoutSetting("rd.timeouts.ready.check.ms", 10.seconds)

  @JvmStatic
  fun getSocketCloseTimeout(): TimeoutSetting = socketClose

  @JvmStatic
  fun getConnectionTimeout(): TimeoutSetting = connection

  @JvmStatic
  fun getReadyCheckTimeout(): TimeoutSetting = readyCheck
}

/** How long a soft cancellation waits for its work to finish. */
class SoftCancellationTimeout private constructor() : TimeoutSetting("rd.timeouts.soft.cancellation.ms", 5.seconds) {
  companion object {
    /**
     * The single instance, built once, since the constructor is private.
     */
    private val instance = SoftCancellationTimeout()

    @JvmStatic
    fun getInstance(): SoftCancellationTimeout = instance
  }
}
