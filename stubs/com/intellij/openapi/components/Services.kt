// Stand-in for the host IDE's application services: one instance of each service class, made on first use.
package com.intellij.openapi.components

import java.util.concurrent.ConcurrentHashMap

@PublishedApi
internal val services = ConcurrentHashMap<Class<*>, Any>()

/** The application's one instance of [T], made with its no-argument constructor when first asked for. */
inline fun <reified T : Any> service(): T =
  T::class.java.cast(services.computeIfAbsent(T::class.java) { it.getDeclaredConstructor().newInstance() })
