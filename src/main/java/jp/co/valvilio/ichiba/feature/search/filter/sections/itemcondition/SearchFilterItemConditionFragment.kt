/*
 * Shows the item condition choices in a list and returns the tapped one to the calling activity.
 * On create it hands the launching intent's extras to the activity-scoped view model. That model
 * fills the items LiveData that the view observes. The cart badge is observed alongside the items,
 * and each resume sends a page view. A tap stores an ItemConditionNavigatorResult under
 * "EXTRA_RESULT", sets RESULT_OK and finishes the host activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.ItemConditionAdapter
import unnamed.ItemConditionBinding
import unnamed.ItemConditionItem

class SearchFilterItemConditionFragment : Hilt_SearchFilterItemConditionFragment() {
    private lateinit var binding: ItemConditionBinding

    // shared with the host activity
    private val viewModel: SearchFilterItemConditionFragmentViewModel by activityViewModels()
    /**
     * Created once per fragment instance and kept across view recreation; its click listener is
     * set again in onViewCreated.
     */
    private val adapter = ItemConditionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = ItemConditionBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //tracking
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.run {
            setSupportActionBar(binding.toolbar)
        }
        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<ItemConditionItem> {
            override fun onItemClick(item: ItemConditionItem) {
                // When the fragment is detached, activity is null and the tap is ignored.
                activity?.run {
                    val intent = Intent().apply {
                        putExtra(
                            "EXTRA_RESULT",
                            ItemConditionNavigatorResult(item.itemCondition)
                        )
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterItemConditionFragment.adapter
        }

        // A null LiveData (cart state unavailable) means no observer, and the badge keeps its
        // inflated state.
        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.cartBadge.setCount(it)
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a duplicate.
        viewModel.getItems().observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
