/*
 * Shows the child genre list of the ranking genre picker through GenreRankingChildSectionAdapter.
 * onCreate fetches a view model keyed by genre id, restores it from the fragment arguments and
 * registers it as a broadcast listener on the host CoreActivity. onDestroy removes that listener.
 * onViewCreated passes the view model's selected genre id to the adapter, so it depends on
 * onCreate having assigned viewModel.
 */
package jp.co.valvilio.ichiba.genre.ranking.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.ranking.child.recyclerview.GenreRankingChildSectionAdapter

class GenreRankingChildFragment : GenreChildFragment() {

    override val adapter: GenreSectionAdapter = GenreRankingChildSectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id comes only from saved state, not from arguments, so on a first launch
        // savedInstanceState is null and the key becomes "0".
        val genreId = savedInstanceState?.getParcelable<GenreSearchItem>("BUNDLE_GENRE")?.genreId ?: 0
        // The genre id string is the ViewModelProvider key, so different ids get separate
        // instances in this fragment's store.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(genreId.toString(),
                GenreRankingChildFragmentViewModel::class.java)
        viewModel.restoreState(arguments)

        (getFragmentActivity<CoreActivity>())
            ?.broadcastRegister
            ?.addListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        (getFragmentActivity<CoreActivity>())
            ?.broadcastRegister
            ?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pass selected genreId to adapter
        adapter.selectedGenreId = viewModel.selectedGenreId
    }
}
