package com.jetbrains.rd.platform.codeWithMe.protocol

/** Something that has a name in the logs. */
interface Endpoint {
  /**
   * Used in log messages.
   */
  val name: String
}
