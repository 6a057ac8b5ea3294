package com.jetbrains.codeWithMe.clientspec

import kotlinx.serialization.Serializable

/**
 * Description of a client distribution and the files it depends on.
 */
@Serializable
data class ProductInfo(
  val name: String,
  val version: String,
  val clientBuild: ClientStateHolder? = null,
  val jreBuild: ClientStateHolder? = null,
  val clientId: String,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val clientUrl: String,
  val jreId: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreUrl: String?,
  val jre: JreSettings? = null,
  val additionalFiles: List<ClientStateHolder>,
  val updateBuild: ClientStateHolder? = null,
  val launcher: LaunchSettings? = null,
  val features: Set<Feature>,
  val vmOptions: String? = null,
  val javaHome: String? = null,
  val extraBuild: ClientStateHolder? = null
)
