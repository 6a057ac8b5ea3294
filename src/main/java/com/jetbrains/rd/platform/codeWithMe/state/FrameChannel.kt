/*
 * Keeps an ordered, resendable stream of data frames over a connection that can be swapped out.
 * Outgoing payloads go from send and sendFrame through an unbounded coroutine channel to a single
 * consumer loop. That loop numbers them from 1, keeps them as pending and writes them to the
 * current connection. Acknowledgements carried by incoming frames or by a reconnect reply trim the
 * pending queue. setTransport installs a connection and holds back live sending until
 * resendPending has exchanged a reconnect request and replayed what is left, while sendMutex keeps
 * the consumer and the replay from interleaving.
 */
package com.jetbrains.rd.platform.codeWithMe.state

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.trace
import com.jetbrains.rd.platform.codeWithMe.settings.registry.timeouts.SoftCancellationTimeout
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.AcknowledgeMessage
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.ClosedMessage
import com.jetbrains.rd.platform.codeWithMe.state.NumberedFrame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.FrameSerializer
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message
import com.jetbrains.rd.platform.codeWithMe.protocol.Endpoint
import com.jetbrains.rd.platform.codeWithMe.state.protocol.Transport
import com.jetbrains.rd.platform.codeWithMe.creators.Connection
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

/**
 * Frame channel over a reconnectable transport.
 * Sent data frames are kept until the remote side acknowledges them
 * and are resent after the transport has been re-established.
 */
