package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator for getting the view for recommended items.
 */
interface RecommendItemNavigator : Navigator {
    /**
     * Creates a Fragment to be used for the destination graph.
     */
    fun createFragment(entryPoint: EntryPoint): Fragment
    fun createIntent(context: Context, param: RecommendItemNavigatorParam): Intent

    /** The caller screen where the recommended item was accessed. */
    sealed class EntryPoint {
        /**
         * Not Parcelable, unlike RecommendAdNavigator.EntryPoint, so it can only be handed
         * directly to createFragment, not put into an Intent or Bundle.
         */
        object BrowsingHistory : EntryPoint()
        object ItemScreen : EntryPoint()
        object ItemRecommendation : EntryPoint()
    }
}
