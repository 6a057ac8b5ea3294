/*
 * Holds one endpoint's configuration as a kotlinx-serializable value, with both URIs encoded
 * through UriSerializer.
 */
package com.jetbrains.codeWithMe.clientspec

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless name, both URIs, features and tunnels are present; the other fields
 * default to null when absent.
 */
@Serializable
data class EndpointConfig(
  val name: String,
  val label : String? = null,
  @Serializable(with = UriSerializer::class)
  val serverUri: URI,
  @Serializable(with = UriSerializer::class)
  val publicUri: URI,
  val auth: Credentials? = null,
  val features: Set<Feature>,
  val token: String? = null,
  val tunnels: List<PluginSpec>,
  val port: Int? = null,
  val settings: ClientStateHolder? = null,
) {
  /**
   * Empty companion, so extension functions can be declared on EndpointConfig.Companion.
   */
  companion object
}
