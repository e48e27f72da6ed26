/*
 * Factory contract for review screens: fragments for the main, shop and item lists, a media
 * dialog, shop and item filters, and gender and age pickers, plus an Intent built from a Context
 * and a ReviewNavigatorParam.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ReviewNavigator : Navigator {
    fun createMainFragment(): Fragment

    fun createIntent(context: Context, params: ReviewNavigatorParam): Intent

    fun createMediaFragment(param: ReviewNavigatorMediaParam): DialogFragment

    fun createShopFilterFragment(params: ReviewNavigatorFilterParam): Fragment
    fun createItemFilterFragment(params: ReviewNavigatorFilterParam): Fragment

    fun createShopFragment(): Fragment
    fun createItemFragment(): Fragment

    /**
     * The ReviewFilterType argument tells each picker whether it serves the shop filter or the
     * item filter.
     */
    fun createReviewGenderSelectionFragment(reviewFilterType: ReviewFilterType): Fragment
    fun createReviewAgeSelectionFragment(reviewFilterType: ReviewFilterType): Fragment
}
