/*
 * Shows the child list of a genre search. On create it gets a view model keyed by a saved genre id
 * and registers it as a broadcast listener on the hosting activity, and on destroy it removes it
 * again. Reloads run only while the fragment is resumed and pass the fetched info to
 * handleResponse, which picks the view state to show.
 */
package jp.co.valvilio.ichiba.genre.search.child

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment
import jp.co.valvilio.ichiba.genre.search.child.recyclerview.GenreSearchChildSectionAdapter
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser

class GenreSearchChildFragment : GenreSearchSubFragment() {
    val sectionAdapter: GenreSectionAdapter =
        GenreSearchChildSectionAdapter()

    override val adapter: GenreSectionAdapter
        get() = sectionAdapter

    override fun reloadItems() {
        // A reload requested while not resumed is dropped rather than queued, so it needs another
        // call later.
        if (!isResumed) {
            return
        }
        viewModel.fetchFragmentInfo {
            handleResponse(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, or when the genre has no id, the key falls back to "0", so all such
        // fragments here share one view model instance.
        val genre = savedInstanceState?.getParcelable<GenreSearchItem>("BUNDLE_GENRE")
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                genre?.genreId?.toString() ?: 0.toString(),
                GenreSearchChildFragmentViewModel::class.java
            )
        viewModel.restoreState(arguments)
        getFragmentActivity<CoreActivity>()?.let {
            (it as CoreActivity).broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same view model instance that onCreate registered.
        getFragmentActivity<CoreActivity>()?.let {
            (it as CoreActivity).broadcastRegister?.removeListener(viewModel)
        }
    }

    companion object {
        fun handleResponse(this_: GenreSearchChildFragment, response: GenreFragmentInfoHolder) {
            // A maintenance error shows the maintenance container, any other error the error
            // container, and no error the list.
            response.searchDynamicResponse?.error?.let { error ->
                if (ErrorParser.parse(error).type == Error.Type.Maintenance) {
                    this_.showContent()
                } else {
                    this_.showEmpty()
                }
            } ?: this_.showPlaceholder()
        }
    }
}
