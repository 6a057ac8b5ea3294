// Stand-in for the reactive framework's sources, properties and signals: each delivers to its live subscribers.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.concurrent.CopyOnWriteArrayList

interface ISource<out T> {
  fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}

interface IPropertyView<out T> : ISource<T> {
  val value: T
  val change: ISource<T>
}

interface IProperty<T> : IPropertyView<T> {
  override var value: T
  fun set(newValue: T)
}

/** Delivers each fired value to every subscriber whose lifetime is alive. */
class Signal<T> : ISource<T> {
  private val handlers = CopyOnWriteArrayList<(T) -> Unit>()

  fun fire(value: T) = handlers.forEach { it(value) }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    if (!lifetime.isAlive) return
    handlers.add(handler)
    lifetime.onTermination { handlers.remove(handler) }
  }
}

/** Hands each value to [handler] with the one before it, [Maybe.None] for the first. */
fun <T> ISource<T>.adviseWithPrev(lifetime: Lifetime, handler: (prev: Maybe<T>, cur: T) -> Unit) {
  var prev: Maybe<T> = Maybe.None
  advise(lifetime) { cur ->
    handler(prev, cur)
    prev = Maybe.Just(cur)
  }
}

/** Holds a value; advising hands on the current value, then each new one. */
open class Property<T>(initial: T) : IProperty<T> {
  override val change = Signal<T>()

  @Volatile
  override var value: T = initial
    set(newValue) {
      // This stub fires even when the new value equals the old one, unlike rd's Property, which
      // skips an equal value.
      field = newValue
      change.fire(newValue)
    }

  override fun set(newValue: T) {
    value = newValue
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    change.advise(lifetime, handler)
    if (lifetime.isAlive) handler(value)
  }
}

/** A property that may have no value yet; advising hands on the current value, if any, then each new one. */
open class OptProperty<T : Any> : ISource<T> {
  val change = Signal<T>()

  @Volatile
  var valueOrNull: T? = null
    private set

  fun set(newValue: T) {
    valueOrNull = newValue
    change.fire(newValue)
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    change.advise(lifetime, handler)
    valueOrNull?.let { if (lifetime.isAlive) handler(it) }
  }
}

val <T : Any> OptProperty<T>.valueOrThrow: T get() = valueOrNull ?: throw IllegalStateException("The property has no value")

fun <T : Any> OptProperty<T>.valueOrDefault(default: T): T = valueOrNull ?: default

/** Runs the actions queued on it. */
interface IScheduler {
  fun queue(action: () -> Unit)
}
