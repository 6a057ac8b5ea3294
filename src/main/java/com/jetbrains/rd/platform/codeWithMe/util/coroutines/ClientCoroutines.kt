package com.jetbrains.rd.platform.codeWithMe.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The client's coroutine scope, where a failing job does not cancel the others. */
class ClientCoroutines private constructor() {
  /**
   * A single scope, running jobs on the IO dispatcher.
   */
  val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

  companion object {
    val dispatcher: CoroutineContext = Dispatchers.IO
    val instance: ClientCoroutines = ClientCoroutines()
  }
}
