/*
 * Navigator contract for reading and writing an AppLinkNavigatorParam on an Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface AppLinkNavigator: Navigator {
    companion object {
        const val EXTRA_APP_LINK_PARAM = "EXTRA_APP_LINK_PARAM"
    }

    /**
     * May return null, for example when the Intent holds no such param.
     */
    fun getAppLinkParam(intent: Intent): AppLinkNavigatorParam?
    fun putAppLinkParam(intent: Intent, param: AppLinkNavigatorParam): Intent
}
