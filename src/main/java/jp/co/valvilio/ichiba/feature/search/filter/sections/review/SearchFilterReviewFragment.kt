/*
 * Shows the review options as a list inside its activity and returns the tapped option as the
 * activity's result. onCreate asks the activity-scoped view model to build the options from the
 * activity's intent extras. onViewCreated sets up the toolbar, adapter and observers and sets
 * RESULT_CANCELED as the default result. A tap sets RESULT_OK with a ReviewNavigatorResult under
 * "EXTRA_RESULT" and finishes the activity. A page view is tracked on every onResume.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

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

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter

import unnamed.ReviewOptionAdapter
import unnamed.SearchFilterReviewAdapterItem
import unnamed.SearchFilterReviewBinding

@AndroidEntryPoint
class SearchFilterReviewFragment : Hilt_SearchFilterReviewFragment() {

    private lateinit var binding: SearchFilterReviewBinding

    private val reviewViewModel: SearchFilterReviewFragmentViewModel by activityViewModels()

    private val reviewAdapter = ReviewOptionAdapter()

    private val itemClickListener = object : BaseAdapter.ItemClickListener<SearchFilterReviewAdapterItem> {
        override fun onItemClick(item: SearchFilterReviewAdapterItem) {
            // If the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.let {
                val intent = Intent().apply {
                    putExtra("EXTRA_RESULT", ReviewNavigatorResult(item.review))
                }
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The param is read from the activity's intent, not from fragment arguments. A null bundle
        // gives a list with no item selected.
        reviewViewModel.loadOptions(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the layout params of container are not applied to the root
        // view.
        binding = SearchFilterReviewBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        reviewViewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        reviewAdapter.itemClickListener = itemClickListener

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reviewAdapter
        }

        // cartBadgeCount is null when the cart state cannot be looked up. The badge is then never
        // updated.
        reviewViewModel.cartBadgeCount?.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }

        reviewViewModel.items.observe(viewLifecycleOwner) { optionList ->
            reviewAdapter.setItems(optionList)
        }

        // Backing out without a tap leaves this canceled result. onItemClick replaces it with
        // RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
    }
}
