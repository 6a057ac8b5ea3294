// Stand-in for the reactive protocol framework's protocol and model entities, in process: the wire is left out.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.threading.SingleThreadScheduler
import java.util.concurrent.CancellationException

/** A protocol: its model entities change, and deliver what they are sent, on its [scheduler]'s thread. */
class Protocol(name: String = "Protocol") {
  val scheduler = SingleThreadScheduler(name)
}

/** A model entity; it has a protocol once bound into a model. */
open class RdBindableBase(@Volatile var protocol: Protocol? = null)

val RdBindableBase.protocolOrThrow: Protocol get() = protocol ?: throw IllegalStateException("Not bound to a protocol")

/** A signal of a model entity: what it is sent reaches each subscriber later, on the protocol's thread, as over a wire. */
class RdSignal<T>(private val owner: RdBindableBase) : ISource<T> {
  private val signal = Signal<T>()

  fun fire(value: T) = owner.protocolOrThrow.scheduler.queue { signal.fire(value) }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) = signal.advise(lifetime, handler)

  /** Hands each value to [handler] on [scheduler] while [lifetime] is alive. */
  fun adviseOn(lifetime: Lifetime, scheduler: IScheduler, handler: (T) -> Unit) =
    advise(lifetime) { value -> scheduler.queue { if (lifetime.isAlive) handler(value) } }
}

/** A map of a model; it binds the values put into it to its owner's protocol. */
class RdMap<K : Any, V : Any>(private val owner: RdBindableBase) {
  private val entries = LinkedHashMap<K, V>()
  private val views = ArrayList<View>()

  private inner class View(val lifetime: Lifetime, val handler: (Lifetime, K, V) -> Unit) {
    val entryLifetimes = HashMap<K, LifetimeDefinition>()

    fun add(key: K, value: V) {
      val entryLifetime = lifetime.createNested()
      entryLifetimes[key] = entryLifetime
      handler(entryLifetime, key, value)
    }
  }

  operator fun set(key: K, value: V): Unit = synchronized(this) {
    remove(key)
    (value as? RdBindableBase)?.protocol = owner.protocol
    entries[key] = value
    views.toList().forEach { it.add(key, value) }
  }

  fun remove(key: K): V? = synchronized(this) {
    val value = entries.remove(key) ?: return null
    views.toList().forEach { it.entryLifetimes.remove(key)?.terminate() }
    value
  }

  /** Hands [handler] each entry, now and as it is added, with a lifetime that ends when the entry goes or [lifetime] ends. */
  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit): Unit = synchronized(this) {
    if (!lifetime.isAlive) return
    val view = View(lifetime, handler)
    views.add(view)
    lifetime.onTermination { synchronized(this) { views.remove(view) } }
    entries.toList().forEach { (key, value) -> view.add(key, value) }
  }
}

/** A call answered by the handler [set] on it; with no handler it is unanswered and gives null. */
class RdCall<TReq, TRes> {
  @Volatile
  private var handler: (suspend (Lifetime, TReq) -> TRes)? = null

  fun set(handler: suspend (Lifetime, TReq) -> TRes) {
    this.handler = handler
  }

  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes? {
    if (!lifetime.isAlive) throw CancellationException("The call's lifetime has ended")
    return handler?.invoke(lifetime, request)
  }
}
