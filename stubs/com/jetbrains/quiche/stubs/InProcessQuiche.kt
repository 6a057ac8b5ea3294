// Stand-in for the native QUIC library itself: an in-process, symmetric connection without cryptography.
package com.jetbrains.quiche.stubs

import com.jetbrains.quiche.stubs.quiche_error.QUICHE_ERR_BUFFER_TOO_SHORT
import com.jetbrains.quiche.stubs.quiche_error.QUICHE_ERR_DONE
import com.jetbrains.quiche.stubs.quiche_error.QUICHE_ERR_INVALID_PACKET
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Both sides of a connection are alike. A side counts as established once a datagram from its peer has arrived; until
 * then it greets its peer every [GREETING_INTERVAL_NANOS], and it answers the first datagram it hears, and every one
 * with stream bytes, so that its peer hears from it too. It closes when its peer stays silent past the idle timeout,
 * or sends a close. A datagram is its kind and the count of stream datagrams its sender has received, then for stream
 * bytes the stream id, the offset, the fin flag and the bytes. At most [WINDOW] stream datagrams are on their way
 * unanswered, so that they fit the receiving socket's buffer; nothing is resent, so they must arrive in order, as they
 * do on loopback. Handles are JNA pointers to objects.
 */
internal class InProcessQuiche : QuicheLibrary {
  private class Config : Memory(1) {
    var idleTimeoutMillis = 0L
    var protocols = ByteArray(0)
  }

  /** One direction of a stream: its bytes queued from the front, the offset that comes next, and its end. */
  private class StreamBytes {
    val chunks = ArrayDeque<ByteArray>()
    var offset = 0L
    var fin = false
    var finDone = false

    val pending: Boolean get() = chunks.isNotEmpty() || fin && !finDone

    fun take(max: Int): ByteArray {
      val out = ByteArrayOutputStream()
      while (out.size() < max) {
        val chunk = chunks.removeFirstOrNull() ?: break
        val n = minOf(chunk.size, max - out.size())
        out.write(chunk, 0, n)
        if (n < chunk.size) chunks.addFirst(chunk.copyOfRange(n, chunk.size))
      }
      if (chunks.isEmpty() && fin) finDone = true
      return out.toByteArray()
    }
  }

  private class Connection(val local: ByteArray, val peer: ByteArray, val idleTimeoutNanos: Long) : PointerByReference() {
    var established = false
    var closing = false
    var closed = false
    var answerDue = false
    var streamDatagramsSent = 0L
    var streamDatagramsAnswered = 0L
    var streamDatagramsReceived = 0L
    var nextGreetingNanos = System.nanoTime()
    var idleDeadlineNanos = nextGreetingNanos + idleTimeoutNanos
    val outgoing = LinkedHashMap<Long, StreamBytes>()
    val incoming = LinkedHashMap<Long, StreamBytes>()
  }

  private class StreamIterator(ids: List<Long>) : Memory(1) {
    val ids = ids.iterator()
  }

  private fun failure(error: quiche_error) = NativeSize(error.code.toLong())

  private val Boolean.byte: Byte get() = if (this) 1 else 0

  /**
   * Any version gives a config here, where the library gives null for a version it does not
   * support.
   */
  override fun quiche_config_new(version: Int): Pointer = Config()

  override fun quiche_config_set_max_idle_timeout(config: Pointer, millis: Long) {
    (config as Config).idleTimeoutMillis = millis
  }

  /** Keeps the protocols; without a handshake they are not negotiated. */
  override fun quiche_config_set_application_protos(config: Pointer, protos: ByteArray, protosLen: NativeSize): Int {
    (config as Config).protocols = protos.copyOf(protosLen.toInt())
    return 0
  }

  /**
   * serverName and scid are ignored here.
   */
  override fun quiche_connect(serverName: String, scid: ByteArray, scidLen: NativeSize, local: Pointer, localLen: NativeSize,
                              peer: Pointer, peerLen: NativeSize, config: Pointer): PointerByReference =
    Connection(local.getByteArray(0, localLen.toInt()), peer.getByteArray(0, peerLen.toInt()),
               (config as Config).idleTimeoutMillis * 1_000_000)

  /**
   * info is ignored here.
   */
  override fun quiche_conn_recv(conn: PointerByReference, buf: ByteBuffer, bufLen: NativeSize, info: quiche_recv_info): NativeSize {
    val connection = conn as Connection
    if (connection.closed) return failure(QUICHE_ERR_DONE)
    val datagram = buf.slice(buf.position(), bufLen.toInt())
    if (datagram.remaining() < HEADER) return failure(QUICHE_ERR_INVALID_PACKET)
    val kind = datagram.get()
    val answered = datagram.long
    when (kind) {
      GREETING -> {}
      STREAM -> {
        if (datagram.remaining() < STREAM_HEADER - HEADER) return failure(QUICHE_ERR_INVALID_PACKET)
        val stream = connection.incoming.getOrPut(datagram.long) { StreamBytes() }
        if (datagram.long != stream.offset) return failure(QUICHE_ERR_INVALID_PACKET)
        stream.fin = datagram.get() != 0.toByte()
        val bytes = ByteArray(datagram.remaining()).also { datagram.get(it) }
        stream.chunks.addLast(bytes)
        stream.offset += bytes.size
        connection.streamDatagramsReceived++
      }
      CLOSE -> connection.closed = true
      else -> return failure(QUICHE_ERR_INVALID_PACKET)
    }
    if (kind == STREAM || !connection.established) connection.answerDue = true
    connection.streamDatagramsAnswered = maxOf(connection.streamDatagramsAnswered, answered)
    connection.established = true
    connection.idleDeadlineNanos = System.nanoTime() + connection.idleTimeoutNanos
    return NativeSize(bufLen.toLong())
  }

