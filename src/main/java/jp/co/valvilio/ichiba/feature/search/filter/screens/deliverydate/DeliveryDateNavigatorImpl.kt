package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigatorParam

/**
 * Opens the delivery date filter screen: the intent carries the param as "EXTRA_PARAM", which the
 * screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
class DeliveryDateNavigatorImpl : DeliveryDateNavigator {
    override fun createFragment(): Fragment = SearchFilterDeliveryDateFragment()

    override fun createIntent(context: Context, param: DeliveryDateNavigatorParam): Intent =
        Intent(context, SearchFilterDeliveryDateActivity::class.java).putExtra("EXTRA_PARAM", param)
}
