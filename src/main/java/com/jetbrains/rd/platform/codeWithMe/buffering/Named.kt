package com.jetbrains.rd.platform.codeWithMe.buffering

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A named shared flow. What is sent to [sendChannel] is emitted too; closing it ends every collection.
 */
internal class NamedFlow<T>(val name: String, internal val flow: MutableSharedFlow<T>) : Flow<T> {
  private val input = Channel<T>(Channel.UNLIMITED)

  suspend fun emit(value: T) = flow.emit(value)

  fun sendChannel(): SendChannel<T> = input

  override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
    val collecting = launch { flow.collect(collector) }
    for (value in input) flow.emit(value)
    collecting.cancel()
  }
}

/** A named channel. */
internal class NamedChannel<T>(val name: String, val channel: Channel<T>) {
  fun sendChannel(): SendChannel<T> = channel
}
