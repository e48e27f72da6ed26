/*
 * Keeps A/B test settings in a preference store named after this class and reads the saved default
 * variant back as an RppVariantType.
 */
package jp.co.valvilio.ichiba.common.abtest

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

class ABTestPreferences(context: Context) :
    PreferenceHandler(ABTestPreferences::class.java.simpleName, context) {
    enum class PrefsKey {
        DefaultVariant
    }

    fun getDefaultVariantType(): RppVariantType {
        val defaultVariant = getString(PrefsKey.DefaultVariant.name, "")
        // A missing or empty value gives Off, and unmatched text also ends as Off through parse.
        return if (defaultVariant.isNullOrEmpty()) RppVariantType.Off
        else RppVariantType.parse(defaultVariant)
    }
}
