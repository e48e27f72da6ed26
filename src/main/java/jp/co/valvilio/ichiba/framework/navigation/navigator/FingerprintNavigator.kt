package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator for the fingerprint page; callers start the returned intent themselves.
 */
interface FingerprintNavigator : Navigator {

    /**
     * Creates a intent to open fingerprint page view.
     */
    fun createIntent():Intent

}
