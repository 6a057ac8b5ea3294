/*
 * Tests FileTransmissionHandler with a host and a client handler that share one
 * FileTransmissionModel on a local Protocol, so both see the same sessions and settings. Chunks
 * are set to 1 KB and the acknowledgement window to 128 KB. A 300 KB file therefore takes 300
 * chunks and, in experimental mode, crosses the window twice (300 / 128 ≈ 2.3). Tests loop over
 * the plain and experimental modes, toggled on the model.
 */
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.protocolOrThrow
import com.jetbrains.rd.ide.model.FileTransmissionModel
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.FileTransmissionSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.random.Random
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertContentEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class FileTransmissionHandlerTest {
  private val lifetime = LifetimeDefinition()
  private val model = FileTransmissionModel(Protocol()).apply { chunkSizeKB.set(1); ackSizeKB.set(128) }
  private val host = FileTransmissionHandler(lifetime, model)
  private val client = FileTransmissionHandler(lifetime, model)

  @AfterTest
  fun end() = lifetime.terminate()

  /**
   * A fresh UUID per request keeps each transfer's session apart from earlier ones on the same
   * model.
   */
  private fun request() = FileTransmissionRequest("report.txt", UUID.randomUUID().toString())

  /**
   * Deleted when the JVM exits.
   */
  private fun fileOf(bytes: ByteArray) = File.createTempFile("sent", ".bin").apply { deleteOnExit(); writeBytes(bytes) }

  @Test
  fun `a file many chunks long arrives whole, in the plain mode and past the acknowledgement window in the experimental one`() {
    for (experimental in listOf(false, true)) {
      model.experimentalMode.set(experimental)
      // Seeded, so a failure reproduces with the same content.
      val bytes = Random(1).nextBytes(300 * 1024)
      val request = request()
      val sent = host.sendFileAsync(fileOf(bytes), request)
      assertContentEquals(bytes, client.receiveFileAsync(request).get(30, SECONDS).readBytes(), "experimental: $experimental")
      // The sender's future is expected to complete normally once the receiver has everything.
      sent.get(10, SECONDS)
    }
  }

  @Test
  fun `a sender whose file cannot be read ends the receiver's future with that error`() {
    for (experimental in listOf(false, true)) {
      model.experimentalMode.set(experimental)
      val request = request()
      // A path that does not exist, made unique with the request's UUID.
      val missing = File("missing-${request.uuid}")
      val sent = host.sendFileAsync(missing, request)
      // The receiver gets an IllegalStateException whose message names the sender's exception type
      // and the file, while the sender's own future fails with the FileNotFoundException itself.
      val error = assertFailsWith<ExecutionException> { client.receiveFileAsync(request).get(10, SECONDS) }.cause
      assertIs<IllegalStateException>(error)
      assertContains(error.message!!, "FileNotFoundException")
      assertContains(error.message!!, missing.name)
      assertIs<java.io.FileNotFoundException>(assertFailsWith<ExecutionException> { sent.get(10, SECONDS) }.cause)
    }
  }

  @Test
  fun `fetchFile brings back the file the host answers with, and null when unanswered`() = runBlocking {
    withTimeout(20_000) {
      // No fetchFile handler is set yet, so the request goes unanswered and null comes back.
      assertNull(client.fetchFile("/srv/none.txt"))
      val bytes = Random(2).nextBytes(5000)
      // The handler answers with a fresh request and starts the host sending the asked-for path
      // under it.
      model.fetchFile.set { _, path -> request().also { host.sendFileAsync(File(path), it) } }
      // The path is passed with '/' separators on every platform.
      assertContentEquals(bytes, client.fetchFile(fileOf(bytes).invariantSeparatorsPath)!!.readBytes())
    }
  }

  @Test
  fun `a session removed before its last chunk cancels the receiver's and the sender's future, in both modes`() {
    // Session changes below are queued on the protocol's scheduler rather than made on the test
    // thread.
    val scheduler = model.protocolOrThrow.scheduler
    for (experimental in listOf(false, true)) {
      model.experimentalMode.set(experimental)
      val request = request()
      val received = client.receiveFileAsync(request)
      // Removing the session before anything was sent is expected to cancel the receiver's future.
      scheduler.queue { model.sessions.remove(request) }
      assertFailsWith<CancellationException>("experimental: $experimental") { received.get(10, SECONDS) }

      val unanswered = request() // nobody receives it: the sender waits for an acknowledgement
      val sent = host.sendFileAsync(fileOf(Random(3).nextBytes(300 * 1024)), unanswered)
      // Adding the session and then removing it is expected to cancel the sender, which is waiting
      // for an acknowledgement.
      scheduler.queue { model.sessions[unanswered] = FileTransmissionSession() }
      scheduler.queue { model.sessions.remove(unanswered) }
      assertFailsWith<CancellationException>("experimental: $experimental") { sent.get(10, SECONDS) }
    }
  }
}
