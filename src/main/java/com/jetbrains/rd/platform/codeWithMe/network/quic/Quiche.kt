package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.quiche.stubs.QuicheLibrary
import com.jetbrains.quiche.stubs.quiche_error
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.assertQuicheError
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicheCommon.toNativeSize
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.io.IOException
import java.net.Inet6Address
import java.net.InetSocketAddress
import java.time.Duration

/** The QUIC library. */
object Quiche {
  val library: QuicheLibrary = QuicheLibrary.INSTANCE
}

/** Conversions between the library's C types and Kotlin's, and its error codes. */
object QuicheCommon {
  /** Throws an [IOException] naming [operation] and the error when [result] is one of the library's error codes. */
  fun assertQuicheError(operation: String, result: Long) {
    // A negative result is an error code. Zero and positive results, such as sizes, pass.
    if (result < 0) throw IOException(operation + ": " + getQuicheErrorName(result.toInt()))
  }

  /**
   * Codes the enum lacks still get a name, e.g. "QUICHE_ERR(-99)".
   */
  fun getQuicheErrorName(code: Int): String =
    quiche_error.entries.firstOrNull { it.code == code }?.name ?: "QUICHE_ERR($code)"

  /**
   * Calls return their results as Long, so the code is widened before comparing.
   */
  val Long.isQuicheErrDone: Boolean get() = this == quiche_error.QUICHE_ERR_DONE.code.toLong()

  fun Byte.toBoolean(): Boolean = this != 0.toByte()

  fun Boolean.toByte(): Byte = if (this) 1 else 0

  fun Int.toNativeSize(): NativeSize = NativeSize(toLong())
}

/** A connection's settings, kept by the library. */
class QuicheConfig {
  val pointer: Pointer = Quiche.library.quiche_config_new(QuicheLibrary.QUICHE_PROTOCOL_VERSION)

  /** The settings every connection here takes: how long a silent peer is waited for. */
  fun setCommonSensibleOptions(idleTimeout: Duration) {
    // The library takes the timeout in milliseconds.
    Quiche.library.quiche_config_set_max_idle_timeout(pointer, idleTimeout.toMillis())
  }

  /** The application protocols offered, in the library's wire format: each name after its length in a byte. */
  fun setSupportedProtocols(protocols: Array<String>) {
    // Example: ["h3"] gives bytes 2, 'h', '3'. Each name must fit in 255 bytes, since its length
    // is one byte.
    val wire = protocols.fold(ByteArray(0)) { list, protocol -> protocol.toByteArray().let { list + it.size.toByte() + it } }
    val result = Quiche.library.quiche_config_set_application_protos(pointer, wire, wire.size.toNativeSize())
    assertQuicheError("quiche_config_set_application_protos", result.toLong())
  }
}

/** A socket address as the library takes it: a native `sockaddr` and its length. */
class QuicheSockAddr(val quicheSockAddr: Pointer, private val length: Int) {
  val nativeSize: NativeSize get() = length.toNativeSize()

  fun size(): Int = length
}

/** This address as a native `sockaddr_in` or `sockaddr_in6` (family, port in network order, address, scope). */
fun InetSocketAddress.getQuicheSockAddr(): QuicheSockAddr {
  val ip = address.address
  // 16 and 28 are the sizes of sockaddr_in and sockaddr_in6.
  val length = if (ip.size == 4) 16 else 28
  // Zeroed, so the padding and the IPv6 flow info stay 0.
  val memory = Memory(length.toLong()).apply { clear() }
  // The family is written in native byte order.
  memory.setShort(0, (if (ip.size == 4) AF_INET else AF_INET6).toShort())
  // The port is written high byte first. Example: 5990 gives bytes 0x17, 0x66.
  memory.setByte(2, (port ushr 8).toByte())
  memory.setByte(3, port.toByte())
  // The IPv4 address sits at offset 4. The IPv6 address sits at offset 8, after the flow info.
  memory.write(if (ip.size == 4) 4 else 8, ip, 0, ip.size)
  (address as? Inet6Address)?.let { memory.setInt(24, it.scopeId) }
  return QuicheSockAddr(memory, length)
}

/**
 * The family codes written into the first two bytes.
 */
private const val AF_INET = 2
private const val AF_INET6 = 10

/** The peer did not answer before the idle timeout. */
class QuicTimeoutException(message: String) : IOException(message)
