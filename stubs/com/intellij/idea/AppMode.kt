// Stand-in for the host IDE's AppMode: whether this process is the remote host.
package com.intellij.idea

object AppMode {
  /** A setting: the system property `remoteDevHost`, off by default. */
  @JvmStatic
  fun isRemoteDevHost(): Boolean = java.lang.Boolean.getBoolean("remoteDevHost")
}
