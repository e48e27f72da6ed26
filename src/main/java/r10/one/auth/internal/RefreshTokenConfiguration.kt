package r10.one.auth.internal

import kotlinx.serialization.Serializable

/**
 * The configuration of a refresh-token artifact: how long the refresh token is to live, e.g. "365d".
 */
@Serializable
internal data class RefreshTokenConfiguration(
    val duration: String
)
