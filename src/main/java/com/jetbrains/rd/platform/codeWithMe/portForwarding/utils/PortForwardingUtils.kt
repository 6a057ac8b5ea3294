package com.jetbrains.rd.platform.codeWithMe.portForwarding.utils

import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdPortState
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.rd.util.reactive.IScheduler
import java.net.InetSocketAddress

/** The state and address, for logs and thread names. */
fun RdPortState.readable(): String = "$state ${socketAddress?.host}:${socketAddress?.port}"

/**
 * Writes the literal IP, so the far side does no name lookup. Needs a resolved address.
 */
fun InetSocketAddress.toRdSocketAddress(): RdSocketAddress = RdSocketAddress(address.hostAddress, port)

/**
 * The host is resolved here if it is a name.
 */
fun RdSocketAddress.toSocketAddress(): InetSocketAddress = InetSocketAddress(host, port)

/** The scheduler of the connection's own socket thread; the model keeps it with the connection, off the wire. */
var RdConnection.scheduler: IScheduler?
  get() = connectionScheduler
  set(value) {
    // Kept on the model object, not sent.
    connectionScheduler = value
  }
