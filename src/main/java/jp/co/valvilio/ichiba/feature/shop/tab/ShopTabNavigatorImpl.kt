/*
 * Supplies the shop tab screens as fresh fragments, each getter building its fragment through the
 * no-argument constructor.
 */
package jp.co.valvilio.ichiba.feature.shop.tab

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragment
import jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragment
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragment
import jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewFragment
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragment
import jp.co.valvilio.ichiba.feature.shop.tab.topics.TopicsFragment

/**
 * Holds no state, so every call returns a new, unshared instance; a caller that needs to reuse a
 * fragment must keep the returned reference itself.
 */
class ShopTabNavigatorImpl : ShopTabNavigator {
    override fun getTopicsFragment(): Fragment {
        return TopicsFragment()
    }

    /**
     * Unlike the other six screens, this fragment comes from the feature's main package rather
     * than the tab package.
     */
    override fun getShopMainFragment(): Fragment {
        return ShopMainFragment()
    }

    override fun getTopFragment(): Fragment {
        return TopFragment()
    }

    override fun getReviewFragment(): Fragment {
        return ReviewFragment()
    }

    override fun getCouponFragment(): Fragment {
        return CouponFragment()
    }

    override fun getCategoryMainFragment(): Fragment {
        return CategoryMainFragment()
    }

    override fun getRankingFragment(): Fragment {
        return RankingFragment()
    }
}
