// Stand-in for the reactive framework's optional value.
package com.jetbrains.rd.util

sealed class Maybe<out T> {
  abstract val asNullable: T?

  object None : Maybe<Nothing>() {
    override val asNullable: Nothing? get() = null
  }

  class Just<out T>(val value: T) : Maybe<T>() {
    override val asNullable: T get() = value
  }
}
