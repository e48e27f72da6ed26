/*
 * Maps a string key to one of two tab kinds. Each tab carries a lambda that looks up
 * GenreSearchNavigator in a NavigatorFactory and asks it for the matching fragment with the given
 * bundle. fromKey turns a stored key back into the tab object.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val value: String,
    val newFragment: (NavigatorFactory, Bundle?) -> Fragment?
) : Parcelable {
    companion object {
        /**
         * Only the exact keys "root" and "child" match; any other string or null gives null rather
         * than a default tab.
         */
        fun fromKey(value: String?): Tab? {
            return when (value) {
                Root.value -> Root
                Child.value -> Child
                else -> null
            }
        }
    }

    @Parcelize
    object Root : Tab("root", { navigatorFactory, bundle ->
        val navigator = navigatorFactory.get(GenreSearchNavigator::class.java)
        /**
         * Yields null when the factory returns no navigator, so the caller must handle a missing
         * fragment.
         */
        navigator?.createRootFragment(bundle)
    })

    @Parcelize
    object Child : Tab("child", { navigatorFactory, bundle ->
        val navigator = navigatorFactory.get(GenreSearchNavigator::class.java)
        navigator?.createChildFragment(bundle)
    })
}
