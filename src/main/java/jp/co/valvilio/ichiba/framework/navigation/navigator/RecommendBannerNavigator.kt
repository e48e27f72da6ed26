package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator for getting the view for recommended banner.
 */
interface RecommendBannerNavigator : Navigator {
    /**
     * Creates an intent to recommended item banner screen.
     *
     * @param context The [Context] object.
     * @param param [RecommendBannerNavigatorParam] Navigator parameters.
     */
    fun createIntent(context: Context, param: RecommendBannerNavigatorParam): Intent

    /**
     * Creates a [BottomSheetDialogFragment] to be used for the destination graph.
     */
    fun createFragment(): BottomSheetDialogFragment
}
