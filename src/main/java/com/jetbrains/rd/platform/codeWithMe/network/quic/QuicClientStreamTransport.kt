/*
 * Runs one client-side QUIC connection to a single peer over a shared datagram socket and exposes
 * it as byte-array queues plus a connection-state property. The constructor registers socket
 * listeners that queue the peer's datagrams, creates the native quiche connection and starts a
 * dedicated daemon thread; ending the lifetime joins that thread and marks the state Cancelled. On
 * each pass the thread waits on wakeupQueue for up to quiche's next timer and feeds the queued
 * datagrams to quiche. It then advances the state, moves readable stream data into receivedQueue,
 * writes toSendQueue onto one stream and sends the resulting packets to the peer. A companion
 * string table, decoded lazily by decryptString, supplies the texts for log lines, the thread
 * name, the protocol list and error messages.
 */
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.intellij.openapi.diagnostic.trace
import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.jetbrains.rd.platform.codeWithMe.network.IDatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.assertQuicheError
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.getQuicheErrorName
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.isQuicheErrDone
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toBoolean
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toByte
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toNativeSize
import com.jetbrains.rd.platform.codeWithMe.protocol.describeChange
import com.jetbrains.rd.platform.codeWithMe.state.Cancelled
import com.jetbrains.rd.platform.codeWithMe.state.ConnectingState
import com.jetbrains.rd.platform.codeWithMe.state.Failed
import com.jetbrains.rd.platform.codeWithMe.state.IdleState
import com.jetbrains.rd.platform.codeWithMe.state.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.string.printToString
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random

