/*
 * Keeps cookies in line with the login state and the app locale. onCreate first subscribes to
 * LoginState.isLogin, then writes the language and RLANG cookies for the current locale, then
 * clears session and expired cookies and syncs. Each login value other than true clears auth and
 * expired cookies and syncs them through cookieHelper.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial

class CookieApplicationLifecycleObserver(
    private val application: Context,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val cookieHelper: CookieHelper
) : ApplicationLifecycleObserver {

    private val loginObserver: Observer<Boolean> = Observer(this::onLoginStateChanged)

    private fun onLoginStateChanged(isLogin: Boolean?) {
        // Null is treated like false, so it also clears the auth cookies.
        if (isLogin == true) return

        clearAuthCookiesAndSync()
    }

    @VisibleForTesting
    fun clearAuthCookiesAndSync() {
        cookieHelper.clearAuthCookies()
        cookieHelper.clearExpiredCookies()
        cookieHelper.syncCookie()
    }

    @VisibleForTesting
    fun clearSessionCookiesAndSync() {
        cookieHelper.clearSessionCookies()
        cookieHelper.clearExpiredCookies()
        cookieHelper.syncCookie()
    }

    @VisibleForTesting
    fun updateLanguageCookies() {
        // A BCP 47 tag such as "ja-JP", used for both the language and RLANG cookies.
        val appLocale = LocaleUtil.getAppLocale(application).toLanguageTag()

        cookieHelper.setCookie(CookieFactory.createLanguageCookie(appLocale))
        // The existing RLANG value, or null if absent, is passed so the factory can build the new
        // cookie from it and the locale.
        cookieHelper.setCookie(
            CookieFactory.createOrUpdateRlangCookie(
                appLocale,
                cookieHelper.getCookie(CookieKey.RLANG)?.value
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.observeDistinctWithoutInitial(owner, loginObserver)

        updateLanguageCookies()
        clearSessionCookiesAndSync()
    }
}
