package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference

/**
 * Outcome of a token renewal.
 */
sealed class RenewalResult

object RenewalSuccess : RenewalResult()

object RenewalFailure : RenewalResult()

/**
 * The SDK's stored authentication state.
 */
class TokenUseCase(val storage: IPreference)

/**
 * Renews the access token. The SDK keeps no credential to renew a token with (the host app hands
 * it each token), so a renewal fails and the SDK reports the token as expired.
 */
class TokenRenewer(val tokenUseCase: TokenUseCase) {
    suspend fun renew(): RenewalResult = RenewalFailure
}
