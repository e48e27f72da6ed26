package unnamed

import java.io.IOException
import kotlin.jvm.JvmField

/**
 * A cookie jar for reusing cookies.
 */
public interface CookieStore2 {

    /**
     * Saves [cookies] from an HTTP response to [url] in this store.
     */
    @Throws(IOException::class)
    public fun saveFromResponse(url: HttpUrl, cookies: List<Cookie2>)

    /**
     * Returns cookies to be included in a HTTP request to [url]. This method should return a
     * (possibly empty) list.
     */
    public fun loadForRequest(url: HttpUrl): List<Cookie2>

    public companion object {

        // JvmField exposes EMPTY to Java callers as a static field rather than a getter.
        @JvmField
        val EMPTY: CookieStore2 = EmptyCookieStore()

        // Stores nothing: saved cookies are dropped and every load returns an empty list.
        class EmptyCookieStore : CookieStore2 {
            override fun loadForRequest(url: HttpUrl): List<Cookie2> {
                return emptyList()
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie2>) {}
        }
    }
}