class QuicClientStreamTransport(
  private val lifetime: Lifetime,
  private val localSocket: IDatagramSocketWrapper,
  private val peer: InetSocketAddress,
  private val hostName: String,
  private val idleTimeout: Duration
) : QuicStreamTransport() {
  /**
   * A decoded prefix plus the peer address; it starts most log lines of this transport, so logs of
   * several transports can be told apart.
   */
  private val name: String = decryptString(-324791460 - -19356, 324791460 + 1312, 12382065949428L.toInt()) + peer
  /**
   * Native handle from quiche_connect. It is assigned in init before the thread starts and is
   * freed only in quicThread's finally block, so nothing may touch it after that thread ends.
   */
  private val connection: PointerByReference

  override fun getName(): String = name

  /**
   * Moves from IdleState to ConnectingState once quiche reports the handshake established, and
   * later to Cancelled or Failed; the thread loops only while SynchronizedProperty.isRunning
   * accepts the current value.
   */
  private val myConnectionState = SynchronizedProperty()
  override val connected: SynchronizedProperty get() = myConnectionState

  /**
   * Filled by the socket callback and drained only by the network thread; the address half of each
   * pair is not used when feeding quiche.
   */
  private val socketReceivedDatagrams = LinkedBlockingQueue<Pair<InetSocketAddress, ByteArray>>()

  /**
   * The network thread appends one array per stream read, each an exact-length copy.
   */
  override val receivedQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  /**
   * The network thread takes arrays from the head; data quiche did not accept is pushed back to
   * the head, so it goes out before newer arrays.
   */
  override val toSendQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  /**
   * Only the presence of an element matters: any element ends the thread's current timed wait
   * early, and the value itself is ignored.
   */
  override val wakeupQueue: BlockingDeque<Boolean> = LinkedBlockingDeque()

  /**
   * Both addresses are converted here, above init, so they exist before the connection and the
   * thread use them; a socket with no local address makes the !! throw and aborts construction.
   */
  private val localSockAddress = localSocket.localAddress!!.getQuicheSockAddr()
  private val peerSockAddr = peer.getQuicheSockAddr()

  init {
    // Logs each state change together with the previous value.
    myConnectionState.adviseWithPrev(lifetime) { previous, current ->
      logger.info(describeChange(previous.asNullable, current))
    }
    // The datagram is queued before the wakeup is posted, so a thread woken by it finds the
    // datagram already in the queue.
    localSocket.adviseOnSpecificAddressPackets(lifetime, peer) { datagramBytes ->
      val packetKey = 31895008195910L.toInt()
      if (logger.isTraceEnabled) logger.trace(name + decryptString(581033310 + 13339, -581033310 - 37321, packetKey) + peer.printToString() + decryptString(581033310 + 13338, 581033310 + 18222, packetKey) + datagramBytes.size)
      socketReceivedDatagrams.add(peer to datagramBytes)
      wakeupQueue.add(true)
    }
    // Datagrams from any other address are only traced and then dropped.
    localSocket.adviseOnRemainingPackets(lifetime) { address, datagramBytes ->
      val remainingKey = 115616902379446L.toInt()
      if (logger.isTraceEnabled) logger.trace(name + decryptString(677762970 - 33813, 677762970 - 54848, remainingKey) + address.printToString() + decryptString(677762970 - 33810, 677762970 - 28958, remainingKey) + datagramBytes.size)
    }
    // A preloaded wakeup makes the first poll return at once, so the first handshake packet is
    // sent without waiting up to the one-second default.
    wakeupQueue.add(true)

    // Created after the listeners, so datagrams that arrive early are already queued, and before
    // the thread starts, because quicThread reads this field.
    connection = quicConnection()

    val initKey = 12382065949428L.toInt()
    if (logger.isTraceEnabled) logger.trace(name + decryptString(-324791460 - -19359, -324791460 - -26837, initKey))
    // A daemon thread at maximum priority runs quicThread for the whole life of the connection.
    val thread = thread(name = decryptString(-324791460 - -19358, 324791460 - 15526, initKey) + peer, priority = Thread.MAX_PRIORITY, isDaemon = true, block = ::quicThread)
    // The thread notices the ended lifetime only after its current wait on wakeupQueue returns;
    // the state is set to Cancelled only after the join.
    lifetime.onTermination {
      val terminationKey = 93196971730167L.toInt()
      if (logger.isTraceEnabled) logger.trace(name + decryptString(476308380 + 56617, -476308380 - 46042, terminationKey))
      ThreadUtil.gracefullyJoinThread(thread)
      myConnectionState.setIfChanged(Cancelled)
    }
  }

  private fun quicConnection(): PointerByReference {
    val stringKey = 64136248772749L.toInt()
    // A fresh random 16-byte connection id is used for each transport.
    val connectionId = Random.nextBytes(16)
    val config = QuicheConfig()
    config.setCommonSensibleOptions(idleTimeout)
    // The two application protocols offered during the handshake come from the string table.
    config.setSupportedProtocols(arrayOf(
      decryptString(-497803860 - 45344, -497803860 - 64899, stringKey),
      decryptString(-497803860 - 45343, 497934930 - 58995, stringKey)))

    // quiche_connect gets hostName as the server name, the connection id, both socket addresses
    // and the config; the returned connection is owned and later freed by quicThread.
    return Quiche.library.quiche_connect(hostName, connectionId, NativeSize(connectionId.size.toLong()),
      localSockAddress.quicheSockAddr, localSockAddress.nativeSize, peerSockAddr.quicheSockAddr, peerSockAddr.nativeSize, config.pointer)
  }

  private fun quicThread() {
    val stringKey = 37729019109932L.toInt()
    // A 512-byte native block backs the quiche_send_info filled for every outgoing packet; it is
    // cleared in the finally block.
    val memory = Memory(512)
    // the final log line differs between a regular stop and a stop caused by an exception
    var stoppedNormally = false
    try {
      try {
        // One 64 KiB buffer serves both stream reads and packet output; each use copies out the
        // bytes it needs before the next use overwrites them.
        val inputBuffer = ByteBuffer.allocate(65536)

        // One-byte flag that quiche_conn_stream_recv sets when the peer has finished the stream.
        val fin = ByteBuffer.allocate(1)
        // All outgoing data goes to stream id 4; its two low bits are zero, which QUIC uses for
        // client-initiated bidirectional streams.
        val stream = 4L

        logger.info(name + decryptString(2026342200 + 32502, 2026342200 + 42239, stringKey))

        while (SynchronizedProperty.isRunning(myConnectionState)) {
          if (logger.isTraceEnabled) {
            val timeoutAsMillis = Quiche.library.quiche_conn_timeout_as_millis(connection)
            logger.trace(name + decryptString(2026342200 + 32497, 2026342200 + 35429, stringKey) + timeoutAsMillis + decryptString(2026342200 + 32496, 2026342200 + 52860, stringKey))
          }

          // calculate timeout and wait for wakeups from wakeupQueue
          val nextTimeoutNanos = Quiche.library.quiche_conn_timeout_as_nanos(connection)
          // For example, a timer reported as 250_000_000 ns means a 250 ms wait, while a negative
          // value means no timer is pending and the wait is one second.
          val waitTimeoutNanos = if (nextTimeoutNanos < 0) 1_000_000_000L else nextTimeoutNanos // 1 seconds if nextTimeout not known yet

          // The polled value is discarded; the call only serves as an interruptible, bounded
          // sleep.
          wakeupQueue.poll(waitTimeoutNanos, TimeUnit.NANOSECONDS)
          // Checked again because the lifetime or the state may have changed during the wait.
          if (lifetime.isNotAlive || !SynchronizedProperty.isRunning(myConnectionState)) {
            logger.info(name + decryptString(2026342200 + 32499, 2026342200 + 54411, stringKey) + myConnectionState.value + decryptString(2026342200 + 32498, -2026342200 - 38685, stringKey) + lifetime.isAlive)
            break
          }

          // Read incoming udp packets from the socket and feed them to quiche,
          // until there are no more packets to read.
          while (true) {
            // Drains every queued datagram before going on, so one wakeup can cover several
            // packets.
            val (receiveAddress, inputArray) = socketReceivedDatagrams.poll() ?: break
            if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32509, -2026342200 - 62590, stringKey) + receiveAddress.printToString() + decryptString(2026342200 + 32508, -2026342200 - 46461, stringKey) + inputArray.size.toNativeSize())

            // The receive info is always built from the stored peer and local addresses, with the
            // peer as source and the local socket as destination.
            val recvInfo =
              quiche_recv_info(
                peerSockAddr.quicheSockAddr,
                peerSockAddr.size(),
                localSockAddress.quicheSockAddr,
                localSockAddress.size())

            // An exception raised by the result check leaves the loop and reaches the Throwable
            // handler, which marks the connection Failed.
            val bytesRead = Quiche.library.quiche_conn_recv(connection, ByteBuffer.wrap(inputArray), inputArray.size.toNativeSize(), recvInfo).toLong()
            assertQuicheError(decryptString(2026342200 + 32511, -2026342200 - 34511, stringKey), bytesRead)
          }

          // Called on every pass, whether the wait ended by its timer or by a wakeup.
          Quiche.library.quiche_conn_on_timeout(connection)
          // The first pass that finds the handshake established promotes Idle to Connecting.
          if (myConnectionState.value == IdleState) {
            val established = Quiche.library.quiche_conn_is_established(connection).toBoolean()
            if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32510, -2026342200 - 44363, stringKey) + established)
            if (established) {
              myConnectionState.set(ConnectingState)
            }
          }

          // Closed while Connecting becomes Cancelled; closed while still Idle means the handshake
          // never finished and becomes Failed with a timeout exception. Closed in any other state
          // does not break here.
          if (Quiche.library.quiche_conn_is_closed(connection).toBoolean()) {
            val state = myConnectionState.value
            if (state == ConnectingState) {
              myConnectionState.set(Cancelled)
              break
            }
            else if (state == IdleState) {
              myConnectionState.set(Failed(QuicTimeoutException(decryptString(2026342200 + 32505, 2026342200 + 60366, stringKey))))
              break
            }
          }

          // Read data of the readable streams into the received queue.
          if (SynchronizedProperty.shouldReceive(myConnectionState)) {
            // The iterator is native memory, so the finally block frees it on break, on normal
            // exit and on exception.
            val readableStreamsIterator = Quiche.library.quiche_conn_readable(connection)
            try {
              while (true) {
                val streamId = LongByReference()
                if (!Quiche.library.quiche_stream_iter_next(readableStreamsIterator, streamId).toBoolean()) break
                // Reads at most the buffer capacity, 65536 bytes, from the stream per call.
                val bytesRead = Quiche.library.quiche_conn_stream_recv(connection, streamId.value, inputBuffer, inputBuffer.capacity().toNativeSize(), fin).toLong()
                assertQuicheError(decryptString(2026342200 + 32504, -2026342200 - 58230, stringKey), bytesRead)
                if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32507, 2026342200 + 38761, stringKey) + streamId.value + " " + bytesRead + decryptString(2026342200 + 32506, 2026342200 + 52772, stringKey))
                // An exact-length copy, for example 1200 bytes for a 1200-byte read, so that later
                // reuse of inputBuffer cannot alter queued data.
                receivedQueue.add(inputBuffer.array().copyOf(bytesRead.toInt()))
                // On a finished stream the connection is closed as an application close with code
                // 0 and an empty reason. The rest of this pass still runs, so the packet loop
                // below can send the close.
                if (fin.get(0).toBoolean()) {
                  logger.info(name + decryptString(2026342200 + 32517, -2026342200 - 34748, stringKey))
                  val exitStatus = Quiche.library.quiche_conn_close(connection, true.toByte(), 0, Pointer.NULL, 0.toNativeSize())
                  // A negative close status is only logged; the state still becomes Cancelled.
                  if (exitStatus < 0) {
                    val msg = getQuicheErrorName(exitStatus)
                    logger.warn(decryptString(2026342200 + 32516, -2026342200 - 35209, stringKey) + msg)
                  }
                  myConnectionState.set(Cancelled)
                  break
                }
              }
            }
            finally {
              Quiche.library.quiche_stream_iter_free(readableStreamsIterator)
            }
          }

          // Queried again because the packets and stream reads above can change both flags.
          val established = Quiche.library.quiche_conn_is_established(connection).toBoolean()
          val isInEarlyData = Quiche.library.quiche_conn_is_in_early_data(connection).toBoolean()
          if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32519, 2026342200 + 47233, stringKey) + established + decryptString(2026342200 + 32518, 2026342200 + 60353, stringKey) + isInEarlyData)

          // Write queued outgoing data to the stream; data that was not accepted goes back to the queue.
          if (established || isInEarlyData) {
            while (true) {
              val sendArray = toSendQueue.poll() ?: break
              // The fin flag is always false, so this side never finishes the stream.
              val written = Quiche.library.quiche_conn_stream_send(connection, stream, sendArray, sendArray.size.toNativeSize(), false.toByte()).toLong()
              // Done means quiche accepts no stream data right now; the whole array goes back to
              // the front and writing stops for this pass.
              if (written.isQuicheErrDone) {
                if (logger.isTraceEnabled) logger.trace(decryptString(2026342200 + 32513, 2026342200 + 46372, stringKey) + sendArray.size)
                addToSendQueue(sendArray)
                break
              }
              else {
                assertQuicheError(decryptString(2026342200 + 32512, -2026342200 - 57563, stringKey), written)
                // Writing more than was offered is treated as an error. For a 1000-byte array with
                // 600 accepted, the last 400 bytes go back to the head and are tried next.
                if (written > sendArray.size) throw IOException(decryptString(2026342200 + 32515, -2026342200 - 51073, stringKey) + written + decryptString(2026342200 + 32514, -2026342200 - 53315, stringKey) + sendArray.size)
                else if (written < sendArray.size) {
                  if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32461, -2026342200 - 42969, stringKey) + written + decryptString(2026342200 + 32460, 2026342200 + 48959, stringKey) + sendArray.size)
                  addToSendQueue(sendArray.copyOfRange(written.toInt(), sendArray.size))
                  // With zero progress the same remainder would be retried at once, so the loop
                  // stops instead; the wakeup posted by addToSendQueue makes the next pass start
                  // without waiting.
                  if (written == 0L) break
                }
              }
            }
          }

          // Generate outgoing QUIC packets and send them on the UDP socket,
          // until quiche reports that there are no more packets to be sent.
          while (true) {
            // Rewinding resets the position to 0, so each packet fills the buffer from the start.
            inputBuffer.rewind()
            if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32463, -2026342200 - 48890, stringKey) + inputBuffer.capacity() + decryptString(2026342200 + 32462, -2026342200 - 32326, stringKey) + inputBuffer.printToString())
            // Each send info is laid over the same native block.
            val sendInfo = quiche_send_info(memory)
            val written = Quiche.library.quiche_conn_send(connection, inputBuffer, inputBuffer.capacity().toNativeSize(), sendInfo).toLong()
            if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32457, 2026342200 + 38382, stringKey) + written + decryptString(2026342200 + 32456, 2026342200 + 50758, stringKey))

            // Done means quiche has no more packets to send for now.
            if (written.isQuicheErrDone) {
              break
            }

            assertQuicheError(decryptString(2026342200 + 32459, -2026342200 - 52177, stringKey), written)

            if (logger.isTraceEnabled) logger.trace(name + decryptString(2026342200 + 32458, -2026342200 - 43620, stringKey) + written + decryptString(2026342200 + 32469, 2026342200 + 32203, stringKey))

            try {
              logger.trace { name + decryptString(2026342200 + 32468, 2026342200 + 46248, stringKey) + written + decryptString(2026342200 + 32471, -2026342200 - 53425, stringKey) + localSocket.localAddress.printToString() + decryptString(2026342200 + 32470, -2026342200 - 50095, stringKey) + peer.printToString() }
              // Only the first written bytes are sent, and always to peer; the destination quiche
              // writes into sendInfo is not read.
              localSocket.send(inputBuffer.array().copyOf(written.toInt()), peer)
            }
            catch (e: IOException) {
              // A failed send is only logged, and the loop goes on with the next packet.
              logger.warn(name + decryptString(2026342200 + 32467, -2026342200 - 50551, stringKey) + e.message, e)
            }
          }
        }
        // Reached when the loop ends by break or by isRunning turning false, but not by an
        // exception.
        stoppedNormally = true
      }
      catch (e: InterruptedException) {
        // An interrupt ends the thread without changing the connection state.
        logger.info(name + decryptString(2026342200 + 32477, 2026342200 + 32022, stringKey))
      }
      catch (t: Throwable) {
        // Any other error is stored as Failed, so observers of connected see the cause.
        logger.warn(name + decryptString(2026342200 + 32479, -2026342200 - 48559, stringKey) + t.message, t)
        myConnectionState.set(Failed(t))
      }
    }
    finally {
      // Frees the native connection on every exit path; afterwards the connection field points at
      // freed memory.
      Quiche.library.quiche_conn_free(connection)
      memory.clear()
      if (stoppedNormally) {
        logger.info(name + decryptString(2026342200 + 32466, 2026342200 + 44916, stringKey))
      }
      else {
        logger.info(name + decryptString(2026342200 + 32476, 2026342200 + 57984, stringKey))
      }
    }
  }

  /**
   * Pushes to the head so retried data keeps its place before newer arrays, then wakes the thread
   * so the retry does not wait for the timer.
   */
  private fun addToSendQueue(arr: ByteArray) {
    toSendQueue.addFirst(arr)
    wakeupQueue.add(true)
  }

  companion object {
    /**
     * Raw table entries built by the init block; decryptedStrings caches decoded texts at the same
     * indices, with 60 slots in each.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      // count is the next free slot, filled in the order the chunks are read.
      val strings = arrayOfNulls<String>(60)
      var count = 0
      var data = ""
      var dataLength = "".length
      var chunkLength = 8
      var position = -1
      var seed = 118
      var secondPass = false
      // the table is stored as two blobs of length-prefixed chunks
      while (true) {
        if (data.isEmpty()) break
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        for (index in chars.indices) {
          // The per-character mask cycles through seven values by position within the chunk and is
          // combined with the current seed.
          val mask = when (index % 7) {
            0 -> 80
            1 -> 80
            2 -> 107
            3 -> 51
            4 -> 96
            5 -> 86
            else -> 122
          }
          chars[index] = (chars[index].code xor (seed xor mask)).toChar()
        }
        strings[count++] = String(chars).intern()
        position += chunkLength
        // The character right after a chunk gives the next chunk's length; the position++ at the
        // top of the loop then steps over it.
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        // After the first blob, a second one is read with its own first length of 33 and seed 9;
        // the loop ends after that second blob.
        if (secondPass) break
        data = ""
        dataLength = "".length
        chunkLength = 33
        position = -1
        seed = 9
        secondPass = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(60)
    }

    // Decodes an entry of the string table once and caches it.
    private fun decryptString(indexKey: Int, mixKey: Int, key: Int): String {
      // The slot index is the low 16 bits of indexKey xor key xor 0x2409; for example, when
      // indexKey xor key equals 0x2409, the index is 0.
      val index = (indexKey xor key xor 0x2409) and 0xffff
      // An index outside the table yields an empty string, and nothing is cached for it.
      val encrypted = encryptedStrings.getOrNull(index) ?: return ""
      if (decryptedStrings[index] == null) {
        val chars = encrypted.toCharArray()
        // The low byte of the entry's first character selects a starting offset from a fixed
        // 256-way table.
        val offset = when (chars[0].code and 0xff) {
          0 -> 101
          1 -> 128
          2 -> 237
          3 -> 253
          4 -> 126
          5 -> 180
          6 -> 228
          7 -> 248
          8 -> 5
          9 -> 6
          10 -> 135
          11 -> 30
          12 -> 254
          13 -> 215
          14 -> 37
          15 -> 166
          16 -> 7
          17 -> 103
          18 -> 72
          19 -> 122
          20 -> 144
          21 -> 114
          22 -> 175
          23 -> 130
          24 -> 221
          25 -> 232
          26 -> 251
          27 -> 120
          28 -> 216
          29 -> 106
          30 -> 63
          31 -> 136
          32 -> 33
          33 -> 56
          34 -> 61
          35 -> 204
          36 -> 185
          37 -> 212
          38 -> 238
          39 -> 162
          40 -> 210
          41 -> 225
          42 -> 88
          43 -> 169
          44 -> 118
          45 -> 31
          46 -> 163
          47 -> 66
          48 -> 178
          49 -> 83
          50 -> 86
          51 -> 208
          52 -> 246
          53 -> 159
          54 -> 193
          55 -> 151
          56 -> 15
          57 -> 23
          58 -> 123
          59 -> 252
          60 -> 110
          61 -> 199
          62 -> 4
          63 -> 48
          64 -> 28
          65 -> 129
          66 -> 247
          67 -> 59
          68 -> 93
          69 -> 132
          70 -> 194
          71 -> 200
          72 -> 250
          73 -> 139
          74 -> 183
          75 -> 121
          76 -> 242
          77 -> 156
          78 -> 70
          79 -> 26
          80 -> 64
          81 -> 206
          82 -> 186
          83 -> 153
          84 -> 209
          85 -> 12
          86 -> 219
          87 -> 138
          88 -> 164
          89 -> 167
          90 -> 19
          91 -> 116
          92 -> 34
          93 -> 11
          94 -> 112
          95 -> 117
          96 -> 155
          97 -> 108
          98 -> 160
          99 -> 224
          100 -> 198
          101 -> 90
          102 -> 91
          103 -> 87
          104 -> 217
          105 -> 42
          106 -> 115
          107 -> 142
          108 -> 137
          109 -> 211
          110 -> 67
          111 -> 3
          112 -> 140
          113 -> 22
          114 -> 165
          115 -> 241
          116 -> 107
          117 -> 18
          118 -> 149
          119 -> 192
          120 -> 177
          121 -> 105
          122 -> 21
          123 -> 184
          124 -> 124
          125 -> 235
          126 -> 54
          127 -> 220
          128 -> 20
          129 -> 187
          130 -> 84
          131 -> 57
          132 -> 189
          133 -> 119
          134 -> 176
          135 -> 173
          136 -> 94
          137 -> 197
          138 -> 214
          139 -> 49
          140 -> 195
          141 -> 145
          142 -> 207
          143 -> 113
          144 -> 25
          145 -> 24
          146 -> 0
          147 -> 170
          148 -> 69
          149 -> 111
          150 -> 95
          151 -> 52
          152 -> 44
          153 -> 249
          154 -> 17
          155 -> 2
          156 -> 150
          157 -> 100
          158 -> 74
          159 -> 13
          160 -> 230
          161 -> 141
          162 -> 191
          163 -> 179
          164 -> 77
          165 -> 73
          166 -> 65
          167 -> 131
          168 -> 58
          169 -> 205
          170 -> 43
          171 -> 152
          172 -> 89
          173 -> 16
          174 -> 226
          175 -> 96
          176 -> 62
          177 -> 55
          178 -> 231
          179 -> 53
          180 -> 223
          181 -> 196
          182 -> 146
          183 -> 46
          184 -> 1
          185 -> 239
          186 -> 147
          187 -> 143
          188 -> 47
          189 -> 161
          190 -> 78
          191 -> 10
          192 -> 227
          193 -> 85
          194 -> 81
          195 -> 32
          196 -> 29
          197 -> 168
          198 -> 245
          199 -> 60
          200 -> 68
          201 -> 158
          202 -> 104
          203 -> 181
          204 -> 222
          205 -> 236
          206 -> 202
          207 -> 243
          208 -> 213
          209 -> 36
          210 -> 172
          211 -> 51
          212 -> 133
          213 -> 38
          214 -> 234
          215 -> 255
          216 -> 182
          217 -> 97
          218 -> 27
          219 -> 174
          220 -> 229
          221 -> 45
          222 -> 190
          223 -> 99
          224 -> 127
          225 -> 188
          226 -> 125
          227 -> 9
          228 -> 76
          229 -> 240
          230 -> 102
          231 -> 244
          232 -> 41
          233 -> 39
          234 -> 82
          235 -> 79
          236 -> 35
          237 -> 40
          238 -> 154
          239 -> 80
          240 -> 75
          241 -> 203
          242 -> 8
          243 -> 218
          244 -> 134
          245 -> 233
          246 -> 201
          247 -> 50
          248 -> 71
          249 -> 98
          250 -> 171
          251 -> 109
          252 -> 148
          253 -> 14
          254 -> 157
          else -> 92
        }
        // The low byte of mixed seeds the even-position key and the next byte seeds the
        // odd-position key, each minus offset and wrapped into 0..255. For example, a low byte of
        // 10 with an offset of 101 gives -91, which becomes 165.
        val mixed = mixKey xor key
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions each keep their own running key. After each character the key
        // becomes its 8-bit rotate-right by 3, xored with the decoded character, so every
        // character depends on all earlier ones of the same parity. For example, a key of 0x01
        // rotates to 0x20 before the xor.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Stored interned in the cache, so later calls return it without decoding again.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
