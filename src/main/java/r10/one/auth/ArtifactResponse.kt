package r10.one.auth

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import unnamed.JsonCodec
import unnamed.JsonParamsBuilder

/**
 * The answer of the artifact endpoint to a request: each requested artifact (tokens, cookies)
 * under its type, e.g. "tokens::exchange" or "cookie::ra", together with the request that asked
 * for them (the exchange tokens are matched to its audiences by position).
 */
class ArtifactResponse(
    val request: JsonParamsBuilder,
    val artifacts: JsonObject,
) {
    companion object {
        // The body is a JSON object keyed by artifact type.
        fun parse(body: String, request: JsonParamsBuilder): ArtifactResponse =
            ArtifactResponse(request, JsonCodec.json.parseToJsonElement(body).jsonObject)
    }
}
