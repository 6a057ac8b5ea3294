package com.jetbrains.rd.platform.codeWithMe.buffering

import com.intellij.openapi.diagnostic.Logger

/** The buffered channel's branch switches: the working path runs with logs enabled and not bypassed. */
internal object Logs {
  /**
   * Both are constants: isEnabled always returns true and isBypassed always false.
   */
  private val enabled = true
  private val bypassed = false

  fun isEnabled(): Boolean = enabled

  fun isBypassed(): Boolean = bypassed
}

internal object LoggerHolder {
  /**
   * Named after BufferedByteChannel, so its entries appear under that class's category.
   */
  private val logger = Logger.getInstance(BufferedByteChannel::class.java)

  fun getLogger(): Logger = logger
}
