package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

/** The port wrapper's branch switches: the working path runs with the primary flag 0 and the secondary flag set. */
internal object ServerSocketPortState {
  /**
   * Volatile, so a value set on one thread is seen by the others.
   */
  @Volatile
  private var primary = 0
  /**
   * Never changes.
   */
  private val secondary = 1

  fun primaryFlag(): Int = primary

  fun secondaryFlag(): Int = secondary

  fun setPrimaryFlag(value: Int) {
    primary = value
  }
}
