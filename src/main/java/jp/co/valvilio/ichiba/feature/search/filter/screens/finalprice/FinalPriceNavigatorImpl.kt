package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceInfoNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceNavigator

/**
 * Opens the final price info screen: the intent carries the param as "EXTRA_PARAM", which the
 * fragment's view model reads from the activity's extras; the fragment asked for is a new one.
 */
class FinalPriceNavigatorImpl : FinalPriceNavigator {
    override fun createIntent(context: Context, param: FinalPriceInfoNavigatorParam): Intent =
        Intent(context, FinalPriceInfoActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createFragment(): Fragment = FinalPriceInfoFragment()
}
