/*
 * Shows the realtime item ranking through the shared ranking fragment. It gets its own view model
 * from the activity, seeds it with the action bar's current filter, and listens to broadcasts from
 * onCreate until onDestroy.
 */
package jp.co.valvilio.ichiba.ranking.item.realtime

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment

class RankingItemRealtimeFragment : RankingItemFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RankingItemRealtimeFragmentViewModel::class.java)

        // A filter is applied only if one is already set; a null value leaves the view model's
        // filter untouched.
        actionBarViewModel.getFilter().value?.let {
            viewModel.applyFilter(it)
        }

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noItemContainer.visibility = View.GONE
    }
}
