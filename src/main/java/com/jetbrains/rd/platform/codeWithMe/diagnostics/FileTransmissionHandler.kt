/*
 * Moves files both ways over an rd protocol model. A caller first registers a pending send or
 * receive keyed by its request. When the model's sessions map gains a session for that request,
 * the init-block listener claims the pending entry and starts the matching handler. The default
 * handlers send one chunk per acknowledgement. The experimental handlers stream packets on a
 * one-thread I/O scheduler, throttled by an acknowledged byte count. Each outcome reaches the
 * caller through a CompletableFuture: completed on success, failed on error, or failed with
 * CancellationException when the session's lifetime ends first.
 */
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.io.FileUtil
import com.intellij.openapi.util.io.FileUtilRt
import com.intellij.remoteDev.util.onTerminationOrNowSafe
import com.jetbrains.rd.framework.protocolOrThrow
import com.jetbrains.rd.ide.model.FileTransmissionChunk
import com.jetbrains.rd.ide.model.FileTransmissionModel
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.FileTransmissionSession
import com.jetbrains.rd.platform.protocol.asRdDispatcher
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ExecutionOrder
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rd.util.threading.asRdScheduler
import com.jetbrains.rdserver.clipboard.sanitiseRemoteFileNameSegment
import kotlinx.coroutines.future.await
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.swing.SwingUtilities

/**
 * Handles both sending and receiving, so the same instance serves whichever side adds or receives
 * a session for a request.
 */
class FileTransmissionHandler(private val lifetime: Lifetime, private val transmissionModel: FileTransmissionModel) : FileTransmission {
  /**
   * Futures of receives whose session has not yet appeared; the session listener or
   * cleanUpTransmissionMetadata removes each entry.
   */
  private val filesToReceive = ConcurrentHashMap<FileTransmissionRequest, CompletableFuture<File>>()
  /**
   * Files waiting for the peer to open a session, with the future to settle once sending ends; the
   * session listener removes each entry.
   */
  private val filesToSend = ConcurrentHashMap<FileTransmissionRequest, Pair<File, CompletableFuture<Unit>>>()

  /**
   * Read anew for every session, so a change affects only sessions that appear later; a null value
   * counts as false.
   */
  private val isExperimentalMode get() = transmissionModel.experimentalMode.valueOrNull == true
  /**
   * Size in KB, default 512, clamped to 1..1024, then converted to bytes: null gives 524,288, and
   * a setting of 2000 becomes 1024 and gives 1,048,576.
   */
  private val chunkSize get() = (transmissionModel.chunkSizeKB.valueOrNull ?: 512).coerceIn(1, 1024) * 1024
  /**
   * Same clamping as chunkSize with a default of 16 KB, so a null setting gives 16,384 bytes per
   * experimental packet.
   */
  private val packetSize get() = (transmissionModel.packetSizeKB.valueOrNull ?: 16).coerceIn(1, 1024) * 1024
  /**
   * Clamped to 128..16384 KB and multiplied as a Long, so the largest window of 16,777,216 bytes
   * compares directly with the Long byte counters.
   */
  private val ackSize get() = (transmissionModel.ackSizeKB.valueOrNull ?: 1024).coerceIn(128, 16 * 1024) * 1024L
  /**
   * Created only on first use by the experimental handlers. At most one thread runs it, and that
   * thread is dropped after a minute idle. Sequential order makes queued reads, writes and close
   * tasks run one after another in submission order.
   */
  private val ioScheduler: IScheduler by lazy {
    ThreadPoolExecutor(0, 1, 1, TimeUnit.MINUTES, LinkedBlockingQueue()).asRdScheduler(ExecutionOrder.Sequential)
  }

  init {
    // Runs for each session added to the map; sessionLt ends when that entry is removed or the
    // handler lifetime ends, which is how both handlers learn the transfer is over.
    transmissionModel.sessions.view(lifetime) { sessionLt, request, session ->
      filesToReceive.remove(request)?.let {
        if (isExperimentalMode) {
          handleReceiveExperimental(sessionLt, session, request, it)
        }
        else {
          handleReceive(sessionLt, session, request, it)
        }
        // Returning here lets one session drive exactly one handler.
        return@view
      }

      filesToSend.remove(request)?.let { (fileToSend, onFileSent) ->
        if (isExperimentalMode) {
          handleSendExperimental(sessionLt, session, fileToSend, onFileSent)
        }
        else {
          handleSend(sessionLt, session, request, fileToSend, onFileSent)
        }
        return@view
      }

      // Reached when the session arrived for a request that neither map holds, such as a send
      // registered only after the peer opened its session; the request's name and uuid are logged.
      val stringKey = 27741671542582L.toInt()
      LOG.error(decodeString(-477757575, 477759486, stringKey) + request.name + decodeString(-477757574, 477766521, stringKey) + request.uuid)
    }
  }

