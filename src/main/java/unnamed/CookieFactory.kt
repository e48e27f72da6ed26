package unnamed

/**
 * Describes the cookie artifacts the SDK fetches: the artifact's name is the key, the description
 * the value.
 */
internal object CookieFactory {
    fun create(
        cookieName: String,
        artifactName: String = "cookies.${cookieName.lowercase()}",
        description: String = "$cookieName cookie",
    ): CookieList = object : CookieList {
        override val key: String = artifactName
        override val value: String = description
    }
}
