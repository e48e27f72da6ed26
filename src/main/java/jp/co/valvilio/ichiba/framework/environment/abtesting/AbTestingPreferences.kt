package jp.co.valvilio.ichiba.framework.environment.abtesting

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * Preference to store AB testing data.
 *
 * @param context Application context
 */
class AbTestingPreferences(context: Context) :
    PreferenceHandler(context, AbTestingPreferences::class.java.simpleName) {

    /**
     * Recommended item group variant value.
     */
    var rpVariantValue: String? = null
}
