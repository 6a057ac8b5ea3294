/*
 * Tests ClientWireRegistry, which maps ClientIds to WireEntryModels and ends an entry's wire when
 * the entry leaves. entry builds a model whose wire has its own lifetime nested under the test's
 * lifetime, with the given usedBytes and, if asked, a lastSeen of now. The tests cover lookups,
 * leaving through the wire's own end or through explicit removal, and the size monitor, which
 * detaches entries that were seen and are over maxBytes. The last test covers how often a failing
 * debug-mode check repeats.
 */
package com.jetbrains.rd.platform.codeWithMe.wire

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.platform.codeWithMe.creators.Connection
import com.jetbrains.rd.platform.codeWithMe.state.protocol.Transport
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Frame
import com.jetbrains.rd.platform.codeWithMe.transport.buffering.frames.Message
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.awaitCancellation
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ClientWireRegistryTest {
  private val lifetime = LifetimeDefinition()

  @AfterTest
  fun end() = lifetime.terminate()

  /**
   * The nested lifetime means that end() also ends any wire still running; without `seen`,
   * lastSeen keeps its default.
   */
  private fun entry(id: String, usedBytes: Long = 0, seen: Boolean = false) =
    WireEntryModel(WireModel(WireConnection(ClientId(id), id, id), Wire(lifetime.createNested()))).apply {
      model.connection.usedBytes = usedBytes
      if (seen) lastSeen = System.currentTimeMillis()
    }

  private fun WireEntryModel.register(registry: ClientWireRegistry) = also { registry.register(model.connection.id, it) }

  /** Counts down when the entry's wire ends. */
  private fun WireEntryModel.ended() = CountDownLatch(1).also { latch -> model.wire.lifetime.onTermination { latch.countDown() } }

  private fun CountDownLatch.awaited() = assertTrue(await(5, TimeUnit.SECONDS), "the wire did not end")

  @Test
  fun `entries are found by client id, and leave when their wire ends or they are detached`() {
    val registry = ClientWireRegistry(lifetime, monitorEnabled = false)
    // A Transport that says it is connected, drops each frame and never receives; it exists only
    // so that a Connection can be built.
    val transport = object : Transport {
      override val isConnected = true
      override fun send(frame: Frame) {}
      override suspend fun receive(): Message = awaitCancellation()
    }
    val a = entry("a").apply { model.connection.activeConnection = Connection("a", transport, "") }.register(registry)
    val b = entry("b").register(registry)
    assertSame(a, registry.getEntry(ClientId("a")))
    assertSame(b, registry.find(ClientId("b")))
    assertSame(a.model.connection.activeConnection, registry.getActiveConnection(ClientId("a")))
    assertNull(registry.getActiveConnection(ClientId("b")))
    assertEquals(setOf(a, b), registry.getAllEntries().toSet())
    assertEquals(listOf(b), registry.findEntries { id, _ -> id.value == "b" })
    assertEquals(2, registry.size)
    // A second entry for an id that is already registered throws, and the first entry stays.
    assertFailsWith<IllegalStateException> { entry("a").register(registry) }
    assertSame(a, registry.find(ClientId("a")))

    a.model.wire.lifetime.terminate()
    // Checked with no waiting, so ending a wire is expected to remove its entry before terminate
    // returns.
    assertFalse(registry.isRegistered(ClientId("a")))

    val bEnded = b.ended()
    // The entry is gone at once, but its wire may end on another thread, so the test waits on the
    // latch.
    registry.removeIfPresent(ClientId("b"))
    assertNull(registry.find(ClientId("b")))
    bEnded.awaited()

    val c = entry("c").register(registry)
    val cEnded = c.ended()
    registry.unregister(ClientId("c"))
    cEnded.awaited()
    assertEquals(0, registry.size)
  }

  @Test
  fun `the size monitor detaches an entry seen and over the limit, and keeps the others`() {
    // The monitor runs because monitorEnabled is left at its default, with a 20 ms expiry and a
    // 100-byte limit.
    val registry = ClientWireRegistry(lifetime, expireAfter = Duration.ofMillis(20), maxBytes = 100)
    // "over" is seen and 200 > 100, so it is detached; "under" has 50 ≤ 100 and stays; "unseen"
    // has 500 bytes but was never seen, so it stays.
    val over = entry("over", usedBytes = 200, seen = true).register(registry)
    val under = entry("under", usedBytes = 50, seen = true).register(registry)
    val unseen = entry("unseen", usedBytes = 500).register(registry)
    over.ended().awaited()
    // Gives the monitor time for more passes, which must still leave the other two entries in
    // place.
    Thread.sleep(100)
    assertFalse(registry.isRegistered(ClientId("over")))
    assertEquals(setOf(under, unseen), registry.getAllEntries().toSet())
    assertTrue(under.model.wire.lifetime.isAlive && unseen.model.wire.lifetime.isAlive)
  }

  @Test
  fun `an entry never seen is not expired, and an unknown id has no entry`() {
    val registry = ClientWireRegistry(lifetime, monitorEnabled = false, warnAfter = Duration.ofMillis(1))
    entry("a").register(registry)
    assertFalse(registry.isExpiredForTest(ClientId("a")))
    // Unlike find, which gives null, getEntry throws for an unknown id.
    assertFailsWith<IllegalStateException> { registry.getEntry(ClientId("nobody")) }
  }

  @Test
  fun `a debug-mode check that fails waits its interval before the next`() {
    val failures = AtomicInteger()
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { if (record.level == Level.SEVERE) failures.incrementAndGet() }
      override fun flush() {}
      override fun close() {}
    }
    // The logger stub writes each error as a SEVERE record to the java.util.logging logger named
    // after the class, so this handler counts failed checks.
    val logger = java.util.logging.Logger.getLogger(ClientWireRegistry::class.java.name).apply { addHandler(handler) }
    try {
      entry("seen", seen = true).register(
        ClientWireRegistry(lifetime, monitorEnabled = false, debugMode = true, warnAfter = Duration.ofMinutes(1), expireAfter = Duration.ofMillis(100)))
      Thread.sleep(1_000) // the expiry check reads the time through a hidden call, so each pass fails
      // At least one pass must fail, and at most 20 in a second, which holds only if each failure
      // waits its interval before the next check.
      assertTrue(failures.get() in 1..20, "${failures.get()} failed passes in a second")
    }
    finally {
      // The logger is global to the process; without removing the handler it would keep counting
      // in later tests.
      logger.removeHandler(handler)
    }
  }
}
