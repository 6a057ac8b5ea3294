/*
 * Listens on a local TCP port for one forwarded port, accepts clients on a daemon thread and
 * relays each client's bytes through an RdConnection model object. start builds the listening
 * socket and its accept thread, then starts the thread. changeListeningSocket binds a new socket,
 * swaps both, and publishes the new address. For each accepted socket, monitorOneConnection ties a
 * nested lifetime to the connection's signals, socket writes, half-closes and a reader thread. The
 * current socket and thread, the port's state property, its connection list and the flags read
 * from ServerSocketPortState are shared across these calls; log and metric texts come from a table
 * decoded in the companion.
 */
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.DebugTrafficInfo
import com.jetbrains.codeWithMe.model.PortStrategy
import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdForwardedPort
import com.jetbrains.codeWithMe.model.RdPortState
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.codeWithMe.model.SocketState
import com.jetbrains.rd.platform.codeWithMe.state.StateHolder
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.readable
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.scheduler
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.toRdSocketAddress
import com.jetbrains.rd.platform.codeWithMe.portForwarding.utils.toSocketAddress
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.valueOrThrow
import com.jetbrains.rd.util.threading.SingleThreadScheduler
import io.opentelemetry.api.metrics.Meter
import java.io.IOException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.UUID
import kotlin.concurrent.thread

/**
 * Holds one listening socket at a time for rdPort; lifetime bounds that socket, the accept loop
 * and every connection's nested lifetime, and uniqueId only contributes its first seven characters
 * to the metric names.
 */
