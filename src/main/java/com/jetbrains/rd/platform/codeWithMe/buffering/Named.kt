package com.jetbrains.rd.platform.codeWithMe.buffering

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Emitted after the last value: it ends every collection. */
private val END = Any()

/** The flow last created on this thread: the channel created next feeds it (FrameChannel declares them so). */
private val lastFlow = ThreadLocal<NamedFlow<*>>()

/**
 * A named shared flow. What is sent to [sendChannel] is emitted too; closing it ends every collection once what
 * the [NamedChannel] feeding this flow still holds is emitted.
 */
internal class NamedFlow<T>(val name: String, internal val flow: MutableSharedFlow<T>) : Flow<T> {
  // Unlimited, so sending to it never suspends.
  private val input = Channel<T>(Channel.UNLIMITED)
  internal var source: NamedChannel<*>? = null

  init {
    // Records this flow for this thread; the next NamedChannel built on the same thread takes it
    // as its source.
    lastFlow.set(this)
  }

  suspend fun emit(value: T) {
    flow.emit(value)
    // Each emitted value counts as taken from the source channel, so its pending count drops by
    // one.
    source?.pending?.update { it - 1 }
  }

  fun sendChannel(): SendChannel<T> = input

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
    val subscribed = CompletableDeferred<Unit>()
    val collecting = launch {
      // takeWhile stops the collector at END, which is never passed on to it.
      flow.onSubscription { subscribed.complete(Unit) }.takeWhile { it !== END }.collect(collector)
    }
    // Runs until the send channel is closed; only then does the collection move on to ending.
    for (value in input) flow.emit(value)
    // Waits until the source's pending count reaches 0, so every value still held there is emitted
    // before END. With no source there is nothing to wait for.
    source?.pending?.first { it == 0 }
    // END goes out only after this collector has subscribed, so it cannot pass before the
    // collector sees it.
    subscribed.await()
    (flow as MutableSharedFlow<Any?>).emit(END)
    collecting.join()
  }
}

/** A named channel. What is sent to it stays [pending] until it is received, or emitted by the flow it feeds. */
internal class NamedChannel<T>(val name: String, channel: Channel<T>) {
  /**
   * Counts values sent but not yet received or emitted; it goes up on send and down on receive or
   * emit.
   */
  internal val pending = MutableStateFlow(0)

  val channel: Channel<T> = object : Channel<T> by channel {
    override suspend fun send(element: T) {
      // Counted before the send, which may suspend, so a waiting value already counts as pending.
      pending.update { it + 1 }
      channel.send(element)
    }

    override suspend fun receive(): T = channel.receive().also { pending.update { it - 1 } }
  }

  init {
    // Links to the flow made just before on this thread, then clears the record, so a channel made
    // later does not attach to it too.
    lastFlow.get()?.source = this
    lastFlow.remove()
  }

  fun sendChannel(): SendChannel<T> = channel
}
