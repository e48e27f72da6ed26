/*
 * Defines the fixed set of purchase-history filter pages as a sealed, parcelable type. Each tab
 * pairs a string key with a function that builds its fragment. Callers turn a stored key back into
 * a tab with findByKey, then invoke newFragment with a NavigatorFactory and optional arguments.
 * Both factories go through PurchaseHistoryFilterNavigator and yield null when that navigator is
 * unavailable.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val value: String,
    val newFragment: (NavigatorFactory, Bundle?) -> Fragment?
) : Parcelable {

    @Parcelize
    data object Conditions : Tab("conditions", ConditionsFragmentFactory)

    @Parcelize
    data object OrderNumber : Tab("order_number", OrderNumberFragmentFactory)

    companion object {
        /**
         * Matches by exact string equality against each tab's value, so a null key or an unknown
         * key such as "Conditions" with a capital letter returns null.
         */
        fun findByKey(value: String?): Tab? {
            return when(value) {
                Conditions.value -> Conditions
                OrderNumber.value -> OrderNumber
                else -> null
            }
        }
    }
}

private object ConditionsFragmentFactory : (NavigatorFactory, Bundle?) -> Fragment? {
    override fun invoke(navigatorFactory: NavigatorFactory, arguments: Bundle?): Fragment? {
        return navigatorFactory.get(PurchaseHistoryFilterNavigator::class.java)
            ?.createConditionsFragment(arguments)
    }
}

private object OrderNumberFragmentFactory : (NavigatorFactory, Bundle?) -> Fragment? {
    override fun invoke(navigatorFactory: NavigatorFactory, arguments: Bundle?): Fragment? {
        return navigatorFactory.get(PurchaseHistoryFilterNavigator::class.java)
            ?.createOrderNumberFragment(arguments)
    }
}
