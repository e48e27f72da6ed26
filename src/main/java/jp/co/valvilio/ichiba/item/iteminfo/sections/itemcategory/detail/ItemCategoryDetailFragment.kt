/*
 * Shows the full category list from the activity's intent in a RecyclerView, then returns the
 * tapped category's URL to the caller as an OK result and finishes. Dagger injection in setupViews
 * supplies the view model factory. onCreate builds ItemCategoryDetailViewModel and loads the
 * intent extras, and onViewCreated wires up the toolbar, adapter, LiveData observer and click
 * handler. A page view is tracked on every resume.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentItemCategoryDetailBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.recyclerview.ItemCategoryAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import javax.inject.Inject

class ItemCategoryDetailFragment : CoreFragment() {

    /**
     * This lateinit field must be injected before onCreate reads it, or that access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var detailViewModel: ItemCategoryDetailViewModel
    private lateinit var binding: FragmentItemCategoryDetailBinding
    private val categoryAdapter = ItemCategoryAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().itemCategoryDetailComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailViewModel =
            ViewModelProvider(this, viewModelFactory).get(ItemCategoryDetailViewModel::class.java)
        // Reads the host activity's intent extras rather than fragment arguments, because
        // createIntent puts the ItemCategoryInfo there.
        detailViewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_category_detail,
            container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen tracks another page view and resets
        // RatConstants.value.
        detailViewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }

        // The observer is bound to the view lifecycle, so it is dropped with the view, and
        // LiveData redelivers the loaded list when the view is recreated.
        detailViewModel.categoryItems.observe(viewLifecycleOwner) {
            onCategoriesChanged(it)
        }

        categoryAdapter.setClickListener(object : BaseAdapter.ItemClickListener<CategoryItem> {
            override fun onItemClick(item: CategoryItem) {
                activity?.let { activity ->
                    val resultIntent = Intent().apply {
                        // The URL may be null, and then the item page has nothing to open.
                        putExtra(ITEM_CATEGORY_DATA_EXTRA_KEY, item.url)
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    this@ItemCategoryDetailFragment.activity?.finish()
                }
            }
        })
    }

    private fun onCategoriesChanged(list: List<CategoryItem>?) {
        // Null entries are removed and the rest are copied into a new ArrayList. A null list
        // leaves the adapter's current items unchanged.
        val categories = list?.filterNotNull() ?: return
        categoryAdapter.setItems(ArrayList(categories))
    }
}
