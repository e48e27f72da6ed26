/*
 * Shows the root tab of genre search with the root section adapter. It shares an activity-scoped
 * view model that is restored from its arguments and listens to broadcasts between onCreate and
 * onDestroy. After a fetch, it chooses content, empty or placeholder from the response errors.
 */
package jp.co.valvilio.ichiba.genre.search.root

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment
import jp.co.valvilio.ichiba.genre.search.root.recyclerview.GenreSearchRootSectionAdapter
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser

class GenreSearchRootFragment : GenreSearchSubFragment() {

    override val adapter: GenreSectionAdapter = GenreSearchRootSectionAdapter()

    override fun reloadItems() {
        // Calls made while the fragment is not resumed fetch nothing.
        if (isResumed.not()) return
        viewModel.fetchFragmentInfo {
            // The dynamic search error wins. The genre search error is used only when the dynamic
            // response or its error is null.
            val error = it.searchDynamicResponse?.error ?: it.genreSearchResponse?.error
            if (error != null) {
                // A maintenance error still shows the content view, while any other parsed error
                // shows the empty view.
                if (ErrorParser.parse(error).type == Error.Type.Maintenance) {
                    showContent()
                } else {
                    showEmpty()
                }
            } else {
                // No error at all, including both responses being null, leads to the placeholder.
                showPlaceholder()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GenreSearchRootFragmentViewModel::class.java)
        viewModel.restoreState(arguments)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }
}
