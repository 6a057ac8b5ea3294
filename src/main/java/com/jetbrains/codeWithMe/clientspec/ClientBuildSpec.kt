/*
 * Holds one client build's description as a kotlinx-serializable value, with its product, version,
 * optional runtime, feature set and optional plugin entries.
 */
package com.jetbrains.codeWithMe.clientspec

import kotlin.DeprecationLevel
import kotlinx.serialization.Serializable

/**
 * Kotlin code that reads url or jreUrl fails to compile because of DeprecationLevel.ERROR. When
 * entries, buildTag or checksum are absent, they default to null.
 */
@Serializable
data class ClientBuildSpec(
  val productId: String,
  val version: String,

  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val url: String,
  val jreVersion: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreUrl: String?,

  val components: Set<Feature>,

  val entries: List<PluginSpec>? = null,

  val buildTag: String? = null,

  val checksum: String? = null)
