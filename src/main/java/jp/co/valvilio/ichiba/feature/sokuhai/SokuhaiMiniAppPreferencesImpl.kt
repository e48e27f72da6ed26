package jp.co.valvilio.ichiba.feature.sokuhai

import android.content.Context

import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppPreferences
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * The preference file is named after the interface's simple name, so any other implementation
 * using that name shares these keys.
 */
class SokuhaiMiniAppPreferencesImpl(context: Context) :
    PreferenceHandler(context, SokuhaiMiniAppPreferences::class.java.simpleName),
    SokuhaiMiniAppPreferences {

    /**
     * Both flags read false until they are first set.
     */
    override fun isTutorialShown(): Boolean = getBool(
        key = "TutorialShown",
        defaultVal = false,
    )

    override fun setTutorialShown(value: Boolean) = setBool(
        key = "TutorialShown",
        value = value,
    )

    override fun setSkipCloseDialog(value: Boolean) = setBool(
        key = "IsSkipCloseDialog",
        value = value,
    )

    override fun isSkipCloseDialog(): Boolean = getBool(
        key = "IsSkipCloseDialog",
        defaultVal = false,
    )
}
