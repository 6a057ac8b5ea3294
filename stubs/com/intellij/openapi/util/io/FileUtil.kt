// Stand-in for the host IDE's file utilities: temporary files and file-name parts.
package com.intellij.openapi.util.io

import java.io.File

object FileUtil {
  /** A new empty file in the system's temporary directory, named [prefix] (padded to three characters), a random part, [suffix]. */
  @JvmStatic
  fun createTempFile(prefix: String, suffix: String?, deleteOnExit: Boolean): File =
    File.createTempFile(prefix.padEnd(3, '_'), suffix).also { if (deleteOnExit) it.deleteOnExit() }
}

object FileUtilRt {
  /** The part of [fileName] after its last dot, or "". */
  @JvmStatic
  fun getExtension(fileName: String): String = fileName.substringAfterLast('.', "")

  /** [name] without its last dot and what follows it. */
  @JvmStatic
  fun getNameWithoutExtension(name: String): String = name.substringBeforeLast('.')
}
