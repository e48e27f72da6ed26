package jp.co.valvilio.ichiba.feature.main.deeplink

import android.content.Context
import android.content.SharedPreferences
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * Preferences holding the deferred deep link and whether it has already been checked.
 */
class DeferredDeepLinkPreferences constructor(
    context: Context
) : PreferenceHandler(context, "google.analytics.deferred.deeplink.prefs") {

    /**
     * Special SharedPreferences.OnSharedPreferenceChangeListener that reports
     * changes of the deep link value
     */
    interface DeepLinkChangeListener : SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * This method will be called if the deep link value is changed
         */
        fun onDeepLinkReceived(deepLink: String?)

        /**
         * The default implementation of onSharedPreferenceChanged
         *
         * @param sharedPreferences      the derived shared preference
         * @param key                    the changed key
         */
        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?,
            key: String?
        ) {
            // This is called for every key in this file, so only deep link changes are forwarded
            // and the checked flag is ignored.
            if (key == PreferenceKey.DeepLink.value) {
                // Passes null when the value was removed or the preferences reference is null.
                onDeepLinkReceived(
                    sharedPreferences?.getString(
                        key,
                        null
                    )
                )
            }
        }
    }

    val deepLink: String?
        get() = getString(PreferenceKey.DeepLink.value, null)

    /**
     * Defaults to false, so a fresh install reports unchecked until this is set.
     */
    var isDeferredDeepLinkChecked: Boolean
        get() = this.getBool(PreferenceKey.DeferredDeepLinkChecked.value, false)
        set(deepLinkChecked) {
            setBool(PreferenceKey.DeferredDeepLinkChecked.value, deepLinkChecked)
        }

    /**
     * These are the stored key strings; renaming one orphans values saved under the old name.
     */
    enum class PreferenceKey constructor(@field:Suppress(
        "PropertyName"
    ) val value: String) {
        DeferredDeepLinkChecked("deferredDeepLinkChecked"),
        DeepLink("deeplink")
    }
}
