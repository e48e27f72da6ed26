/*
 * Exposes one boolean flag through PreferenceHandler, using the class's simple name as the store
 * name.
 */
package jp.co.valvilio.ichiba.feature.home

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class HomePreferences(context: Context) : PreferenceHandler(context, HomePreferences::class.java.simpleName) {

    /**
     * Reads false until a value has been set under this key.
     */
    var shouldShowCameraIcon: Boolean
        get() = getBool("ShouldShowCameraIcon", false)
        set(value) = setBool("ShouldShowCameraIcon", value)

}
