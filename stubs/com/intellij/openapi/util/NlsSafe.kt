// Stand-in for the host IDE's marker of text that needs no translation.
package com.intellij.openapi.util

/** The text is shown as it is, untranslated. */
@Retention(AnnotationRetention.BINARY)
annotation class NlsSafe
