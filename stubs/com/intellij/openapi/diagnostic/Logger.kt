// Stand-in for the host IDE's logger, over java.util.logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

class Logger private constructor(private val delegate: java.util.logging.Logger) {
  val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)

  fun debug(message: String) = delegate.fine(message)

  fun error(message: String) = delegate.severe(message)

  companion object {
    @JvmStatic
    fun getInstance(owner: Class<*>): Logger = Logger(java.util.logging.Logger.getLogger(owner.name))
  }
}

inline fun Logger.debug(lazyMessage: () -> String) {
  if (isDebugEnabled) debug(lazyMessage())
}
