/*
 * Describes a session as a kotlinx.serialization value: five required fields, two of them client
 * state holders, plus optional URLs, options, tags, flags and string properties that take their
 * declared defaults when absent from the input.
 */
package com.jetbrains.codeWithMe.clientspec

import kotlinx.serialization.Serializable

/**
 * Name, projectId, kind, primaryUrl and secondaryUrl have no defaults, so decoding fails when any
 * of them is missing.
 */
@Serializable
public data class SessionInfo(
    public val name: String,
    public val projectId: String,
    public val kind: SessionKind,
    public val alias: String? = null,
    public val comment: String? = null,
    public val primaryUrl: ClientStateHolder,
    public val secondaryUrl: ClientStateHolder,
    public val secure: Boolean = false,
    public val urls: List<ClientStateHolder>? = null,
    public val fallbackUrl: ClientStateHolder? = null,
    public val options: SessionOptions? = null,
    public val tags: Set<Feature>? = null,
    public val enabled: Boolean? = null,
    public val label: String? = null,
    public val properties: Map<String, String>? = null,
    public val extra: String? = null,
    public val trusted: Boolean? = null,
) {
    /**
     * The plugin-generated serializer() is reachable through this companion, which can also carry
     * extension functions.
     */
    public companion object
}
