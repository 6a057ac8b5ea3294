/*
 * Tests SynchronizedProperty, which holds a connection state that starts at IdleState, passes
 * ConnectingState and ends in one final state: Connected, Cancelled or Failed. The tests pin down
 * which later writes are ignored silently and which throw IllegalStateException. They also check
 * that advise and asFlow give the current value first and then each change.
 */
package com.jetbrains.rd.platform.codeWithMe.state

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class SynchronizedPropertyTest {
  @Test
  fun `the value moves from idle through connecting to a final state and stays there`() {
    val property = SynchronizedProperty()
    assertEquals(IdleState, property.value)
    // setIfChanged returns true when it applies the new state and false when it leaves the state
    // unchanged.
    assertTrue(property.setIfChanged(ConnectingState))
    assertTrue(property.setIfChanged(Connected))
    assertFalse(property.setIfChanged(Cancelled))
    // Plain assignment of a change that is allowed but ignored neither throws nor changes the
    // value.
    property.value = Cancelled
    assertEquals(Connected, property.value)
    // Going back to ConnectingState or IdleState throws, and the value stays Connected.
    assertFailsWith<IllegalStateException> { property.value = ConnectingState }
    assertFailsWith<IllegalStateException> { property.set(IdleState) }
    assertEquals(Connected, property.value)
  }

  @Test
  fun `asFlow and advise see the current value first, then each change`() = runBlocking<Unit> {
    val property = SynchronizedProperty()
    val seen = mutableListOf<ConnectionState>()
    val definition = LifetimeDefinition()
    property.advise(definition) { seen += it }
    val flowed = async { property.asFlow().take(3).toList() }
    // runBlocking has one thread, so the async collector starts only when this coroutine suspends;
    // without the yield it would subscribe after the changes, and take(3) would wait for values
    // that never come.
    yield() // lets the flow subscribe
    property.value = ConnectingState
    val failure = Failed(IOException("refused"))
    property.value = failure
    assertEquals(listOf(IdleState, ConnectingState, failure), withTimeout(5_000) { flowed.await() })
    // Once its lifetime has ended, advise gets no more values, so neither reset nor the
    // ConnectingState set after it shows up in seen.
    definition.terminate()
    property.reset()
    property.value = ConnectingState
    assertEquals(listOf(IdleState, ConnectingState, failure), seen)
  }

  @Test
  fun `each final state ignores the changes it allows and throws on the ones it forbids`() {
    // Builds a property by assigning each state in turn, starting from IdleState.
    fun from(vararg path: ConnectionState) = SynchronizedProperty().apply { path.forEach { value = it } }
    val failure = Failed(IOException())

    // After Failed, Cancelled and another Failed are ignored, while Connected and ConnectingState
    // throw.
    from(failure).value = Cancelled
    from(failure).value = Failed(IOException("other"))
    assertFailsWith<IllegalStateException> { from(failure).value = Connected }
    assertFailsWith<IllegalStateException> { from(failure).value = ConnectingState }

    from(Cancelled).value = Cancelled
    assertFailsWith<IllegalStateException> { from(Cancelled).value = failure }
    assertFailsWith<IllegalStateException> { from(Cancelled).value = Connected }

    assertFailsWith<IllegalStateException> { from(Connected).value = failure }

    var ran = 0
    // setIfChangedAndRun runs the block only when it applies the state: ConnectingState to Failed
    // runs it, while Cancelled to Failed neither runs it nor throws as the plain assignment does,
    // so ran ends at 1.
    from(ConnectingState).setIfChangedAndRun(failure) { ran++ }
    from(Cancelled).setIfChangedAndRun(failure) { ran++ }
    assertEquals(1, ran)
  }
}
