// Stand-in for the host's protocol model of the shared clipboard.
package com.jetbrains.rd.ide.model

enum class SplitIde { Host, Client }

data class RemoteFileAddress(val path: String, val origin: SplitIde)

data class ClipboardContent(val text: String, val remoteFiles: List<RemoteFileAddress>, val containLocalData: Boolean)
