/*
 * Wraps an existing SocketChannel as a Connection and reports its lifecycle through the connected
 * property. The constructor checks that the channel is open, registers a listener that logs each
 * state change together with the previous state, and starts runLoop on the IO dispatcher, bound to
 * the given lifetime. When the lifetime ends, closeSocketOnCancel cancels the loop's job and
 * closes the socket. runLoop finishes the connect, waits until the channel reports connected, and
 * publishes ConnectingState. It then waits for the disconnect and publishes Cancelled, or
 * publishes Failed on an error. The connection name and all log text come from a companion string
 * table that is decoded on demand.
 */
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.progress.ProcessCanceledException
import com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts.TimeoutSettings
import com.jetbrains.rd.platform.codeWithMe.state.Cancelled
import com.jetbrains.rd.platform.codeWithMe.state.ConnectingState
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.state.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import java.io.IOException
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible

/**
 * The channel must still be open when the constructor runs. The lifetime bounds both the state
 * listener and the polling loop.
 */
internal class SocketConnection(lifetime: Lifetime, suffix: String, private val channel: SocketChannel) : Connection {
    /**
     * Built once in init from a decoded prefix followed by the caller's suffix. Every log line of
     * this connection starts with it.
     */
    override val name: String
    /**
     * Written only by runLoop and read by the listener registered in init and by outside callers.
     * It holds Failed, ConnectingState or Cancelled.
     */
    override val connected: SynchronizedProperty = SynchronizedProperty()
    /**
     * The same channel object, exposed through the narrower ByteChannel type for reads and writes.
     */
    override val byteChannel: ByteChannel

    init {
        // Only the low 32 bits of this key are used, and they are passed as the seed to every
        // decode call in init.
        val stringKey = 46191938614260L
        // name must be assigned before the require message and the listener use it, so this step
        // comes first.
        name = decode(434628120 + 18007, 434628120 + 21545, stringKey.toInt()) + suffix + ""
        byteChannel = channel
        // A closed channel fails construction with IllegalArgumentException. The message joins the
        // name, decoded text and the class's simple name.
        require(channel.isOpen) {
            name + decode(434628120 + 18000, 434628120 + (-27445).toChar().code, stringKey.toInt()) +
                javaClass.simpleName +
                decode(434628120 + 18001, -434628120 + -(-26403).toChar().code, stringKey.toInt())
        }
        // The listener is registered before the loop is launched, so state changes made by runLoop
        // reach the log.
        connected.adviseWithPrev(lifetime) { prev: Maybe<ConnectionState>, next: ConnectionState -> onConnectionChanged(prev, next) }
        // Passes a decoded job name and the configured socket close timeout. It also passes
        // closeSocketOnCancel as the handler, which receives the running Job, and runs runLoop on
        // Dispatchers.IO.
        lifetime.launchAndJoinOnTerminationWithSoftCancellation(
            decode(434628120 + 18002, -434628120 - 20817, stringKey.toInt()), TimeoutSettings.getSocketCloseTimeout().value,
            { closeSocketOnCancel(it) }, Dispatchers.IO) { runLoop() }
    }

