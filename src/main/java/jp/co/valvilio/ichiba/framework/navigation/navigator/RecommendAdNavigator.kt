package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

import kotlinx.parcelize.Parcelize

/**
 * Navigator for getting the view for recommended ads.
 */
interface RecommendAdNavigator : Navigator {

    /** The caller screen where the recommended ad was accessed. */
    sealed class EntryPoint : Parcelable {
        @Parcelize
        object GenreWidgetRecommendation : EntryPoint()

        @Parcelize
        object RecommendedAd : EntryPoint()
    }

    /**
     * Creates an intent to recommended ads screen.
     *
     * @param context The [Context] object.
     * @param param [RecommendAdNavigatorParam] Navigator arguments.
     */
    fun createIntent(
        context: Context,
        param: RecommendAdNavigatorParam
    ): Intent

    /**
     * Creates a Fragment to be used for the destination graph.
     */
    fun createFragment(): Fragment
}
