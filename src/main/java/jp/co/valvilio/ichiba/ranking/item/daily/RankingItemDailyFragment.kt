/*
 * Daily variant of the item ranking screen. onCreate gets the activity-scoped daily view model,
 * seeds it with the action bar's current filter when one is set, and adds it as a listener on the
 * activity's broadcast register. onDestroy removes that same listener.
 */
package jp.co.valvilio.ichiba.ranking.item.daily

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment

class RankingItemDailyFragment : RankingItemFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RankingItemDailyFragmentViewModel::class.java
        )
        // The filter is applied only if it already has a value; a null value leaves the view model
        // unfiltered.
        actionBarViewModel.getFilter().value?.let {
            viewModel.applyFilter(it)
        }

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.let {
            it.addListener(viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.let {
            it.removeListener(viewModel)
        }
    }
}
