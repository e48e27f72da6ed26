/*
 * Shows the category list and returns the chosen category to the caller. The fragment shares a
 * view model scoped to its activity, which is fed from the activity's launch extras in onCreate.
 * The view model's items LiveData drives the adapter. A row click sends back the navigator param
 * with the picked URL as the activity result, then finishes the activity. Closing from the toolbar
 * finishes without setting a result.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.recylerview.CategoryAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.CategoryAdapter
import unnamed.FragmentItemCategoryDetailBinding

class ItemCategoryFragment : Hilt_ItemCategoryFragment() {

    internal lateinit var binding: FragmentItemCategoryDetailBinding

    internal val viewModel by activityViewModels<ItemCategoryFragmentViewModel>()

    private val adapter = CategoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's launch extras; with no attached activity, or no intent, the view
        // model receives null.
        viewModel.loadFromBundle(activity?.takeIf { it.intent != null }?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemCategoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen tracks again.
        viewModel.trackSeeMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onCloseClicked() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this@ItemCategoryFragment.adapter.itemClickListener = object : BaseAdapter.ItemClickListener<CategoryAdapterItem> {
                override fun onItemClick(item: CategoryAdapterItem) {
                    activity?.apply {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            // Copies the incoming param with categoryUrl replaced by the clicked
                            // row's URL; if the view model holds no param, the extra is null.
                            putExtra("EXTRA_RESULT", viewModel.navigatorParam?.copy(categoryUrl = item.item.url))
                        })
                        finish()
                    }
                }
            }
            adapter = this@ItemCategoryFragment.adapter
        }
        viewModel.items.observe(viewLifecycleOwner) {
            // A null list is ignored, and null entries are dropped before the adapter gets the
            // rest.
            it?.filterNotNull()?.let(adapter::setItems)
        }
    }

    private fun onCloseClicked() {
        activity?.finish()
    }
}
