// The host's part: builds a session and a product description, prints their JSON and reads it back.
import com.jetbrains.codeWithMe.clientspec.ClientStateHolder
import com.jetbrains.codeWithMe.clientspec.Feature
import com.jetbrains.codeWithMe.clientspec.ProductInfo
import com.jetbrains.codeWithMe.clientspec.SessionInfo
import com.jetbrains.codeWithMe.clientspec.SessionKind
import kotlinx.serialization.json.Json

/**
 * Encodes each description with the default Json instance, prints the text, then decodes it and
 * prints whether the result equals the original.
 */
fun main() {
  val session = SessionInfo(
    name = "pair session", projectId = "demo-project", kind = SessionKind("pair"),
    primaryUrl = ClientStateHolder("tcp://localhost:5990"), secondaryUrl = ClientStateHolder("quic://localhost:5991"),
    tags = setOf(Feature("terminal")),
  )
  val product = ProductInfo(
    name = "thin client", version = "1.0", clientId = "client-1", clientUrl = "file:///opt/client.tar.gz",
    jreId = null, jreUrl = null, additionalFiles = emptyList(), features = setOf(Feature("terminal")),
  )
  // The reified call picks SessionInfo's serializer at compile time; @Serializable value classes
  // such as SessionKind and Feature are written as their bare string, not as objects.
  val sessionJson = Json.encodeToString(session)
  val productJson = Json.encodeToString(product)
  println(sessionJson)
  println(productJson)
  // decodeFromString needs the type argument because the text carries no type; true is printed
  // only if the decoded value's equals accepts the original.
  println("session read back equal: " + (Json.decodeFromString<SessionInfo>(sessionJson) == session))
  println("product read back equal: " + (Json.decodeFromString<ProductInfo>(productJson) == product))
}
