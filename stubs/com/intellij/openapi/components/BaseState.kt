// Stand-in for the host IDE's stored settings state: properties with their defaults, which the state lists.
package com.intellij.openapi.components

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A settings state; each property declared `by property(default)` is stored, keeps its default and is listed. */
abstract class BaseState {
  private val properties = ArrayList<StoredProperty<*>>()

  protected fun <T> property(defaultValue: T): StoredProperty<T> = StoredProperty(defaultValue).also { properties.add(it) }

  /** The stored properties, in the order they are declared. */
  fun __getProperties(): List<StoredProperty<*>> = properties
}

/** A stored value with its default; [name] is the name of the property it is stored in. */
class StoredProperty<T> internal constructor(private val defaultValue: T) : ReadWriteProperty<BaseState, T> {
  var name: String? = null
    private set

  @Volatile
  private var value: T = defaultValue

  operator fun provideDelegate(thisRef: BaseState, property: KProperty<*>): StoredProperty<T> = apply { name = property.name }

  override fun getValue(thisRef: BaseState, property: KProperty<*>): T = value

  override fun setValue(thisRef: BaseState, property: KProperty<*>, value: T) {
    this.value = value
  }

  fun isEqualToDefault(): Boolean = value == defaultValue
}
