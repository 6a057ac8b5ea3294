// Stand-in for the host IDE's shortcut to its application.
package com.intellij.util

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.theApplication

val application: Application get() = theApplication
