/*
 * Names the HTTP client whose User-Agent buildUserAgent composes.
 */
package jp.co.valvilio.ichiba.network

sealed class UserAgent {
    object Volley : UserAgent()
    object Retrofit : UserAgent()
    object WebView : UserAgent()
    object NetWorkImage : UserAgent()
}
