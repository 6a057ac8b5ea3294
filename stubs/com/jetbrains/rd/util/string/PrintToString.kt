// Stand-in for the reactive framework's pretty printer.
package com.jetbrains.rd.util.string

/** This value as text for the logs. */
fun Any?.printToString(): String = toString()
