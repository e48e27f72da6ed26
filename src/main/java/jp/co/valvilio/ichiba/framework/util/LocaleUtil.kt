/*
 * Switches and reads the app language, limited to Japanese and English, and keeps cookies and
 * tracking state in line with it. changeAppLocale sets the AppCompat application locale, writes a
 * language cookie, and writes an RLANG cookie built from the new tag plus any existing RLANG
 * value. It then updates the tracking locale. The dialogue flags are stored in
 * AppLocalePreferences, with a new instance created on each call.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.environment.locale.AppLocalePreferences
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import java.util.Locale

object LocaleUtil {
    /**
     * getAppLocale takes the first entry whose language matches, so the list order decides ties.
     */
    private val supportedLocales: List<Locale> = listOf(Locale.JAPAN, Locale.ENGLISH)

    @MainThread
    fun changeAppLocale(cookieHelper: CookieHelper, locale: Locale, context: Context) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))

        val localeInString = locale.toLanguageTag()
        with(CookieFactory) {
            cookieHelper.setCookie(createLanguageCookie(localeInString))
            cookieHelper.setCookie(
                createOrUpdateRlangCookie(
                    localeInString,
                    cookieHelper.getCookie(cookieKey = CookieKey.RLANG)?.value
                )
            )
        }
        setTrackingLocale(context, locale)
    }

    fun getAppLocale(context: Context): Locale {
        return ContextCompat.getContextForLanguage(context).let {
            // Only the first configured locale's language is compared. Any language other than
            // these two, such as "fr", falls back to Locale.JAPAN.
            val language = it.resources.configuration.locales.get(0).language
            val appLocale = supportedLocales.find { locales -> locales.language == language }
            appLocale ?: Locale.JAPAN
        }
    }

    fun getSupportedLocales(): List<Locale> {
        return supportedLocales
    }

    fun shouldShowAppLocaleIsUpdatedDialogue(context: Context): Boolean = AppLocalePreferences(context).shouldShowAppLocaleIsUpdatedDialogue

    fun setShouldShowAppLocaleIsUpdatedDialogue(context: Context, shouldShow: Boolean) {
        AppLocalePreferences(context).shouldShowAppLocaleIsUpdatedDialogue = shouldShow
    }

    fun shouldShowLanguageTutorialDialogue(context: Context): Boolean {
        val preferences = AppLocalePreferences(context)
        val currentLocale = getAppLocale(context).toLanguageTag()
        // The tutorial is shown only when the app language is not Japanese and the stored flag is
        // still true.
        return currentLocale != Locale.JAPAN.toLanguageTag() && preferences.shouldShowLanguageTutorialDialogue
    }

    fun setShouldShowLanguageTutorialDialogue(context: Context, shouldShow: Boolean) {
        AppLocalePreferences(context).shouldShowLanguageTutorialDialogue = shouldShow
    }

    /**
     * The default argument reads the current app locale at call time.
     */
    fun setTrackingLocale(context: Context, locale: Locale = getAppLocale(context)) {
        val trackingLocale = if (locale.language == Locale.ENGLISH.language) {
            // English of any region becomes "en_US". Other locales only have hyphens swapped for
            // underscores, so "ja-JP" becomes "ja_JP".
            Locale.US.toLanguageTag().replace("-", "_")
        } else {
            locale.toLanguageTag().replace("-", "_")
        }

        TrackingState.appLocale = trackingLocale
    }
}
