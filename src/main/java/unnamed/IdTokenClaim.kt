package unnamed

/**
 * The claims of an OpenID Connect ID token that the auth SDK and the app's session code read,
 * each under its claim name in the token's payload (toString gives that name).
 */
enum class IdTokenClaim(private val claimName: String) {
    ISSUER("iss"),
    SUBJECT("sub"),
    AUDIENCE("aud"),
    ISSUED_AT("iat"),
    PREFERRED_USERNAME("preferred_username"),
    DISPLAY_NAME("name"),
    GIVEN_NAMES("given_name"),
    FAMILY_NAMES("family_name"),
    MIDDLE_NAMES("middle_name"),
    EMAIL("email"),
    EMAIL_VERIFIED("email_verified"),
    BIRTH_DATE("birthdate"),
    PHONE_NUMBER("phone_number"),
    PHONE_NUMBER_VERIFIED("phone_number_verified");

    override fun toString(): String = claimName
}