class FrameChannel(
  lifetime: Lifetime,
  endpointName: String,
  isEmitter: Boolean
) : Endpoint {
  /**
   * Prefixes the log lines written below.
   */
  override val name: String =
    decryptString(-95418960 - -2910, -95418960 - -17621, 116797245254101L.toInt()) + endpointName + ""
  /**
   * Next outgoing sequence number; it starts at 1, so the first frame sent is number 1 and a
   * confirmed number of 0 acknowledges nothing.
   */
  private val sequenceCounter = AtomicInteger(1)
  /**
   * Highest frame number accepted from the remote side, 0 until a frame arrives; it is sent as the
   * confirmed number of each payload and in the reconnect request.
   */
  private val frameCounter = AtomicInteger(0)
  /**
   * Sent but unconfirmed frames in ascending number order, because only the consumer loop adds
   * them, each with the next counter value while holding sendMutex.
   */
  private val pendingFrames = LinkedBlockingQueue<NumberedFrame>()
  /**
   * Sum of the sizes of the frames in pendingFrames, kept in step by addPending and pollFrame.
   */
  private val pendingBytes = AtomicLong(0)
  private val label: String = if (isEmitter) "" else ""

  // Unlimited buffer: trySend only fails once the channel has been closed.
  private val channel: Channel<NumberedFrame> = Channel(Channel.UNLIMITED)

  /**
   * Connection in use; it is null before setTransport and after disconnect, and then
   * currentTransport throws.
   */
  private val transportRef: AtomicReference<Connection?> = AtomicReference(null)
  /**
   * Held by the consumer loop for each frame and by resendPending for the whole replay, so new
   * frames are neither numbered nor sent in the middle of a resend.
   */
  private val sendMutex = Mutex()

  // Set together with the transport and cleared once the pending frames have been resent to it.
  private val awaitingResendRef: AtomicReference<Connection?> = AtomicReference(null)

  /**
   * Fails with IllegalStateException through error when no connection is set, so handleMessage,
   * handleDisconnect, receive and sendToTransport need setTransport to have been called first.
   */
  private val currentTransport: Connection
    get() = transportRef.get()
            ?: error(name + decryptString(537911280 + (-24549).toChar().code, 538042350 - (-7646).toChar().code,
                                          30138323499222L.toInt()))
  private val currentProtocol: Transport get() = currentTransport.protocol

  /**
   * The close callback passed here closes the channel, which ends the for loop below once the
   * frames already queued are drained; after that, sendToChannel throws.
   */
  init {
    // Numbers the queued frames, keeps them as pending and sends them unless a resend is in progress.
    lifetime.launchAndJoinOnTerminationWithSoftCancellation(
      decryptString(-95418960 - -2911, 95418960 - 14434, 116797245254101L.toInt()),
      SoftCancellationTimeout.getInstance().value,
      { channel.close() },
      Dispatchers.IO
    ) {
      for (frame in channel) {
        sendMutex.withLock {
          // The number set by send is replaced, e.g. the third frame taken from the channel
          // becomes number 3, while the confirmed number chosen in send is kept.
          val numbered = frame.copy(number = sequenceCounter.getAndIncrement())
          addPending(numbered)
          // Without a connection, or while a resend is owed, the frame only waits in
          // pendingFrames, and resendPending sends it later in number order.
          if (transportRef.get() != null && awaitingResendRef.get() == null) {
            sendToTransport(numbered)
          }
        }
      }
    }
  }

  val pendingBytesCount: Long
    get() = pendingBytes.get()

  /**
   * Call resendPending with the same connection afterwards; until it finishes, the consumer loop
   * only keeps new frames pending.
   */
  fun setTransport(transportInfo: Connection) {
    // Set before transportRef so that the consumer loop, which reads transportRef first, never
    // sees the new connection with a cleared resend flag and sends a new frame ahead of older
    // pending ones.
    awaitingResendRef.set(transportInfo)
    transportRef.set(transportInfo)
  }

  /**
   * The consumer loop assigns the frame number, while the confirmed number taken here is kept,
   * e.g. it is 4 after frames 1 to 4 have been accepted.
   */
  fun send(bytes: ByteArray) {
    // The last received frame number is sent along as acknowledgement
    val number = frameCounter.get()
    this.sendFrame(NumberedFrame(0, number, bytes))
  }

  /**
   * Numbered frames go through the channel and are kept for resend, whereas Message and
   * ClosedMessage frames are written at once if connected and are not kept; any other type is only
   * logged as an error.
   */
  fun sendFrame(frame: Frame) {
    val key = 40753793106352L
    when (frame) {
      is Message -> handleMessage(frame)
      is NumberedFrame -> sendPayload(frame)
      is ClosedMessage -> handleDisconnect(frame)
      else -> logger().error(
        decryptString(-1151581020 - -(-19267).toChar().code, 1151581020 - 25855, key.toInt()) + Message::class.simpleName +
        decryptString(-1151581020 - -(-19268).toChar().code, 1151581020 - 25997, key.toInt()) + NumberedFrame::class.simpleName +
        decryptString(-1151581020 - -(-19265).toChar().code, 1151581020 - (-25423).toChar().code, key.toInt()) + frame +
        decryptString(-1151581020 - -(-19266).toChar().code, -1151581020 - -20751, key.toInt()))
    }
  }

  /**
   * The close frame is written only when the protocol reports a live connection and is otherwise
   * dropped; this throws if no connection is set.
   */
  private fun handleDisconnect(frame: ClosedMessage) {
    val connection = currentTransport
    if (connection.protocol.isConnected) {
      sendToTransport(frame)
    }
  }

  /**
   * Messages are neither numbered nor kept pending, so one that is dropped here or lost on a
   * failed write is not resent.
   */
  private fun handleMessage(frame: Message) {
    val key = 99875463497845L
    // Frames are dropped while the transport is not connected
    val connection = currentTransport
    if (connection.protocol.isConnected) {
      logger().trace {
        name + decryptString(293990010 + (-32218).toChar().code, 293990010 + 16154, key.toInt()) + label +
        decryptString(293990010 + (-32217).toChar().code, -293990010 - 26885, key.toInt()) + frame
      }
      sendToTransport(frame)
    }
  }

  private fun sendPayload(frame: NumberedFrame) {
    sendToChannel(frame)
  }

  /**
   * Reads the next message from the current connection's protocol; errors other than cancellation
   * are logged as warnings, and every error is rethrown to the caller.
   */
  suspend fun receive(): Message {
    val key = 83710766659730L
    logger().trace {
      name + decryptString(1854116220 - (-11977).toChar().code, 1854116220 - (-27526).toChar().code, key.toInt()) +
      transportRef.get()?.name
    }
    val frame = try {
      currentProtocol.receive()
    }
    catch (e: Throwable) {
      if (e !is CancellationException) {
        logger().warn(e)
      }
      logger().trace {
        name + decryptString(1854116220 - (-11999).toChar().code, 1854116220 - (-36).toChar().code, key.toInt())
      }
      throw e
    }
    logger().trace {
      name + decryptString(1854116220 - (-11976).toChar().code, -1853985150 + -(-4460).toChar().code, key.toInt())
    }
    return frame
  }

  /**
   * Confirmations are handled before the sequence check, so even a duplicate or out-of-order frame
   * still trims pendingFrames; the result says whether the frame is new.
   */
  fun receiveFrame(frame: NumberedFrame): Boolean {
    val key = 100052308264881L
    logger().trace {
      name + decryptString(1045152180 - 16953, 1045152180 - (-18594).toChar().code, key.toInt()) + label +
      decryptString(1045152180 - 16952, 1045152180 - 25930, key.toInt()) + frame
    }
    acceptFrame(frame)
    val accepted = updateSequence(frame)
    logger().trace {
      name + decryptString(1045152180 - 16951, 1045152180 - (-29396).toChar().code, key.toInt()) + accepted
    }
    return accepted
  }

  /**
   * This never suspends because the channel is unlimited; checkResult rethrows the failure once
   * the channel is closed.
   */
  private fun sendToChannel(frame: NumberedFrame) {
    val result = channel.trySend(frame)
    checkResult(result)
  }

  /**
   * Returns quietly when the send succeeded or failed without a cause, and otherwise throws that
   * cause, which is the close exception for a closed channel.
   */
  private fun checkResult(result: ChannelResult<Unit>) {
    if (result.isSuccess) {
      return
    }
    val exception = result.exceptionOrNull()
    if (exception == null) {
      return
    }
    throw exception
  }

  /**
   * I/O failures, including a closed channel, are logged and swallowed so the caller carries on; a
   * numbered frame stays in pendingFrames and is written again by the next resendPending. Any
   * other error is logged and rethrown.
   */
  private fun sendToTransport(frame: Frame) {
    val key = 17256165803390L
    logger().trace {
      name + decryptString(-1012777890 - -16722, 1012777890 - 9697, key.toInt()) + label +
      decryptString(-1012777890 - -16737, -1012777890 - -6468, key.toInt()) + frame
    }
    try {
      currentProtocol.send(frame)
    }
    catch (e: Throwable) {
      if (e is ClosedChannelException || e is IOException) {
        logger().warn(name + decryptString(-1012777890 - -16736, 1012777890 + 6032, key.toInt()) + e.message, e)
        logger().warn(name + decryptString(-1012777890 - -16735, -1012777890 - -16848, key.toInt()))
        return
      }
      logger().error(name + decryptString(-1012777890 - -16734, 1012777890 - 16893, key.toInt()) + e.message)
      throw e
    }
  }

  private fun acceptFrame(frame: NumberedFrame) {
    val key = 38753825976188L
    logger().trace { decryptString(336063480 - 21567, -336063480 - 3945, key.toInt()) + frame }

    // The remote side confirms the frames it has received so far
    acknowledge(frame.confirmedNumber)
  }

  /**
   * A frame is accepted only if its number exceeds frameCounter, which then jumps to it. E.g. with
   * frameCounter at 5, frame 6 is accepted silently, frame 8 is accepted with a gap warning and
   * sets it to 8, and frame 5 or lower gets warnings and is rejected.
   */
  private fun updateSequence(frame: NumberedFrame): Boolean {
    val key = 44407096379524L
    val expected = 1 + frameCounter.get()
    val sequenceNumber = frame.number
    if (expected != sequenceNumber) {
      logger().warn(
        name + decryptString(1429580490 - (-17782).toChar().code, -1429580490 - -(-20452).toChar().code, key.toInt()) + label +
        decryptString(1429580490 - (-17785).toChar().code, -1429580490 - -(-646).toChar().code, key.toInt()) +
        (frameCounter.get() + 1) +
        decryptString(1429580490 - (-17784).toChar().code, 1429580490 - (-16992).toChar().code, key.toInt()) +
        frame.number + "")
    }
    if (frameCounter.get() < frame.number) {
      logger().trace {
        name + decryptString(1429580490 - (-17843).toChar().code, -1429449420 + -(-8280).toChar().code, key.toInt()) +
        frameCounter.get() +
        decryptString(1429580490 - (-17842).toChar().code, -1429449420 + -(-7905).toChar().code, key.toInt()) +
        frame.number + ""
      }
      frameCounter.set(frame.number)
      return true
    }
    else {
      logger().warn(
        name + decryptString(1429580490 - (-17845).toChar().code, -1429580490 - -(-19307).toChar().code, key.toInt()) +
        frameCounter.get() +
        decryptString(1429580490 - (-17844).toChar().code, 1429449420 + (-9601).toChar().code, key.toInt()) +
        frame.number +
        decryptString(1429580490 - (-17839).toChar().code, 1429580490 - (-12476).toChar().code, key.toInt()))
      return false
    }
  }

  /**
   * Sends a reconnect request with the last accepted number and expects an AcknowledgeMessage in
   * reply; anything else fails the check with IllegalStateException. It then drops the confirmed
   * frames and writes the rest in order.
   */
  suspend fun resendPending(originalTransport: Connection) {
    val key = 15794523388884L
    logger().info(
      name + decryptString(1928695050 - (-13854).toChar().code, -1928695050 - -(-27315).toChar().code, key.toInt()) +
      pendingFrames.size)
    sendFrame(FrameSerializer.reconnectRequest(frameCounter.get()))
    val response = receive()
    check(response is AcknowledgeMessage) {
      decryptString(1928695050 - (-13857).toChar().code, 1928695050 - (-17461).toChar().code, key.toInt()) + response + ""
    }
    logger().debug {
      name + decryptString(1928695050 - (-13856).toChar().code, -1928695050 - -(-1510).toChar().code, key.toInt()) +
      response.confirmedNumber
    }
    // E.g. with frames 3 to 7 pending and a confirmed number of 5, frames 3 to 5 are dropped and 6
    // and 7 are resent.
    acknowledge(response.confirmedNumber)
    // Holding sendMutex keeps the consumer loop from numbering or sending frames until the replay
    // ends, which keeps number order on the new connection.
    sendMutex.withLock {
      pendingFrames.forEachIndexed { index, frame ->
        logger().debug {
          name + decryptString(1928695050 - (-13851).toChar().code, 1928695050 - (-2812).toChar().code, key.toInt()) +
          (index + 1) +
          decryptString(1928695050 - (-13850).toChar().code, -1928695050 - -(-5707).toChar().code, key.toInt()) + label +
          decryptString(1928695050 - (-13853).toChar().code, 1928563980 + (-2764).toChar().code, key.toInt()) + frame
        }
        // Stop when the transport has been replaced or the coroutine is no longer active
        if (transportRef.get() != originalTransport || !coroutineContext.isActive) {
          // Returning early leaves awaitingResendRef set, so live sending stays held back until a
          // later resendPending for the current connection clears it.
          return
        }
        // A failure on one frame is logged and the loop goes on with the next.
        runCatching { sendToTransport(frame) }.getOrLogException(logger())
      }
      // Clears the flag only if it still belongs to this connection, so a resend owed to a newer
      // connection installed meanwhile is left in place.
      awaitingResendRef.compareAndExchange(originalTransport, null)
    }
  }

  /**
   * Afterwards numbered frames only pile up in pendingFrames, and calls that need currentTransport
   * throw until setTransport is called again.
   */
  fun disconnect() {
    logger().info(this.name + decryptString(-5636010 - 30103, 5636010 + 18328, 59691449840240L.toInt()))
    clearTransports()
  }

  /**
   * Relies on ascending order: frames below the confirmed number are polled, an equal one is
   * polled and ends the loop, and a larger one ends it untouched. E.g. pending 3, 4, 5 with
   * confirmed 4 leaves 5, and confirmed 0 leaves all.
   */
  private fun acknowledge(remoteFrameConfirmedNumber: Int) {
    val key = 75995200707971L
    // Drops the pending frames up to and including the confirmed one
    while (pendingFrames.isNotEmpty()) {
      val front = peekFrame()
      if (front.number == remoteFrameConfirmedNumber) {
        pollFrame()
        return
      }
      if (front.number >= remoteFrameConfirmedNumber) {
        logger().trace {
          name + decryptString(49413390 - (-10297).toChar().code, -49413390 - -(-12957).toChar().code, key.toInt()) + label +
          decryptString(49413390 - (-10342).toChar().code, -49413390 - -(-7765).toChar().code, key.toInt()) +
          remoteFrameConfirmedNumber +
          decryptString(49413390 - (-10343).toChar().code, -49413390 - -(-22870).toChar().code, key.toInt()) +
          front.number +
          decryptString(49413390 - (-10295).toChar().code, 49413390 - (-15135).toChar().code, key.toInt()) +
          remoteFrameConfirmedNumber + ""
        }
        break
      }
      logger().trace {
        name + decryptString(49413390 - (-10297).toChar().code, -49413390 - -(-12957).toChar().code, key.toInt()) + label +
        decryptString(49413390 - (-10344).toChar().code, 49413390 - (-32248).toChar().code, key.toInt()) +
        remoteFrameConfirmedNumber +
        decryptString(49413390 - (-10345).toChar().code, -49413390 - -(-10100).toChar().code, key.toInt()) +
        front.number +
        decryptString(49413390 - (-10295).toChar().code, 49413390 - (-15135).toChar().code, key.toInt()) +
        remoteFrameConfirmedNumber + ""
      }
      pollFrame()
    }
  }

  /**
   * Called only from the consumer loop under sendMutex; the byte count grows by the frame's size.
   */
  private fun addPending(frame: NumberedFrame) {
    val key = 76200936048182L
    logger().trace {
      name + decryptString(-373680570 - 5991, -373680570 + -(-30453).toChar().code, key.toInt()) + frame
    }
    pendingFrames.offer(frame)
    pendingBytes.addAndGet(frame.size.toLong())
  }

  /**
   * Expects a non-empty queue, which acknowledge checks first; subtracting the size keeps
   * pendingBytes equal to the queue's total.
   */
  private fun pollFrame(): NumberedFrame {
    val first = pendingFrames.poll()
    pendingBytes.addAndGet(-first.size.toLong())
    return first
  }

  private fun peekFrame(): NumberedFrame {
    return pendingFrames.peek()
  }

  /**
   * Clearing both means no resend is owed to a connection that is gone.
   */
  private fun clearTransports() {
    transportRef.set(null)
    awaitingResendRef.set(null)
  }

  companion object {
    /**
     * Entries indexed by decryptString; a null slot makes it return an empty string.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Cache with one slot per entry, filled on first use of each index.
     */
    private val decryptedStrings: Array<String?>

    /**
     * Indexed by the low byte of an entry's first character to get the offset subtracted from both
     * running keys in decryptString.
     */
    private val decryptionOffsets = intArrayOf(
      219, 127, 207, 87, 91, 82, 100, 29, 224, 145, 89, 170, 157, 242, 146, 184,
      135, 147, 54, 241, 185, 129, 169, 143, 249, 201, 222, 150, 51, 56, 255, 133,
      53, 158, 225, 73, 13, 220, 93, 228, 108, 35, 136, 130, 209, 175, 210, 229,
      66, 99, 121, 189, 42, 101, 83, 70, 44, 122, 98, 106, 123, 84, 154, 80,
      193, 47, 11, 153, 161, 178, 139, 177, 19, 140, 253, 148, 60, 22, 137, 211,
      250, 1, 204, 244, 144, 52, 7, 62, 114, 125, 128, 186, 200, 181, 8, 168,
      247, 78, 107, 195, 37, 12, 251, 111, 36, 221, 92, 152, 134, 48, 191, 190,
      45, 252, 88, 30, 110, 166, 203, 232, 113, 163, 212, 254, 183, 176, 20, 25,
      6, 105, 160, 235, 112, 162, 96, 77, 2, 205, 71, 141, 67, 63, 132, 138,
      240, 198, 34, 214, 246, 21, 227, 199, 142, 213, 192, 40, 237, 102, 38, 72,
      103, 65, 95, 41, 85, 3, 57, 16, 27, 223, 24, 208, 23, 174, 196, 79,
      61, 119, 216, 151, 9, 4, 248, 68, 233, 182, 188, 69, 117, 75, 33, 43,
      55, 59, 5, 115, 126, 215, 124, 0, 131, 49, 18, 179, 149, 76, 197, 74,
      31, 180, 239, 86, 172, 155, 217, 50, 171, 64, 164, 81, 156, 10, 32, 58,
      17, 120, 159, 231, 243, 187, 202, 15, 238, 94, 26, 90, 39, 109, 206, 104,
      234, 14, 245, 230, 218, 194, 97, 173, 165, 167, 118, 116, 46, 226, 236, 28
    )

    init {
      // Unpacks the length-prefixed segments of the two packed literals
      val strings = arrayOfNulls<String>(51)
      var count = 0
      var source = ""
      var length = source.length
      var segmentLength = 8
      var position = -1
      var xorKey = 100
      var secondPart = false
      while (true) {
        if (source.isEmpty()) break
        position++
        val chars = source.substring(position, position + segmentLength).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 30
            1 -> 114
            2 -> 53
            3 -> 12
            4 -> 39
            5 -> 65
            else -> 17
          }
          // Each character is XORed with xorKey XOR a mask that cycles with period 7 over the
          // position.
          chars[index] = (chars[index].code xor (xorKey xor mask)).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        if (position < length) {
          // The character right after a segment holds the next segment's length, and the
          // position++ at the loop top steps over it.
          segmentLength = source[position].code
          continue
        }
        if (secondPart) {
          break
        }
        // Switches to the second literal with its own first segment length and key; after it the
        // loop ends.
        source = ""
        length = source.length
        segmentLength = 9
        position = -1
        xorKey = 121
        secondPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(51)
    }

    /**
     * Maps id and key to a slot by (id xor key xor 0x78d9) masked to 16 bits; a slot outside the
     * array or empty yields an empty string, otherwise the entry is decoded once and the interned
     * result cached.
     */
    private fun decryptString(id: Int, seed: Int, key: Int): String {
      val index = (id xor key xor 0x78d9) and 0xffff
      if (encryptedStrings.getOrNull(index) == null) return ""
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        val offset = decryptionOffsets[chars[0].code and 0xff]
        val mixed = seed xor key
        // Two running keys come from the low and high byte of seed xor key minus the offset,
        // wrapped into 0..255; even positions use one and odd positions the other.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Each key rotates right by 3 within 8 bits and mixes in the character just produced,
            // so each output depends on earlier ones of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
