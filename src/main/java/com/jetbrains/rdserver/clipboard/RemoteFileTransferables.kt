package com.jetbrains.rdserver.clipboard

import com.jetbrains.rd.ide.model.RemoteFileAddress
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException

/** The flavor under which a clipboard offers a list of [RemoteFileAddress]. */
val remoteFileListDataFlavor: DataFlavor = DataFlavor(List::class.java, "Remote file list")

/** Offers a list of remote files under [remoteFileListDataFlavor]. */
class RemoteFileListTransferable(private val files: List<RemoteFileAddress>) : Transferable {
  override fun getTransferDataFlavors(): Array<DataFlavor> = arrayOf(remoteFileListDataFlavor)

  override fun isDataFlavorSupported(flavor: DataFlavor): Boolean = flavor == remoteFileListDataFlavor

  override fun getTransferData(flavor: DataFlavor): Any {
    // Only remoteFileListDataFlavor is served. Any other flavor throws.
    if (!isDataFlavorSupported(flavor)) throw UnsupportedFlavorException(flavor)
    return files
  }
}

/** Offers the flavors of both its parts and answers each from the part that has it. */
class CompoundTransferable(private val first: Transferable, private val second: Transferable) : Transferable {
  override fun getTransferDataFlavors(): Array<DataFlavor> =
    (first.transferDataFlavors + second.transferDataFlavors).distinct().toTypedArray()

  override fun isDataFlavorSupported(flavor: DataFlavor): Boolean =
    first.isDataFlavorSupported(flavor) || second.isDataFlavorSupported(flavor)

  override fun getTransferData(flavor: DataFlavor): Any = when {
    // When both parts support a flavor, the first one answers.
    first.isDataFlavorSupported(flavor) -> first.getTransferData(flavor)
    second.isDataFlavorSupported(flavor) -> second.getTransferData(flavor)
    else -> throw UnsupportedFlavorException(flavor)
  }
}

/**
 * Path separators, the characters Windows forbids in file names, and control characters.
 */
private val unsafeFileNameChars = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")

/** Makes a name received from the other side safe to use as one file-name segment. */
fun sanitiseRemoteFileNameSegment(segment: String): String {
  val safe = segment.replace(unsafeFileNameChars, "_")
  // The name can never be a separator or "." or "..". Example: "a/b" becomes "a_b" and ".."
  // becomes "_".
  return if (safe == "." || safe == "..") "_" else safe
}
