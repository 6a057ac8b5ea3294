package com.jetbrains.rd.platform.codeWithMe.util

import java.time.Duration

object ThreadUtil {
  /** Interrupts [thread], so that it stops what it waits for, and waits at most [timeout] for it to end. */
  fun gracefullyJoinThread(thread: Thread, timeout: Duration = Duration.ofSeconds(5)) {
    // Without this check the thread would interrupt itself and wait out the whole timeout.
    if (thread === Thread.currentThread()) return
    thread.interrupt()
    // A zero timeout waits until the thread ends.
    thread.join(timeout.toMillis())
  }
}
