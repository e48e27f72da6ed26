/*
 * Builds the entry points for the review screens: an Intent that opens ReviewActivity and a new
 * fragment for each screen. Every factory that takes a parameter stores it under the same
 * "EXTRA_PARAM" key, either as an Intent extra or in the fragment's arguments Bundle. The
 * receiving screen therefore has to read that key as the matching type. Factories without a
 * parameter set no arguments.
 */
package jp.co.valvilio.ichiba.feature.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.review.filter.ReviewAgeSelectionFragment
import jp.co.valvilio.ichiba.feature.review.filter.ReviewGenderSelectionFragment
import jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragment
import jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragment
import jp.co.valvilio.ichiba.feature.review.main.ReviewMainFragment
import jp.co.valvilio.ichiba.feature.review.media.ReviewMediaFragment
import jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragment
import jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewFilterType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorMediaParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam

class ReviewNavigatorImpl : ReviewNavigator {

    /**
     * ReviewActivity places this fragment in its container on first creation.
     */
    override fun createMainFragment(): Fragment {
        return ReviewMainFragment()
    }

    /**
     * The param travels as an extra under "EXTRA_PARAM".
     */
    override fun createIntent(context: Context, param: ReviewNavigatorParam): Intent {
        return Intent(context, ReviewActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }

    /**
     * Returns a DialogFragment so callers can show it as a dialog. Its param goes into the
     * arguments Bundle, which the fragment manager keeps across recreation.
     */
    override fun createMediaFragment(param: ReviewNavigatorMediaParam): DialogFragment {
        return ReviewMediaFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    /**
     * Created without arguments.
     */
    override fun createItemFragment(): Fragment {
        return ReviewItemFragment()
    }

    /**
     * Gender and age selection both take a ReviewFilterType under the same key.
     */
    override fun createReviewGenderSelectionFragment(param: ReviewFilterType): Fragment {
        return ReviewGenderSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    /**
     * Shop and item filters take the same ReviewNavigatorFilterParam type and store it under the
     * same key.
     */
    override fun createShopFilterFragment(param: ReviewNavigatorFilterParam): Fragment {
        return ReviewShopFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    override fun createItemFilterFragment(param: ReviewNavigatorFilterParam): Fragment {
        return ReviewItemFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    /**
     * Created without arguments, like the item fragment.
     */
    override fun createShopFragment(): Fragment {
        return ReviewShopFragment()
    }

    override fun createReviewAgeSelectionFragment(param: ReviewFilterType): Fragment {
        return ReviewAgeSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
