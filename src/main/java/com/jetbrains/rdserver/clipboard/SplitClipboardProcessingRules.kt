/*
 * Converts between AWT clipboard contents and the ClipboardContent model in both directions.
 * Outgoing, the text and a file list are read through extractTransferDataOfType, and local paths
 * become RemoteFileAddress values tagged with the side this process runs on. Incoming, a
 * Transferable is rebuilt from the text plus only the files whose origin matches the requested
 * side.
 */
package com.jetbrains.rdserver.clipboard

import com.intellij.idea.AppMode
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.rd.ide.model.ClipboardContent
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.SplitIde
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException

/**
 * A missing or unreadable string flavor becomes empty text, so the model's text is never null.
 */
internal fun wrapClipboardTransferableIntoModel(content: Transferable?, internal: Boolean): ClipboardContent =
  ClipboardContent(
    text = extractTransferDataOfType<String>(content, DataFlavor.stringFlavor) ?: "",
    remoteFiles = chooseUploadingCandidates(content),
    containLocalData = internal,
  )

// Prefers files that already carry a remote address; otherwise converts local files from the clipboard.
private fun chooseUploadingCandidates(content: Transferable?): List<RemoteFileAddress> {
  val remoteFileCandidates: List<RemoteFileAddress>? =
    extractTransferDataOfType<List<RemoteFileAddress>>(content, remoteFileListDataFlavor)

  // An empty remote list counts as absent, so local files are tried next.
  if (!remoteFileCandidates.isNullOrEmpty()) {
    return remoteFileCandidates
  }

  val localFileCandidates: List<File> =
    extractTransferDataOfType<List<File>>(content, DataFlavor.javaFileListFlavor)
    ?: emptyList()

  // Each File contributes its absolute path; without a file-list flavor the result is an empty
  // list.
  return localFileCandidates.map { toRemoteFileAddress(it.absolutePath) }
}

/**
 * The origin is Host when this process is the remote development host, otherwise Client.
 */
internal fun toRemoteFileAddress(localFilePath: String): RemoteFileAddress =
  RemoteFileAddress(localFilePath, if (AppMode.isRemoteDevHost()) SplitIde.Host else SplitIde.Client)

internal fun extractClipboardTransferableFromModel(model: ClipboardContent, acceptableOrigin: SplitIde): Transferable {
  val localClipboard = StringSelection(model.text)

  val filteredRemoteFiles = model.remoteFiles.filter { it.origin == acceptableOrigin }
  // When no file matches the accepted origin, only the text is offered.
  if (filteredRemoteFiles.isEmpty()) {
    return localClipboard
  }

  val remoteFileClipboard = RemoteFileListTransferable(filteredRemoteFiles)

  return CompoundTransferable(localClipboard, remoteFileClipboard)
}

@RequiresEdt
inline fun <reified T> extractTransferDataOfType(content: Transferable?, flavor: DataFlavor): T? =
  if (content == null || !content.isDataFlavorSupported(flavor)) {
    null
  }
  else {
    try {
      // A value that is not a T yields null here, as an unsupported flavor or a read failure does
      // below.
      content.getTransferData(flavor) as? T
    }
    catch (_: UnsupportedFlavorException) {
      null
    }
    catch (_: IOException) {
      null
    }
  }
