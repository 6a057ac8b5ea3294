/*
 * Keeps an on-disk cache of per-directory block maps under storagePath, one subfolder per
 * registered directory, named by getPathHash(dir). register builds a map with createDirBlockMap,
 * writes it as ProtoBuf into that subfolder and writes the directory path beside it. get and
 * getAllIndexes read those files back. register and get both check freshness first, and that check
 * deletes an index older than any file under its directory. File names and error texts come from
 * decryptString, which reads string tables filled once in the companion initializer.
 */
package com.jetbrains.rd.platform.codeWithMe.blockmap

import java.io.File
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.FileTime
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class IndexManager(private val storagePath: String) {
    /**
     * Creates the storage root and any missing parents at construction, so every later write and
     * listing starts from an existing root.
     */
    init {
        val path = Paths.get(storagePath)
        if (Files.notExists(path)) {
            Files.createDirectories(path)
        }
    }

    /**
     * Returns a fresh index by re-reading it through get rather than rebuilding. A stale index has
     * already been deleted by the freshness check and is rebuilt here.
     */
    fun register(dir: String): DirBlockMap {
        if (isBlockMapExists(dir)) return get(dir)

        if (Files.notExists(Paths.get(dir)))
            throw RuntimeException(decryptString(-1808012126, 1808035330, 1808019936) + dir
                    + decryptString(-1808012127, 1808014883, 1808019936))
        val blockMap: DirBlockMap = createDirBlockMap(dir)
        val indexPath: java.nio.file.Path = getPathToIndex(dir)
        // The parent is the per-directory subfolder, which exists only after the first
        // registration of that directory.
        if (!Files.exists(indexPath.parent)) {
            Files.createDirectories(indexPath.parent)
        }
        if (Files.notExists(indexPath)) {
            Files.createFile(indexPath)
        }
        // newOutputStream with no options truncates an existing file, so a rebuild fully replaces
        // the old serialized map.
        Files.newOutputStream(indexPath).buffered().use { os ->
            os.write(ProtoBuf.encodeToByteArray(blockMap))
        }

        // Stores the original directory path next to its index.
        val pathToDirName = indexPath.parent.resolve(decryptString(-1808012117, 1808013460, 1808019936))

        // The name file is rewritten on every rebuild. getAllIndexes relies on it to map a
        // subfolder back to its directory.
        if (Files.notExists(pathToDirName)) {
            Files.createFile(pathToDirName)
        }
        // Written as UTF-8 because getAllIndexes decodes it with the same charset. Changing one
        // side alone would corrupt non-ASCII paths.
        Files.newOutputStream(pathToDirName).use { stream -> stream.write(dir.toByteArray(StandardCharsets.UTF_8)) }
        return blockMap
    }

    /**
     * Each entry goes through register. A duplicate directory collapses into one key, and an
     * exception stops the loop with earlier indexes already on disk.
     */
    fun register(dirs: List<String>): Map<String, DirBlockMap> {
        return dirs.associateWith { register(it) }
    }

    /**
     * Throws both when no index was written and when the freshness check has just deleted a stale
     * one. A caller must register again before get succeeds.
     */
    fun get(dir: String): DirBlockMap {
        if (!isBlockMapExists(dir)) {
            throw RuntimeException(decryptString(2001204348, 2001205580, -2001196760) + dir)
        }
        val file = getPathToIndex(dir).toFile()
        val bytes = file.inputStream().use { it.readAllBytes() }
        return ProtoBuf.decodeFromByteArray(bytes)
    }

    /**
     * Treats every child of the storage root as a per-directory subfolder holding a name file.
     * Each path then goes through get, so the freshness check also runs here.
     */
    fun getAllIndexes(): Map<String, DirBlockMap> {
        return File(storagePath)
            .list()!!
            .map {
                val bytes = Paths.get(storagePath, it).resolve(decryptString(-1808012117, 1808013460, 1808019936)).toFile().inputStream().use { input -> input.readAllBytes() }
                val path = String(bytes, StandardCharsets.UTF_8)
                // toMap keeps the last pair if two subfolders name the same directory.
                path to get(path)
            }
            .toMap()
    }

    // An index is stale when any file under dir was modified after it; stale indexes are deleted.
    private fun isBlockMapExists(dir: String): Boolean {
        // No index file means not registered. The freshness comparison below is skipped.
        val path = getPathToIndex(dir)
        if (!Files.exists(path)) return false
        val myTime: FileTime = Files.getLastModifiedTime(path)
        // walkTopDown includes dir itself, so adding or removing entries counts when it changes
        // the directory's own time. any stops at the first newer file.
        val stale = File(dir).walkTopDown()
            .any { file: File ->
                Files.getLastModifiedTime(file.toPath()) > myTime
            }
        // The comparison is strict. With an index time of 100, a file timed 120 makes it stale and
        // deleted, while a file timed exactly 100 keeps it.
        if (stale) {
            Files.delete(path)
        }
        return !stale
    }

    private fun getPathToIndex(dir: String): java.nio.file.Path {
        // Path is storagePath, then getPathHash(dir), then a fixed file name from the table.
        // register and get must build it identically.
        return Paths.get(storagePath, getPathHash(dir)).resolve(decryptString(-1340516866, -1340519223, 1340508320))
    }

    companion object {
        /**
         * Table slots filled in order by decodeSegment. decryptedStrings caches results at the
         * same indexes.
         */
        private val encryptedStrings = arrayOfNulls<String>(27)
        private val decryptedStrings = arrayOfNulls<String>(27)

        init {
            // Shared by both decodeSegment calls, so the second segment continues filling slots
            // after the first.
            var count = 0

            // Each segment is a run of chunks; every chunk after the first is prefixed by its length.
            fun decodeSegment(data: String, firstLength: Int, key: Int) {
                // Only the first chunk's length is a parameter. Each later length is read from the
                // char code just after the previous chunk.
                var length = firstLength
                var start = 0
                while (true) {
                    if (data.isEmpty()) break
                    val chars = data.substring(start, start + length).toCharArray()
                    for (j in chars.indices) {
                        // Masks cycle every seven positions. For example, position 8 uses 97
                        // because 8 % 7 = 1, and it is combined with the segment key by xor.
                        val mask = when (j % 7) {
                            0 -> 119
                            1 -> 97
                            2 -> 108
                            3 -> 95
                            4 -> 76
                            5 -> 70
                            else -> 78
                        }
                        chars[j] = (chars[j].code xor (key xor mask)).toChar()
                    }
                    encryptedStrings[count++] = String(chars).intern()
                    start += length
                    if (start >= data.length) break
                    // A length char with code 5 makes the next chunk the following five chars. The
                    // start index then skips past the length char itself.
                    length = data[start].code
                    start++
                }
            }

            decodeSegment("", 11, 68)
            decodeSegment("", 15, 83)
        }

        // Decodes a string from the table on first use and caches it.
        private fun decryptString(i: Int, i1: Int, i2: Int): String {
            // Only i and i2 choose the slot, through xor with a constant and the low 16 bits. i1
            // affects only the keys below.
            val index = (i xor i2 xor 0xffffdd47.toInt()) and 0xffff
            val encrypted = encryptedStrings.getOrNull(index) ?: return ""
            // A cached result returns before any decoding, so each slot is decoded at most once.
            decryptedStrings[index]?.let { return it }
            val chars = encrypted.toCharArray()
            // The seed comes from a 256-entry lookup on the low byte of the first stored char. A
            // low byte of 255 falls to else.
            val seed = when (chars[0].code and 0xff) {
                0 -> 116; 1 -> 127; 2 -> 168; 3 -> 178; 4 -> 218; 5 -> 93; 6 -> 37; 7 -> 88
                8 -> 9; 9 -> 78; 10 -> 83; 11 -> 224; 12 -> 143; 13 -> 96; 14 -> 244; 15 -> 39
                16 -> 109; 17 -> 92; 18 -> 110; 19 -> 199; 20 -> 149; 21 -> 102; 22 -> 123; 23 -> 206
                24 -> 16; 25 -> 196; 26 -> 70; 27 -> 175; 28 -> 100; 29 -> 212; 30 -> 159; 31 -> 133
                32 -> 240; 33 -> 0; 34 -> 8; 35 -> 202; 36 -> 75; 37 -> 21; 38 -> 17; 39 -> 147
                40 -> 59; 41 -> 80; 42 -> 3; 43 -> 238; 44 -> 146; 45 -> 162; 46 -> 166; 47 -> 7
                48 -> 68; 49 -> 237; 50 -> 198; 51 -> 4; 52 -> 30; 53 -> 15; 54 -> 235; 55 -> 67
                56 -> 86; 57 -> 74; 58 -> 46; 59 -> 130; 60 -> 183; 61 -> 113; 62 -> 172; 63 -> 139
                64 -> 81; 65 -> 221; 66 -> 236; 67 -> 209; 68 -> 90; 69 -> 71; 70 -> 20; 71 -> 176
                72 -> 239; 73 -> 171; 74 -> 6; 75 -> 87; 76 -> 150; 77 -> 38; 78 -> 104; 79 -> 153
                80 -> 231; 81 -> 220; 82 -> 145; 83 -> 141; 84 -> 107; 85 -> 204; 86 -> 194; 87 -> 160
                88 -> 223; 89 -> 137; 90 -> 200; 91 -> 151; 92 -> 216; 93 -> 45; 94 -> 82; 95 -> 66
                96 -> 243; 97 -> 28; 98 -> 19; 99 -> 230; 100 -> 35; 101 -> 251; 102 -> 181; 103 -> 190
                104 -> 36; 105 -> 132; 106 -> 191; 107 -> 118; 108 -> 246; 109 -> 24; 110 -> 165; 111 -> 23
                112 -> 65; 113 -> 187; 114 -> 49; 115 -> 10; 116 -> 242; 117 -> 213; 118 -> 57; 119 -> 105
                120 -> 63; 121 -> 112; 122 -> 94; 123 -> 56; 124 -> 22; 125 -> 1; 126 -> 248; 127 -> 55
                128 -> 79; 129 -> 225; 130 -> 51; 131 -> 99; 132 -> 5; 133 -> 114; 134 -> 2; 135 -> 52
                136 -> 250; 137 -> 170; 138 -> 144; 139 -> 76; 140 -> 125; 141 -> 155; 142 -> 29; 143 -> 163
                144 -> 120; 145 -> 121; 146 -> 180; 147 -> 195; 148 -> 229; 149 -> 40; 150 -> 186; 151 -> 98
                152 -> 228; 153 -> 61; 154 -> 43; 155 -> 136; 156 -> 189; 157 -> 210; 158 -> 173; 159 -> 117
                160 -> 252; 161 -> 14; 162 -> 197; 163 -> 129; 164 -> 48; 165 -> 219; 166 -> 249; 167 -> 193
                168 -> 58; 169 -> 154; 170 -> 42; 171 -> 60; 172 -> 111; 173 -> 158; 174 -> 182; 175 -> 177
                176 -> 164; 177 -> 134; 178 -> 226; 179 -> 73; 180 -> 188; 181 -> 115; 182 -> 95; 183 -> 253
                184 -> 27; 185 -> 13; 186 -> 72; 187 -> 11; 188 -> 119; 189 -> 208; 190 -> 50; 191 -> 214
                192 -> 167; 193 -> 211; 194 -> 217; 195 -> 203; 196 -> 227; 197 -> 247; 198 -> 25; 199 -> 26
                200 -> 64; 201 -> 33; 202 -> 201; 203 -> 215; 204 -> 34; 205 -> 44; 206 -> 207; 207 -> 84
                208 -> 179; 209 -> 148; 210 -> 255; 211 -> 106; 212 -> 122; 213 -> 174; 214 -> 54; 215 -> 152
                216 -> 131; 217 -> 169; 218 -> 41; 219 -> 103; 220 -> 161; 221 -> 234; 222 -> 254; 223 -> 142
                224 -> 97; 225 -> 233; 226 -> 157; 227 -> 205; 228 -> 12; 229 -> 31; 230 -> 124; 231 -> 47
                232 -> 77; 233 -> 53; 234 -> 135; 235 -> 232; 236 -> 140; 237 -> 128; 238 -> 91; 239 -> 69
                240 -> 62; 241 -> 156; 242 -> 185; 243 -> 89; 244 -> 138; 245 -> 241; 246 -> 32; 247 -> 101
                248 -> 126; 249 -> 245; 250 -> 108; 251 -> 222; 252 -> 192; 253 -> 85; 254 -> 18
                else -> 184
            }
            // The even key comes from the low byte of i1 xor i2 and the odd key from the next
            // byte, each minus seed wrapped into 0..255. For example, low byte 16 with seed 40
            // gives -24, then 232.
            val mixed = i1 xor i2
            var evenKey = (mixed and 0xff) - seed
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - seed
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions use separate running keys. Each key changes after every char,
            // so chars must be decoded in order.
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // Updates with the already decoded char. Rotating 8 right by 3 within a byte
                    // gives 1, since 8 ushr 3 = 1 and 8 shl 5 = 256 is masked off, and that result
                    // is then xored with the char.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            val result = String(chars).intern()
            // Stores the interned result so later calls take the cached branch.
            decryptedStrings[index] = result
            return result
        }
    }
}
