// Stand-in for the reactive framework's execution order of a scheduler.
package com.jetbrains.rd.util.reactive

/** How a scheduler runs its actions: [Sequential] runs them one at a time, in the order queued. */
enum class ExecutionOrder { Sequential }