class ServerSocketWrapper(
  private val lifetime: Lifetime,
  val rdPort: RdForwardedPort,
  uniqueId: String
) {
  /**
   * Companion state is shared by all instances: the packed table is unpacked once during class
   * initialization, and decoded entries are cached for every instance.
   */
  companion object {
    /**
     * Filled once by unpackStrings; lookupString reads it by index and treats an out-of-range
     * index or a null slot as a missing entry.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * Lazily filled cache of the same size as encodedStrings, so an index that passes the
     * getOrNull check on encodedStrings is also valid here.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(67)

    val logger: Logger = Logger.getInstance(ServerSocketWrapper::class.java)

    // the table is packed as chunks, each one followed by the length of the next chunk
    private fun unpackStrings(): Array<String?> {
      // At most 67 entries fit; count grows by one per chunk, so a 68th chunk would throw an index
      // exception.
      val strings = arrayOfNulls<String>(67)
      var count = 0
      var packed = ""
      // length is the size of the first chunk and mask is the XOR base for this pass; position
      // starts at -1 because each iteration increments it before reading.
      var length = 8
      var mask = 88
      var position = -1
      while (true) {
        // The loop ends as soon as there is no packed text to read.
        if (packed.isEmpty()) break
        // Steps over the length character that precedes each chunk; on the first chunk it only
        // moves from -1 to 0.
        position++
        val chars = packed.substring(position, position + length).toCharArray()
        var j = 0
        do {
          // Character j is XORed with mask combined with one of seven fixed values picked by j mod
          // 7, so the key pattern repeats every seven characters.
          val shift = when (j % 7) {
            0 -> 101
            1 -> 70
            2 -> 15
            3 -> 11
            4 -> 33
            5 -> 1
            else -> 50
          }
          chars[j] = (chars[j].code xor (mask xor shift)).toChar()
          j++
        }
        // The body runs before the test, so each chunk must hold at least one character.
        while (j < chars.size)
        // Interning lets equal entries share one String instance.
        strings[count++] = String(chars).intern()
        // After the chunk, position points at the next length character, and that character's code
        // becomes the next chunk size.
        position += length
        if (position < packed.length) {
          length = packed[position].code
        }
        else if (mask == 88) {
          packed = ""
          length = 23
          mask = 60
          position = -1
        }
        else {
          break
        }
      }
      return strings
    }

    /**
     * Maps byte values 0 to 254 through a fixed table; 255 and any input outside 0 to 254 fall to
     * the else branch. lookupString applies it to the low byte of an entry's first character to
     * get the shift for both keys.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 5; 1 -> 27; 2 -> 240; 3 -> 255; 4 -> 126; 5 -> 173; 6 -> 29; 7 -> 185
      8 -> 30; 9 -> 2; 10 -> 167; 11 -> 21; 12 -> 225; 13 -> 110; 14 -> 133; 15 -> 76
      16 -> 253; 17 -> 142; 18 -> 229; 19 -> 155; 20 -> 210; 21 -> 101; 22 -> 242; 23 -> 95
      24 -> 170; 25 -> 12; 26 -> 162; 27 -> 97; 28 -> 20; 29 -> 202; 30 -> 10; 31 -> 79
      32 -> 228; 33 -> 178; 34 -> 135; 35 -> 70; 36 -> 69; 37 -> 68; 38 -> 188; 39 -> 183
      40 -> 152; 41 -> 132; 42 -> 233; 43 -> 65; 44 -> 67; 45 -> 181; 46 -> 192; 47 -> 124
      48 -> 7; 49 -> 120; 50 -> 169; 51 -> 36; 52 -> 105; 53 -> 83; 54 -> 245; 55 -> 104
      56 -> 127; 57 -> 6; 58 -> 117; 59 -> 103; 60 -> 107; 61 -> 149; 62 -> 9; 63 -> 87
      64 -> 254; 65 -> 224; 66 -> 211; 67 -> 200; 68 -> 215; 69 -> 114; 70 -> 51; 71 -> 58
      72 -> 99; 73 -> 78; 74 -> 123; 75 -> 17; 76 -> 64; 77 -> 66; 78 -> 198; 79 -> 44
      80 -> 166; 81 -> 93; 82 -> 53; 83 -> 90; 84 -> 187; 85 -> 1; 86 -> 175; 87 -> 81
      88 -> 203; 89 -> 205; 90 -> 199; 91 -> 214; 92 -> 131; 93 -> 11; 94 -> 108; 95 -> 247
      96 -> 231; 97 -> 154; 98 -> 195; 99 -> 172; 100 -> 136; 101 -> 75; 102 -> 153; 103 -> 180
      104 -> 31; 105 -> 140; 106 -> 168; 107 -> 191; 108 -> 156; 109 -> 252; 110 -> 47; 111 -> 14
      112 -> 196; 113 -> 161; 114 -> 160; 115 -> 235; 116 -> 226; 117 -> 94; 118 -> 217; 119 -> 190
      120 -> 157; 121 -> 125; 122 -> 23; 123 -> 37; 124 -> 143; 125 -> 116; 126 -> 248; 127 -> 234
      128 -> 122; 129 -> 85; 130 -> 33; 131 -> 111; 132 -> 46; 133 -> 13; 134 -> 197; 135 -> 61
      136 -> 102; 137 -> 112; 138 -> 38; 139 -> 139; 140 -> 18; 141 -> 250; 142 -> 144; 143 -> 24
      144 -> 43; 145 -> 237; 146 -> 15; 147 -> 164; 148 -> 244; 149 -> 28; 150 -> 119; 151 -> 141
      152 -> 207; 153 -> 176; 154 -> 206; 155 -> 8; 156 -> 241; 157 -> 148; 158 -> 96; 159 -> 251
      160 -> 45; 161 -> 220; 162 -> 106; 163 -> 82; 164 -> 243; 165 -> 55; 166 -> 137; 167 -> 158
      168 -> 145; 169 -> 193; 170 -> 189; 171 -> 26; 172 -> 3; 173 -> 147; 174 -> 19; 175 -> 56
      176 -> 171; 177 -> 151; 178 -> 0; 179 -> 182; 180 -> 174; 181 -> 34; 182 -> 48; 183 -> 16
      184 -> 246; 185 -> 52; 186 -> 80; 187 -> 59; 188 -> 213; 189 -> 35; 190 -> 71; 191 -> 25
      192 -> 115; 193 -> 40; 194 -> 118; 195 -> 109; 196 -> 89; 197 -> 128; 198 -> 39; 199 -> 249
      200 -> 121; 201 -> 86; 202 -> 219; 203 -> 159; 204 -> 134; 205 -> 42; 206 -> 72; 207 -> 238
      208 -> 208; 209 -> 74; 210 -> 84; 211 -> 184; 212 -> 163; 213 -> 63; 214 -> 236; 215 -> 91
      216 -> 239; 217 -> 212; 218 -> 88; 219 -> 146; 220 -> 57; 221 -> 204; 222 -> 230; 223 -> 209
      224 -> 73; 225 -> 41; 226 -> 223; 227 -> 49; 228 -> 113; 229 -> 221; 230 -> 22; 231 -> 179
      232 -> 165; 233 -> 130; 234 -> 194; 235 -> 138; 236 -> 62; 237 -> 216; 238 -> 201; 239 -> 232
      240 -> 222; 241 -> 4; 242 -> 227; 243 -> 177; 244 -> 100; 245 -> 50; 246 -> 218; 247 -> 98
      248 -> 77; 249 -> 129; 250 -> 186; 251 -> 32; 252 -> 92; 253 -> 60; 254 -> 150
      else -> 54
    }

    // decodes an entry of the packed table once and caches it
    private fun lookupString(code: Int, mask: Int, seed: Int): String {
      // code, seed and a fixed constant are XORed and cut to the low 16 bits, so index is in 0 to
      // 65535; only indices below 67 can find an entry.
      val index = (code xor seed xor 0xffffe998.toInt()) and 0xffff
      // A missing entry returns at once and never writes to the cache.
      if (encodedStrings.getOrNull(index) == null) return ""
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // Both running keys below are reduced by this shift.
        val shift = substitution(chars[0].code and 0xff)
        val mixed = mask xor seed
        // The even key comes from the low byte of mask xor seed and the odd key from the next
        // byte, each minus shift and wrapped into 0 to 255. For example, a low byte of 10 with a
        // shift of 30 gives 10 - 30 + 256 = 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions keep separate running keys. After each character, its key is
        // rotated right by 3 within 8 bits and XORed with the decoded character; for example, key
        // 1 rotates to 32. Each character therefore depends on all earlier characters of the same
        // parity.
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
        // Once cached, later calls with the same index return this value at once, and the mask and
        // seed passed to those calls are ignored.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  /**
   * take(7) keeps the whole id when it is shorter than seven characters; the result is appended to
   * both counter names.
   */
  private val name = uniqueId.take(7)

  /**
   * Both byte counters below are built from this meter, which TelemetryManager returns for the
   * RDCT scope.
   */
  private val meter: Meter = TelemetryManager.getMeter(RDCT)

  /**
   * Incremented in the reader thread by the size of each chunk read from the accepted client
   * socket before it is fired to the model.
   */
  private val sentBytesCounter = meter
    .counterBuilder(lookupString(1752405900 - 7377, -1752405900 + (-31735 and 0xFFFF), 30505400308512L.toInt()) + name)
    .setUnit(lookupString(1752405900 - 7376, 1752405900 - (-27363 and 0xFFFF), 30505400308512L.toInt()))
    .build()

  /**
   * Incremented by each payload's size before that payload is written to the client socket.
   */
  private val receivedBytesCounter = meter
    .counterBuilder(lookupString(1752405900 - 7375, 1752405900 - (-28163 and 0xFFFF), 30505400308512L.toInt()) + name)
    .setUnit(lookupString(1752405900 - 7374, -1752405900 + (-30413 and 0xFFFF), 30505400308512L.toInt()))
    .build()

  /**
   * A getter, so the registry is read on every access; a value of zero or less leaves the accept
   * timeout unset.
   */
  private val acceptTimeout: Int
    get() = Registry.intValue(lookupString(-30146100 - (-24716 and 0xFFFF), 30146100 + (-6630 and 0xFFFF), 79512759733191L.toInt()))

  /**
   * Also read on every access; in the flagged branch of monitorOneConnection, only a positive
   * value is applied to the client socket.
   */
  private val clientConnectionTimeout: Int
    get() = Registry.intValue(lookupString(-2019395490 - 29872, 2019395490 + 161, 12603453467198L.toInt()))

  /**
   * Assigned by start and replaced by changeListeningSocket; read through the getter below.
   */
  private var _serverSocket: ServerSocket? = null
  /**
   * Returns the stored socket only when primaryFlag() is 0 and a socket has been stored; in every
   * other case, including before start, it throws IllegalStateException.
   */
  private val serverSocket: ServerSocket
    get() {
      if (ServerSocketPortState.primaryFlag() == 0) {
        _serverSocket?.let { return it }
      }
      throw IllegalStateException(lookupString(1239266850 - (-8382 and 0xFFFF), 1239266850 - (-7527 and 0xFFFF), 61635836460913L.toInt()))
    }

  /**
   * Assigned together with _serverSocket by start and changeListeningSocket.
   */
  private var _trafficThread: Thread? = null
  /**
   * Returns the stored thread only when secondaryFlag() is nonzero and a thread exists; otherwise
   * it throws IllegalStateException.
   */
  private val trafficThread: Thread
    get() {
      if (ServerSocketPortState.secondaryFlag() != 0) {
        _trafficThread?.let { return it }
      }
      throw IllegalStateException(lookupString(171701700 - (-4327 and 0xFFFF), -171701700 + (-21342 and 0xFFFF), 17158222704441L.toInt()))
    }

  init {
    // The flag is read before the callback is registered, and the increment below is based on this
    // earlier value.
    val flag = ServerSocketPortState.primaryFlag()
    // Runs when lifetime ends. With secondaryFlag() at 0, the socket is closed only when debug
    // logging is off; otherwise it is closed only if still open. In both branches, any throwable,
    // including the getter's IllegalStateException, is logged as a warning instead of propagating.
    lifetime.onTermination {
      if (ServerSocketPortState.secondaryFlag() == 0) {
        if (!logger.isDebugEnabled) {
          try {
            serverSocket.close()
          }
          catch (t: Throwable) {
            logger.warn(t)
          }
        }
      }
      else {
        if (logger.isDebugEnabled) logger.debug(lookupString(279965520 - (-23692 and 0xFFFF), -279965520 + (-27870 and 0xFFFF), 73065703711326L.toInt()), null)
        try {
          if (!serverSocket.isClosed) {
            serverSocket.close()
          }
        }
        catch (t: Throwable) {
          logger.warn(t)
        }
      }
    }
    // The primary flag is bumped only when StateHolder has no current value.
    if (StateHolder.getCurrent() == null) {
      ServerSocketPortState.setPrimaryFlag(flag + 1)
    }
  }

  /**
   * Order matters: the socket must be stored before the serverSocket getter reads it, and the
   * thread is created unstarted and started only after the log line. valueOrThrow works because
   * every successful path of createListeningSocket publishes a state; ERROR_WHEN_BUSY throws
   * before anything is stored.
   */
  fun start() {
    val seed = 113713519806956L.toInt()
    _serverSocket = createListeningSocket()
    _trafficThread = createListeningThread(serverSocket)
    logger.info(lookupString(34340340 - 23925, 34340340 - 2246, seed) + rdPort.rdPortState.valueOrThrow.readable() +
                lookupString(34340340 - 23932, -34340340 + 29643, seed) + rdPort.portNumber)
    trafficThread.start()
  }

  /**
   * The new socket and thread are built before the old socket is closed, so a failure to bind the
   * new port leaves the current socket and thread in place.
   */
  fun changeListeningSocket(newPort: Int) {
    val newTrafficSocket = createNewSocket(newPort)
    val newTrafficThread = createListeningThread(newTrafficSocket)

    // Closing the old socket makes its blocked accept throw SocketException, which ends the old
    // accept loop.
    serverSocket.close()

    // swapping links
    _serverSocket = newTrafficSocket
    // Both fields are replaced before the getters below run, so those getters return the new
    // socket and thread.
    _trafficThread = newTrafficThread

    // Runs later on the UI thread under any modality and reads serverSocket at that moment, so it
    // publishes whichever socket is current when it runs.
    application.invokeLater({
      rdPort.rdPortState.set(
        RdPortState(
          SocketState.LISTENING,
          (serverSocket.localSocketAddress as InetSocketAddress).toRdSocketAddress(),
          null
        )
      )
    }, ModalityState.any())

    // The old thread is not joined; it exits on its own once its closed socket throws.
    trafficThread.start()
  }

  /**
   * Binds a new socket to port on the host of the current port state, or on a fixed address from
   * the table when no state or address is present. Port 0 lets the system pick a free port.
   */
  private fun createNewSocket(port: Int): ServerSocket {
    val flag = ServerSocketPortState.primaryFlag()
    val newSocket = ServerSocket()
    newSocket.reuseAddress = true
    if (flag == 0 && acceptTimeout > 0) {
      // acceptTimeout is read twice here, and each read queries the registry again.
      newSocket.soTimeout = acceptTimeout
    }
    // the cast fails when the flag is set
    val portState = (if (flag != 0) this else rdPort.rdPortState.valueOrNull) as RdPortState?
    val address = portState?.socketAddress?.toSocketAddress()?.address
                  ?: Inet4Address.getByName(lookupString(303427050 - (-14387 and 0xFFFF), 303427050 - (-11730 and 0xFFFF), 17656307175304L.toInt()))
    // Unlike createListeningSocket, this path has no busy-port fallback, so a bind IOException
    // propagates to changeListeningSocket.
    newSocket.bind(InetSocketAddress(address, port), 1_000)
    return newSocket
  }

  /**
   * Publishes a LISTENING state for rdPort and returns the socket. With secondaryFlag() nonzero,
   * it binds to the desired address and falls back to rdPortState according to portStrategy. The
   * host falls back to a table address with rdPort.portNumber when no desired address applies.
   */
  private fun createListeningSocket(): ServerSocket {
    val flag = ServerSocketPortState.secondaryFlag()
    val strategy = rdPort.portStrategy
    // desiredSocketAddress is consulted only when the flag is nonzero.
    val desiredAddress = (if (flag != 0) rdPort.desiredSocketAddress else null)
                         ?: RdSocketAddress(lookupString(1240839690 + 25000, -1240839690 - 24031, 121494794010148L.toInt()), rdPort.portNumber)
    val newSocket = ServerSocket()

    // SO_REUSEADDR only affects a bind made after it is set, so it is set before either bind call
    // below.
    newSocket.reuseAddress = true
    if (flag == 0) {
      // with the flag cleared the state is published without binding
      rdPort.rdPortState.set(
        RdPortState(
          SocketState.LISTENING,
          desiredAddress,
          null
        )
      )
      return newSocket
    }
    // The timeout lets the accept loop wake up periodically and re-check the lifetime.
    if (acceptTimeout > 0) {
      newSocket.soTimeout = acceptTimeout
    }

    // A backlog of 1000 queues up to that many pending connections before accept takes them.
    try {
      // in case of reassignment strategy, if binding fails, bind again to a free port
      newSocket.bind(desiredAddress.toSocketAddress(), 1_000)

      // success
      rdPort.rdPortState.set(
        RdPortState(
          SocketState.LISTENING,
          desiredAddress,
          null
        )
      )
      return newSocket
    }

    catch (e: IOException) {
      // if desired port is used.
      return when (strategy) {
        // Port 0 lets the system choose a free port on the same host, and the state reports the
        // port actually bound. For example, with 8080 busy the socket may be bound to 51234, which
        // is what RdSocketAddress then carries. A failure of this second bind propagates.
        PortStrategy.REASSIGN_WHEN_BUSY -> {
          val desiredHost = desiredAddress.toSocketAddress().address
          newSocket.bind(InetSocketAddress(desiredHost, 0), 1000)

          rdPort.rdPortState.set(
            RdPortState(SocketState.LISTENING,
                        RdSocketAddress(desiredHost.hostAddress, (newSocket.localSocketAddress as InetSocketAddress).port),
                        null))

          newSocket
        }
        // The IOException propagates to start, so _serverSocket and _trafficThread stay
        // unassigned.
        PortStrategy.ERROR_WHEN_BUSY -> throw e
      }
    }
  }

  /**
   * Wires one accepted client to a new RdConnection. Model payloads are written to the socket,
   * half-close signals map to shutdownOutput or shutdownInput, and a reader thread, started once
   * ready fires, forwards client bytes. Terminating the nested lifetime ends all of these and
   * removes the connection from rdPort.connections.
   */
  private fun monitorOneConnection(socket: Socket) {
    val seed = 116105001971408L.toInt()
    val portNumber = rdPort.portNumber
    // A fresh UUID per connection identifies it in the RdConnection and in every log line for it.
    val id = UUID.randomUUID().toString()
    // Read once here; the handlers below read the flags again each time they run.
    val flag = ServerSocketPortState.secondaryFlag()
    if (flag == 0) {
      // with the flag cleared the debug state decides whether the timeout is applied
      if (logger.isDebugEnabled) {
        socket.soTimeout = clientConnectionTimeout
      }
    }
    else {
      if (logger.isDebugEnabled) logger.debug(lookupString(848940390 - 1548, -848940390 + 5456, seed) + socket.port +
                                              lookupString(848940390 - 1547, 848940390 + 3285, seed) + rdPort.rdPortState.valueOrThrow.readable() +
                                              lookupString(848940390 - 1547, 848940390 + 3285, seed) + portNumber +
                                              lookupString(848940390 - 1546, 848940390 - 13331, seed) + id, null)
      if (clientConnectionTimeout > 0) {
        socket.soTimeout = clientConnectionTimeout
      }
    }
    // Nested under lifetime, so it ends with the wrapper or earlier through terminate() from a
    // handler; every advise below is bound to it.
    val socketLifetime = lifetime.createNested()
    // The scheduler is bound to socketLifetime, so it stops with the connection.
    val socketScheduler = SingleThreadScheduler(socketLifetime, lookupString(848940390 - 1545, 848940390 - 13177, seed) + portNumber)
    // Built with the client's remote port; the scheduler is set through the imported extension
    // before any handler is attached.
    val connection = RdConnection(id, socket.port).apply {
      scheduler = socketScheduler
    }
    // Each payload is counted, then written to the client. A write IOException terminates
    // socketLifetime, which runs the termination handler below and detaches all handlers.
    connection.toServerSocket.advise(socketLifetime.lifetime) { info ->
      val writeSeed = 30437814579171L.toInt()
      if (ServerSocketPortState.secondaryFlag() == 0) return@advise
      if (logger.isTraceEnabled) logger.trace(lookupString(618650400 - 5306, 618650400 + 7280, writeSeed) + info.counter +
                                              lookupString(618650400 - 5307, 618650400 - 10315, writeSeed) + info.bytes.size +
                                              lookupString(618650400 - 5309, -618650400 - 4976, writeSeed) + id)
      try {
        receivedBytesCounter.add(info.bytes.size.toLong())
        socket.getOutputStream().write(info.bytes)
      }
      catch (e: IOException) {
        logger.warn(lookupString(618650400 - 5308, -618650400 + 18978, writeSeed) + id)
        socketLifetime.terminate()
      }
    }
    // The remote side finished sending, so only the client's output is closed; the whole
    // connection ends only when input is also shut down or the socket is already closed.
    connection.destinationSocketInputShutdown.advise(socketLifetime.lifetime) {
      val inputSeed = 93969732629703L.toInt()
      if (ServerSocketPortState.secondaryFlag() == 0) return@advise
      if (logger.isDebugEnabled) logger.debug(lookupString(-143128440 - 27402, 143128440 + 15831, inputSeed) + portNumber +
                                              lookupString(-143128440 - 27457, 143128440 + 21212, inputSeed) + id, null)
      try {
        socket.shutdownOutput()
        if (socket.isInputShutdown || socket.isClosed) {
          if (logger.isDebugEnabled) logger.debug(lookupString(-143128440 - 27403, -143128440 - 9502, inputSeed) + portNumber +
                                                  lookupString(-143128440 - 27457, 143128440 + 21212, inputSeed) + id, null)
          socketLifetime.terminate()
        }
      }
      catch (t: Throwable) {
        logger.warn(lookupString(-143128440 - 27404, -143128440 - 30336, inputSeed) + portNumber +
                    lookupString(-143128440 - 27457, 143128440 + 21212, inputSeed) + id, t)
      }
    }
    // Mirror of the handler above: remote output ended, so client input is shut down, and the
    // connection ends once output is shut down too or the socket is closed.
    connection.destinationSocketOutputShutdown.advise(socketLifetime.lifetime) {
      val outputSeed = 58127154173179L.toInt()
      if (ServerSocketPortState.primaryFlag() != 0) return@advise
      if (logger.isDebugEnabled) logger.debug(lookupString(933218400 - 2841, -933218400 + 6840, outputSeed) + portNumber +
                                              lookupString(933218400 - 2789, -933218400 + 13000, outputSeed) + id, null)
      try {
        socket.shutdownInput()
        if (socket.isOutputShutdown || socket.isClosed) {
          if (logger.isDebugEnabled) logger.debug(lookupString(933218400 - 2842, -933218400 + 14163, outputSeed) + portNumber +
                                                  lookupString(933218400 - 2789, -933218400 + 13000, outputSeed) + id, null)
          socketLifetime.terminate()
        }
      }
      catch (t: Throwable) {
        logger.warn(lookupString(933218400 - 2843, 933218400 - 9237, outputSeed) + portNumber +
                    lookupString(933218400 - 2789, -933218400 + 13000, outputSeed) + id, t)
      }
    }
    // Closes the client socket when secondaryFlag() is nonzero and always removes the connection
    // from rdPort.connections on the UI thread; a close failure is logged as an error.
    socketLifetime.lifetime.onTermination {
      val closeSeed = 30637672884572L.toInt()
      if (ServerSocketPortState.secondaryFlag() != 0) {
        if (logger.isDebugEnabled)
          logger.debug(lookupString(-1671142500 - 25273, -1671142500 - 350, closeSeed) + socket.port +
                       lookupString(-1671142500 - 25285, -1671142500 - 17893, closeSeed) + rdPort.rdPortState.valueOrThrow.readable() +
                       lookupString(-1671142500 - 25285, -1671142500 - 17893, closeSeed) + portNumber +
                       lookupString(-1671142500 - 25280, 1671142500 + 15211, closeSeed) + id, null)
        try {
          if (logger.isDebugEnabled)
            logger.debug(lookupString(-1671142500 - 25264, -1671142500 - 1250, closeSeed) + id, null)
          if (!socket.isClosed) {
            if (logger.isTraceEnabled)
              logger.trace(lookupString(-1671142500 - 25263, 1671142500 - 140, closeSeed) + id)
            socket.close()
          }
        }
        catch (t: Throwable) {
          logger.error(t)
        }
      }
      // Unlike the add below, this invokeLater passes no ModalityState.
      application.invokeLater {
        rdPort.connections.remove(connection)
      }
    }

    val readerName = lookupString(848940390 - 1544, 848940390 + 7076, seed) + id
    // Created unstarted and as a daemon, so it does not keep the JVM alive; the ready handler
    // starts it.
    val localTrafficReaderThread = thread(
      start = false,
      isDaemon = true,
      name = readerName
    ) {
      val readSeed = 12755679660810L.toInt()
      if (ServerSocketPortState.secondaryFlag() == 0) {
        if (logger.isDebugEnabled) connection.acceptedConnectionSocketOutputShutdown.fire(Unit)
        logger.debug(lookupString(373156290 + (-18202 and 0xFFFF), 373156290 + (-2050 and 0xFFFF), readSeed) + readerName +
                     lookupString(373156290 + (-18201 and 0xFFFF), -373287360 + (-5604 and 0xFFFF), readSeed))
        return@thread
      }
      if (logger.isDebugEnabled) logger.debug(lookupString(373156290 + (-18186 and 0xFFFF), 373156290 + (-15574 and 0xFFFF), readSeed) + readerName +
                                              lookupString(373156290 + (-18185 and 0xFFFF), 373156290 + (-9408 and 0xFFFF), readSeed), null)
      // One 4096-byte buffer is reused. Each chunk is copied with take(read) before firing, so the
      // next read cannot overwrite data already handed on.
      val buffer = ByteArray(4096)
      var counter = 0
      // The lifetime is checked only between reads, so a blocked read returns only on data, EOF,
      // timeout or socket close.
      while (socketLifetime.lifetime.isAlive) {
        try {
          if (logger.isTraceEnabled)
            logger.trace(lookupString(373156290 + (-18180 and 0xFFFF), -373156290 - (-23736 and 0xFFFF), readSeed) + id)
          // read returns -1 at end of stream; with a non-empty buffer it never returns 0 for a
          // blocking stream, so 0 is logged as an error.
          val read = socket.getInputStream().read(buffer)
          when (read) {
            -1 -> {
              if (logger.isDebugEnabled)
                logger.debug(lookupString(373156290 + (-18179 and 0xFFFF), 373156290 + (-15764 and 0xFFFF), readSeed) + id, null)
              break
            }
            0 -> {
              logger.error(lookupString(373156290 + (-18182 and 0xFFFF), -373156290 - (-5642 and 0xFFFF), readSeed) + id)
              break
            }
            else -> sentBytesCounter.add(read.toLong())
          }
          if (logger.isTraceEnabled)
            logger.trace(lookupString(373156290 + (-18181 and 0xFFFF), 373287360 - (-1235 and 0xFFFF), readSeed) + counter +
                         lookupString(373156290 + (-18208 and 0xFFFF), 373156290 + (-4427 and 0xFFFF), readSeed) + read +
                         lookupString(373156290 + (-18232 and 0xFFFF), -373156290 - (-24411 and 0xFFFF), readSeed) + id)
          // counter numbers chunks from 0 in read order; the same value appears in trace logs.
          connection.toDestinationSocket.fire(DebugTrafficInfo(counter, buffer.take(read).toByteArray()))
          counter++
        }
        catch (e: SocketTimeoutException) {
          // A client idle longer than soTimeout ends reading as if the input were finished.
          if (logger.isDebugEnabled)
            logger.debug(lookupString(373156290 + (-18207 and 0xFFFF), 373156290 + (-25204 and 0xFFFF), readSeed) + socket.soTimeout +
                         lookupString(373156290 + (-18210 and 0xFFFF), -373156290 - (-15215 and 0xFFFF), readSeed) + id, null)
          break
        }
        catch (e: IOException) {
          // Any other IOException, such as a socket closed by the termination handler, also ends
          // the loop, with a warning.
          logger.warn(lookupString(373156290 + (-18204 and 0xFFFF), 373156290 + (-822 and 0xFFFF), readSeed) + e.javaClass +
                      lookupString(373156290 + (-18203 and 0xFFFF), -373156290 - (-12131 and 0xFFFF), readSeed) +
                      (e.message ?: lookupString(373156290 + (-18209 and 0xFFFF), 373156290 + (-21848 and 0xFFFF), readSeed)) +
                      lookupString(373156290 + (-18206 and 0xFFFF), 373156290 + (-22609 and 0xFFFF), readSeed) + id)
          break
        }
        catch (e: Throwable) {
          logger.error(lookupString(373156290 + (-18205 and 0xFFFF), -373156290 - (-6760 and 0xFFFF), readSeed) + id, e)
          break
        }
      }
      if (logger.isDebugEnabled)
        logger.debug(lookupString(373156290 + (-18200 and 0xFFFF), 373156290 + (-17531 and 0xFFFF), readSeed) + id, null)
      // Fired on every exit from the loop, telling the model that the client has stopped sending.
      connection.acceptedConnectionSocketInputShutdown.fire(Unit)
      // If the socket is already closed, output is over as well, so both shutdown signals are
      // fired.
      if (socket.isClosed) {
        if (logger.isDebugEnabled)
          logger.debug(lookupString(373156290 + (-18199 and 0xFFFF), 373287360 - (-4827 and 0xFFFF), readSeed) + id, null)
        connection.acceptedConnectionSocketOutputShutdown.fire(Unit)
      }
      logger.debug(lookupString(373156290 + (-18202 and 0xFFFF), 373156290 + (-2050 and 0xFFFF), readSeed) + readerName +
                   lookupString(373156290 + (-18201 and 0xFFFF), -373287360 + (-5604 and 0xFFFF), readSeed))
    }

    // Starts the reader when the connection reports ready; this must happen at most once, because
    // a Thread can only be started once.
    connection.ready.advise(socketLifetime.lifetime) {
      if (ServerSocketPortState.primaryFlag() != 0) return@advise
      if (logger.isDebugEnabled)
        logger.debug(lookupString(-408545190 - 3584, -408545190 - 5638, 8010522551294L.toInt()) + id, null)
      localTrafficReaderThread.start()
    }
    // With secondaryFlag() at 0, the connection is wired but never added to rdPort.connections.
    if (flag == 0) return
    if (logger.isDebugEnabled) logger.debug(lookupString(848940390 - 1543, -848940390 - 11683, seed) + socket.port +
                                            lookupString(848940390 - 1547, 848940390 + 3285, seed) + rdPort.rdPortState.valueOrThrow.readable() +
                                            lookupString(848940390 - 1547, 848940390 + 3285, seed) + portNumber +
                                            lookupString(848940390 - 1558, -848940390 - 8791, seed) + id, null)
    // Added on the UI thread under any modality, matching the removal in the termination handler.
    application.invokeLater({
      rdPort.connections.add(connection)
    }, ModalityState.any())
  }

  /**
   * Creates, unstarted, the daemon thread that accepts clients on socket and hands each one to
   * monitorOneConnection while lifetime is alive.
   */
  private fun createListeningThread(socket: ServerSocket): Thread {
    val seed = 48210298715630L.toInt()
    val portNumber = rdPort.portNumber
    return thread(
      start = false,
      isDaemon = true,
      name = lookupString(709219770 - (-32437 and 0xFFFF), 709219770 - (-21428 and 0xFFFF), seed) + rdPort.rdPortState.valueOrThrow.readable() +
             lookupString(709219770 - (-32427 and 0xFFFF), 709219770 - (-29515 and 0xFFFF), seed) + portNumber
    ) {
      val loopSeed = 34561098730733L.toInt()
      // Read once when the thread starts, so later flag changes do not alter this loop.
      val flag = ServerSocketPortState.secondaryFlag()
      logger.info(lookupString(503046660 + (-15548 and 0xFFFF), -503177730 + (-5818 and 0xFFFF), loopSeed) + rdPort.rdPortState.valueOrThrow.readable() +
                  lookupString(503046660 + (-15518 and 0xFFFF), 503046660 + (-10750 and 0xFFFF), loopSeed) + portNumber)
      // with the flag cleared the lifetime state after the first accept decides instead of the socket state
      var aliveAfterAccept: Boolean? = null
      while (true) {
        if (lifetime.isAlive) {
          try {
            // Blocks until a client arrives or, when a positive accept timeout is set, until that
            // timeout throws SocketTimeoutException.
            val clientSocket = socket.accept()
            // Re-checked after accept because lifetime may end while accept is blocked.
            val alive = lifetime.isAlive
            if (flag == 0) {
              aliveAfterAccept = alive
              break
            }
            if (alive) {
              if (logger.isTraceEnabled) logger.trace(lookupString(503046660 + (-15545 and 0xFFFF), 503046660 + (-7393 and 0xFFFF), loopSeed) + clientSocket.port +
                                                      lookupString(503046660 + (-15518 and 0xFFFF), 503046660 + (-10750 and 0xFFFF), loopSeed) + rdPort.rdPortState.valueOrThrow.readable() +
                                                      lookupString(503046660 + (-15518 and 0xFFFF), 503046660 + (-10750 and 0xFFFF), loopSeed) + portNumber)
              monitorOneConnection(clientSocket)
            }
            else {
              if (logger.isTraceEnabled) logger.trace(lookupString(503046660 + (-15546 and 0xFFFF), 503046660 + (-14844 and 0xFFFF), loopSeed))
              // A client accepted after lifetime ended is closed at once instead of being
              // monitored.
              clientSocket.close()
            }
            continue
          }
          catch (e: SocketTimeoutException) {
            // allow to check if it's time to break the loop
            continue
          }
          catch (e: SocketException) {
            // Thrown when the socket is closed by lifetime termination or by
            // changeListeningSocket; the loop then leaves after logging.
            logger.warn(lookupString(503046660 + (-15567 and 0xFFFF), 503046660 + (-23949 and 0xFFFF), loopSeed), e)
          }
          catch (e: Throwable) {
            logger.error(e)
          }
        }
        // Reached when lifetime is dead or an exception other than a timeout occurred; with the
        // flag at 0, the thread ends here without the close step below.
        if (flag == 0) return@thread
        break
      }

      try {
        // aliveAfterAccept is only set on the flag-0 path. Otherwise it is null, so the socket is
        // closed only when it is not already closed.
        if (!(aliveAfterAccept ?: socket.isClosed)) {
          socket.close()
        }
      }
      catch (t: Throwable) {
        logger.warn(t)
      }
      // Logged on every path that reaches the close step, whether or not the close succeeded.
      logger.info(lookupString(503046660 + (-15568 and 0xFFFF), 503046660 + (-21208 and 0xFFFF), loopSeed) + rdPort.rdPortState.valueOrThrow.readable() +
                  lookupString(503046660 + (-15518 and 0xFFFF), 503046660 + (-10750 and 0xFFFF), loopSeed) + portNumber)
    }
  }
}
