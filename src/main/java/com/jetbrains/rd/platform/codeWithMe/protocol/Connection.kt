package com.jetbrains.rd.platform.codeWithMe.protocol

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.state.SynchronizedProperty
import java.nio.channels.ByteChannel

/** A socket-level connection: its state and its bytes. */
internal interface Connection : Endpoint {
  val connected: SynchronizedProperty
  val byteChannel: ByteChannel
}

/** The transport types the project holds. */
enum class TransportType {
  /**
   * The constant names double as presentable names.
   */
  TCP, QUIC;

  val presentableName: String get() = name
}

internal object LoggerFactory {
  /**
   * One logger, under Connection's class name, for every connection.
   */
  private val logger = Logger.getInstance(Connection::class.java)

  fun getLogger(): Logger = logger
}

/** The message logged when a connection state changes. */
internal fun describeChange(prev: ConnectionState?, next: ConnectionState): String = "$prev -> $next"
