package jp.co.valvilio.ichiba.feature.shop.tab

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Callers get each tab screen only as a plain Fragment, so they never depend on the concrete
 * fragment classes. Each getter's doc names the class it is expected to return.
 */
interface ShopTabNavigator : Navigator {
    /**
     * Returns a TopFragment instance
     *
     * @return A [TopFragment]
     */
    fun getTopFragment(): Fragment

    /**
     * Returns a ReviewFragment instance
     *
     * @return A [ReviewFragment]
     */
    fun getReviewFragment(): Fragment

    /**
     * Returns a ShopMainFragment instance
     *
     * @return A [ShopMainFragment]
     */
    fun getShopMainFragment(): Fragment

    /**
     * Returns a CouponFragment instance
     *
     * @return A [CouponFragment]
     */
    fun getCouponFragment(): Fragment

    /**
     * Returns a CategoryMainFragment instance
     *
     * @return A [CategoryMainFragment]
     */
    fun getCategoryMainFragment(): Fragment

    /**
     * Returns a RankingFragment instance
     *
     * @return A [RankingFragment]
     */
    fun getRankingFragment(): Fragment

    /**
     * Returns a TopicsFragment instance
     *
     * @return A [TopicsFragment]
     */
    fun getTopicsFragment(): Fragment
}
