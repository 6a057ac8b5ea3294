// Stand-in for the host's protocol model of file transmission: one in-process model that both sides share.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.RdBindableBase
import com.jetbrains.rd.framework.RdCall
import com.jetbrains.rd.framework.RdMap
import com.jetbrains.rd.framework.RdSignal
import com.jetbrains.rd.util.reactive.OptProperty

data class FileTransmissionRequest(val name: String, val uuid: String)

class FileTransmissionChunk(val bytes: ByteArray, val eof: Boolean, val error: String?)

/** One file's transfer: chunks one way, acknowledgements the other. */
class FileTransmissionSession : RdBindableBase() {
  val chunk = RdSignal<FileTransmissionChunk>(this)
  val ack = RdSignal<Unit>(this)
  val ackLength = OptProperty<Long>()
}

class FileTransmissionModel(protocol: Protocol) : RdBindableBase(protocol) {
  val experimentalMode = OptProperty<Boolean>()
  val chunkSizeKB = OptProperty<Int>()
  val packetSizeKB = OptProperty<Int>()
  val ackSizeKB = OptProperty<Int>()
  val sessions = RdMap<FileTransmissionRequest, FileTransmissionSession>(this)

  /** Asks the host for a file by its path; the host answers with the request under which it sends it. */
  val fetchFile = RdCall<String, FileTransmissionRequest?>()
}
