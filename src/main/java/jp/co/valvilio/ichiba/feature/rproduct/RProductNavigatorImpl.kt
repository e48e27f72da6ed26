package jp.co.valvilio.ichiba.feature.rproduct

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RProductNavigator

/**
 * Opens the product page standalone through RProductActivity, or hands its fragment to a host.
 */
class RProductNavigatorImpl : RProductNavigator {

    override fun createIntent(context: Context): Intent = Intent(context, RProductActivity::class.java)

    override fun createFragment(): Fragment = RProductFragment()
}
