/*
 * Holds a participant's identity and profile fields as a serializable value; only userId is
 * required.
 */
package com.jetbrains.codeWithMe.clientspec

import kotlinx.serialization.Serializable

/**
 * Every field but userId defaults to null, so input that omits them still deserializes.
 */
@Serializable
data class ParticipantInfo(
  val userId: String,
  val userName: String? = null,
  val email: String? = null,
  val organization: String? = null,
  val token: String? = null,
  val avatarUrl: String? = null,
)