  /**
   * Opens the file, then sends one chunk at once and one more per ack the receiver fires. If the
   * first read already ended or failed, no ack subscription is made.
   */
  private fun handleSend(sessionLt: Lifetime, session: FileTransmissionSession, request: FileTransmissionRequest, fileToSend: File, onFileSent: CompletableFuture<Unit>) {
    // An open failure needs no stream cleanup; the helper still fires an error chunk and fails the
    // future, and null ends the method.
    val stream = catchAndTerminateSession(session, onFileSent, {
      FileInputStream(fileToSend).also { sessionLt.onTermination(it) }
    }, {}) ?: return

    // One buffer serves every read; each chunk carries copyOf(read), a fresh array of exactly the
    // bytes read, so reuse does not corrupt chunks already fired.
    val buffer = ByteArray(chunkSize)
    if (handleSendNext(stream, buffer, session, onFileSent)) {
      session.ack.advise(sessionLt) {
        handleSendNext(stream, buffer, session, onFileSent)
      }
    }

    // If the transfer already completed, completeExceptionally leaves the result unchanged;
    // otherwise the caller sees a CancellationException.
    sessionLt.onTermination {
      val stringKey = 69532584919654L.toInt()
      LOG.debug(decodeString(-1359351280, -1359364211, stringKey) + request + decodeString(-1359351279, -1359355582, stringKey) + fileToSend)
      onFileSent.completeExceptionally(CancellationException())
    }
  }

  /**
   * Returns true while more data may follow, and false once the end marker or an error chunk has
   * been fired.
   */
  private fun handleSendNext(stream: FileInputStream, buffer: ByteArray, session: FileTransmissionSession, onFileSent: CompletableFuture<Unit>): Boolean {
    return catchAndTerminateSession(
      session = session,
      onFileSent = onFileSent,
      block = {
        val read = stream.read(buffer)
        if (read < 0) {
          // End marker for the default protocol: empty bytes, eof set, no error, which makes the
          // receiver complete its future.
          session.chunk.fire(FileTransmissionChunk(byteArrayOf(), true, null))
          try {
            stream.close()
          }
          catch (e: Throwable) {
            RdDefaultErrorLoggerHolder.defaultErrorLogger
              .error(decodeString(1531798059, -1531790869, 106105635263073L.toInt()) + (e.javaClass.name + " " + e.message + ""), e)
          }
          // The future completes only after the end marker has been fired.
          onFileSent.complete(Unit)
          return@catchAndTerminateSession false
        }
        session.chunk.fire(FileTransmissionChunk(buffer.copyOf(read), false, null))
        return@catchAndTerminateSession true
      },
      closeStream = {
        try {
          stream.close()
        }
        catch (e: Throwable) {
          RdDefaultErrorLoggerHolder.defaultErrorLogger
            .error(decodeString(-155947044, 155962465, 74096931757972L.toInt()) + (e.javaClass.name + " " + e.message + ""), e)
        }
      }
    ) ?: false
  }

  /**
   * Runs block and returns its result. On any Throwable it closes the stream, fires an eof chunk
   * whose error is the exception class name plus message, fails the future and returns null.
   * Callers treat null as stop.
   */
  private fun <R> catchAndTerminateSession(session: FileTransmissionSession, onFileSent: CompletableFuture<Unit>, block: () -> R, closeStream: () -> Unit): R? {
    return try {
      block()
    }
    catch (t: Throwable) {
      closeStream()
      session.chunk.fire(FileTransmissionChunk(byteArrayOf(), true, t::class.java.name + decodeString(513610031, -513625279, 24785742635362L.toInt()) + t.message))
      onFileSent.completeExceptionally(t)
      null
    }
  }

