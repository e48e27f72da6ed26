/*
 * Shows a list of child categories to narrow a search by, and hands the chosen one back to the
 * hosting activity as its result. The navigator parameter is read from the activity's intent
 * extras in onCreate. The children LiveData then fills the adapter. A row tap sets RESULT_OK with
 * the selection, the close button sets RESULT_CANCELED, and both then finish the activity. The
 * view model is activity-scoped, so it is shared within the activity and outlives a recreated
 * fragment.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail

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
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownResult
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.recyclerview.CategoryNarrowDownItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.CategoryNarrowDownAdapter
import unnamed.FragmentCategoryNarrowDownBinding

/**
 * A fragment implementation for CategoryNarrowDown in Shop Feature.
 *
 * @constructor Creates a new instance
 */
@AndroidEntryPoint
class CategoryNarrowDownFragment : Hilt_CategoryNarrowDownFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentCategoryNarrowDownBinding
    private val viewModel: CategoryNarrowDownFragmentViewModel by activityViewModels()
    private val adapter = CategoryNarrowDownAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation, including recreation; if there is no activity or the
        // intent has no extras, null is passed.
        viewModel.loadNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryNarrowDownBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Tracked on each resume, so coming back from the background counts as another view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryNarrowDownFragment.adapter
        }
        binding.closeButton.setOnClickListener {
            activity?.let { activity ->
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }

        viewModel.apply {
            children.observe(viewLifecycleOwner) { list ->
                val nonNullChildren = list?.filterNotNull() ?: return@observe
                adapter.setItems(nonNullChildren.map(::CategoryNarrowDownItem))
            }
        }
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<CategoryNarrowDownItem> {
            override fun onItemClick(item: CategoryNarrowDownItem) {
                activity?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            // The position is one-based: the first row has index 0 and is sent as
                            // 1.
                            putExtra(
                                "EXTRA_RESULT",
                                CategoryNarrowDownResult(
                                    param = viewModel.navigatorParam,
                                    categoryId = item.item.categoryId,
                                    position = adapter.indexOf(item) + 1
                                )
                            )
                        }
                    )
                    activity.finish()
                }
            }
        }
    }
}
