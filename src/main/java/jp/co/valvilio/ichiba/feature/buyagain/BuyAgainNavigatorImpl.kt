package jp.co.valvilio.ichiba.feature.buyagain

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigatorParam

/**
 * Opens the buy-again screen: the activity gets the param under "EXTRA_PARAM", where the list's
 * view model reads it from the activity's extras.
 */
class BuyAgainNavigatorImpl : BuyAgainNavigator {

    override fun createIntent(context: Context, param: BuyAgainNavigatorParam): Intent =
        Intent(context, BuyAgainActivity::class.java).putExtra(BuyAgainFragmentViewModel.EXTRA_PARAM, param)

    override fun createFragment(): Fragment = BuyAgainFragment()
}