  /**
   * Writes every chunk to a temp file on the dispatcher's background scheduler. Each non-final
   * chunk is acknowledged only after it is written, so at most one chunk is in flight per session.
   */
  private fun handleReceive(sessionLt: Lifetime,
                            session: FileTransmissionSession,
                            request: FileTransmissionRequest,
                            onFileReceived: CompletableFuture<File>) {
    // The sanitised request name is the prefix, and true asks the temp file to be deleted on JVM
    // exit.
    val target = FileUtil.createTempFile(sanitiseFileName(request.name), decodeString(-1257458297, 1257455799, 100451952559571L.toInt()), true)
    val writer = FileOutputStream(target)
    session.chunk
      .adviseOn(sessionLt, session.protocolOrThrow.scheduler.asRdDispatcher.backgroundScheduler) { chunk ->
        writer.write(chunk.bytes)
        // This ack lets the sender's ack subscription read and fire the next chunk.
        if (!chunk.eof) {
          session.ack.fire(Unit)
          return@adviseOn
        }

        val stringKey = 30134944704875L.toInt()
        val error = chunk.error
        LOG.debug(decodeString(-1454171874, 1454170108, stringKey) + error)
        if (error == null) {
          onFileReceived.complete(target)
        }
        else {
          // Deletion runs on the common pool so a slow delete does not hold the chunk scheduler.
          CompletableFuture.runAsync {
            try {
              target.delete()
            }
            catch (e: Throwable) {
              RdDefaultErrorLoggerHolder.defaultErrorLogger
                .error(decodeString(-983197704, 983184453, 37706501072816L.toInt()) + (e.javaClass.name + " " + e.message + ""), e)
            }
          }
          onFileReceived.completeExceptionally(IllegalStateException(decodeString(-1454171879, 1454150255, stringKey) + error))
        }

        // Removing the session ends sessionLt, which runs the termination block below; since the
        // future is already settled, its CancellationException has no effect.
        transmissionModel.protocolOrThrow.scheduler.invokeOrQueue {
          transmissionModel.sessions.remove(request)
        }
      }

    // Closes the writer whenever the session ends. Only a transfer that never reached its final
    // chunk is reported as cancelled.
    sessionLt.onTerminationOrNowSafe {
      val stringKey = 54236797116802L.toInt()
      LOG.debug(decodeString(49877489, -49904881, stringKey) + request)
      try {
        writer.close()
      }
      catch (e: Throwable) {
        RdDefaultErrorLoggerHolder.defaultErrorLogger
          .error(decodeString(49877450, -49892745, stringKey) + (e.javaClass.name + " " + e.message + ""), e)
      }
      onFileReceived.completeExceptionally(CancellationException())
    }
  }

  /**
   * Only registers the file; the peer must add the session for this request, and that arrival
   * starts the sending.
   */
  override fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit> {
    val stringKey = 559446887770L.toInt()
    LOG.info(decodeString(-1101153014, 1101147708, stringKey) + request.name + " " + request.uuid +
             decodeString(-1101153013, 1101159486, stringKey) + file + decodeString(-1101153020, 1101142893, stringKey))
    val onFileSentAsync = CompletableFuture<Unit>()
    // The logging stage runs after completion on the common pool. The method returns the original
    // future, not this stage, so callers still see any failure.
    onFileSentAsync.handleAsync { unit, throwable ->
      val resultKey = 49386471579616L.toInt()
      when {
        throwable != null -> LOG.warn(decodeString(1357377424, -1357376312, resultKey) + request.name + " " + request.uuid +
                                      decodeString(1357377425, -1357365112, resultKey) + throwable.message, throwable)
        else -> LOG.info(decodeString(1357377438, 1357352841, resultKey) + request.name + " " + request.uuid +
                         decodeString(1357377439, -1357363824, resultKey))
      }
    }
    // Must happen before the peer's session arrives; a later registration is found by no listener
    // and the session is only logged as unknown.
    filesToSend[request] = file to onFileSentAsync
    return onFileSentAsync
  }

  /**
   * Creates the session itself, so the peer's listener sees it and starts sending.
   */
  override fun receiveFileAsync(request: FileTransmissionRequest): CompletableFuture<File> {
    val stringKey = 105919735975603L.toInt()
    LOG.info(decodeString(-1547469073, -1547499073, stringKey) + request.name + decodeString(-1547469074, 1547494281, stringKey))
    val onFileReceivedAsync = CompletableFuture<File>()
    onFileReceivedAsync.handleAsync { file, throwable ->
      val resultKey = 135699978588698L.toInt()
      when {
        throwable != null -> LOG.warn(decodeString(-486890906, 486891630, resultKey) + request.name + " " + request.uuid +
                                      decodeString(-486890905, 486869134, resultKey) + throwable.message, throwable)
        else -> LOG.info(decodeString(-486890912, -486886403, resultKey) + request.name + " " + request.uuid + "")
      }
    }
    // Registration and session creation share one protocol-scheduler task with the future stored
    // first, so the listener always finds it when the new session is added.
    transmissionModel.protocolOrThrow.scheduler.invokeOrQueue {
      filesToReceive[request] = onFileReceivedAsync
      transmissionModel.sessions[request] = FileTransmissionSession()
    }
    return onFileReceivedAsync
  }

