/*
 * Builds a connection configuration tab over a socket connection and a wire registry holding one
 * wire, takes its control tree, and checks what the panel shows and how it reacts. It checks the
 * connection-timeout setting with its default of 30000 milliseconds. It checks one row of three
 * labels, a text box and a unit combo per PingKind. It checks transport and wire rows with a live
 * state and a drop button, and visibility tied to the service's enabled flag. It checks validation
 * of the timeout text, and a reset link that appears on change and restores the defaults. Fields
 * initialise in declaration order, so the row lookups run against the panel built just above them.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.components.services
import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.protocol.SocketConnection
import com.jetbrains.rd.platform.codeWithMe.wire.ClientWireRegistry
import com.jetbrains.rd.platform.codeWithMe.wire.Wire
import com.jetbrains.rd.platform.codeWithMe.wire.WireConnection
import com.jetbrains.rd.platform.codeWithMe.wire.WireEntryModel
import com.jetbrains.rd.platform.codeWithMe.wire.WireModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.DurationUnit

class ConnectionConfigInternalWidgetTabTest {
  private val lifetime = LifetimeDefinition()
  /**
   * Bound to port 0 on loopback so a free port is picked; nothing ever accepts from it.
   */
  private val listener = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
  private val channel = SocketChannel.open().apply {
    // The connect starts in non-blocking mode and finishConnect is never called, so the channel
    // stays pending, which matches the ConnectingState the transport row is expected to show.
    configureBlocking(false)
    connect(listener.localAddress)
    configureBlocking(true)
  }
  private val clientId = ClientId("client")
  /**
   * The wire gets a nested lifetime so dropping it can end the wire alone; the first test waits
   * for exactly that.
   */
  private val wire = Wire(lifetime.createNested())
  private val wires = ClientWireRegistry(lifetime, monitorEnabled = false).apply {
    register(clientId, WireEntryModel(WireModel(WireConnection(clientId, "client", "Client"), wire)))
  }
  private val tab = ConnectionConfigWidgetTab(SocketConnection(lifetime, "tab", channel), wires, clientId)
  private val panel = tab.getControl(lifetime, object : Project {})
  /**
   * The flag that decides whether the panel shows the disabled text or the connection panel.
   */
  private val enabled = service<ConnectionConfigurationWidgetService>().enabled

  @AfterTest
  fun tearDown() {
    lifetime.terminate()
    listener.close()
    services.clear()
  }

  /**
   * Depth-first, each control before its children, over the whole tree.
   */
  private fun BeControl.tree(): Sequence<BeControl> = sequenceOf(this) + children.asSequence().flatMap { it.tree() }
  private val rows = panel.tree().filterIsInstance<BeGrid>().flatMap { it.rows }.toList()
  /**
   * single throws unless exactly one row starts with a label carrying this text.
   */
  private fun row(first: String) = rows.single { (it.first() as? BeLabel)?.text?.value == first }
  private val setting = row("Connection timeout")
  private val box = setting[1] as BeTextBox
  /**
   * The panel is expected to hold exactly one link, the reset link.
   */
  private val resetLink = panel.tree().filterIsInstance<BeLink>().single()

  private fun awaitText(label: BeControl, text: String) {
    // Gives a 5 s deadline in nanoseconds. The label may change asynchronously, so it is polled
    // every 10 ms and asserted once at the end.
    val end = System.nanoTime() + 5_000_000_000
    while ((label as BeLabel).text.value != text && System.nanoTime() < end) Thread.sleep(10)
    assertEquals(text, label.text.value)
  }

  @Test
  fun `the panel shows a setting, the pings and the states, hides on disabling, and drops the transport and the wire`() {
    assertEquals(listOf("30000", DurationUnit.MILLISECONDS), listOf(box.text.value, (setting[2] as BeComboBox<*>).selected.value))
    for (kind in PingKind.entries) {
      assertEquals(listOf(BeLabel::class, BeLabel::class, BeLabel::class, BeTextBox::class, BeComboBox::class), row(kind.description).map { it::class })
    }
    // Takes the first two rows with three cells ending in a button, expected to be the transport
    // row and then the wire row.
    val (transport, wireRow) = rows.filter { it.size == 3 && it[2] is BeButton }
    awaitText(transport[1], "ConnectingState")
    awaitText(wireRow[1], "Client: 0 bytes")

    // The panel's single child has three children; the second is the disabled text and the third
    // the connection panel, whose visibilities are expected to be opposite.
    val (_, disabledText, connectionPanel) = panel.children.single().children
    enabled.set(true)
    assertEquals(listOf(false, true), listOf(disabledText.visible.value, connectionPanel.visible.value))
    enabled.set(false)
    assertEquals(listOf(true, false), listOf(disabledText.visible.value, connectionPanel.visible.value))

    (transport[2] as BeButton).click()
    awaitText(transport[1], "Cancelled")
    (wireRow[2] as BeButton).click()
    awaitText(wireRow[1], "no wire")
    assertFalse(wires.isRegistered(clientId))
    val end = System.nanoTime() + 5_000_000_000
    // The wire's lifetime ends asynchronously, so it is polled for up to 5 s.
    while (wire.lifetime.isAlive && System.nanoTime() < end) Thread.sleep(10)
    assertFalse(wire.lifetime.isAlive)
    enabled.set(true) // the panel still works after the drop
    assertEquals(listOf(false, true), listOf(disabledText.visible.value, connectionPanel.visible.value))
  }

  @Test
  fun `the integer rule refuses what is not a number and negative numbers, and passes zero`() {
    // "-1" parses as an integer but is refused as negative, while "0" is accepted.
    for ((text, state) in listOf("ten" to ValidationStates.validationError, "-1" to ValidationStates.validationError,
                                 "0" to ValidationStates.validationPassed)) {
      box.text.set(text)
      // The text doubles as the assertion message; a null validation fails the comparison.
      assertEquals(state, box.validation.value?.state, text)
    }
  }

  @Test
  fun `a changed setting shows the reset link, and resetting brings the defaults back`() {
    enabled.set(true)
    assertFalse(resetLink.visible.value)
    box.text.set("100")
    (setting[2] as BeComboBox<DurationUnit>).selected.set(DurationUnit.SECONDS)
    assertTrue(resetLink.visible.value)
    val state = service<ConnectionConfigurationWidgetService>().state
    // Edits write straight through to the service state, here 100 seconds.
    assertEquals(listOf(100, DurationUnit.SECONDS), listOf(state.connectionTimeout, state.connectionTimeoutUnit))

    resetLink.click()
    assertEquals(listOf("30000", DurationUnit.MILLISECONDS), listOf(box.text.value, (setting[2] as BeComboBox<*>).selected.value))
    // The state object read before the reset shows the defaults afterwards, so the reset changes
    // it in place.
    assertEquals(listOf(30000, DurationUnit.MILLISECONDS), listOf(state.connectionTimeout, state.connectionTimeoutUnit))
    assertFalse(resetLink.visible.value)
  }
}
