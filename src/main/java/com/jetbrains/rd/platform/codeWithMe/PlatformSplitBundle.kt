package com.jetbrains.rd.platform.codeWithMe

import java.util.ResourceBundle

/** The project's own messages (`messages/PlatformSplitBundle.properties`); a key the bundle lacks answers the key. */
object PlatformSplitBundle {
  /**
   * Loaded once, when the object is first used; a missing bundle throws MissingResourceException
   * then.
   */
  private val bundle = ResourceBundle.getBundle("messages.PlatformSplitBundle")

  /**
   * For example, message("no.such.key") returns "no.such.key" rather than throwing.
   */
  fun message(key: String): String = if (bundle.containsKey(key)) bundle.getString(key) else key
}
