package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

/** The pings the settings panel shows: over the transport itself, and through the UI. */
enum class PingKind(val description: String) {
  /**
   * The description is the label, and the delay settings are named from it, such as "Direct ping
   * delay".
   */
  DIRECT("Direct ping"),
  UI("UI ping"),
}
