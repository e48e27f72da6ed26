/*
 * Shows the sort options as a list and returns the one the user taps to the host activity. The
 * view model is shared with that activity and is seeded from the activity's intent extras in
 * onCreate. Its item list then fills the adapter once the view exists. A tap puts a
 * SortTypeNavigatorResult under "EXTRA_RESULT", sets RESULT_OK and finishes the activity. The cart
 * badge follows the view model's count, and a page view is sent on every resume.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.SearchFilterSortTypeItem2
import unnamed.SortTypeAdapter
import unnamed.SortTypeFragmentBinding

@AndroidEntryPoint
class SearchFilterSortTypeFragment : Hilt_SearchFilterSortTypeFragment() {
    private lateinit var binding: SortTypeFragmentBinding
    /**
     * Scoped to the host activity, so this fragment and the activity work on the same instance.
     */
    private val viewModel by activityViewModels<SearchFilterSortTypeFragmentViewModel>()
    private val adapter = SortTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated attaches the observers, so itemsLiveData already holds the
        // list when it is first observed; with no activity or no extras, null is passed on.
        viewModel.restoreParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SortTypeFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onCreate, so a page view is sent again each time the
        // screen comes back to the foreground.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<SearchFilterSortTypeItem2> {
            override fun onItemClick(item: SearchFilterSortTypeItem2) {
                // If the fragment is no longer attached, activity is null and the tap is ignored.
                activity?.let { activity->
                    Intent().apply {
                        putExtra("EXTRA_RESULT", SortTypeNavigatorResult(item.sortType))
                    }.let {
                        // The result is set before finish so that the caller receives it when this
                        // activity closes.
                        activity.setResult(Activity.RESULT_OK, it)
                        activity.finish()
                    }
                }
            }

        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterSortTypeFragment.adapter
        }

        // Null when the cart state can't be resolved; in that case the badge is never observed or
        // updated.
        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) { count ->
            binding.cartCountBadge.setCount(count)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
