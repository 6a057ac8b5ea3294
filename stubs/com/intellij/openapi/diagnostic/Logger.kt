// Stand-in for the host IDE's logger, over java.util.logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

class Logger private constructor(private val delegate: java.util.logging.Logger) {
  val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)
  val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINER)

  fun trace(message: String) = delegate.finer(message)

  fun debug(message: String, throwable: Throwable? = null) = delegate.log(Level.FINE, message, throwable)

  fun info(message: String) = delegate.info(message)

  fun warn(message: String?, throwable: Throwable? = null) = delegate.log(Level.WARNING, message, throwable)

  /**
   * Only writes a SEVERE record; in the IDE's test mode the real logger's error also fails the
   * running test, which never happens here.
   */
  fun error(message: String, throwable: Throwable? = null) = delegate.log(Level.SEVERE, message, throwable)

  companion object {
    @JvmStatic
    fun getInstance(owner: Class<*>): Logger = Logger(java.util.logging.Logger.getLogger(owner.name))
  }

  fun warn(throwable: Throwable) = warn(throwable.message, throwable)

  fun error(throwable: Throwable) = error(throwable.message ?: "", throwable)
}

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.debug(lazyMessage: () -> String) {
  if (isDebugEnabled) debug(lazyMessage())
}

inline fun Logger.trace(lazyMessage: () -> String) {
  if (isTraceEnabled) trace(lazyMessage())
}

/** The value, or null once the failure is logged as an error. */
fun <T> Result<T>.getOrLogException(logger: Logger): T? = onFailure { logger.error(it.message.orEmpty(), it) }.getOrNull()
