/*
 * Weekly ranking screen built on RankingItemFragment. onCreate replaces the view model with an
 * activity-scoped weekly one, seeds it with the action bar's current filter, and registers it as a
 * broadcast listener. onDestroy unregisters it, and onViewCreated hides the action menu.
 */
package jp.co.valvilio.ichiba.ranking.item.weekly

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment

class RankingItemWeeklyFragment : RankingItemFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so it outlives the fragment's recreation and
        // is shared with anything in the same activity asking for this class.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RankingItemWeeklyFragmentViewModel::class.java]

        // When the action bar has no filter value yet, nothing is applied.
        actionBarViewModel.getFilter().value?.let { filter ->
            viewModel.applyFilter(filter)
        }

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    /**
     * This pairs with the registration in onCreate so that the activity's broadcast register
     * doesn't keep this view model after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the action menu container for the weekly screen.
        binding.actionMenuContainer.visibility = View.GONE
    }
}