  /**
   * Catches cancellation of the awaiting coroutine as well as a session that ended early, since
   * both arrive as CancellationException. It then drops the session and pending entry and returns
   * null; other failures propagate.
   */
  suspend fun receiveFileAsyncCancellable(request: FileTransmissionRequest): File? {
    return try {
      receiveFileAsync(request).await()
    } catch (ce: CancellationException) {
      cleanUpTransmissionMetadata(request)
      null
    }
  }

  /**
   * Asks the remote side for a request for this path, bound to the handler lifetime. A null
   * request is logged and returns null; otherwise the file is received like any other.
   */
  override suspend fun fetchFile(remoteFileSystemIndependentPath: String): File? {
    val stringKey = 37816740001367L.toInt()
    val request = transmissionModel.fetchFile.startSuspending(lifetime, remoteFileSystemIndependentPath)
    if (request == null) {
      Logger.getInstance(FileTransmissionHandler::class.java)
        .warn(decodeString(447022611, 447035585, stringKey) + remoteFileSystemIndependentPath + decodeString(447022610, -447024809, stringKey))
      return null
    }

    // runCatching turns any failure, cancellation included, into a null result after logging. The
    // session is removed in both branches, so a successful fetch does not leave it in the map.
    return runCatching {
      receiveFileAsync(request).await()
    }.onFailure {
      Logger.getInstance(FileTransmissionHandler::class.java)
        .debug(decodeString(447022607, 447051725, stringKey) + remoteFileSystemIndependentPath + "", it)
      cleanUpTransmissionMetadata(request)
    }.onSuccess {
      Logger.getInstance(FileTransmissionHandler::class.java)
        .debug(decodeString(447022609, -447053007, stringKey) + remoteFileSystemIndependentPath + decodeString(447022608, 447040257, stringKey) + it)
      cleanUpTransmissionMetadata(request)
    }.getOrNull()
  }

  /**
   * Removing the session ends its lifetime on the protocol scheduler. Dropping the future covers a
   * session that never appeared.
   */
  private fun cleanUpTransmissionMetadata(request: FileTransmissionRequest) {
    transmissionModel.protocolOrThrow.scheduler.invokeOrQueue {
      transmissionModel.sessions.remove(request)
    }
    filesToReceive.remove(request)
  }

  /**
   * Unlike handleSend, the end is signalled by an empty chunk with eof false, and pacing depends
   * on the receiver's ackLength rather than per-chunk acks.
   */
  private fun handleSendExperimental(sessionLt: Lifetime, session: FileTransmissionSession, fileToSend: File, onFileSent: CompletableFuture<Unit>) {
    val stream = handleSendExperimentalCatchAndTerminate(session, onFileSent) {
      FileInputStream(fileToSend)
    } ?: return
    sessionLt.onTermination(stream)
    sessionLt.onTermination { onFileSent.completeExceptionally(CancellationException()) }

    val buffer = ByteArray(packetSize)
    // Bytes fired so far, compared with the receiver's ackLength to find how much is
    // unacknowledged.
    var sentLength = 0L
    var ackPending = false

    fun sendPacket(): Boolean {
      return handleSendExperimentalCatchAndTerminate(session, onFileSent) {
        val read = stream.read(buffer)
        if (read < 0) {
          // The future completes before the empty end chunk is fired; the receiver treats empty
          // bytes as the end whatever the eof flag says.
          onFileSent.complete(Unit)
          session.chunk.fire(FileTransmissionChunk(byteArrayOf(), false, null))
          return@handleSendExperimentalCatchAndTerminate false
        }

        session.chunk.fire(FileTransmissionChunk(buffer.copyOf(read), false, null))
        sentLength += read
        return@handleSendExperimentalCatchAndTerminate true
      } ?: false
    }

    // Stops when more than ackSize bytes are unacknowledged. With a 1,048,576-byte window and
    // 16,384-byte packets, 65 packets unacknowledged give 1,064,960 and pause sending; 64 give
    // exactly 1,048,576, so one more is sent.
    fun sendPacketIfPossible() {
      ackPending = (sentLength - session.ackLength.valueOrDefault(0L)) > ackSize
      if (ackPending) return
      // The read runs on ioScheduler, and the next check hops to the Swing event thread, so only
      // one packet task is queued at a time.
      ioScheduler.queue {
        if (sendPacket()) {
          SwingUtilities.invokeLater { sendPacketIfPossible() }
        }
        else {
          // Reached after the end marker or a failure. The session lifetime also closes the stream
          // when it ends.
          try {
            stream.close()
          }
          catch (e: Throwable) {
            RdDefaultErrorLoggerHolder.defaultErrorLogger
              .error(decodeString(1337456091, -1337436570, 90871580607891L.toInt()) + (e.javaClass.name + " " + e.message + ""), e)
          }
        }
      }
    }

    // Resumes only a loop that paused on the window; while the loop is running, another call would
    // start a second chain of packets.
    session.ackLength.advise(sessionLt) {
      if (ackPending) sendPacketIfPossible()
    }
    // Starts the first packet; later ones follow from the loop or from ackLength updates.
    sendPacketIfPossible()
  }

