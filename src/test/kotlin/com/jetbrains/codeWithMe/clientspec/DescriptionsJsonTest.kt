/*
 * Checks that the client description types survive a JSON round trip unchanged and that a sparse
 * endpoint JSON decodes with its missing fields defaulted.
 */
package com.jetbrains.codeWithMe.clientspec

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals

class DescriptionsJsonTest {
  private val feature = Feature("terminal")
  private val holder = ClientStateHolder("tcp://localhost:1")

  /**
   * Encodes and decodes value with the default Json instance and asserts the result equals the
   * input, so each type's equality must compare its fields.
   */
  private inline fun <reified T> roundTrip(value: T) = assertEquals(value, Json.decodeFromString<T>(Json.encodeToString(value)))

  @Test
  fun `every description goes to JSON and back equal`() {
    roundTrip(SessionInfo("s", "p", SessionKind("pair"), primaryUrl = holder, secondaryUrl = holder,
                          options = SessionOptions("o"), properties = mapOf("k" to "v")))
    roundTrip(ProductInfo("n", "1", clientId = "c", clientUrl = "u", jreId = "j", jreUrl = null, jre = JreSettings("17"),
                          additionalFiles = listOf(holder), launcher = LaunchSettings("l"), features = setOf(feature)))
    roundTrip(ClientBuildSpec("id", "1", "u", null, null, setOf(feature), listOf(PluginSpec("p"))))
    roundTrip(ParticipantInfo("u1", email = "a@b.c"))
    roundTrip(EndpointConfig("e", serverUri = URI("tcp://localhost:5990/a?b=c"), publicUri = URI("https://example.org/x"),
                             auth = Credentials("t"), features = setOf(feature), tunnels = emptyList(), settings = holder))
  }

  @Test
  fun `a URI is written as its string and optional fields fall back to their defaults`() {
    // Leaves out port, auth and settings, so decoding succeeds only if those fields have defaults.
    val json = """{"name":"e","serverUri":"tcp://localhost:5990","publicUri":"https://example.org","features":[],"tunnels":[]}"""
    val endpoint = Json.decodeFromString<EndpointConfig>(json)
    assertEquals(URI("tcp://localhost:5990"), endpoint.serverUri)
    assertEquals(null, endpoint.port)
    // Reading the encoded tree checks that serverUri is written as a plain string, the same text
    // it was parsed from.
    assertEquals("tcp://localhost:5990", Json.encodeToJsonElement(EndpointConfig.serializer(), endpoint).jsonObject["serverUri"]!!.jsonPrimitive.content)
  }
}
