/*
 * Builds a Parcelable AffiliateResponse from a Retrofit response to an affiliate request, and Gson
 * can also fill it by the annotated names. parseResponse reads the Set-Cookie and Location headers
 * and the status code. It calls addSchemaIfRequired to give a Location url without a scheme the
 * request url's scheme.
 */
package jp.co.valvilio.ichiba.framework.api.www.affiliate

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

import java.net.HttpURLConnection

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.lib.extensions.equalsIgnoreCase

import kotlinx.parcelize.Parcelize

import okhttp3.ResponseBody
import retrofit2.Response

@Parcelize
data class AffiliateResponse(
    @SerializedName("Location")
    val url: String? = null,
    @SerializedName(COOKIE_NAME)
    val cookie: Cookie? = null,
    @SerializedName("httpCode")
    val httpCode: Int? = null
) : Parcelable {

    companion object {
        /**
         * Used both as the Gson key of the cookie field and as the text searched for in Set-Cookie
         * values.
         */
        private const val COOKIE_NAME = "tg_af_histid"
        private const val HEADER_LOCATION = "Location"
        // Header names are matched case-insensitively
        private const val HEADER_SET_COOKIE = "Set-Cookie"

        @VisibleForTesting
        fun String.addSchemaIfRequired(requestUrl: String): String? {
            return runCatching {
                val url = Uri.parse(this)
                url.let {
                    with(it.buildUpon()) {
                        // Without a scheme of its own, take the request url's scheme
                        if (it.scheme.isNullOrEmpty()) {
                            scheme(Uri.parse(requestUrl).scheme)
                        } else {
                            scheme(it.scheme)
                        }
                    }
                }.build().toString()
            }.getOrNull()
        }

        /*
         * Picks the affiliate cookie from the Set-Cookie headers.
         * On 200 the request url is returned, on 301/302 the "Location" header's url,
         * else null.
         */
        fun parseResponse(request: AffiliateRequest, response: Response<ResponseBody>): AffiliateResponse? {
            val headers = response.headers()
            // Only the first entry equal to Set-Cookie, ignoring case, whose value contains
            // COOKIE_NAME is used.
            val affiliateCookieValue = headers.values(HEADER_SET_COOKIE).firstOrNull {
                it.contains(COOKIE_NAME)
            }
            // The whole header value, attributes included, is passed to Cookie. With no match the
            // cookie stays null, but the response is still built.
            val cookie = affiliateCookieValue?.run(::Cookie)
            // Any other code, 303 and 307 included, gives null and drops any cookie found above.
            val affiliateResponse = when (response.code()) {
                HttpURLConnection.HTTP_OK -> AffiliateResponse(
                    url = request.url,
                    cookie = cookie,
                    httpCode = response.code()
                )
                // A missing Location header leaves url null, while cookie and httpCode are still
                // set.
                HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_MOVED_PERM -> AffiliateResponse(
                    url = headers[HEADER_LOCATION]?.addSchemaIfRequired(request.url),
                    cookie = cookie,
                    httpCode = response.code()
                )
                else -> null
            }
            return affiliateResponse
        }
    }
}
