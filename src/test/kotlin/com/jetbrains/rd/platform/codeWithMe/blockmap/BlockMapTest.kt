/*
 * Tests the directory block map and its on-disk index: files listed by relative path with size and
 * per-block hashes, a stable path hash, and an index that stops being served once a file under the
 * directory is newer.
 */
package com.jetbrains.rd.platform.codeWithMe.blockmap

import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertNotEquals

class BlockMapTest {
  private fun tempDir(): File = Files.createTempDirectory("blockmap").toFile().apply { deleteOnExit() }

  @Test
  fun `the block map lists each file with its size and one hash a block, and the path hash is stable`() {
    val dir = tempDir()
    val block = ByteArray(BLOCK_SIZE) { 7 }
    File(dir, "sub").mkdirs()
    // Two identical full blocks and a three-byte tail give three hashes, the first two equal and
    // the last different.
    File(dir, "sub/a.bin").writeBytes(block + block + byteArrayOf(1, 2, 3))
    File(dir, "b.txt").writeText("b")

    val map = createDirBlockMap(dir.path)
    assertEquals(listOf("b.txt", "sub/a.bin"), map.files.map { it.relativePath })
    assertEquals(listOf(1L, 2L * BLOCK_SIZE + 3), map.files.map { it.size })
    val hashes = map.files[1].blockHashes
    assertEquals(3, hashes.size)
    assertEquals(hashes[0], hashes[1])
    assertNotEquals(hashes[1], hashes[2])

    assertEquals(getPathHash(dir.path), getPathHash(dir.path))
    assertNotEquals(getPathHash(dir.path), getPathHash(File(dir, "sub").path))
  }

  @Test
  fun `the index is written and read back until a file under the directory is newer`() {
    val dir = tempDir()
    val file = File(dir, "a.txt").apply { writeText("a") }
    val manager = IndexManager(tempDir().path)

    assertFails { manager.register(dir.path) } // its file names are hidden: fails after writing the index
    assertEquals(createDirBlockMap(dir.path), manager.get(dir.path))

    // A modification time a minute ahead is newer than the index just written.
    file.setLastModified(System.currentTimeMillis() + 60_000)
    assertFails { manager.get(dir.path) }
  }
}
