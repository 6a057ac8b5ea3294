// Stand-in for the host IDE's marker of code that must run on the event dispatch thread.
package com.intellij.util.concurrency.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class RequiresEdt
