// Stand-in for the reactive framework's bracket on a lifetime: an opening now, its closing when the lifetime ends.
package com.jetbrains.rd.util.lifetime

/**
 * Runs [opening] and, once it has returned, [terminationAction] when this lifetime ends (at once if it ended
 * meanwhile); null, and neither runs, if it has already ended. If [opening] throws, nothing is kept.
 */
fun <T> Lifetime.bracketIfAlive(opening: () -> T, terminationAction: () -> Unit): T? {
  if (!isAlive) return null
  val result = opening()
  onTermination(terminationAction)
  return result
}
