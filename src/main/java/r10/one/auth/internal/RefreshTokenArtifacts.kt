/*
 * Describes a refresh-token artifact request with a 365d configuration, and reads the matching
 * entry back as a Token.
 */
package r10.one.auth.internal

import kotlinx.serialization.json.JsonElement
import r10.one.auth.ArtifactResponse
import r10.one.auth.Token
import r10.one.auth.buildArtifact
import r10.one.auth.toToken
import unnamed.ArtifactSpecification
import unnamed.decodeJsonElement
import unnamed.decodeOrNull

// Artifact requesting a refresh token of duration `365d`.
internal val artifacts = buildArtifact {
    val spec = ArtifactSpecification(
        identifier = "token::refresh",
        configuration = RefreshTokenConfiguration("365d"),
        serializer = RefreshTokenConfiguration.serializer()
    )
    // The fallback serializer only applies if spec.serializer is null.
    addField(spec.serializer ?: RefreshTokenConfiguration.serializer(), spec)
}

// Transforms an ArtifactResponse object into a Token.
internal fun ArtifactResponse.toRefreshToken(): Token? {
    return artifacts.decodeOrNull {
        // The "token::refresh" key must match the identifier in the spec above, or the lookup
        // finds nothing to decode.
        TokenResponseModel.serializer().decodeJsonElement(artifacts["token::refresh"] as JsonElement).toToken()
    }
}
