package unnamed

import kotlinx.serialization.json.Json

/**
 * The one JSON codec of the auth SDK: responses, tokens and request parameters are read and
 * written with it. Unknown keys in server responses are skipped.
 */
object JsonCodec {
    val json: Json = Json { ignoreUnknownKeys = true }
}
