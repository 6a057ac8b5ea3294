// Stand-in for the host IDE's registry: a value given to the process as a system property, else the default.
package com.intellij.openapi.util.registry

object Registry {
  @JvmStatic
  fun intValue(key: String, defaultValue: Int): Int = System.getProperty(key)?.toIntOrNull() ?: defaultValue

  /** A value given to the process for [key] (an empty key has none), else 0. */
  @JvmStatic
  fun intValue(key: String): Int = System.getProperties().getProperty(key)?.toIntOrNull() ?: 0
}
