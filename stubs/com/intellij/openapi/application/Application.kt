// Stand-in for the host IDE's application and its UI thread: one daemon thread of this process runs what is handed to it.
package com.intellij.openapi.application

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/** The modality a task on the UI thread runs in; this stand-in has one, [any]. */
class ModalityState private constructor() {
  companion object {
    private val ANY = ModalityState()

    @JvmStatic
    fun any(): ModalityState = ANY
  }
}

class Application internal constructor() {
  private val uiThread = Executors.newSingleThreadExecutor { Thread(it, "UI thread").apply { isDaemon = true } }
  internal val dispatcher: CoroutineDispatcher = uiThread.asCoroutineDispatcher()

  /**
   * Ignores state; the IDE waits until that modality allows the task.
   */
  fun invokeLater(runnable: Runnable, state: ModalityState) = uiThread.execute(runnable)

  fun invokeLater(runnable: Runnable) = uiThread.execute(runnable)
}

internal val theApplication = Application()

/** The UI thread, as a coroutine dispatcher. */
val Dispatchers.EDT: CoroutineDispatcher get() = theApplication.dispatcher
