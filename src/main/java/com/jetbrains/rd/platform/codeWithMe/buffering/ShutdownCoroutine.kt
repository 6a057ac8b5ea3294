/*
 * Runs the last phase of a frame channel's life. It reads frames and forwards each one to
 * sendFrame until the scope is no longer active, the underlying channel is closed, or readFrame
 * returns null. It then tries to close the channel, the outgoing send channel and the error send
 * channel, in that order. Each expected way of ending gets its own info log. Any other throwable
 * is logged and, unless its message contains one of the table texts, passed to sendError. Every
 * log text comes from a companion table that is filled once at class load and decoded lazily, one
 * entry at a time, by decodeString.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tlschannel.NeedsReadException

internal class ShutdownCoroutine(val frameChannel: FrameChannel) {
  /**
   * As an operator, this lets callers write the instance as a call that takes the scope. The
   * forwarding loop ends first, then the three close attempts run, and each close attempt swallows
   * its own failure.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    // toInt keeps only the low 32 bits of this Long, and that truncated value is what every
    // decodeString call mixes into its index and keys.
    val seed = 18119802489723L
    FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20015, 664524900 + 9717, seed.toInt())}")
          try {
            // Both conditions are checked again before each read, so cancellation or a closed
            // channel stops the loop without another readFrame call.
            while (scope.isActive && frameChannel.channel.isOpen) {
              val frame = frameChannel.readFrame()
              // A null frame counts as end of input: it is logged and the loop stops without
              // forwarding anything.
              if (frame != null) {
                frameChannel.sendFrame(frame)
              } else {
                FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20014, -664524900 - -20647, seed.toInt())}")
                break
              }
            }
          } catch (e: CancellationException) {
            // Catching cancellation here means it is not rethrown, so the close steps below still
            // run after the scope is cancelled.
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20013, -664524900 - 8330, seed.toInt())}")
          } catch (e: ClosedByInterruptException) {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20012, -664524900 - -15697, seed.toInt())}")
          } catch (e: InterruptedException) {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20019, 664524900 - 19678, seed.toInt())}")
          } catch (e: ClosedChannelException) {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20018, 664524900 - 15494, seed.toInt())}")
          } catch (e: NeedsReadException) {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20017, -664524900 - -21439, seed.toInt())}")
          } catch (t: Throwable) {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20016, -664524900 - -12302, seed.toInt())}${t.message}")
            // Because of the comparison with true, a null message counts as not containing the
            // text, so a throwable without a message is still reported.
            if (t.message?.contains(decodeString(-664524900 - -20007, 664524900 + 506, seed.toInt())) != true) {
              // An IOException is only logged at info level. Any other type is also logged at
              // error level with its stack trace, and both kinds then go to sendError.
              if (t !is IOException) {
                FrameChannel.logger.error("${frameChannel.name}${decodeString(-664524900 - -20006, 664524900 + 2502, seed.toInt())}${t.message}", t)
              }
              FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20005, 664524900 - 9938, seed.toInt())}${t.message}")
              frameChannel.sendError(t)
            }
          }

          // Each close runs in its own try, so a failure in one still lets the next one run. The
          // log line records the channel's hashCode and its open state just before it is closed.
          try {
          FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20004, 664524900 + 4286, seed.toInt())}${frameChannel.channel.hashCode()}${decodeString(-664524900 - -20011, -664524900 - 9481, seed.toInt())}${frameChannel.channel.isOpen}")
            frameChannel.channel.close()
          } catch (t: Throwable) { }
          try {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20010, 664524900 - 3405, seed.toInt())}")
            // This closes the outgoing send side after the underlying channel, so no new frames
            // can be queued for a channel that has already shut.
            frameChannel.outgoing.sendChannel().close()
          } catch (t: Throwable) { }
          try {
            FrameChannel.logger.info("${frameChannel.name}${decodeString(-664524900 - -20009, -664524900 - 4067, seed.toInt())}")
            // The error channel closes last, after any sendError call in the catch-all above has
            // already been made.
            frameChannel.errorChannel.sendChannel().close()
          } catch (t: Throwable) { }
      }

  /**
   * Holds two parallel 16-slot arrays: encryptedStrings is filled once in init and decodedStrings
   * is filled on demand. Slot i in one belongs to slot i in the other.
   */
  private companion object {
    private val encryptedStrings: Array<String?>
    private val decodedStrings = arrayOfNulls<String>(16)

    // Splits the two packed blobs into length-prefixed chunks and unmasks each chunk.
    init {
      // There is room for at most 16 chunks across both blobs; a 17th would overrun the array.
      val strings = arrayOfNulls<String>(16)
      var count = 0
      var blob = ""
      // The first chunk's length and the mask are fixed per blob. After that, the character just
      // after each chunk gives the length of the next chunk.
      var chunkLength = 43
      var mask = 22
      var lastBlob = false
      var position = -1
      while (true) {
        // An empty blob ends the loop at once and leaves every slot null.
        if (blob.isEmpty()) break
        // Position starts at -1, so this increment lands on 0 for the first chunk and steps past
        // the length character for every later chunk.
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The key repeats every 7 characters and is combined with the blob's mask, so character
          // i is XORed with mask xor key[i % 7]. For example, mask 22 at index 0 gives 22 xor 27 =
          // 13.
          val key = when (index % 7) {
            0 -> 27
            1 -> 109
            2 -> 100
            3 -> 59
            4 -> 120
            5 -> 94
            else -> 122
          }
          chars[index] = (chars[index].code xor (mask xor key)).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        position += chunkLength
        // If characters remain, the next one is read as the following chunk's length. Otherwise
        // the loop switches once to the second blob, with its own chunk length and mask, and stops
        // after finishing it.
        if (position < blob.length) {
          chunkLength = blob[position].code
          continue
        }
        if (lastBlob) break
        lastBlob = true
        blob = ""
        chunkLength = 51
        mask = 88
        position = -1
      }
      encryptedStrings = strings
    }

    // Lazily decodes and caches the table entry selected by the given keys.
    private fun decodeString(id: Int, salt: Int, seed: Int): String {
      // The index is id xor seed xor 0x7eb0, cut to 16 bits. An index past the table or an
      // unfilled slot returns an empty string instead of throwing.
      val index = (id xor seed xor 0x7eb0) and 0xffff
      val encrypted = encryptedStrings.getOrNull(index) ?: return ""
      if (decodedStrings[index] == null) {
        val chars = encrypted.toCharArray()
        // The low byte of the first character, run through substitute, gives a shift that is
        // subtracted from both starting keys.
        val shift = substitute(chars[0].code and 0xff)
        val mixed = salt xor seed
        // Even positions start from the low byte of salt xor seed, and odd positions from the byte
        // above it. Each start value is wrapped into 0..255, so a byte of 10 with a shift of 30
        // gives 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character, its key is rotated right by 3 within 8 bits and XORed with the
            // decoded character, so 1 becomes 32 before the XOR. Each output therefore depends on
            // all earlier characters of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      // The non-null assertion holds because the slot was filled either just above or on an
      // earlier call.
      return decodedStrings[index]!!
    }

    /**
     * Maps each input from 0 to 254 to a table value, and anything else, including 255, falls to
     * the else branch. The caller masks with 0xff, so inputs always stay within 0..255.
     */
    private fun substitute(value: Int): Int = when (value) {
      0 -> 43
      1 -> 127
      2 -> 131
      3 -> 206
      4 -> 164
      5 -> 210
      6 -> 136
      7 -> 238
      8 -> 58
      9 -> 156
      10 -> 135
      11 -> 125
      12 -> 19
      13 -> 244
      14 -> 104
      15 -> 162
      16 -> 143
      17 -> 141
      18 -> 35
      19 -> 200
      20 -> 155
      21 -> 76
      22 -> 47
      23 -> 86
      24 -> 115
      25 -> 198
      26 -> 109
      27 -> 54
      28 -> 166
      29 -> 242
      30 -> 71
      31 -> 215
      32 -> 46
      33 -> 77
      34 -> 194
      35 -> 217
      36 -> 41
      37 -> 25
      38 -> 170
      39 -> 185
      40 -> 250
      41 -> 81
      42 -> 189
      43 -> 118
      44 -> 31
      45 -> 83
      46 -> 12
      47 -> 97
      48 -> 171
      49 -> 224
      50 -> 105
      51 -> 8
      52 -> 176
      53 -> 70
      54 -> 102
      55 -> 219
      56 -> 48
      57 -> 218
      58 -> 139
      59 -> 61
      60 -> 26
      61 -> 100
      62 -> 161
      63 -> 134
      64 -> 75
      65 -> 246
      66 -> 101
      67 -> 159
      68 -> 22
      69 -> 108
      70 -> 223
      71 -> 90
      72 -> 145
      73 -> 116
      74 -> 212
      75 -> 91
      76 -> 207
      77 -> 179
      78 -> 226
      79 -> 63
      80 -> 122
      81 -> 129
      82 -> 151
      83 -> 254
      84 -> 205
      85 -> 168
      86 -> 235
      87 -> 233
      88 -> 225
      89 -> 120
      90 -> 59
      91 -> 123
      92 -> 113
      93 -> 196
      94 -> 103
      95 -> 39
      96 -> 0
      97 -> 133
      98 -> 15
      99 -> 78
      100 -> 80
      101 -> 79
      102 -> 153
      103 -> 182
      104 -> 124
      105 -> 72
      106 -> 204
      107 -> 230
      108 -> 94
      109 -> 67
      110 -> 114
      111 -> 24
      112 -> 232
      113 -> 227
      114 -> 128
      115 -> 201
      116 -> 220
      117 -> 251
      118 -> 60
      119 -> 33
      120 -> 249
      121 -> 241
      122 -> 140
      123 -> 163
      124 -> 49
      125 -> 5
      126 -> 150
      127 -> 222
      128 -> 96
      129 -> 66
      130 -> 167
      131 -> 68
      132 -> 245
      133 -> 146
      134 -> 13
      135 -> 186
      136 -> 248
      137 -> 34
      138 -> 20
      139 -> 65
      140 -> 234
      141 -> 228
      142 -> 84
      143 -> 29
      144 -> 126
      145 -> 117
      146 -> 183
      147 -> 32
      148 -> 152
      149 -> 178
      150 -> 69
      151 -> 10
      152 -> 137
      153 -> 221
      154 -> 237
      155 -> 157
      156 -> 87
      157 -> 208
      158 -> 27
      159 -> 51
      160 -> 64
      161 -> 255
      162 -> 21
      163 -> 11
      164 -> 62
      165 -> 37
      166 -> 231
      167 -> 188
      168 -> 7
      169 -> 172
      170 -> 165
      171 -> 82
      172 -> 240
      173 -> 211
      174 -> 38
      175 -> 187
      176 -> 110
      177 -> 89
      178 -> 130
      179 -> 195
      180 -> 177
      181 -> 99
      182 -> 28
      183 -> 213
      184 -> 4
      185 -> 14
      186 -> 203
      187 -> 88
      188 -> 1
      189 -> 52
      190 -> 160
      191 -> 93
      192 -> 191
      193 -> 23
      194 -> 85
      195 -> 193
      196 -> 6
      197 -> 236
      198 -> 144
      199 -> 197
      200 -> 142
      201 -> 57
      202 -> 107
      203 -> 53
      204 -> 214
      205 -> 158
      206 -> 50
      207 -> 181
      208 -> 247
      209 -> 2
      210 -> 45
      211 -> 55
      212 -> 56
      213 -> 184
      214 -> 74
      215 -> 92
      216 -> 106
      217 -> 202
      218 -> 169
      219 -> 121
      220 -> 36
      221 -> 44
      222 -> 30
      223 -> 252
      224 -> 119
      225 -> 112
      226 -> 239
      227 -> 173
      228 -> 9
      229 -> 148
      230 -> 229
      231 -> 180
      232 -> 154
      233 -> 192
      234 -> 95
      235 -> 16
      236 -> 243
      237 -> 149
      238 -> 132
      239 -> 18
      240 -> 199
      241 -> 73
      242 -> 175
      243 -> 42
      244 -> 111
      245 -> 3
      246 -> 253
      247 -> 174
      248 -> 17
      249 -> 40
      250 -> 147
      251 -> 98
      252 -> 209
      253 -> 190
      254 -> 216
      else -> 138
    }
  }
}
