/*
 * Turns a bidirectional byte channel into length-prefixed frames: write puts a 4-byte length in
 * front of each frame's bytes and writes the whole message, while a background coroutine started
 * by stop reads headers and bodies, deserializes frames and queues them in an unbounded channel.
 * Queued frames are taken either by receive, which requires stop to have been called and start
 * not, or, after start pumps the queue and the error channel into shared flows, by subscribers
 * registered through advise and adviseErrors. Reader failures go to the error channel, and both
 * channels close when the reader ends. Log texts and stream names come from a companion string
 * table that is decoded and cached on first use.
 */
package com.jetbrains.rd.platform.codeWithMe.buffering

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ChannelException
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ClosedMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.DataMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.codeWithMe.protocol.Endpoint
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends length-prefixed frames over the provided bidirectional [channel].
 *
 * Received frames are queued and can be taken either directly via [receive]
 * or, after [start], delivered to subscribers registered via [advise].
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class FrameChannel(
  private val lifetime: Lifetime,
  id: String,
  internal val channel: ByteChannel
) : FrameConnection, Endpoint {
  companion object {
    /**
     * The length prefix is one Int written by putInt and read by getInt, so it uses the ByteBuffer
     * default big-endian order.
     */
    private const val HEADER_SIZE: Int = 4
    private const val NONE = 0
    /**
     * Messages up to this size reuse a per-thread buffer, and larger ones get a fresh allocation.
     * In write the size includes the header; in readFrame it is the body length only.
     */
    private const val BUFFER_SIZE: Int = 65536

    /**
     * Checked in readFrame before any body buffer is allocated. Too large a length throws
     * IllegalStateException, which the reader loop in stop passes to the error channel.
     */
    private const val MAX_FRAME_SIZE: Int = 300_000_000 // Frames larger than this are rejected

    /**
     * Holds 256 entries, so decode can index it with any low byte of a char.
     */
    private val KEY_OFFSETS = intArrayOf(
      204, 206, 184, 17, 92, 189, 96, 212, 116, 104,
      40, 24, 225, 94, 12, 86, 193, 171, 1, 73,
      49, 200, 121, 35, 59, 246, 10, 102, 0, 169,
      118, 112, 218, 37, 175, 13, 81, 195, 167, 6,
      98, 157, 226, 56, 75, 87, 44, 253, 119, 126,
      199, 71, 243, 52, 182, 32, 224, 209, 185, 38,
      231, 160, 148, 153, 33, 245, 72, 3, 183, 43,
      203, 2, 65, 31, 192, 205, 29, 130, 63, 166,
      197, 88, 48, 125, 19, 198, 194, 129, 5, 152,
      151, 4, 137, 70, 60, 214, 229, 83, 251, 170,
      221, 222, 82, 155, 51, 22, 34, 74, 25, 228,
      239, 28, 220, 244, 235, 76, 168, 177, 178, 131,
      133, 233, 64, 15, 147, 95, 213, 26, 78, 109,
      164, 85, 142, 249, 139, 108, 154, 8, 163, 172,
      117, 77, 234, 144, 141, 99, 7, 93, 186, 242,
      61, 127, 230, 79, 62, 217, 210, 36, 11, 69,
      103, 57, 124, 156, 146, 136, 23, 50, 21, 211,
      150, 215, 227, 16, 18, 20, 90, 236, 232, 122,
      97, 100, 159, 67, 240, 47, 173, 132, 254, 39,
      237, 113, 54, 9, 138, 162, 158, 140, 143, 120,
      110, 238, 45, 115, 66, 101, 91, 111, 46, 207,
      84, 188, 161, 174, 181, 216, 14, 145, 27, 241,
      105, 135, 196, 248, 247, 165, 208, 123, 41, 55,
      80, 219, 107, 128, 201, 202, 176, 179, 30, 42,
      89, 58, 106, 252, 53, 255, 190, 187, 134, 68,
      191, 180, 250, 149, 223, 114
    )

    /**
     * Holds the entries split out by the companion init, up to 40 of them.
     */
    private val encodedStrings: Array<String?>
    /**
     * Parallel cache for decode, filled one index at a time on first request.
     */
    private val decodedStrings: Array<String?>

    /**
     * Parses packed blocks. Each segment is read, unmasked and interned, and the char that follows
     * it gives the next segment's length. When the first block runs out, parsing moves to a second
     * block with a new mask and a first length of '*'.
     */
    init {
      // Split the packed string table into its entries
      val strings = arrayOfNulls<String>(40)
      var count = 0
      var data = ""
      var dataLength = data.length
      var partLength = 8
      var position = -1
      var mask = 115
      var secondPart = false
      while (true) {
        if (data.isEmpty()) break
        // Moves past the length char. At the start, -1 becomes 0, so the first segment covers
        // chars 0..7. Adding 8 then leaves position at 8, where the next length char is read.
        position++
        val part = data.substring(position, position + partLength).toCharArray()
        for (i in part.indices) {
          val offset = when (i % 7) {
            0 -> 118
            1 -> 6
            2 -> 125
            3 -> 4
            4 -> 115
            5 -> 69
            else -> 68
          }
          // The key for each char is mask xor one of seven offsets chosen by i % 7.
          part[i] = (part[i].code xor (mask xor offset)).toChar()
        }
        strings[count++] = String(part).intern()
        position += partLength
        if (position < dataLength) {
          partLength = data[position].code
          continue
        }
        // The end of the second block ends parsing, while the end of the first block switches to
        // the second.
        if (secondPart) {
          break
        }
        data = ""
        dataLength = data.length
        partLength = '*'.code
        position = -1
        mask = 65
        secondPart = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(40)
    }

    internal val logger = logger<FrameChannel>()

    /**
     * Each thread reuses its own 64 KiB buffer. The slice passed to FrameSerializer.read shares
     * this buffer's memory.
     */
    private val readBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }
    private val writeBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }

    /** Decodes an entry of the string table, caching the result. */
    private fun decode(id: Int, seed: Int, key: Int): String {
      // The index is masked to 16 bits, so it is never negative. getOrNull returns "" for any
      // index outside the table.
      val index = (id xor key xor 0x2ff3) and 0xffff
      val encoded = encodedStrings.getOrNull(index) ?: return ""
      if (decodedStrings[index] == null) {
        val chars = encoded.toCharArray()
        val offset = KEY_OFFSETS[chars[0].code and 0xff]
        val mixed = seed xor key
        // Each key byte is a byte of seed xor key minus a table offset, wrapped back into 0..255.
        // For example, a low byte of 10 with offset 204 gives -194, and adding 256 gives 62.
        var low = (mixed and 0xff) - offset
        if (low < 0) {
          low += 256
        }
        var high = ((mixed and 0xffff) ushr 8) - offset
        if (high < 0) {
          high += 256
        }
        // Even positions use the low key and odd positions use the high key. After each char, its
        // key is rotated right by 3 within 8 bits and xored with the decoded char. For example, 1
        // becomes 32 before the xor, so every key depends on the chars decoded before it.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor low).toChar()
            low = (((low ushr 3) or (low shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor high).toChar()
            high = (((high ushr 3) or (high shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Caches the result so later calls return it without decoding again.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  /**
   * The decoded prefix is followed by the id given to the constructor.
   */
  override val name: String = decode(487187190 + 3529, 487187190 - 16123, 57604588560207L.toInt()) + id

  /**
   * Created with no replay, so a collector receives only the frames emitted after it starts
   * collecting.
   */
  internal val outgoing = NamedFlow<Frame>(decode(487187190 + 3522, 487187190 + 5137, 57604588560207L.toInt()), MutableSharedFlow())
  /**
   * Has unlimited capacity, so the reader loop never waits for slow consumers.
   */
  private val frameQueue = NamedChannel<Frame>(decode(487187190 + 3523, 487187190 + 5906, 57604588560207L.toInt()), Channel(Channel.UNLIMITED))
  private val errors = NamedFlow<Throwable>(decode(487187190 + 3524, -487187190 - -23303, 57604588560207L.toInt()), MutableSharedFlow())
  internal val errorChannel = NamedChannel<Throwable>(decode(487187190 + 3525, 487187190 - 9913, 57604588560207L.toInt()), Channel(Channel.UNLIMITED))

  /**
   * Set once by start, after which the pumps own both channels.
   */
  private val started = AtomicBoolean(false)
  /**
   * Set once by stop, when the reader coroutine is launched.
   */
  private val stopped = AtomicBoolean(false)

  init {
    // The reader closes both channels without a cause, so a normal shutdown logs a null cause.
    frameQueue.channel.invokeOnClose { cause ->
      logger.debug { name + decode(1832882880 - 27378, 1832882880 - 10294, 12341273888792L.toInt()) + cause }
    }
    errorChannel.channel.invokeOnClose { cause ->
      logger.debug { name + decode(1073070090 + 31602, 1073070090 + 24546, 94043677004969L.toInt()) + cause }
    }
  }

  private fun isStarted() = started.get()

  private fun isStopped() = stopped.get()

  override fun write(frame: Frame) {
    /* Send a frame via channel, prefixed with its length */
    val key = 47693435833291L.toInt()

    val buffer = frame.buffer()
    // Rewinding sends the buffer from 0 up to its limit, whatever position the frame left it at.
    buffer.rewind()
    val len = buffer.remaining()
    val messageSize = HEADER_SIZE + len

    if (logger.isTraceEnabled) {
      logger.trace(name + decode(2119008690 - 23937, -2119008690 - -14035, key) + len + decode(2119008690 - 23936, -2119008690 - -23984, key))
    }

    // A 100-byte frame makes a 104-byte message, which goes into a slice of the thread's buffer. A
    // 70,000-byte frame needs 70,004 bytes, which is over 65,536, so it gets a new buffer.
    val localBuf = if (messageSize <= BUFFER_SIZE) {
      writeBuffers.get().slice().apply { limit(messageSize) }
    }
    else {
      ByteBuffer.allocate(messageSize)
    }

    localBuf.putInt(len)
    localBuf.put(buffer)
    // Rewinds so that writeAll sends from the header onward.
    localBuf.rewind()

    // On a closed channel, the frame is dropped and only a trace is logged.
    if (!channel.isOpen) {
      if (logger.isTraceEnabled) {
        logger.trace(name + decode(2119008690 - 23935, -2119008690 - -10151, key))
      }
      return
    }

    val written = channel.writeAll(localBuf)
    // If writeAll reports failure, check throws IllegalStateException.
    check(written) { name + decode(2119008690 - 23934, -2119008690 - -2659, key) }
  }

  override fun advise(lifetime: Lifetime, filter: (Frame) -> Boolean, action: (Frame) -> Unit) =
    subscribe(lifetime, outgoing, filter, action)

  override fun adviseErrors(lifetime: Lifetime, handler: (Throwable) -> Unit) =
    subscribe(lifetime, errors, action = handler)

  override fun start() {
    // Only the first call launches the pumps; any later call logs a warning and returns.
    if (!started.compareAndSet(false, true)) {
      logger.warn(name + decode(1209907170 + (-15357).toChar().code, 1209907170 + (-15962).toChar().code, 113637454664711L.toInt()))
      return
    }
    // It will be in background thread
    pump(frameQueue, outgoing)
    pump(errorChannel, errors)
  }

  @Throws(ChannelException::class)
  override suspend fun receive(): DataMessage {
    /* Receive a single message from the queue, skipping closed messages */
    val key = 42779995223239L.toInt()
    // Requires the reader to be running and the pumps not to be, because a channel element goes to
    // only one receiver.
    check(isStopped()) { decode(2120974740 - 26222, -2120974740 - -21003, key) }
    check(!isStarted()) { decode(2120974740 - 26221, -2120974740 - -22708, key) }

    // Suspends until a frame arrives. Once the reader has closed the queue and it is drained, this
    // throws ClosedReceiveChannelException.
    val msg = frameQueue.channel.receive()
    // ClosedMessage frames are skipped by receiving again, and any other non-data frame raises
    // ChannelException.
    return when (msg) {
      is DataMessage -> {
        if (logger.isTraceEnabled) {
          logger.trace(name + decode(2120974740 - 26228, 2120974740 - 32259, key) + msg)
        }
        msg
      }
      is ClosedMessage -> receive()
      else -> throw ChannelException(DataMessage::class.java, msg)
    }
  }

  override fun stop() {
    /* Start reading frames from the channel in background */
    val key = 131116621763861L.toInt()
    logger.debug { name + decode(-139851690 - -12954, 139851690 - 19149, key) }

    // Throws IllegalStateException if the byte channel is already closed, before the stopped flag
    // is touched.
    check(channel.isOpen) { name + decode(-139851690 - -12955, -139851690 - -4536, key) + channel }

    // Only the first call launches the reader.
    if (!stopped.compareAndSet(false, true)) {
      logger.info(name + decode(-139851690 - -12968, -139851690 - -2985, key))
      return
    }
    lifetime.launch(Dispatchers.IO) {
      try {
        // The loop ends when the channel closes or readFrame returns null. Any exception becomes
        // an error entry, and the finally block closes both channels, which ends receive and the
        // pumps.
        while (channel.isOpen) {
          val frame = readFrame() ?: break
          sendFrame(frame)
        }
      }
      catch (t: Throwable) {
        sendError(t)
      }
      finally {
        frameQueue.channel.close()
        errorChannel.channel.close()
      }
    }
  }

  /* Server internal details */
  internal fun readFrame(): Frame? {
    val key = 63721986358707L.toInt()
    val allocated = readBuffers.get().rewind()
    // The header is read into the first 4 bytes of the thread's read buffer.
    val header = allocated.slice().apply { limit(HEADER_SIZE) }
    if (!channel.isOpen) {
      logger.warn(name + decode(1851494820 + (-16203).toChar().code, -1851494820 + -(-5447).toChar().code, key))
      return null
    }
    // A failed header read returns null, which the reader loop treats as the end of the stream.
    if (!channel.readAll(header)) {
      logger.warn(name + decode(1851494820 + (-16202).toChar().code, -1851494820 + -(-9219).toChar().code, key))
      return null
    }
    val len = allocated.rewind().int
    if (len < 0) throw IllegalStateException(name + decode(1851494820 + (-16201).toChar().code, -1851494820 - 32305, key) + len)
    if (len > MAX_FRAME_SIZE) throw IllegalStateException(name + decode(1851494820 + (-16200).toChar().code, 1851494820 + (-26278).toChar().code, key) + len + decode(1851494820 + (-16199).toChar().code, 1851494820 + (-31606).toChar().code, key))

    // A body of 65,536 bytes reuses the buffer from index 0 and overwrites the header. A body of
    // 65,537 bytes gets a new buffer.
    val localBuf = if (len <= BUFFER_SIZE) allocated.rewind() else ByteBuffer.allocate(len)
    val message = localBuf.slice().apply { limit(len) }
    val read = channel.readAll(message)
    check(read) { name + decode(1851494820 + (-16197).toChar().code, -1851494820 + -(-15071).toChar().code, key) + len }
    localBuf.rewind()
    // The serializer receives exactly len bytes, starting at 0.
    val frameBuffer = localBuf.slice()
    frameBuffer.limit(len)
    val frame = FrameSerializer.read(frameBuffer)
    if (logger.isTraceEnabled) {
      logger.trace(name + decode(1851494820 + (-16196).toChar().code, 1851494820 + (-24760).toChar().code, key) + frame)
    }
    return frame
  }

  internal suspend fun sendFrame(frame: Frame) = sendTo(frameQueue, frame)

  internal suspend fun sendError(t: Throwable) = sendTo(errorChannel, t)

  /**
   * Sending into an unlimited channel does not suspend for capacity. It fails once the channel is
   * closed.
   */
  private suspend fun <T> sendTo(channel: NamedChannel<T>, entry: T) {
    val key = 108629084710243L.toInt()
    if (logger.isTraceEnabled) {
      logger.trace(name + decode(771871230 - 18253, -771871230 - -6890, key) + channel.name + decode(771871230 - 18252, -771871230 - -20466, key) + entry)
    }
    channel.channel.send(entry)
  }

  private fun <T> pump(channel: NamedChannel<T>, flow: NamedFlow<T>) {
    lifetime.launch(Dispatchers.IO) {
      // The loop ends when the channel is closed and drained.
      for (entry in channel.channel) {
        flow.emit(entry)
      }
    }
  }

  private fun <T> subscribe(lifetime: Lifetime, flow: NamedFlow<T>, filter: (T) -> Boolean = { true }, action: (T) -> Unit) {
    val key = 49784462209855L.toInt()
    logger.debug { decode(1496295120 - 18913, -1496295120 - -10541, key) + flow.name }
    // Subscribing after start only logs a warning, and the subscription still goes ahead.
    if (isStarted()) {
      logger.warn(name + decode(1496295120 - 18920, 1496295120 - 30257, key))
    }
    // Each subscriber collects in its own coroutine, which is cancelled when the given lifetime
    // ends.
    lifetime.launch(Dispatchers.IO) {
      flow.collect { f ->
        if (filter(f)) action(f)
      }
    }
  }
}
