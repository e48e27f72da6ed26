/*
 * Holds a logger created under the content-negotiation plugin name and a fixed set of five payload
 * classes.
 */
import kotlin.reflect.KClass

val contentNegotiationPlugin = createLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

val serializableTypes: Set<KClass<*>> = setOf(
    ByteArray::class,
    String::class,
    HttpStatusCode::class,
    BufferedSource::class,
    MessagePayload::class
)
