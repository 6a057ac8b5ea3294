// Stand-in for the host IDE's client id: which client, local or remote, a piece of work is for.
package com.intellij.codeWithMe

/** A client's id; two ids with the same [value] are the same client. */
data class ClientId(val value: String)
