package com.jetbrains.rd.platform.codeWithMe.state

import com.intellij.openapi.diagnostic.Logger

/** The logger named after the class it is called in, as the IDE gives it. */
internal fun Any.logger(): Logger = Logger.getInstance(javaClass)
