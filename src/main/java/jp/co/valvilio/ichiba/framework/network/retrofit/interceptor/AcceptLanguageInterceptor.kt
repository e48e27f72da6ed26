/*
 * Adds an Accept-Language header to every request passing through, taken from the app's language
 * setting state and written as a BCP 47 language tag.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.interceptor

import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor(appScopeStateProvider: AppScopeStateProvider) :
    Interceptor {

    private val appLanguageState = appScopeStateProvider.get(LanguageSettingState::class.java)

    /**
     * Falls back to Locale.JAPAN (tag "ja-JP") when the language state or its locale value is
     * null.
     */
    private fun getCurrentLocale(): Locale =
        appLanguageState?.appLocale?.value ?: Locale.JAPAN

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader(
            "Accept-Language",
            getCurrentLocale().toLanguageTag()
        )
        return chain.proceed(request.build())
    }
}
