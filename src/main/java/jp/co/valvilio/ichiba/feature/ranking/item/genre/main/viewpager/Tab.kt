/*
 * Maps a tab target string to one of two parcelable tab kinds, each holding a lambda that fetches
 * a RankingItemGenreNavigator and builds its root or child fragment.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.main.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val value: String,
    val newFragment: (NavigatorFactory, Bundle?) -> Fragment?
) : Parcelable {

    /**
     * A null bundle becomes an empty one; the lambda yields null if the factory returns no
     * navigator.
     */
    @Parcelize
    internal object Root : Tab("root", { navigatorFactory: NavigatorFactory, bundle: Bundle? ->
        navigatorFactory.get(RankingItemGenreNavigator::class.java)?.createRootFragment(bundle ?: Bundle())
    })

    @Parcelize
    internal object Child : Tab("child", { navigatorFactory: NavigatorFactory, bundle: Bundle? ->
        navigatorFactory.get(RankingItemGenreNavigator::class.java)?.createChildFragment(bundle ?: Bundle())
    })

    companion object {

        // Any other string, including null, yields null.
        fun fromTarget(value: String?): Tab? {
            return when (value) {
                Root.value -> Root
                Child.value -> Child
                else -> null
            }
        }
    }
}
