/*
 * Builds a cookie descriptor; "Session" defaults to "cookies.session" and "Session cookie".
 */
package unnamed

fun create(
    cookieName: String,
    uniqueName: String = "cookies.${cookieName.lowercase()}",
    humanizedName: String = "$cookieName cookie"
): CookieInfo = CookieDescriptor(cookieName, uniqueName, humanizedName)
