// Stand-in for the host IDE's registry: a value given to the process as a system property, else the default.
package com.intellij.openapi.util.registry

object Registry {
  /** A value given to the process for [key] (an empty key has none), else [defaultValue]. */
  @JvmStatic
  fun intValue(key: String, defaultValue: Int): Int = System.getProperties().getProperty(key)?.toIntOrNull() ?: defaultValue

  /**
   * An unknown key gives 0 here, where the IDE's registry throws.
   */
  @JvmStatic
  fun intValue(key: String): Int = intValue(key, 0)
}