  /**
   * Creation failures of the temp file or stream end the session and fail the future. Chunks are
   * then handled in order on ioScheduler, the same queue as the termination task below.
   */
  private fun handleReceiveExperimental(sessionLt: Lifetime, session: FileTransmissionSession, request: FileTransmissionRequest, onFileReceived: CompletableFuture<File>) {
    val target = handleReceiveExperimentalCatchAndReportFailure(onFileReceived, request) {
      FileUtil.createTempFile(sanitiseFileName(request.name), decodeString(654062504, -654051695, 110534624248784L.toInt()), true)
    } ?: return
    val writer = handleReceiveExperimentalCatchAndReportFailure(onFileReceived, request) {
      FileOutputStream(target)
    } ?: return
    var bytesWritten = 0L
    session.chunk.adviseOn(sessionLt, ioScheduler) { chunk ->
      val stringKey = 56321990234798L.toInt()
      val bytes = chunk.bytes
      // An empty chunk ends the transfer with or without an error. The writer is closed first, and
      // a failed close fails the future and stops here.
      if (bytes.isEmpty()) {
        handleReceiveExperimentalCatchAndReportFailure(onFileReceived, request) {
          writer.close()
        } ?: return@adviseOn

        // Queued removal of the session, which ends sessionLt; by then the future is settled, so
        // the termination task's CancellationException has no effect.
        terminateSession(request)

        val error = chunk.error
        if (error == null) {
          onFileReceived.complete(target)
        } else {
          try {
            target.delete()
          }
          catch (e: Throwable) {
            RdDefaultErrorLoggerHolder.defaultErrorLogger
              .error(decodeString(-2084101402, 2084077915, stringKey) + (e.javaClass.name + " " + e.message + ""), e)
          }
          onFileReceived.completeExceptionally(IllegalStateException(decodeString(-2084101432, -2084096759, stringKey) + error))
        }
      }
      else {
        handleReceiveExperimentalCatchAndReportFailure(onFileReceived, request) {
          writer.write(bytes)
        } ?: return@adviseOn
        bytesWritten += bytes.size
        // Publishes progress only after half a window of new bytes. With a 1,048,576-byte window
        // and 16,384-byte packets, ackLength is set every 32 packets, at 524,288, 1,048,576 and so
        // on, which stays within the sender's window.
        if (bytesWritten - session.ackLength.valueOrDefault(0L) < ackSize / 2) return@adviseOn
        session.ackLength.set(bytesWritten)
      }
    }

    // queued behind the chunks already taken, so a file that has arrived is not reported cancelled
    sessionLt.onTerminationOrNowSafe {
      ioScheduler.queue {
        handleReceiveExperimentalCatchAndReportFailure(onFileReceived, request) { writer.close() }
        onFileReceived.completeExceptionally(CancellationException())
      }
    }
  }

