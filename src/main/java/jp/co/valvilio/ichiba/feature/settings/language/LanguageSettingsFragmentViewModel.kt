/*
 * Backs the language settings screen by exposing the supported locales and the current app locale
 * as LiveData, applying a chosen locale through LocaleUtil and sending a page-view tracking event.
 * setAppLocale raises a stored flag before it changes the locale. A later showLocaleUpdatedDialog
 * call reads that flag, clears it and offers to restart into the main screen through
 * openMainScreen. The load methods assign LiveData values directly, so they must be called on the
 * main thread.
 */
package jp.co.valvilio.ichiba.feature.settings.language

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Locale

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

import jp.co.valvilio.ichiba.R
import unnamed.LanguageItem
import unnamed.StringResourceIds20

/**
 * cookieHelper is only passed on to LocaleUtil when the locale changes, and navigatorFactory is
 * only used to resolve the main screen navigator.
 */
class LanguageSettingsFragmentViewModel(
    app: Application,
    private val cookieHelper: CookieHelper,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    /**
     * Only this class writes to it; observers read it through localeOptions.
     */
    private val mutableLocaleOptions = MutableLiveData<List<LanguageItem>>()
    val localeOptions = mutableLocaleOptions.toLiveData()

    private val mutableSelectedLocale = MutableLiveData<LanguageItem>()
    val selectedLocale = mutableSelectedLocale.toLiveData()

    @MainThread
    public fun setAppLocale(locale: Locale) {
        // The flag is set before the locale change so that a later showLocaleUpdatedDialog call
        // finds it set.
        LocaleUtil.setShouldShowAppLocaleIsUpdatedDialogue(getApplication(), true)
        LocaleUtil.changeAppLocale(cookieHelper, locale, getApplication())
    }

    public fun loadCurrentLocale() {
        mutableSelectedLocale.value =
            LanguageItem(LocaleUtil.getAppLocale(getApplication()))
    }

    public fun loadSupportedLocales() {
        // Each supported locale becomes one LanguageItem, kept in the order LocaleUtil returns
        // them.
        mutableLocaleOptions.value = LocaleUtil.getSupportedLocales().map { LanguageItem(it!!) }
    }

    public fun openMainScreen(context: Context) {
        // Nothing is launched if the factory has no MainNavigator or no intent is returned.
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the main screen starts at
        // its root.
        navigatorFactory.get(MainNavigator::class.java)
            ?.createIntent(context, null)
            ?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
    }

    /**
     * The page name here is the same one trackPageView records as the referrer, and section is
     * left empty.
     */
    @VisibleForTesting
    public fun createPageViewParam(): TrackingParam = trackingParam {
        page = "language_settings"
        eventType = EventType.PageView
        section = ""
    }

    public fun trackPageView() {
        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared first.
        // latestReferrer is only updated after the send call returns.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "language_settings")
        }
    }

    public fun showLocaleUpdatedDialog(context: Context) {

        // The flag is cleared before the dialog is built, so the dialog shows once per locale
        // change even if the user leaves it without pressing a button.
        if (LocaleUtil.shouldShowAppLocaleIsUpdatedDialogue(context)) {

            LocaleUtil.setShouldShowAppLocaleIsUpdatedDialogue(getApplication(), false)

            val builder = AlertDialog.Builder(
                context,
                R.style.Theme_Ichiba_AlertDialog_Confirmation_Locale
            )
                .setTitle(StringResourceIds20.title_dialogue_settings_language)
                .setMessage(StringResourceIds20.message_dialogue_settings_language)
                .setPositiveButton(StringResourceIds20.positive_button_dialogue_settings_language) { dialog, id ->
                    dialog?.dismiss()
                    // Only the positive button restarts into the main screen; the negative button
                    // just closes the dialog.
                    openMainScreen(context)
                }
                .setNegativeButton(StringResourceIds20.negative_button_dialogue_settings_language) { dialog, id ->
                    dialog?.dismiss()
                }

            builder.show()
        }
    }

    companion object
}
