// Stand-in for the reactive framework's default error logger.
package com.jetbrains.rd.util

import com.intellij.openapi.diagnostic.Logger

interface ILogger {
  fun log(message: Any?, throwable: Throwable?)
}

object RdDefaultErrorLoggerHolder {
  private val logger = Logger.getInstance(RdDefaultErrorLoggerHolder::class.java)

  val defaultErrorLogger: ILogger = object : ILogger {
    override fun log(message: Any?, throwable: Throwable?) = logger.error(message.toString(), throwable)
  }
}

fun ILogger.error(message: Any?, throwable: Throwable?) = log(message, throwable)
