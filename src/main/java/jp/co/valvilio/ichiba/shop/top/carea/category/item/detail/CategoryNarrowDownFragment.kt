/*
 * Shows a category's children as a list and returns the picked one to the calling activity.
 * viewModelFactory must be injected in setupViews before onCreate reads it, and onCreate then
 * loads the CategoryInfo from the activity's intent. onViewCreated feeds the observed children
 * into the adapter. A tap sets RESULT_OK with the category id, the CategoryInfo and a 1-based
 * position and then finishes; the close image sets RESULT_CANCELED instead.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentCategoryNarrowDownBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.recyclerview.CategoryNarrowDownAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class CategoryNarrowDownFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var viewModel: CategoryNarrowDownViewModel
    lateinit var binding: FragmentCategoryNarrowDownBinding
    private val adapter = CategoryNarrowDownAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectCategoryNarrowDownFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)[CategoryNarrowDownViewModel::class.java]
        // Arguments come from the host activity's intent rather than from fragment arguments,
        // which matches CategoryNarrowDownActivity.createIntent.
        viewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category_narrow_down,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen sends another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryNarrowDownFragment.adapter
        }
        binding.imageView.setOnClickListener { onCloseClicked(it) }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getChildren().observe(viewLifecycleOwner, Observer { updateAdapter(it) })
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ChildrenItem> {
            override fun onItemClick(item: ChildrenItem) {
                activity?.let {
                    val intent = Intent().apply {
                        putExtra("extra_category_id", item.categoryId)
                        putExtra("extra_category_info", viewModel.getInfo())
                        // The position is 1-based.
                        putExtra(
                            "extra_item_position",
                            adapter.indexOfItem(item) + 1
                        )
                    }
                    it.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        })
    }

    private fun onCloseClicked(view: View?) {
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun updateAdapter(list: List<ChildrenItem>?) {
        // A null list leaves the adapter unchanged; otherwise the adapter gets its own ArrayList
        // copy.
        list?.toMutableList()?.run {
            adapter.setItems(ArrayList(this))
        }
    }
}