  /**
   * The base name and the extension are sanitised separately and then joined. The result is only
   * used as a temp-file prefix.
   */
  private fun sanitiseFileName(receivedFileName: String): String {
    val ext = FileUtilRt.getExtension(receivedFileName)
    val name = sanitiseRemoteFileNameSegment(FileUtilRt.getNameWithoutExtension(receivedFileName))
    return name + "" + sanitiseRemoteFileNameSegment(ext)
  }

  /**
   * Always defers the removal to the protocol scheduler's queue, even when already on that thread.
   */
  private fun terminateSession(request: FileTransmissionRequest) {
    transmissionModel.protocolOrThrow.scheduler.queue {
      transmissionModel.sessions.remove(request)
    }
  }

  /**
   * Only IOException is turned into a failed future and null; any other Throwable propagates out
   * of block.
   */
  private fun <R> handleReceiveExperimentalCatchAndReportFailure(onFileReceived: CompletableFuture<File>, request: FileTransmissionRequest, block: () -> R): R? {
    return try {
      block()
    } catch (t: IOException) {
      terminateSession(request)
      onFileReceived.completeExceptionally(t)
      null
    }
  }

  /**
   * Failures are reported with an empty chunk that carries the exception text, so the receiver
   * takes it as an end with an error.
   */
  private fun <R> handleSendExperimentalCatchAndTerminate(session: FileTransmissionSession, onFileSent: CompletableFuture<Unit>, block: () -> R): R? {
    return try {
      block()
    } catch (t: IOException) {
      session.chunk.fire(FileTransmissionChunk(byteArrayOf(), false, "$t"))
      onFileSent.completeExceptionally(t)
      null
    }
  }

