// Stand-in for the native QUIC library's binding: its functions that the project calls, two structures, error codes.
package com.jetbrains.quiche.stubs

import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Library
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.nio.ByteBuffer

/** The QUIC library; [INSTANCE] is the in-process implementation. A `bool` is a byte, 0 or 1. */
interface QuicheLibrary : Library {
  fun quiche_config_new(version: Int): Pointer
  fun quiche_config_set_max_idle_timeout(config: Pointer, millis: Long)
  fun quiche_config_set_application_protos(config: Pointer, protos: ByteArray, protosLen: NativeSize): Int

  fun quiche_connect(serverName: String, scid: ByteArray, scidLen: NativeSize, local: Pointer, localLen: NativeSize,
                     peer: Pointer, peerLen: NativeSize, config: Pointer): PointerByReference
  fun quiche_conn_recv(conn: PointerByReference, buf: ByteBuffer, bufLen: NativeSize, info: quiche_recv_info): NativeSize
  fun quiche_conn_send(conn: PointerByReference, out: ByteBuffer, outLen: NativeSize, info: quiche_send_info): NativeSize
  fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buf: ByteArray, bufLen: NativeSize, fin: Byte): NativeSize
  fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, out: ByteBuffer, bufLen: NativeSize, fin: ByteBuffer): NativeSize
  fun quiche_conn_readable(conn: PointerByReference): Pointer
  fun quiche_stream_iter_next(iter: Pointer, streamId: LongByReference): Byte
  fun quiche_stream_iter_free(iter: Pointer)
  fun quiche_conn_timeout_as_nanos(conn: PointerByReference): Long
  fun quiche_conn_timeout_as_millis(conn: PointerByReference): Long
  fun quiche_conn_on_timeout(conn: PointerByReference)
  fun quiche_conn_is_established(conn: PointerByReference): Byte
  fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte
  fun quiche_conn_is_closed(conn: PointerByReference): Byte
  fun quiche_conn_close(conn: PointerByReference, app: Byte, err: Long, reason: Pointer?, reasonLen: NativeSize): Int
  fun quiche_conn_free(conn: PointerByReference)

  companion object {
    const val QUICHE_PROTOCOL_VERSION = 1

    val INSTANCE: QuicheLibrary = InProcessQuiche()
  }
}

/** The library's error codes (negative results) that the stand-in returns. */
enum class quiche_error(val code: Int) {
  QUICHE_ERR_DONE(-1),
  QUICHE_ERR_BUFFER_TOO_SHORT(-2),
  QUICHE_ERR_INVALID_PACKET(-5),
}

/** Where a received datagram came from and went to. */
class quiche_recv_info(
  @JvmField var from: Pointer?,
  @JvmField var from_len: Int,
  @JvmField var to: Pointer?,
  @JvmField var to_len: Int,
) : Structure() {
  override fun getFieldOrder() = listOf("from", "from_len", "to", "to_len")
}

/** Where a datagram to send goes from and to: native socket addresses and their lengths. */
class quiche_send_info(memory: Pointer) : Structure(memory) {
  /**
   * The library's structure also holds a send time after to_len, where this one stops at to_len.
   */
  @JvmField var from = ByteArray(128)
  @JvmField var from_len = 0
  @JvmField var to = ByteArray(128)
  @JvmField var to_len = 0

  override fun getFieldOrder() = listOf("from", "from_len", "to", "to_len")
}
