/*
 * Accepts writes by queuing copies of the caller's bytes and sends them to the underlying channel
 * from one background thread, while reads go straight to that channel. write() and the flush
 * thread share two pieces of state: the queue, which carries data from callers to the thread, and
 * the exception reference, which carries a send failure back to callers and also stops the thread.
 * The thread polls the queue, can wait flushTimeout so that more writes pile up, and sends each
 * batch with a single gathering write. When the lifetime terminates, the thread is joined,
 * interrupted and joined again on a pool thread. Log texts are built by decodeString from a table
 * that the companion fills once.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.codeWithMe.protocol.Endpoint
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit
import tlschannel.NeedsWriteException

/**
 * Reads from the underlying channel directly.
 * Writes all data into an internal queue.
 * The data sending is performed by a separate thread with periodical flushes.
 */
internal class BufferedByteChannel<T>(
  private val lifetime: Lifetime,
  private val channelName: String,
  private val channel: T,
  private val flushTimeout: Duration
)
  : Endpoint, ByteChannel where T : ByteChannel, T : GatheringByteChannel {
  /**
   * Has no capacity bound, so put in write() never waits for space; the flush thread is the only
   * consumer.
   */
  private val queue: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Holds the first failure stored by recordFailure. Once set, write() rethrows it and the flush
   * loop stops.
   */
  private val exception = AtomicReference<Throwable>()

  /**
   * Every log line of this class starts with this value, which is a table-decoded prefix followed
   * by channelName.
   */
  override val name: String = decodeString(1092861660 - 6777, 1092861660 + 4525, 75175905457632L.toInt()) + channelName

  init {
    // A daemon thread started in the constructor, so it already waits on the queue before the
    // first write() call.
    val flushThread = thread(
      isDaemon = true,
      name = decodeString(1092861660 - 6776, 1092861660 - 4826, 75175905457632L.toInt()) + channelName,
      priority = Thread.MAX_PRIORITY
    ) {
      // Read once when the thread starts. For the thread's whole life it decides whether each
      // batch waits flushTimeout and whether the inner loop keeps draining without polling.
      val enabled = Logs.isEnabled()
      val log = LoggerHolder.getLogger()

      log.debug(decodeString(-1108905481, 1108932287, 114189186572384L.toInt()) + channelName +
                decodeString(-1108905480, -1108913873, 114189186572384L.toInt()))

      try {
        // The thread ends only through the break below, which is reached after a failure is seen
        // or the thread is interrupted, or through one of the catch blocks.
        outer@ while (true) {
          var failure: Throwable? = exception.get()
          while (failure == null && !Thread.currentThread().isInterrupted) {
            if (enabled && log.isTraceEnabled) log.trace(name + decodeString(-1108905479, 1108913171, 114189186572384L.toInt()))
            // Returns null after one second with no data. writeQueued(null) then just drains
            // whatever arrived since.
            val pending = queue.poll(1000L, TimeUnit.MILLISECONDS)
            if (enabled) {
              if (log.isTraceEnabled) log.trace(name + decodeString(-1108905478, -1108909977, 114189186572384L.toInt()) + queue.size)
              // Lets further writes collect, so that a single gathering write sends all of them.
              // For example, with flushTimeout 5 ms, ten small writes in that window go out in one
              // batch.
              Thread.sleep(flushTimeout.toLong(DurationUnit.MILLISECONDS))
            }
            writeQueued(pending)

            // keep writing while more data arrives and no failure has been recorded
            while (true) {
              // An empty queue returns to the outer loop, which re-reads exception and goes back
              // to a blocking poll.
              if (queue.isEmpty()) continue@outer
              failure = exception.get()
              if (!enabled) break
              // A recorded failure goes back to the outer loop, which sees it as non-null, skips
              // the polling loop and reaches the break.
              if (failure != null) continue@outer
              writeQueued()
            }
          }
          break
        }
      }
      catch (e: InterruptedException) {
        // An interrupt from scheduleThreadStop usually lands here, because it wakes the thread out
        // of poll or sleep.
        if (enabled && log.isDebugEnabled) log.debug(name + decodeString(-1108905477, 1108921075, 114189186572384L.toInt()), null)
      }
      catch (e: Throwable) {
        LoggerHolder.getLogger().error(name + decodeString(-1108905476, -1108906445, 114189186572384L.toInt()) + e.message, e)
      }

      if (enabled && log.isDebugEnabled) log.debug(name + decodeString(-1108905475, -1108909941, 114189186572384L.toInt()), null)
    }

    // Stopping the thread is tied to the owner's lifetime, not to close(), so closing the channel
    // alone leaves the thread polling.
    lifetime.onTerminationIfAlive {
      scheduleThreadStop(flushThread)
    }
  }

  override fun isOpen(): Boolean = channel.isOpen

  /**
   * Only closes the underlying channel. Bytes still in the queue are not sent by this method.
   */
  override fun close() {
    val bypass = Logs.isBypassed()
    val log = LoggerHolder.getLogger()
    if (bypass) {
      return
    }
    if (log.isTraceEnabled) log.trace(name + decodeString(2109178440 + 8608, 2109178440 + 14835, 125243355558510L.toInt()))
    channel.close()
  }

  /**
   * Reads bypass the queue completely and do not wait for queued writes to be sent.
   */
  override fun read(dst: ByteBuffer): Int {
    return channel.read(dst)
  }

  override fun write(src: ByteBuffer): Int {
    val bypass = Logs.isBypassed()
    val open = isOpen()
    // In the normal path, the channel counts as closed once it is closed or once lifetime is no
    // longer alive, and write() then throws ClosedChannelException.
    val closed = if (bypass) open else !open || lifetime.isNotAlive
    if (closed) {
      val log = LoggerHolder.getLogger()
      if (!bypass && log.isTraceEnabled) {
        log.trace(name + decodeString(1709677080 - 10693, -1709677080 - -10775, 87713531765210L.toInt()) + isOpen() +
                  decodeString(1709677080 - 10696, -1709677080 - -8029, 87713531765210L.toInt()) + lifetime.isAlive)
      }
      throw ClosedChannelException()
    }
    // Reports a failure from an earlier batch to the caller of a later write(), because the write
    // that queued the failed bytes has already returned.
    val e: Throwable? = exception.get()
    if (e != null) {
      val log = LoggerHolder.getLogger()
      if (!bypass && log.isTraceEnabled) log.trace(name + decodeString(1709666385, -1709639308, 87713531765210L.toInt()))
      throw e
    }

    val remaining = src.remaining()
    if (!bypass) {
      // An empty source, such as position 10 with limit 10, returns 0 and queues nothing, so the
      // flush thread never gets empty buffers.
      if (remaining <= 0) {
        return 0
      }
      // The buffer passed to put is a new one wrapped around the result of copyRemaining.
      queue.put(ByteBuffer.wrap(src.copyRemaining()))
    }

    val log = LoggerHolder.getLogger()
    val traceEnabled = log.isTraceEnabled
    if (bypass) {
      return if (traceEnabled) 1 else 0
    }
    if (traceEnabled) {
      log.trace(name + decodeString(1709677080 - 10690, 1709677080 - 29543, 87713531765210L.toInt()) + remaining +
                decodeString(1709677080 - 10689, -1709677080 - -31610, 87713531765210L.toInt()))
    }
    // Returns the number of bytes accepted into the queue, not the number sent. For example, 100
    // remaining returns 100 even if sending fails later.
    return remaining
  }

  /**
   * firstElement is the buffer that poll already took from the queue. It is added before drainTo,
   * so the bytes keep the order in which they were written.
   */
  private fun writeQueued(firstElement: ByteBuffer? = null) {
    val bypass = Logs.isBypassed()
    val availableItems = ArrayList<ByteBuffer>()
    if (!bypass && firstElement != null) {
      availableItems.add(firstElement)
    }
    queue.drainTo(availableItems)
    if (bypass || availableItems.isNotEmpty()) {
      try {
        val buffers = availableItems.toTypedArray()
        val log = LoggerHolder.getLogger()
        if (bypass || log.isTraceEnabled) {
          // The byte total is computed only for the trace message, by summing remaining() over the
          // batch.
          val size = if (bypass) 0 else availableItems.fold(0, { sum, buf -> sum + buf.remaining() })
          log.trace(name + decodeString(-167813548, -167807423, 14396562542554L.toInt()) + size +
                    decodeString(-167813547, 167815773, 14396562542554L.toInt()))
        }
        // A gathering write can send only part of the data. The array holds the same buffer
        // objects as the list, so the loop repeats until every buffer is used up.
        while (availableItems.any { it.hasRemaining() }) {
          channel.write(buffers)
        }
      }
      catch (e: ClosedByInterruptException) {
        // Interrupts, closed channels and NeedsWriteException from the TLS channel library are not
        // stored. Callers still find out later, because handleWriteError may close the channel,
        // after which write() throws ClosedChannelException.
        handleWriteError(e, availableItems)
      }
      catch (e: InterruptedException) {
        handleWriteError(e, availableItems)
      }
      catch (e: ClosedChannelException) {
        handleWriteError(e, availableItems)
      }
      catch (e: NeedsWriteException) {
        handleWriteError(e, availableItems)
      }
      catch (e: Throwable) {
        // Any other error is stored first, which stops the flush loop and makes the next write()
        // rethrow it.
        recordFailure(e)
        handleWriteError(e, availableItems)
      }
    }
  }

  private fun scheduleThreadStop(flushThread: Thread) {
    val enabled = Logs.isEnabled()
    val log = LoggerHolder.getLogger()
    if (!enabled) {
      return
    }
    if (log.isTraceEnabled) log.trace(name + decodeString(-743035830 - 6600, -743035830 - -16357, 34449189651218L.toInt()))
    // Runs on the application pool, so the termination callback does not block for up to a second
    // of joins.
    AppExecutorUtil.getAppExecutorService().execute {
      val bypass = Logs.isBypassed()
      val errorLogger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        // The first join gives the thread up to 500 ms to finish its current batch. The interrupt
        // then wakes it out of poll or sleep, and the second join waits up to 500 ms more.
        flushThread.join(500)
        flushThread.interrupt()
        flushThread.join(500)

        if (bypass) return@execute
        // The thread is still running after roughly one second in total, so a warning is logged.
        if (flushThread.isAlive)
          LoggerHolder.getLogger().warn(name + decodeString(-1491183390 - 25314, -1491222640, 21232827082654L.toInt()))
      }
      catch (e: Throwable) {
        errorLogger.error(decodeString(-1491183390 - 25313, -1491236961, 21232827082654L.toInt()) + (e.javaClass.name + " " + e.message), e)
      }
    }
  }

  private fun handleWriteError(t: Throwable, availableItems: List<ByteBuffer>) {
    val bypass = Logs.isBypassed()
    LoggerHolder.getLogger().warn(name + decodeString(-1273178350, 1273213980 - 13576, 95054942996099L.toInt()), t)
    // Buffers in the batch that still have bytes are not put back in the queue, so those bytes are
    // dropped after this warning.
    if (availableItems.any { it.hasRemaining() }) {
      LoggerHolder.getLogger().warn(name + decodeString(-1273178351, -1273168323, 95054942996099L.toInt()))
    }
    if (!bypass) {
      // If the channel is already closed there is nothing left to do, so the method returns before
      // close().
      if (!channel.isOpen) return
      LoggerHolder.getLogger().info(name + decodeString(-1273178352, -1273177356, 95054942996099L.toInt()))
    }
    // Goes through this class's close(), so that isOpen() turns false and later write() calls fail
    // fast.
    close()
  }

  private fun recordFailure(t: Throwable) {
    val bypass = Logs.isBypassed()
    // The last argument, true, makes the match ignore case. A matching message is only logged
    // together with the channel's open state, so it neither stops the flush thread nor reaches
    // callers. A null message never matches and is therefore stored.
    if (!bypass && t.message?.contains(decodeString(933139718, -933144155, 22523741652114L.toInt()), true) == true) {
      LoggerHolder.getLogger().warn(name + decodeString(933139719, 933153658, 22523741652114L.toInt()) + isOpen())
    }
    else {
      LoggerHolder.getLogger().warn(name + decodeString(933139716, 933142905, 22523741652114L.toInt()), t)
      exception.set(t)
    }
  }

  companion object {
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val table = arrayOfNulls<String>(32)
      // The first call fills the table from index 0 and returns the next free index. The second
      // call appends from that index.
      val count = unpackStrings("", 8, 16, table, 0)
      unpackStrings("", 55, 92, table, count)
      encryptedStrings = table
      decryptedStrings = arrayOfNulls(32)
    }

    // Splits length-prefixed chunks out of the packed data into the string table.
    private fun unpackStrings(data: String, firstLength: Int, key: Int, table: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      // pos starts at -1 and is incremented before each slice. So the first chunk starts at 0 and
      // uses firstLength, and each later chunk starts one character after the character that gives
      // its length. For example, with firstLength 8 the first chunk covers 0..7, its length
      // character is at 8 and the next chunk starts at 9.
      var pos = -1
      while (true) {
        if (data.isEmpty()) return count
        pos++
        val chars = data.substring(pos, pos + length).toCharArray()
        var j = 0
        do {
          // The mask cycles with the character's position modulo 7 and is XORed with key, so the
          // eighth character (j = 7) uses the same mask as the first.
          val mask = when (j % 7) {
            0 -> 7
            1 -> 125
            2 -> 6
            3 -> 108
            4 -> 101
            5 -> 78
            else -> 67
          }
          chars[j] = (chars[j].code xor (key xor mask)).toChar()
          j++
        } while (j < chars.size)
        table[count++] = String(chars).intern()
        pos += length
        if (pos >= data.length) return count
        // The character right after a chunk holds the next chunk's length as its character code.
        length = data[pos].code
      }
    }

    private fun decodeString(i: Int, i1: Int, i2: Int): String {
      // Derives the table index from i and i2, keeping the low 16 bits. i1 only affects the key
      // bytes below.
      val key = (i xor i2 xor 0x5180) and 0xFFFF
      // An index outside the table or an empty slot gives an empty string.
      val cryptedString = encryptedStrings.getOrNull(key) ?: return ""
      // Each slot is decoded at most once, and later calls return the cached result.
      if (decryptedStrings[key] == null) {
        val chars = cryptedString.toCharArray()
        // The low byte of the first character selects the offset init through the 256-way table
        // below.
        val initialValue = chars[0].code and 0xFF
        val init = when (initialValue) {
            0 -> 133
            1 -> 218
            2 -> 45
            3 -> 213
            4 -> 224
            5 -> 0
            6 -> 158
            7 -> 120
            8 -> 123
            9 -> 222
            10 -> 94
            11 -> 82
            12 -> 129
            13 -> 56
            14 -> 77
            15 -> 184
            16 -> 92
            17 -> 183
            18 -> 233
            19 -> 38
            20 -> 22
            21 -> 66
            22 -> 194
            23 -> 103
            24 -> 6
            25 -> 9
            26 -> 87
            27 -> 205
            28 -> 220
            29 -> 104
            30 -> 24
            31 -> 85
            32 -> 11
            33 -> 61
            34 -> 182
            35 -> 44
            36 -> 187
            37 -> 1
            38 -> 235
            39 -> 127
            40 -> 63
            41 -> 204
            42 -> 89
            43 -> 136
            44 -> 26
            45 -> 112
            46 -> 201
            47 -> 154
            48 -> 14
            49 -> 169
            50 -> 142
            51 -> 192
            52 -> 79
            53 -> 101
            54 -> 15
            55 -> 247
            56 -> 69
            57 -> 150
            58 -> 21
            59 -> 54
            60 -> 58
            61 -> 60
            62 -> 39
            63 -> 185
            64 -> 71
            65 -> 221
            66 -> 165
            67 -> 209
            68 -> 166
            69 -> 78
            70 -> 237
            71 -> 117
            72 -> 254
            73 -> 86
            74 -> 203
            75 -> 216
            76 -> 34
            77 -> 23
            78 -> 29
            79 -> 226
            80 -> 160
            81 -> 141
            82 -> 110
            83 -> 41
            84 -> 17
            85 -> 145
            86 -> 3
            87 -> 50
            88 -> 124
            89 -> 18
            90 -> 93
            91 -> 140
            92 -> 67
            93 -> 214
            94 -> 55
            95 -> 108
            96 -> 64
            97 -> 173
            98 -> 20
            99 -> 107
            100 -> 32
            101 -> 131
            102 -> 81
            103 -> 48
            104 -> 232
            105 -> 62
            106 -> 65
            107 -> 242
            108 -> 195
            109 -> 149
            110 -> 168
            111 -> 84
            112 -> 197
            113 -> 76
            114 -> 47
            115 -> 2
            116 -> 151
            117 -> 172
            118 -> 51
            119 -> 249
            120 -> 236
            121 -> 153
            122 -> 244
            123 -> 121
            124 -> 144
            125 -> 113
            126 -> 206
            127 -> 126
            128 -> 148
            129 -> 238
            130 -> 5
            131 -> 90
            132 -> 223
            133 -> 25
            134 -> 102
            135 -> 109
            136 -> 231
            137 -> 170
            138 -> 207
            139 -> 35
            140 -> 248
            141 -> 138
            142 -> 229
            143 -> 228
            144 -> 198
            145 -> 114
            146 -> 164
            147 -> 72
            148 -> 252
            149 -> 246
            150 -> 189
            151 -> 171
            152 -> 190
            153 -> 217
            154 -> 225
            155 -> 167
            156 -> 161
            157 -> 178
            158 -> 19
            159 -> 162
            160 -> 139
            161 -> 49
            162 -> 13
            163 -> 68
            164 -> 255
            165 -> 210
            166 -> 152
            167 -> 97
            168 -> 227
            169 -> 176
            170 -> 174
            171 -> 180
            172 -> 137
            173 -> 143
            174 -> 100
            175 -> 196
            176 -> 219
            177 -> 83
            178 -> 36
            179 -> 230
            180 -> 30
            181 -> 163
            182 -> 245
            183 -> 240
            184 -> 211
            185 -> 96
            186 -> 179
            187 -> 33
            188 -> 27
            189 -> 243
            190 -> 111
            191 -> 241
            192 -> 37
            193 -> 122
            194 -> 181
            195 -> 53
            196 -> 59
            197 -> 118
            198 -> 46
            199 -> 186
            200 -> 193
            201 -> 119
            202 -> 199
            203 -> 106
            204 -> 250
            205 -> 177
            206 -> 105
            207 -> 156
            208 -> 253
            209 -> 130
            210 -> 239
            211 -> 28
            212 -> 75
            213 -> 91
            214 -> 80
            215 -> 98
            216 -> 116
            217 -> 128
            218 -> 88
            219 -> 132
            220 -> 99
            221 -> 159
            222 -> 74
            223 -> 8
            224 -> 16
            225 -> 7
            226 -> 157
            227 -> 52
            228 -> 215
            229 -> 40
            230 -> 57
            231 -> 146
            232 -> 200
            233 -> 73
            234 -> 70
            235 -> 43
            236 -> 4
            237 -> 202
            238 -> 135
            239 -> 251
            240 -> 212
            241 -> 188
            242 -> 42
            243 -> 134
            244 -> 95
            245 -> 10
            246 -> 155
            247 -> 191
            248 -> 125
            249 -> 31
            250 -> 12
            251 -> 175
            252 -> 115
            253 -> 147
            254 -> 234
            else -> 208
        }
        val seed = i1 xor i2
        // Two 8-bit starting keys come from the low byte and from the second byte of i1 xor i2,
        // each minus init and wrapped into 0..255. For example, a byte of 0x10 with init 0x30
        // gives -0x20 + 0x100 = 0xE0.
        var keyFirstLength = (seed and 0xFF) - init
        if (keyFirstLength < 0) keyFirstLength += 0x100
        var keySecondLength = ((seed and 0xFFFF) ushr 8) - init
        if (keySecondLength < 0) keySecondLength += 0x100
        // Characters at even positions use the first key and characters at odd positions use the
        // second. After each use, the key becomes ((k shl 5) or (k ushr 3)) xor the decoded
        // character, masked to 8 bits. For example, k = 1 becomes 32 xor c.
        for (i in chars.indices) {
            val volatileKey = i % 2
            val char = chars[i]
            if (volatileKey == 0) {
                var tmp = char.code
                tmp = tmp xor keyFirstLength
                chars[i] = tmp.toChar()
                var rollingKey = keyFirstLength shl 5 or (keyFirstLength ushr 3)
                rollingKey = (rollingKey xor chars[i].code) and 0xFF
                keyFirstLength = rollingKey
            } else {
                var tmp = char.code
                tmp = tmp xor keySecondLength
                chars[i] = tmp.toChar()
                var rollingKey = keySecondLength shl 5 or (keySecondLength ushr 3)
                rollingKey = (rollingKey xor chars[i].code) and 0xFF
                keySecondLength = rollingKey
            }
        }
        // Stores the decoded string, interned, so the cached value is the one returned from then
        // on.
        decryptedStrings[key] = String(chars).intern()
      }
      return decryptedStrings[key]!!
    }
  }
}
