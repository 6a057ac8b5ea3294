// Stand-in for the host IDE's dispatcher of a protocol scheduler, with its background scheduler.
package com.jetbrains.rd.platform.protocol

import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.util.reactive.ExecutionOrder
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.threading.asRdScheduler

class RdDispatcher internal constructor() {
  /** Runs its actions off the protocol thread, one at a time, in order, on the IDE's shared executor. */
  val backgroundScheduler: IScheduler = AppExecutorUtil.getAppExecutorService().asRdScheduler(ExecutionOrder.Sequential)
}

/** The dispatcher of this protocol scheduler. */
val IScheduler.asRdDispatcher: RdDispatcher get() = RdDispatcher()
