package com.jetbrains.rd.platform.codeWithMe.blockmap

import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.HexFormat
import kotlinx.serialization.Serializable

/**
 * 64 KiB: a 150,000-byte file gives blocks of 65,536, 65,536 and 18,928 bytes, so three hashes; an
 * empty file gives none.
 */
internal const val BLOCK_SIZE = 64 * 1024

// One file of a block map: its path relative to the directory, its size and a hash per block.
@Serializable
data class FileBlockMap(val relativePath: String, val size: Long, val blockHashes: List<String>)

// A directory's block map: every file under it, in path order.
@Serializable
data class DirBlockMap(val files: List<FileBlockMap>)

fun createDirBlockMap(dir: String): DirBlockMap {
    val root = File(dir)
    /**
     * One digest serves every file: each digest() call both returns the hash and resets it, so
     * each hash covers one block only.
     */
    val digest = MessageDigest.getInstance("SHA-256")
    val files = root.walkTopDown().filter { it.isFile }.map { file ->
        val hashes = mutableListOf<String>()
        file.inputStream().use { input ->
            val block = ByteArray(BLOCK_SIZE)
            while (true) {
                // readNBytes fills the block unless the file ends, and returns 0 only at the end.
                val read = input.readNBytes(block, 0, BLOCK_SIZE)
                if (read == 0) break
                digest.update(block, 0, read)
                hashes += HexFormat.of().formatHex(digest.digest())
            }
        }
        // invariantSeparatorsPath uses '/' on every OS, so maps built on different systems compare
        // equal.
        FileBlockMap(file.relativeTo(root).invariantSeparatorsPath, file.length(), hashes)
    }.sortedBy { it.relativePath }.toList()
    return DirBlockMap(files)
}

// The folder name of a directory's index: a SHA-256 digest of its path.
fun getPathHash(dir: String): String =
    HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(dir.toByteArray(StandardCharsets.UTF_8)))
