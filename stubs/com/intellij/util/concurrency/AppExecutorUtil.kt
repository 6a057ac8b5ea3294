// Stand-in for the host IDE's shared application executor.
package com.intellij.util.concurrency

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutorUtil {
  private val executor: ExecutorService = Executors.newCachedThreadPool { runnable -> Thread(runnable).apply { isDaemon = true } }

  @JvmStatic
  fun getAppExecutorService(): ExecutorService = executor
}
