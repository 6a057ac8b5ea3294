/*
 * Tests the conversion between AWT Transferables and the ClipboardContent model.
 * wrapClipboardTransferableIntoModel stores the text, the files, each marked with the side it came
 * from, and the internal flag. extractClipboardTransferableFromModel gives a Transferable with the
 * text and only those files whose origin matches the side asked for. The last test covers
 * sanitiseRemoteFileNameSegment.
 */
package com.jetbrains.rdserver.clipboard

import com.jetbrains.rd.ide.model.ClipboardContent
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.SplitIde
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.datatransfer.Transferable
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ClipboardRulesTest {
  /**
   * Offers text and a local file list; any flavor other than string gives the files.
   */
  private class LocalFiles(val text: String, val files: List<File>) : Transferable {
    override fun getTransferDataFlavors() = arrayOf(DataFlavor.stringFlavor, DataFlavor.javaFileListFlavor)
    override fun isDataFlavorSupported(flavor: DataFlavor) = flavor in transferDataFlavors
    override fun getTransferData(flavor: DataFlavor): Any = if (flavor == DataFlavor.stringFlavor) text else files
  }

  @Test
  fun `text and local files go into the model with this side's origin and come back filtered by origin`() {
    val file = File("build.txt")
    val model = wrapClipboardTransferableIntoModel(LocalFiles("hello", listOf(file)), internal = true)
    // The local file becomes its absolute path marked SplitIde.Client, and the final true is the
    // internal flag passed in.
    assertEquals(ClipboardContent("hello", listOf(RemoteFileAddress(file.absolutePath, SplitIde.Client)), true), model)

    val withHostFile = model.copy(remoteFiles = model.remoteFiles + RemoteFileAddress("/srv/x", SplitIde.Host))
    // Asking for Client drops the file marked SplitIde.Host and keeps the local one.
    val back = extractClipboardTransferableFromModel(withHostFile, SplitIde.Client)
    assertEquals("hello", back.getTransferData(DataFlavor.stringFlavor))
    assertEquals(listOf(RemoteFileAddress(file.absolutePath, SplitIde.Client)), back.getTransferData(remoteFileListDataFlavor))
  }

  @Test
  fun `remote files are preferred, and with none of the accepted origin only the text comes back`() {
    val remote = listOf(RemoteFileAddress("/srv/a", SplitIde.Host))
    // The transferable has both a local file and a remote list; the model is expected to take the
    // remote list.
    val both = CompoundTransferable(LocalFiles("t", listOf(File("local"))), RemoteFileListTransferable(remote))
    assertEquals(remote, wrapClipboardTransferableIntoModel(both, internal = false).remoteFiles)

    val back = extractClipboardTransferableFromModel(ClipboardContent("t", remote, false), SplitIde.Client)
    // With no file of the accepted origin, a plain StringSelection comes back that offers no
    // remote-file flavor.
    assertTrue(back is StringSelection)
    assertFalse(back.isDataFlavorSupported(remoteFileListDataFlavor))
    // A null transferable gives empty text and no files.
    assertEquals(ClipboardContent("", emptyList(), false), wrapClipboardTransferableIntoModel(null, internal = false))
  }

  @Test
  fun `a received name is made safe as one file-name segment`() {
    // Each slash becomes an underscore, so "/../etc/passwd" gives "_.._etc_passwd", ".." alone
    // gives "_", and a plain name stays as it is.
    assertEquals("_.._etc_passwd", sanitiseRemoteFileNameSegment("/../etc/passwd"))
    assertEquals("_", sanitiseRemoteFileNameSegment(".."))
    assertEquals("report", sanitiseRemoteFileNameSegment("report"))
  }
}
