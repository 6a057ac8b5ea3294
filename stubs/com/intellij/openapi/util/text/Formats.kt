// Stand-in for the host IDE's text formats: a duration as text.
package com.intellij.openapi.util.text

import java.time.Duration

object Formats {
  /** [duration] as its non-zero units, largest first ("1 h 2 m 3 s"), or "0 ms". */
  @JvmStatic
  fun formatDuration(duration: Duration): String =
    listOf(
      "d" to duration.toDaysPart(), "h" to duration.toHoursPart().toLong(), "m" to duration.toMinutesPart().toLong(),
      "s" to duration.toSecondsPart().toLong(), "ms" to duration.toMillisPart().toLong(),
    ).filter { it.second != 0L }.joinToString(" ") { "${it.second} ${it.first}" }.ifEmpty { "0 ms" }
}
