// Stand-in for the host IDE's remote-development lifetime helpers.
package com.intellij.remoteDev.util

import com.jetbrains.rd.util.lifetime.Lifetime

/** Runs [action] when this lifetime ends, or now if it already has. */
fun Lifetime.onTerminationOrNowSafe(action: () -> Unit) = onTermination(action)
