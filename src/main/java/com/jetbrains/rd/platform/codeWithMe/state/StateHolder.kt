package com.jetbrains.rd.platform.codeWithMe.state

/** A branch switch: the working path runs while a current state is held. */
internal object StateHolder {
  /**
   * Never null, so getCurrent never returns null.
   */
  private val current: Any? = Any()

  fun getCurrent(): Any? = current
}
