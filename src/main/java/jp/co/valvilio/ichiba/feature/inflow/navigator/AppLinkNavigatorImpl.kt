/*
 * Writes and reads an AppLinkNavigatorParam as a Parcelable extra on an Intent, using one shared
 * extra key for both directions.
 */
package jp.co.valvilio.ichiba.feature.inflow.navigator

import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.lib.extensions.getParcelableCompat

class AppLinkNavigatorImpl : AppLinkNavigator {

    /**
     * The key must match the one written in putAppLinkParam.
     */
    override fun getAppLinkParam(intent: Intent): AppLinkNavigatorParam? = intent.getParcelableCompat(
        "EXTRA_APP_LINK_PARAM",
        AppLinkNavigatorParam::class.java
    )

    override fun putAppLinkParam(intent: Intent, param: AppLinkNavigatorParam): Intent {
        // Mutates and returns the same intent, so calls can be chained.
        intent.putExtra("EXTRA_APP_LINK_PARAM", param)
        return intent
    }
}
