/*
 * Shows a category tree as a list of sections, loaded through CategoryListFragmentViewModel. The
 * view model is restored from the arguments in onCreate and again in onResume. onViewCreated
 * starts the load, renders the loading, error and data states, and feeds section items into the
 * adapter. Page-view tracking and category navigation go through the parent category screen's view
 * model, so they do nothing while categoryMainFragment or its viewModel is null.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopCategoryListBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.carea.category.CategorySubFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview.CategoryListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.list.CategoryListViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import javax.inject.Inject

class CategoryListFragment :
    CategorySubFragment() {

    lateinit var binding: FragmentShopCategoryListBinding
    lateinit var viewModel: CategoryListFragmentViewModel

    /**
     * The adapter belongs to the fragment rather than the view, so its items survive view
     * recreation, and onViewCreated uses its item count to skip reloading.
     */
    private val adapter = CategoryListAdapter()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    internal companion object {}

    override fun setupViews() {
        super.setupViews()
        // This fills viewModelFactory, which onCreate reads, so injection must have run by then or
        // the lateinit access throws.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectCategoryListFragment(this)
    }

    private fun loadCategory(categorySetItem: CategorySetItem?) {
        // The parent's view model is only checked for presence here; the load itself runs on this
        // fragment's view model.
        categoryMainFragment?.viewModel?.let {
            viewModel.loadCategoryTree(categoryItem = categorySetItem)
        }
    }

    private fun trackError() {
        categoryMainFragment?.viewModel?.let {
            it.trackPageView(
                "category_error",
                viewModel.categorySetItem?.getId()
            )
        }
    }

    private fun trackCategorySet() {
        categoryMainFragment?.viewModel?.let {
            it.trackPageViewWithParams(
                "category_set",
                viewModel.getPageViewTrackerParam()
            )
        }
    }

    private fun trackResult() {
        // Only a true or false result is tracked; any other value sends no page view.
        when (viewModel.loaded) {
            true -> trackCategorySet()
            false -> trackError()
            else -> {
            }
        }
    }

    /**
     * This always hides the spinner, even when show is false. It also attaches the retry listener
     * again on every call, and a retry reloads the same categorySetItem.
     */
    private fun showError(show: Boolean) {
        showLoading(false)
        binding.shopTopError.error.setVisibleOrGone(show)
        binding.shopTopError.retry.setOnClickListener {
            loadCategory(categorySetItem = viewModel.categorySetItem)
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.setVisibleOrGone(loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryListFragmentViewModel::class.java]
        viewModel.restoreState(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shop_category_list, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The state is restored again on every resume from the same arguments, before trackResult
        // reads loaded and the page-view parameters.
        viewModel.restoreState(arguments)
        trackResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty adapter means no rows have been shown yet. When the view is recreated and the
        // adapter already has items, the existing rows are kept and nothing is reloaded.
        if (adapter.itemCount <= 0) {
            loadCategory(categorySetItem = viewModel.categorySetItem)
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)

            // Only clearStack has an effect here, and it is forwarded to the parent view model;
            // both pop calls are ignored on this screen.
            adapter.breadcrumbContract = (object : BreadcrumbContract {
                override fun popUpTo(popUpTag: String?) {
                }

                override fun popUpToInclusive(popUpTag: String?) {
                }

                override fun clearStack() {
                    categoryMainFragment?.viewModel?.clearStack()
                }
            })
            adapter.categoryContract = (object : CategoryListViewHelper.CategoryContract {
                override fun onCategorySelected(categoryId: String?, itemPosition: Int?) {
                    // selected category with its tree, paired with the tap event and position
                    val navigation = (categoryId to viewModel.categoryTree) to
                        ("category_list.Tap" to itemPosition)
                    // The tree is read from the view model at tap time, so the tapped id travels
                    // with whatever tree is loaded then; itemPosition may be null.
                    categoryMainFragment?.viewModel?.setCategoryNavigator(navigation)
                }
            })
            it.adapter = adapter
            // This tells the RecyclerView that adapter changes do not change its own size, so it
            // can skip resizing itself on updates.
            it.setHasFixedSize(true)

            viewModel.viewStateS.observe(viewLifecycleOwner) { states ->
                when (states) {
                    is CategoryListFragmentViewModel.CategoryListViewStates.LoadData -> {
                        showLoading(false)
                        showError(false)
                        // The filtering is subscribed to without handlers, so its outcome is not
                        // handled here.
                        viewModel.filterSections(states.data).subscribe()
                        adapter.categoryTreeInfo = states.data
                        // Each arrival of data also tracks a category_set page view, in addition
                        // to the one trackResult may send on resume.
                        trackCategorySet()
                    }
                    is CategoryListFragmentViewModel.CategoryListViewStates.Loading -> {
                        showLoading(states.isLoading)
                    }
                    is CategoryListFragmentViewModel.CategoryListViewStates.Error -> {
                        // showError(true) hides the spinner itself, so the Loading state does not
                        // need to be cleared first.
                        showError(true)
                        trackError()
                    }
                }
            }
            // The emitted list is copied into a new ArrayList before it is handed to the adapter.
            viewModel.getSectionItems().observe(viewLifecycleOwner) { sectionList ->
                adapter.setItems(ArrayList(sectionList))
            }
        }
    }
}
