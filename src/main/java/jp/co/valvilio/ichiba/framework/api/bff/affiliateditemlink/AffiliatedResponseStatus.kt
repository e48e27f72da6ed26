package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

/**
 * Sealed class with the different possible BFF response status
 */
sealed class AffiliatedResponseStatus {
    /**
     * The response is in success
     */
    object Success : AffiliatedResponseStatus()

    /**
     * The user has not accepted the terms and conditions required to generate an affiliate link
     */
    object TermsAndConditionsNotAccepted : AffiliatedResponseStatus()

    /**
     * The user is blacklisted and cannot generate an affiliated link
     */
    object UserBlacklisted : AffiliatedResponseStatus()

    /**
     * Generic API error
     */
    object APIError : AffiliatedResponseStatus()

    companion object {
        /**
         * Translates a data object to a valid response status
         */
        fun parseResponseType(response: Data?): AffiliatedResponseStatus = when {
            // Checked first, so a "success" status wins even when an errorCode is also set; a null
            // response or any unlisted code falls through to APIError.
            response?.status == "success" -> Success
            // Both codes 7 and 8 map to the same status.
            response?.errorCode == 7 || response?.errorCode == 8 -> TermsAndConditionsNotAccepted
            response?.errorCode == 6 -> UserBlacklisted
            else -> APIError
        }
    }
}
