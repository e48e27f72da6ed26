/*
 * Copies an HttpCookie's fields into a Serializable object and can rebuild an HttpCookie from
 * them. The copying constructor stamps whenCreated with the current time. toHttpCookie then takes
 * the seconds elapsed since that stamp off maxAge, so a restored cookie keeps its first expiry
 * instead of starting its lifetime again. equals and hashCode cover every field, whenCreated
 * included.
 */
package unnamed

import java.io.Serializable
import java.net.HttpCookie

class SerializableCookie : Serializable {
    var domain: String? = null
    var httpOnly: Boolean? = null
    /**
     * Seconds, as in HttpCookie. On conversion -1 is kept as it is, while any other negative value
     * comes back as 0 because the elapsed time already exceeds it.
     */
    var maxAge: Long = 0
    var name: String? = null
    var path: String? = null
    var secure: Boolean? = null
    var toDiscard: Boolean? = null
    var value: String? = null
    var version: Int = 0
    /**
     * Epoch milliseconds. If this is left at 0, as after the empty constructor, the elapsed time
     * spans decades, so any maxAge other than -1 converts to 0.
     */
    var whenCreated: Long = 0
    var comment: String? = null
    var commentURL: String? = null
    var portlist: String? = null

    constructor()

    /**
     * Copies [cookie]. HttpCookie keeps its creation time to itself, so the age counts from now.
     */
    constructor(cookie: HttpCookie) {
        domain = cookie.domain
        httpOnly = cookie.isHttpOnly
        maxAge = cookie.maxAge
        name = cookie.name
        path = cookie.path
        secure = cookie.secure
        toDiscard = cookie.discard
        value = cookie.value
        version = cookie.version
        whenCreated = System.currentTimeMillis()
        comment = cookie.comment
        commentURL = cookie.commentURL
        portlist = cookie.portlist
    }

    companion object {
        /**
         * Objects written earlier deserialize only while this value stays the same; changing it
         * makes them unreadable.
         */
        private const val serialVersionUID = -4563260382776545678L
    }
    fun toHttpCookie(): HttpCookie {
        // name must hold a valid cookie name, or the HttpCookie constructor throws.
        val cookie = HttpCookie(name, value)
        cookie.domain = domain
        cookie.isHttpOnly = httpOnly ?: false
        // The remaining age is computed at call time, so each later conversion gives a maxAge no
        // larger than the one before.
        cookie.maxAge = RemainingAgeCalculator(maxAge, whenCreated)
        cookie.path = path
        cookie.secure = secure ?: false
        cookie.discard = toDiscard ?: false
        cookie.version = version
        cookie.comment = comment
        cookie.commentURL = commentURL
        cookie.portlist = portlist

        return cookie
    }

    // Max-age left in seconds since the cookie was created; -1 is passed through unchanged.
    private object RemainingAgeCalculator : (Long, Long) -> Long {
        override fun invoke(maxAge: Long, whenCreated: Long): Long {
            return if (maxAge == -1L) {
                maxAge
            } else {
                // Integer division truncates. For example, maxAge 3600 with 600500 ms elapsed
                // gives delta 600 and a result of 3000. If the clock has been set back so
                // whenCreated lies in the future, delta is negative and the result is 0.
                val delta = (System.currentTimeMillis() - whenCreated) / 1000
                if (delta > maxAge || delta < 0) {
                    0
                } else {
                    maxAge - delta
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableCookie) return false

        if (domain != other.domain) return false
        if (httpOnly != other.httpOnly) return false
        if (maxAge != other.maxAge) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (secure != other.secure) return false
        if (toDiscard != other.toDiscard) return false
        if (value != other.value) return false
        if (version != other.version) return false
        // Two copies of the same HttpCookie made at different milliseconds are therefore not
        // equal.
        if (whenCreated != other.whenCreated) return false
        if (comment != other.comment) return false
        if (commentURL != other.commentURL) return false
        if (portlist != other.portlist) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, consistent with equals, which accepts nulls.
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (httpOnly?.hashCode() ?: 0)
        result = 31 * result + maxAge.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (secure?.hashCode() ?: 0)
        result = 31 * result + (toDiscard?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + whenCreated.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (commentURL?.hashCode() ?: 0)
        result = 31 * result + (portlist?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InternalCookie(domain=$domain, httpOnly=$httpOnly, maxAge=$maxAge, name=$name, path=$path, secure=$secure, toDiscard=$toDiscard, value=$value, version=$version, whenCreated=$whenCreated, comment=$comment, commentURL=$commentURL, portlist=$portlist)"
    }


}