    // Waits until the socket finishes connecting, then publishes the state changes until it disconnects.
    private suspend fun runLoop() {
        // Seed shared by every decode call in runLoop; only its low 32 bits are used.
        val stringKey = 128200073735868L
        // Short interval for the wait until the connect completes.
        val connectPollDelay = 10.milliseconds
        // Longer interval for the wait until the channel stops reporting connected.
        val disconnectPollDelay = 50.milliseconds
        try {
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30391, 405137370 - 32684, stringKey.toInt()) }
            try {
                LoggerFactory.getLogger().trace { name + decode(405137370 - 30382, 405137370 - (-6987).toChar().code, stringKey.toInt()) }
                // runInterruptible lets cancellation interrupt the thread if finishConnect blocks.
                // The Boolean result is ignored; the poll loop below checks isConnected instead.
                runInterruptible { finishConnect() }
            } catch (e: Throwable) {
                // Any error from finishConnect is logged as a warning. The state becomes Failed
                // carrying that exception, and the loop ends without reaching the later stages.
                LoggerFactory.getLogger().warn(name + decode(405137370 - 30381, 405137370 - (-24274).toChar().code, stringKey.toInt()), e)
                this.connected.setIfChanged(Failed(e))
                return
            }
            LoggerFactory.getLogger().trace { name + decode(405137370 - 30380, -405137370 - -(-13722).toChar().code, stringKey.toInt()) }
            // Exits once the channel is connected or once it is closed, for example by
            // closeSocketOnCancel. Each delay is also a cancellation point.
            while (!channel.isConnected && channel.isOpen) {
                delay(connectPollDelay)
            }
            // The channel was closed before the connect completed. The caller sees Failed carrying
            // a new IOException rather than a connected state.
            if (!channel.isOpen) {
                LoggerFactory.getLogger().trace { name + decode(405137370 - 30379, -405137370 - -28161, stringKey.toInt()) }
                this.connected.setIfChanged(Failed(IOException(decode(405137370 - 30386, -405137370 - -(-19541).toChar().code, stringKey.toInt()))))
                return
            }
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30385, 405137370 - 29703, stringKey.toInt()) }
            // Published only after isConnected was observed true. This value marks the live phase,
            // which lasts until the next loop ends.
            this.connected.set(ConnectingState)
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30384, 405137370 - (-7884).toChar().code, stringKey.toInt()) }
            try {
                // Polls every 50 ms. The loop ends when the channel stops reporting connected, or
                // when delay throws because the job was cancelled.
                while (channel.isConnected) {
                    delay(disconnectPollDelay)
                }
            } catch (e: Throwable) {
                // Cancellation or any other error during the connected phase still publishes
                // Cancelled before the exception is rethrown to the outer handlers.
                LoggerFactory.getLogger().debug { name + decode(405137370 - 30374, 405137370 - 29611, stringKey.toInt()) }
                this.connected.set(Cancelled)
                throw e
            }
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30383, -405137370 - -(-21451).toChar().code, stringKey.toInt()) }
            // The normal end of the connected phase, where the channel simply stopped reporting
            // connected.
            this.connected.set(Cancelled)
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30373, 405137370 - (-26691).toChar().code, stringKey.toInt()) }
        } catch (e: CancellationException) {
            // Cancellation is only logged and rethrown, so coroutine cancellation reaches the
            // launcher unchanged.
            LoggerFactory.getLogger().debug { name + decode(405137370 - 30372, -405137370 - -(-13698).toChar().code, stringKey.toInt()) }
            throw e
        } catch (e: Throwable) {
            // Any other error, including one rethrown from the connected phase, is logged with its
            // message. It is then recorded as Failed through setIfChanged.
            LoggerFactory.getLogger().warn(name + decode(405137370 - 30371, -405137370 - -27657, stringKey.toInt()) + e.message, e)
            this.connected.setIfChanged(Failed(e))
        }
    }

    /**
     * Called by the listener from init. prev is empty on the listener's first call, and asNullable
     * turns that into null for describeChange.
     */
    private fun onConnectionChanged(prev: Maybe<ConnectionState>, next: ConnectionState) {
        LoggerFactory.getLogger().info(describeChange(prev.asNullable, next))
    }

    /**
     * Handed to the lifetime launcher as the termination handler. The job is cancelled before the
     * socket is closed.
     */
    private fun closeSocketOnCancel(job: Job) {
        job.cancel()
        // Skips closing when the channel is already closed.
        if (channel.isOpen) {
            val logger = LoggerFactory.getLogger()
            try {
                // Closing makes isOpen false, which ends the connect poll in runLoop if that loop
                // is still running.
                channel.close()
            } catch (t: Throwable) {
                // Cancellation exceptions raised while closing are rethrown rather than logged.
                when (t) {
                    is ProcessCanceledException, is CancellationException, -> throw t
                }
                // Any other close failure is logged as a warning with no message, and the method
                // returns normally.
                logger.warn(null, t)
            }
        }
    }

    /**
     * Wraps SocketChannel.finishConnect so that runLoop can call it inside runInterruptible.
     */
    private fun finishConnect(): Boolean {
        return channel.finishConnect()
    }

    companion object {
        /**
         * Holds 24 slots filled by the companion init. decode selects an entry by slot number, and
         * a missing entry makes decode return an empty string.
         */
        private val encodedStrings: Array<String?>
        /**
         * Cache with the same 24 slots as encodedStrings; each slot is filled the first time
         * decode reads it.
         */
        private val decodedStrings: Array<String?>

        // Builds the encoded string table from its two packed sources.
        init {
            // Both sources write into this one table, and count is the next free slot.
            val strings = arrayOfNulls<String>(24)
            var count = 0
            var data = ""
            var dataLength = "".length
            // Length of the first chunk. Each later chunk length is read from the character that
            // follows the chunk before it.
            var chunkLength = 8
            var position = -1
            var key = 93
            var secondPass = false
            while (true) {
                // If the current source holds no characters, the loop stops with no entries added.
                if (data.isEmpty()) break
                // position moves past the length character before the chunk is read; at the start
                // it moves from -1 to 0.
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var j = 0
                do {
                    // Each character is XORed with the pass key XORed with a constant chosen by
                    // its index modulo 7. For example, with key 93 at j = 1 the mask is 93 xor
                    // 112.
                    chars[j] = (chars[j].code xor (key xor when (j % 7) {
                        0 -> 11
                        1 -> 112
                        2 -> 61
                        3 -> 26
                        4 -> 53
                        5 -> 78
                        else -> 3
                    })).toChar()
                    j++
                } while (j < chars.size)
                // Entries are interned and stored in order, so the first chunk lands in slot 0.
                strings[count++] = String(chars).intern()
                position += chunkLength
                // If characters remain after this chunk, the next character gives the length of
                // the next chunk.
                if (position < dataLength) {
                    chunkLength = data[position].code
                    continue
                }
                // After the second source is used up, the table is complete.
                if (secondPass) {
                    break
                }
                // Resets the cursor for the second source, which starts with a chunk length of 7
                // and key 119.
                data = ""
                dataLength = "".length
                chunkLength = 7
                position = -1
                key = 119
                secondPass = true
            }
            // Entries that were never filled stay null.
            encodedStrings = strings
            decodedStrings = arrayOfNulls(24)
        }

        // Decodes the table entry selected by index and seed, caching the result.
        private fun decode(index: Int, mask: Int, seed: Int): String {
            // Only the low 16 bits of index xor seed xor the constant select the slot.
            val slot = (index xor seed xor 0xffff9f98.toInt()) and 0xffff
            // A slot outside the table, or one that was never filled, yields an empty string
            // instead of throwing.
            val encoded = encodedStrings.getOrNull(slot) ?: return ""
            // Decoding happens once per slot; later calls return the cached string.
            if (decodedStrings[slot] == null) {
                val chars = encoded.toCharArray()
                // The low byte of the first encoded character selects an offset from this fixed
                // 256-entry table.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 96
                    1 -> 29
                    2 -> 117
                    3 -> 0
                    4 -> 108
                    5 -> 31
                    6 -> 229
                    7 -> 243
                    8 -> 246
                    9 -> 238
                    10 -> 142
                    11 -> 222
                    12 -> 135
                    13 -> 185
                    14 -> 173
                    15 -> 211
                    16 -> 45
                    17 -> 8
                    18 -> 179
                    19 -> 205
                    20 -> 25
                    21 -> 151
                    22 -> 35
                    23 -> 176
                    24 -> 112
                    25 -> 165
                    26 -> 167
                    27 -> 253
                    28 -> 119
                    29 -> 28
                    30 -> 49
                    31 -> 114
                    32 -> 67
                    33 -> 199
                    34 -> 121
                    35 -> 158
                    36 -> 171
                    37 -> 163
                    38 -> 70
                    39 -> 24
                    40 -> 37
                    41 -> 202
                    42 -> 224
                    43 -> 189
                    44 -> 60
                    45 -> 86
                    46 -> 180
                    47 -> 239
                    48 -> 139
                    49 -> 7
                    50 -> 254
                    51 -> 223
                    52 -> 160
                    53 -> 162
                    54 -> 177
                    55 -> 17
                    56 -> 110
                    57 -> 43
                    58 -> 72
                    59 -> 106
                    60 -> 143
                    61 -> 188
                    62 -> 81
                    63 -> 105
                    64 -> 227
                    65 -> 197
                    66 -> 3
                    67 -> 221
                    68 -> 132
                    69 -> 68
                    70 -> 198
                    71 -> 30
                    72 -> 66
                    73 -> 213
                    74 -> 41
                    75 -> 101
                    76 -> 115
                    77 -> 46
                    78 -> 44
                    79 -> 83
                    80 -> 128
                    81 -> 125
                    82 -> 200
                    83 -> 116
                    84 -> 141
                    85 -> 216
                    86 -> 206
                    87 -> 74
                    88 -> 9
                    89 -> 231
                    90 -> 109
                    91 -> 16
                    92 -> 186
                    93 -> 156
                    94 -> 85
                    95 -> 1
                    96 -> 95
                    97 -> 4
                    98 -> 38
                    99 -> 140
                    100 -> 234
                    101 -> 71
                    102 -> 34
                    103 -> 78
                    104 -> 82
                    105 -> 144
                    106 -> 48
                    107 -> 84
                    108 -> 111
                    109 -> 154
                    110 -> 219
                    111 -> 87
                    112 -> 63
                    113 -> 218
                    114 -> 228
                    115 -> 244
                    116 -> 89
                    117 -> 134
                    118 -> 64
                    119 -> 203
                    120 -> 181
                    121 -> 57
                    122 -> 237
                    123 -> 53
                    124 -> 175
                    125 -> 233
                    126 -> 76
                    127 -> 100
                    128 -> 251
                    129 -> 90
                    130 -> 157
                    131 -> 235
                    132 -> 209
                    133 -> 152
                    134 -> 51
                    135 -> 52
                    136 -> 145
                    137 -> 248
                    138 -> 65
                    139 -> 153
                    140 -> 241
                    141 -> 39
                    142 -> 137
                    143 -> 42
                    144 -> 26
                    145 -> 225
                    146 -> 230
                    147 -> 20
                    148 -> 187
                    149 -> 62
                    150 -> 215
                    151 -> 178
                    152 -> 252
                    153 -> 21
                    154 -> 61
                    155 -> 249
                    156 -> 94
                    157 -> 77
                    158 -> 146
                    159 -> 91
                    160 -> 102
                    161 -> 97
                    162 -> 104
                    163 -> 80
                    164 -> 15
                    165 -> 50
                    166 -> 242
                    167 -> 232
                    168 -> 168
                    169 -> 245
                    170 -> 138
                    171 -> 133
                    172 -> 220
                    173 -> 79
                    174 -> 47
                    175 -> 19
                    176 -> 191
                    177 -> 14
                    178 -> 73
                    179 -> 75
                    180 -> 124
                    181 -> 58
                    182 -> 255
                    183 -> 190
                    184 -> 10
                    185 -> 247
                    186 -> 118
                    187 -> 149
                    188 -> 126
                    189 -> 54
                    190 -> 159
                    191 -> 11
                    192 -> 69
                    193 -> 55
                    194 -> 98
                    195 -> 217
                    196 -> 240
                    197 -> 208
                    198 -> 88
                    199 -> 131
                    200 -> 182
                    201 -> 93
                    202 -> 123
                    203 -> 166
                    204 -> 161
                    205 -> 184
                    206 -> 250
                    207 -> 236
                    208 -> 210
                    209 -> 99
                    210 -> 18
                    211 -> 36
                    212 -> 192
                    213 -> 195
                    214 -> 2
                    215 -> 201
                    216 -> 130
                    217 -> 113
                    218 -> 136
                    219 -> 120
                    220 -> 150
                    221 -> 56
                    222 -> 107
                    223 -> 194
                    224 -> 174
                    225 -> 6
                    226 -> 59
                    227 -> 5
                    228 -> 22
                    229 -> 40
                    230 -> 127
                    231 -> 12
                    232 -> 212
                    233 -> 183
                    234 -> 122
                    235 -> 169
                    236 -> 13
                    237 -> 27
                    238 -> 226
                    239 -> 164
                    240 -> 204
                    241 -> 103
                    242 -> 92
                    243 -> 23
                    244 -> 172
                    245 -> 196
                    246 -> 155
                    247 -> 148
                    248 -> 170
                    249 -> 207
                    250 -> 147
                    251 -> 32
                    252 -> 193
                    253 -> 214
                    254 -> 33
                    else -> 129
                }
                // mask xor seed supplies two starting keys: the low byte for characters at even
                // positions and the next byte for those at odd positions.
                val mixed = mask xor seed
                // The subtraction wraps into 0..255. For example, a low byte of 20 with offset 30
                // gives -10, which becomes 246.
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) {
                    evenKey += 256
                }
                // ushr 8 after masking with 0xffff takes bits 8 to 15. The subtraction wraps in
                // the same way as evenKey.
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions each carry their own key, so each character depends on
                // earlier characters of the same parity.
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // The key is rotated right by 3 bits within a byte, then XORed with the
                        // decoded character. For example, key 16 becomes 2, and XOR with 'A' (65)
                        // gives 67.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // The interned result is cached in the same slot as its encoded source.
                decodedStrings[slot] = String(chars).intern()
            }
            // The cache slot is non-null here because the branch above has just filled it.
            return decodedStrings[slot]!!
        }
    }
}
