/*
 * Holds a concurrent list of client sessions and races them for a connection. awaitTransport
 * launches one coroutine per session; each opens a connection and waits for a ready-check reply.
 * The first ready connection is sent the serialized context and completes a shared future. A
 * session that fails or is not ready terminates its nested lifetime and bumps a shared tally, and
 * once the tally reaches the list size the future fails with a TransportException. Log text comes
 * from a companion string table filled at class load and decoded on demand by decrypt, which
 * caches each result.
 */
package com.jetbrains.rd.platform.codeWithMe.creators

import com.intellij.openapi.diagnostic.debug
import com.intellij.util.containers.ConcurrentList
import com.intellij.util.containers.ContainerUtil
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message
import com.jetbrains.rd.platform.codeWithMe.creators.ReadyCheckMessage
import com.jetbrains.rd.platform.codeWithMe.protocol.TransportType
import com.jetbrains.rd.platform.codeWithMe.connection.transport.errors.TransportException
import com.jetbrains.rd.platform.codeWithMe.util.coroutines.ClientCoroutines
import com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts.TimeoutSettings
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class CreatorRegistry(private val lifetime: Lifetime) : TransportCreatorSource {
    /**
     * Concurrent list, so sessions can be added while awaitTransport or a launched coroutine is
     * reading it. Readers that iterate take a snapshot with toList.
     */
    private val creators: ConcurrentList<ClientSession> = ContainerUtil.createConcurrentList()

    /**
     * Reads the companion counter, which is shared by every registry instance. It counts
     * awaitTransport calls that got past the empty check, not the number of registered sessions.
     */
    val count: Int get() = counter.get()

    /**
     * Returns a copy, so callers never see later additions or mutate the registry through it.
     */
    override fun getCreators(): List<ClientSession> = creators.toList()

    override fun addCreator(creator: ClientSession) {
        creators.add(creator)
    }

    /**
     * Adds the sessions one at a time through addCreator, in list order, and keeps duplicates as
     * separate entries.
     */
    override fun addCreators(creators: List<ClientSession>) {
        for (creator in creators) {
            addCreator(creator)
        }
    }

    /**
     * Filters the live list on each call, so the result reflects sessions added up to that moment.
     */
    override fun getCreatorsByType(transportType: TransportType): List<ClientSession> =
        creators.filter { it.type == transportType }

    /**
     * The lifetime parameter shadows the registry's own lifetime field. It is used only to log the
     * end of this await. Each session's connection is created under a nested lifetime of the
     * registry field instead.
     */
    override suspend fun awaitTransport(lifetime: Lifetime): Connection {
        // Long.toInt keeps only the low 32 bits, and that value is the key passed to decrypt for
        // every message in this method.
        val stringKey = 68838874565109L.toInt()
        LOG.info(decrypt(-861260970 - -2818, -861260970 - -17079, stringKey) + creators.size)
        // With no sessions the future could never complete or fail through onCreatorCompleted, so
        // the call fails at once.
        if (creators.isEmpty()) throw TransportException(decrypt(-861260970 - -2821, -861260970 - 10494, stringKey))

        // Shared by every launched coroutine. The first complete or completeExceptionally wins,
        // and later calls on an already finished future have no effect.
        val result = CompletableFuture<Connection>()
        // getAndIncrement hands each call a distinct sequence number, 0 for the first call, 1 for
        // the next, and so on across all registries. It only labels log and error text.
        val awaitNumber = counter.getAndIncrement()
        val msg = decrypt(-861260970 - -2820, -861260970 - -788, stringKey) + awaitNumber
        lifetime.onTermination { logAwaitEnded(msg) }

        // Counts sessions that finished without producing a ready connection. onCreatorCompleted
        // compares it to the session count to decide when every attempt has failed.
        val creatorsProcessed = AtomicInteger(0)
        // Iterates a snapshot, so a session added during the loop gets no coroutine for this
        // await.
        for (clientSession in creators.toList()) {
            val typeName = clientSession.type.presentableName
            val creatorName = decrypt(-861260970 - -2815, -861260970 - -7199, stringKey) + typeName +
                decrypt(-861260970 - -2814, -861260970 - -10158, stringKey) + awaitNumber
            LOG.debug { creatorName + decrypt(-861260970 - -2817, 861260970 - 14916, stringKey) + clientSession.name }
            // One child lifetime per session, so a failed attempt can be torn down alone without
            // ending the registry or the other attempts.
            val myDefinition = this.lifetime.createNested()

            // Launched in the client-wide coroutine scope rather than the caller's. A timeout or
            // cancellation in awaitTransport therefore does not stop these attempts.
            ClientCoroutines.instance.coroutineScope.launch(ClientCoroutines.dispatcher) {
                try {
                    // May suspend while the session connects. A thrown exception lands in the
                    // catch below and counts as a failed attempt.
                    val creatorTransportInfo = clientSession.getOrCreateConnection(myDefinition)
                    val isReady = checkReady(creatorName, creatorTransportInfo)

                    // Only a positive ready check wins. A ready connection that arrives after
                    // another has already completed the future is still sent the context, but it
                    // cannot replace the winner.
                    if (isReady) {
                        registerTransport(creatorName, creatorTransportInfo)
                        // On success the nested lifetime is left alive, so the winning connection
                        // outlives this call under the registry lifetime.
                        result.complete(creatorTransportInfo)
                    } else {
                        // A negative or missing ready answer is handled the same way as an
                        // exception.
                        onCreatorCompleted(creatorsProcessed, this@CreatorRegistry, result, msg, awaitNumber, creatorName, clientSession, myDefinition)
                    }
                } catch (ce: CancellationException) {
                    // Rethrown so that cancelling the coroutine stops it instead of being counted
                    // as a failed attempt.
                    throw ce
                } catch (t: Throwable) {
                    onCreatorCompleted(creatorsProcessed, this@CreatorRegistry, result, msg, awaitNumber, creatorName, clientSession, myDefinition)
                }
            }
        }

        // The configured connection timeout bounds the whole race, not each session.
        val connectionTimeout = TimeoutSettings.getConnectionTimeout().value
        LOG.info(msg + decrypt(-861260970 - -2816, -861260970 - -9822, stringKey) + connectionTimeout +
            decrypt(-861260970 - -2811, -861260970 - 9950, stringKey))
        // withTimeoutOrNull yields null on timeout, which becomes an IllegalStateException. If
        // every session fails first, await rethrows the TransportException stored by
        // onCreatorCompleted.
        val transport = withTimeoutOrNull(connectionTimeout) {
            result.await()
        } ?: throw IllegalStateException(decrypt(-861260970 - -2810, -861260970 - 4599, stringKey) + connectionTimeout)

        LOG.info(msg + decrypt(-861260970 - -2813, -861260970 - 42, stringKey) + transport.name)
        return transport
    }

    /**
     * Logs the winner, then sends one frame built by FrameSerializer from the connection's
     * contextToTransfer over its transport.
     */
    private fun registerTransport(creatorName: String, transportInfo: Connection) {
        val stringKey = 90085019762164L.toInt()
        LOG.info(creatorName + decrypt(-1919258010 - 10266, 1919258010 + 8803, stringKey) + transportInfo.name)
        transportInfo.transport.send(FrameSerializer.fromContext(transportInfo.contextToTransfer))
    }

    /**
     * Waits for the first message of any Message type within the ready-check timeout and returns
     * true only when it is a ReadyCheckMessage reporting ready.
     */
    private suspend fun checkReady(creatorName: String, transportInfo: Connection): Boolean {
        val stringKey = 58250945611504L.toInt()
        val checkTimeout = TimeoutSettings.getReadyCheckTimeout().value
        LOG.info(
            creatorName + decrypt(-1695783660 + -(-19509).toChar().code, -1695783660 + -(-29771).toChar().code, stringKey) +
                transportInfo.name +
                decrypt(-1695783660 + -(-19510).toChar().code, 1695783660 + (-29487).toChar().code, stringKey) + checkTimeout
        )
        // The type set holds only Message::class, so the first incoming message of any subtype
        // ends the wait.
        val answer: Message? = withTimeoutOrNull(checkTimeout) {
            transportInfo.waitForOneOfTypes(setOf(Message::class))
        }
        // Timeout case: withTimeoutOrNull returned null, and the attempt is treated as not ready.
        if (answer == null) {
            LOG.debug {
                creatorName + decrypt(-1695783660 + -(-19511).toChar().code, 1695783660 + (-20474).toChar().code, stringKey) +
                    checkTimeout
            }
            return false
        }
        if (answer is ReadyCheckMessage) {
            return answer.isReady
        } else {
            // Any other message type is logged as unexpected and also treated as not ready.
            LOG.warn(
                creatorName + decrypt(-1695783660 + -(-19512).toChar().code, -1695783660 + -(-26684).toChar().code, stringKey) +
                    answer
            )
            return false
        }
    }

    companion object {
        /**
         * Encoded entries, 27 slots, filled once by the init block below.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Decoded cache indexed like encryptedStrings. A null slot means that entry has not been
         * decoded yet.
         */
        private val decryptedStrings: Array<String?>

        // Builds the table of encoded strings that decrypt() reads from.
        init {
            val strings = arrayOfNulls<String>(27)
            var count = 0
            var data = ""
            var dataLength = "".length
            // The first chunk has an implicit length of 21. Every later chunk's length is read
            // from the character just before it.
            var chunkLength = '\u0015'.code
            // Starts at -1 because position++ runs before each substring. The first chunk then
            // starts at 0, and later chunks start one past their length character.
            var position = -1
            var mask = 1
            var lastPart = false
            while (true) {
                // Ends the loop when there is no data to read.
                if (data.isEmpty()) break
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // Each character is XORed with the mask XORed with a value that cycles through
                    // seven constants by index. For example, index 8 uses the constant for 8 % 7 =
                    // 1.
                    val shift = when (index % 7) {
                        0 -> 74
                        1 -> 49
                        2 -> 52
                        3 -> 82
                        4 -> 50
                        5 -> 118
                        else -> 49
                    }
                    chars[index] = (chars[index].code xor (mask xor shift)).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                // Moves to the next length character. If it is still inside the data, that
                // character's code becomes the next chunk length.
                position += chunkLength
                if (position < dataLength) {
                    chunkLength = data[position].code
                    continue
                }
                // Both parts have been read, so decoding stops here.
                if (lastPart) {
                    break
                }
                // Switches to the second part, which uses mask 26 and the same 21-length first
                // chunk. lastPart makes the loop stop when that part runs out.
                data = ""
                dataLength = "".length
                chunkLength = '\u0015'.code
                position = -1
                mask = 26
                lastPart = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(27)
        }

        /**
         * Companion-level, so the sequence behind count and awaitNumber is shared by all
         * registries.
         */
        private val counter = AtomicInteger(0)

        @JvmStatic
        private fun logAwaitEnded(message: String) {
            val stringKey = 71786600213634L.toInt()
            LOG.debug { message + decrypt(516809010 + 31242, 516809010 + 20133, stringKey) }
        }

        /**
         * Records one failed or not-ready attempt. It always terminates that attempt's nested
         * lifetime, and it fails the shared future once the failure tally equals the registry's
         * session count at that moment. For example, with three sessions where one succeeds first,
         * the two failures reach 2 and nothing happens. If all three fail, the third call sees 3
         * and completes the future exceptionally.
         */
        private fun onCreatorCompleted(
            processed: AtomicInteger,
            registry: CreatorRegistry,
            future: CompletableFuture<Connection>,
            awaitMessage: String,
            awaitNumber: Int,
            creatorMessage: String,
            creator: ClientSession,
            definition: LifetimeDefinition
        ) {
            val stringKey = 128992614932409L.toInt()
            LOG.debug { creatorMessage + decrypt(1862111490 + 5892, -1862111490 - -4069, stringKey) + creator.name }
            // incrementAndGet is atomic, so exactly one concurrent caller observes the value that
            // equals the size.
            val result = processed.incrementAndGet()
            // Ends the failed session's connection lifetime. Successful attempts never reach this.
            definition.terminate(true)
            if (result == registry.creators.size) {
                future.completeExceptionally(
                    TransportException(
                        awaitMessage + decrypt(1862111490 + 5895, -1862111490 - 2767, stringKey) + registry.creators.size +
                            decrypt(1862111490 + 5894, 1862111490 + 27982, stringKey) + awaitNumber +
                            decrypt(1862111490 + 5897, 1862111490 + 16706, stringKey)
                    )
                )
            }
        }

        // Decodes an entry of the string table once and caches it.
        private fun decrypt(id: Int, salt: Int, key: Int): String {
            // The low 16 bits of id XOR key XOR 0x77a8 give the table index. For example, if id
            // XOR key were 0x77a9, the index would be 1.
            val index = (id xor key xor 0x77a8) and 0xffff
            // getOrNull returns early when the index is outside the 27 slots or the slot holds
            // null.
            val encrypted = encryptedStrings.getOrNull(index) ?: return ""
            // Decodes only on the first request for this index. Later calls read the cache.
            if (decryptedStrings[index] == null) {
                val chars = encrypted.toCharArray()
                // The low byte of the entry's first character selects an offset from a fixed
                // 256-way table.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 164
                    1 -> 225
                    2 -> 188
                    3 -> 211
                    4 -> 40
                    5 -> 44
                    6 -> 5
                    7 -> 152
                    8 -> 21
                    9 -> 50
                    10 -> 20
                    11 -> 116
                    12 -> 107
                    13 -> 199
                    14 -> 3
                    15 -> 42
                    16 -> 62
                    17 -> 106
                    18 -> 176
                    19 -> 248
                    20 -> 53
                    21 -> 63
                    22 -> 192
                    23 -> 160
                    24 -> 91
                    25 -> 30
                    26 -> 250
                    27 -> 213
                    28 -> 36
                    29 -> 114
                    30 -> 65
                    31 -> 43
                    32 -> 18
                    33 -> 90
                    34 -> 208
                    35 -> 6
                    36 -> 233
                    37 -> 113
                    38 -> 84
                    39 -> 204
                    40 -> 142
                    41 -> 111
                    42 -> 255
                    43 -> 221
                    44 -> 191
                    45 -> 185
                    46 -> 207
                    47 -> 215
                    48 -> 51
                    49 -> 123
                    50 -> 60
                    51 -> 72
                    52 -> 214
                    53 -> 31
                    54 -> 81
                    55 -> 76
                    56 -> 87
                    57 -> 75
                    58 -> 34
                    59 -> 175
                    60 -> 55
                    61 -> 127
                    62 -> 187
                    63 -> 117
                    64 -> 101
                    65 -> 94
                    66 -> 79
                    67 -> 247
                    68 -> 56
                    69 -> 206
                    70 -> 254
                    71 -> 73
                    72 -> 109
                    73 -> 46
                    74 -> 244
                    75 -> 174
                    76 -> 228
                    77 -> 194
                    78 -> 216
                    79 -> 49
                    80 -> 166
                    81 -> 220
                    82 -> 149
                    83 -> 198
                    84 -> 202
                    85 -> 59
                    86 -> 245
                    87 -> 119
                    88 -> 61
                    89 -> 124
                    90 -> 118
                    91 -> 8
                    92 -> 218
                    93 -> 0
                    94 -> 139
                    95 -> 64
                    96 -> 235
                    97 -> 144
                    98 -> 17
                    99 -> 251
                    100 -> 153
                    101 -> 135
                    102 -> 239
                    103 -> 234
                    104 -> 217
                    105 -> 249
                    106 -> 41
                    107 -> 11
                    108 -> 146
                    109 -> 237
                    110 -> 246
                    111 -> 186
                    112 -> 93
                    113 -> 77
                    114 -> 54
                    115 -> 68
                    116 -> 219
                    117 -> 156
                    118 -> 121
                    119 -> 179
                    120 -> 74
                    121 -> 151
                    122 -> 224
                    123 -> 33
                    124 -> 71
                    125 -> 57
                    126 -> 143
                    127 -> 243
                    128 -> 181
                    129 -> 155
                    130 -> 159
                    131 -> 37
                    132 -> 230
                    133 -> 161
                    134 -> 98
                    135 -> 177
                    136 -> 136
                    137 -> 147
                    138 -> 15
                    139 -> 189
                    140 -> 171
                    141 -> 170
                    142 -> 16
                    143 -> 82
                    144 -> 236
                    145 -> 241
                    146 -> 253
                    147 -> 88
                    148 -> 229
                    149 -> 7
                    150 -> 19
                    151 -> 12
                    152 -> 223
                    153 -> 180
                    154 -> 26
                    155 -> 140
                    156 -> 86
                    157 -> 195
                    158 -> 58
                    159 -> 29
                    160 -> 96
                    161 -> 193
                    162 -> 138
                    163 -> 222
                    164 -> 240
                    165 -> 78
                    166 -> 183
                    167 -> 162
                    168 -> 38
                    169 -> 9
                    170 -> 205
                    171 -> 238
                    172 -> 35
                    173 -> 80
                    174 -> 158
                    175 -> 83
                    176 -> 45
                    177 -> 150
                    178 -> 67
                    179 -> 157
                    180 -> 130
                    181 -> 97
                    182 -> 108
                    183 -> 32
                    184 -> 4
                    185 -> 125
                    186 -> 131
                    187 -> 132
                    188 -> 95
                    189 -> 196
                    190 -> 226
                    191 -> 69
                    192 -> 1
                    193 -> 22
                    194 -> 89
                    195 -> 103
                    196 -> 242
                    197 -> 133
                    198 -> 85
                    199 -> 39
                    200 -> 137
                    201 -> 104
                    202 -> 141
                    203 -> 178
                    204 -> 48
                    205 -> 182
                    206 -> 27
                    207 -> 197
                    208 -> 172
                    209 -> 209
                    210 -> 129
                    211 -> 165
                    212 -> 112
                    213 -> 232
                    214 -> 115
                    215 -> 252
                    216 -> 227
                    217 -> 231
                    218 -> 210
                    219 -> 25
                    220 -> 145
                    221 -> 167
                    222 -> 120
                    223 -> 100
                    224 -> 23
                    225 -> 128
                    226 -> 24
                    227 -> 134
                    228 -> 28
                    229 -> 168
                    230 -> 47
                    231 -> 110
                    232 -> 66
                    233 -> 126
                    234 -> 148
                    235 -> 200
                    236 -> 10
                    237 -> 212
                    238 -> 203
                    239 -> 52
                    240 -> 201
                    241 -> 163
                    242 -> 92
                    243 -> 70
                    244 -> 13
                    245 -> 105
                    246 -> 2
                    247 -> 184
                    248 -> 154
                    249 -> 102
                    250 -> 190
                    251 -> 99
                    252 -> 169
                    253 -> 122
                    254 -> 14
                    else -> 173
                }
                // Both starting keys come from salt XOR key. The low byte feeds even positions and
                // the next byte feeds odd positions, each minus the offset and wrapped into
                // 0..255. For example, a low byte of 16 with an offset of 40 gives -24, and adding
                // 256 makes 232.
                val mixed = salt xor key
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions each carry their own running key, so a character's
                // decoding depends on every earlier character at the same parity.
                for (position in chars.indices) {
                    if (position % 2 == 0) {
                        chars[position] = (chars[position].code xor evenKey).toChar()
                        // Rotates the 8-bit key right by 3 and then XORs it with the just-decoded
                        // character. For example, 232 rotates to 29 before the XOR, because the
                        // bits shifted left by 5 fall outside 0xff.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                    } else {
                        chars[position] = (chars[position].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                    }
                }
                // Interned before caching, so repeated requests return the same String instance.
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
