package jp.co.valvilio.ichiba.feature.ranking.item.realtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node

@AndroidEntryPoint
class RankingItemRealtimeFragment : Hilt_RankingItemRealtimeFragment() {
    /**
     * Stored in the activity's ViewModelStore, so this view model outlives the fragment and is
     * shared with any fragment of the same activity that asks for this class.
     */
    private val viewModel: RankingItemRealtimeFragmentViewModel by createViewModelLazy(
        RankingItemRealtimeFragmentViewModel::class,
        ActivityViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ActivityFactoryProvider(this)
    )

    override val fragmentViewModel: RankingItemFragmentViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pushes the action bar's current filter into the view model. When no filter is selected
        // yet, the view model's own filter stays unchanged.
        super.onCreate(savedInstanceState)
        // start with the filter currently selected in the action bar
        actionBarViewModel.rankingItemFilterState.currentFilter.value?.let { filter ->
            viewModel.applyFilter(filter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter options are only hidden for this ranking, not removed, so the binding stays
        // usable.
        binding.filterButton.visibility = View.GONE
    }

    /**
     * Determines whether or not we want [destination] to open
     *
     * @param destination the navigation [Node] of the destination
     * @return `true` if [destination] is the realtime item ranking, `false` otherwise
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.ItemRankingRealtime
    }
}
