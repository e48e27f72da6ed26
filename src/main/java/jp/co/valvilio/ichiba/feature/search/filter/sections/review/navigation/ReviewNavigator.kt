/*
 * Declares the review section's navigator contract: it creates the section's main fragment, or
 * builds an intent carrying a ReviewNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ReviewNavigator : Navigator {
    fun createMainFragment(): Fragment
    fun createIntent(context: Context, param: ReviewNavigatorParam): Intent
}
