package com.jetbrains.codeWithMe.clientspec

import kotlinx.serialization.Serializable

// The value types that the descriptions name. Nothing reads their members, so each holds one string.

@Serializable
@JvmInline
value class Feature(val value: String)

/**
 * Each of these is encoded inline as its bare string: Feature("terminal") is written as
 * "terminal", not as an object.
 */
@Serializable
@JvmInline
value class PluginSpec(val value: String)

@Serializable
@JvmInline
value class Credentials(val value: String)

@Serializable
@JvmInline
value class ClientStateHolder(val value: String)

@Serializable
@JvmInline
value class JreSettings(val value: String)

@Serializable
@JvmInline
value class LaunchSettings(val value: String)

@Serializable
@JvmInline
value class SessionKind(val value: String)

@Serializable
@JvmInline
value class SessionOptions(val value: String)
