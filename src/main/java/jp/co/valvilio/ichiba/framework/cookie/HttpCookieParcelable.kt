/*
 * Wraps every field of java.net.HttpCookie in a Parcelize data class so a cookie can travel
 * through a Parcel, for example in a Bundle. fromHttpCookie copies a cookie in and toHttpCookie
 * builds a new HttpCookie from the stored values. The defaults maxAge -1 and version 1 apply when
 * a field is not given.
 */
package jp.co.valvilio.ichiba.framework.cookie

import android.os.Parcelable
import java.net.HttpCookie
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is clone of HttpCookie but make it Parcelable")
data class HttpCookieParcelable(
    val name: String? = null,
    val value: String? = null,
    val comment: String? = null,
    val commentURL: String? = null,
    val domain: String? = null,
    val maxAge: Long = -1,
    val path: String? = null,
    val portlist: String? = null,
    val secure: Boolean = false,
    val httpOnly: Boolean = false,
    val version: Int = 1
) : Parcelable {
    companion object {
        /**
         * Arguments are passed by position, so they must stay in the constructor's parameter
         * order. Several neighbours share a type, such as comment and commentURL, so swapping two
         * of them would still compile but mix up the values.
         */
        fun fromHttpCookie(httpCookie: HttpCookie) = HttpCookieParcelable(
            httpCookie.name,
            httpCookie.value,
            httpCookie.comment,
            httpCookie.commentURL,
            httpCookie.domain,
            httpCookie.maxAge,
            httpCookie.path,
            httpCookie.portlist,
            httpCookie.secure,
            httpCookie.isHttpOnly,
            httpCookie.version
        )
    }

    fun toHttpCookie(): HttpCookie {
        // Name and value go through the HttpCookie constructor and every other field is set
        // afterwards.
        return HttpCookie(name, value).apply {
            // Inside apply, the HttpCookie is the innermost receiver, so bare names on the left
            // such as comment refer to it. The right-hand sides need this@HttpCookieParcelable to
            // read this object's own fields.
            comment = this@HttpCookieParcelable.comment
            commentURL = this@HttpCookieParcelable.commentURL
            domain = this@HttpCookieParcelable.domain
            maxAge = this@HttpCookieParcelable.maxAge
            path = this@HttpCookieParcelable.path
            portlist = this@HttpCookieParcelable.portlist
            secure = this@HttpCookieParcelable.secure
            this.isHttpOnly = this@HttpCookieParcelable.httpOnly
            this.version = this@HttpCookieParcelable.version
        }
    }
}