  /**
   * Holds a 49-entry table of stored strings, filled at class init, and a parallel cache of
   * decoded entries that decodeString fills lazily.
   */
  private companion object {
    val encryptedStrings: Array<String?> = arrayOfNulls(49)
    val decodedStrings: Array<String?> = arrayOfNulls(49)

    init {
      val count = unpackStrings("", 8, 8, 0)
      unpackStrings("", 5, 109, count)
    }

    // Splits a packed block into length-prefixed entries and unmasks each of them.
    fun unpackStrings(data: String, firstLength: Int, mask: Int, start: Int): Int {
      var count = start
      var length = firstLength
      var position = -1
      // Each entry's length is given up front for the first entry and otherwise read from the char
      // that follows the previous entry.
      while (true) {
        if (data.isEmpty()) return count
        position++
        val chars = data.substring(position, position + length).toCharArray()
        for (j in chars.indices) {
          // The per-character key repeats every seven positions and is combined with the block's
          // mask.
          val charKey = when (j % 7) {
            0 -> 23
            1 -> 119
            2 -> 108
            3 -> 35
            4 -> 8
            5 -> 33
            else -> 21
          }
          chars[j] = (chars[j].code xor (mask xor charKey)).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        position += length
        if (position >= data.length) return count
        length = data[position].code
      }
    }

    // Decodes an entry of the packed string table on first use and caches the result.
    fun decodeString(id: Int, seed: Int, key: Int): String {
      // The index is the low 16 bits of id, key and a constant xored together; indexes beyond the
      // table or unfilled slots return an empty string.
      val index = (id xor key xor 0xffffb056.toInt()) and 0xffff
      encryptedStrings.getOrNull(index) ?: return ""
      decodedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // An offset is looked up from the low byte of the entry's first char.
      val offset = when (chars[0].code and 0xff) {
        0 -> 22; 1 -> 255; 2 -> 98; 3 -> 121; 4 -> 149; 5 -> 181; 6 -> 246; 7 -> 129
        8 -> 151; 9 -> 217; 10 -> 179; 11 -> 39; 12 -> 31; 13 -> 73; 14 -> 220; 15 -> 72
        16 -> 225; 17 -> 100; 18 -> 122; 19 -> 94; 20 -> 126; 21 -> 215; 22 -> 90; 23 -> 61
        24 -> 50; 25 -> 205; 26 -> 63; 27 -> 17; 28 -> 166; 29 -> 153; 30 -> 29; 31 -> 28
        32 -> 154; 33 -> 59; 34 -> 185; 35 -> 10; 36 -> 115; 37 -> 81; 38 -> 107; 39 -> 144
        40 -> 223; 41 -> 97; 42 -> 147; 43 -> 4; 44 -> 20; 45 -> 160; 46 -> 210; 47 -> 53
        48 -> 120; 49 -> 106; 50 -> 85; 51 -> 35; 52 -> 139; 53 -> 7; 54 -> 36; 55 -> 65
        56 -> 195; 57 -> 67; 58 -> 229; 59 -> 12; 60 -> 114; 61 -> 58; 62 -> 222; 63 -> 84
        64 -> 231; 65 -> 167; 66 -> 213; 67 -> 134; 68 -> 6; 69 -> 19; 70 -> 170; 71 -> 196
        72 -> 71; 73 -> 173; 74 -> 66; 75 -> 15; 76 -> 83; 77 -> 68; 78 -> 112; 79 -> 145
        80 -> 162; 81 -> 242; 82 -> 5; 83 -> 135; 84 -> 27; 85 -> 235; 86 -> 201; 87 -> 168
        88 -> 16; 89 -> 237; 90 -> 3; 91 -> 104; 92 -> 165; 93 -> 197; 94 -> 125; 95 -> 52
        96 -> 184; 97 -> 55; 98 -> 164; 99 -> 34; 100 -> 155; 101 -> 156; 102 -> 95; 103 -> 87
        104 -> 49; 105 -> 251; 106 -> 252; 107 -> 216; 108 -> 161; 109 -> 124; 110 -> 75; 111 -> 76
        112 -> 24; 113 -> 102; 114 -> 253; 115 -> 178; 116 -> 227; 117 -> 128; 118 -> 163; 119 -> 202
        120 -> 70; 121 -> 88; 122 -> 183; 123 -> 111; 124 -> 138; 125 -> 131; 126 -> 224; 127 -> 248
        128 -> 108; 129 -> 146; 130 -> 243; 131 -> 238; 132 -> 171; 133 -> 194; 134 -> 101; 135 -> 209
        136 -> 21; 137 -> 57; 138 -> 80; 139 -> 45; 140 -> 187; 141 -> 127; 142 -> 103; 143 -> 99
        144 -> 62; 145 -> 214; 146 -> 48; 147 -> 109; 148 -> 188; 149 -> 11; 150 -> 116; 151 -> 91
        152 -> 226; 153 -> 86; 154 -> 157; 155 -> 105; 156 -> 186; 157 -> 54; 158 -> 137; 159 -> 234
        160 -> 240; 161 -> 236; 162 -> 123; 163 -> 33; 164 -> 176; 165 -> 159; 166 -> 244; 167 -> 92
        168 -> 140; 169 -> 200; 170 -> 199; 171 -> 56; 172 -> 110; 173 -> 158; 174 -> 241; 175 -> 18
        176 -> 133; 177 -> 207; 178 -> 93; 179 -> 51; 180 -> 78; 181 -> 9; 182 -> 180; 183 -> 119
        184 -> 64; 185 -> 191; 186 -> 239; 187 -> 212; 188 -> 228; 189 -> 206; 190 -> 230; 191 -> 169
        192 -> 1; 193 -> 30; 194 -> 172; 195 -> 219; 196 -> 41; 197 -> 193; 198 -> 152; 199 -> 245
        200 -> 25; 201 -> 118; 202 -> 175; 203 -> 47; 204 -> 211; 205 -> 249; 206 -> 32; 207 -> 208
        208 -> 182; 209 -> 79; 210 -> 136; 211 -> 43; 212 -> 132; 213 -> 148; 214 -> 143; 215 -> 203
        216 -> 250; 217 -> 177; 218 -> 174; 219 -> 89; 220 -> 23; 221 -> 8; 222 -> 198; 223 -> 96
        224 -> 192; 225 -> 233; 226 -> 0; 227 -> 204; 228 -> 40; 229 -> 130; 230 -> 142; 231 -> 46
        232 -> 150; 233 -> 37; 234 -> 141; 235 -> 44; 236 -> 221; 237 -> 13; 238 -> 38; 239 -> 42
        240 -> 14; 241 -> 189; 242 -> 77; 243 -> 69; 244 -> 232; 245 -> 247; 246 -> 113; 247 -> 82
        248 -> 26; 249 -> 74; 250 -> 117; 251 -> 254; 252 -> 218; 253 -> 190; 254 -> 2; else -> 60
      }
      // Two 8-bit rolling keys handle even and odd positions. Each starts from a byte of seed xor
      // key minus the offset, wrapped into 0..255.
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // After each char the key is rotated right by 3 bits within a byte and xored with the
          // char just produced, so each char depends on all earlier ones at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interning and caching make repeat calls for the same index return the same instance
      // without decoding again.
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
