/*
 * Implements the genre search navigator. It builds the activity intent with the parameter stored
 * under one extra key, and it creates the three fragments, passing any given bundle straight
 * through as the fragment's arguments.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.GenreSearchActivity
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragment

class GenreSearchNavigatorImpl : GenreSearchNavigator {
    override fun createIntent(context: Context, param: GenreSearchNavigatorParam): Intent {
        return Intent(context, GenreSearchActivity::class.java).apply {
            // The activity must read the parameter back with this same key. The parameter is
            // Parcelable, so it can travel in the Intent.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createMainFragment(): Fragment {
        return GenreSearchMainFragment()
    }

    override fun createRootFragment(bundle: Bundle?): Fragment {
        return GenreSearchRootFragment().apply {
            // A null bundle leaves the fragment with no arguments.
            arguments = bundle
        }
    }

    override fun createChildFragment(bundle: Bundle?): Fragment {
        return GenreSearchChildFragment().apply {
            arguments = bundle
        }
    }
}