  override fun quiche_conn_send(conn: PointerByReference, out: ByteBuffer, outLen: NativeSize, info: quiche_send_info): NativeSize {
    val connection = conn as Connection
    if (connection.closed) return failure(QUICHE_ERR_DONE)
    val size = minOf(outLen.toInt(), MAX_DATAGRAM)
    if (size <= STREAM_HEADER) return failure(QUICHE_ERR_BUFFER_TOO_SHORT)
    val datagram = out.slice(out.position(), size)
    val now = System.nanoTime()
    val windowOpen = connection.streamDatagramsSent - connection.streamDatagramsAnswered < WINDOW
    val stream = if (windowOpen) connection.outgoing.entries.firstOrNull { it.value.pending } else null
    when {
      connection.closing -> {
        datagram.put(CLOSE).putLong(connection.streamDatagramsReceived)
        connection.closed = true
      }
      stream != null -> {
        datagram.put(STREAM).putLong(connection.streamDatagramsReceived).putLong(stream.key).putLong(stream.value.offset).put(0)
        val bytes = stream.value.take(size - STREAM_HEADER)
        datagram.put(STREAM_HEADER - 1, stream.value.finDone.byte).put(bytes)
        stream.value.offset += bytes.size
        connection.streamDatagramsSent++
        connection.answerDue = false
      }
      connection.answerDue || !connection.established && now >= connection.nextGreetingNanos -> {
        datagram.put(GREETING).putLong(connection.streamDatagramsReceived)
        connection.answerDue = false
        connection.nextGreetingNanos = now + GREETING_INTERVAL_NANOS
      }
      else -> return failure(QUICHE_ERR_DONE)
    }
    connection.local.copyInto(info.from)
    info.from_len = connection.local.size
    connection.peer.copyInto(info.to)
    info.to_len = connection.peer.size
    info.write()
    return NativeSize(datagram.position().toLong())
  }

  /**
   * All of buf is always taken here, with no flow-control limit, where the library may take fewer
   * bytes, or none and give QUICHE_ERR_DONE.
   */
  override fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buf: ByteArray, bufLen: NativeSize, fin: Byte): NativeSize {
    val connection = conn as Connection
    if (connection.closing || connection.closed) return failure(QUICHE_ERR_DONE)
    val stream = connection.outgoing.getOrPut(streamId) { StreamBytes() }
    stream.chunks.addLast(buf.copyOf(bufLen.toInt()))
    stream.fin = fin != 0.toByte()
    return bufLen
  }

  override fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, out: ByteBuffer, bufLen: NativeSize, fin: ByteBuffer): NativeSize {
    val stream = (conn as Connection).incoming[streamId]
    if (stream == null || !stream.pending) return failure(QUICHE_ERR_DONE)
    val bytes = stream.take(bufLen.toInt())
    out.put(out.position(), bytes)
    fin.put(fin.position(), stream.finDone.byte)
    return NativeSize(bytes.size.toLong())
  }

  override fun quiche_conn_readable(conn: PointerByReference): Pointer =
    StreamIterator((conn as Connection).incoming.filterValues { it.pending }.keys.toList())

  override fun quiche_stream_iter_next(iter: Pointer, streamId: LongByReference): Byte {
    val ids = (iter as StreamIterator).ids
    if (!ids.hasNext()) return 0
    streamId.value = ids.next()
    return 1
  }

  override fun quiche_stream_iter_free(iter: Pointer) = (iter as StreamIterator).close()

  /** Nanoseconds until the next greeting or the idle deadline; -1 (none) once closed. */
  override fun quiche_conn_timeout_as_nanos(conn: PointerByReference): Long {
    val connection = conn as Connection
    if (connection.closed) return -1
    val next = if (connection.established) connection.idleDeadlineNanos
               else minOf(connection.idleDeadlineNanos, connection.nextGreetingNanos)
    return maxOf(0, next - System.nanoTime())
  }

  override fun quiche_conn_timeout_as_millis(conn: PointerByReference): Long =
    quiche_conn_timeout_as_nanos(conn).let { if (it < 0) it else it / 1_000_000 }

  override fun quiche_conn_on_timeout(conn: PointerByReference) {
    val connection = conn as Connection
    if (System.nanoTime() >= connection.idleDeadlineNanos) connection.closed = true
  }

  override fun quiche_conn_is_established(conn: PointerByReference): Byte = (conn as Connection).established.byte

  /** There is no handshake, so never early data. */
  override fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte = 0

  override fun quiche_conn_is_closed(conn: PointerByReference): Byte = (conn as Connection).closed.byte

  /** The close goes out with the next datagram sent, and the connection is closed then. */
  override fun quiche_conn_close(conn: PointerByReference, app: Byte, err: Long, reason: Pointer?, reasonLen: NativeSize): Int {
    val connection = conn as Connection
    if (connection.closing || connection.closed) return QUICHE_ERR_DONE.code
    connection.closing = true
    return 0
  }

  /**
   * The connection is only marked closed and emptied here, where the library frees it.
   */
  override fun quiche_conn_free(conn: PointerByReference) {
    val connection = conn as Connection
    connection.closed = true
    connection.outgoing.clear()
    connection.incoming.clear()
  }

  private companion object {
    const val GREETING: Byte = 0
    const val STREAM: Byte = 1
    const val CLOSE: Byte = 2
    const val HEADER = 1 + 8
    const val STREAM_HEADER = HEADER + 8 + 8 + 1
    const val MAX_DATAGRAM = 1350
    const val WINDOW = 32
    const val GREETING_INTERVAL_NANOS = 100_000_000L
  }
}
