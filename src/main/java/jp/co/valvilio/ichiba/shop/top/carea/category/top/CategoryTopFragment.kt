package jp.co.valvilio.ichiba.shop.top.carea.category.top

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopCategoryTopBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.carea.category.CategorySubFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailActivity
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview.CategoryTopViewType
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * Fragment displaying the category top page in the shop's category section.
 * 
 * Shows the category sets and supports navigation to subcategories and medama sections.
 * Handles user interactions including category selection and retry on error.
 */
class CategoryTopFragment : CategorySubFragment() {

    /**
     * View model managing category top data and state.
     */
    lateinit var viewModel: CategoryTopFragmentViewModel

    /**
     * Binding instance for the fragment layout.
     */
    lateinit var binding: FragmentShopCategoryTopBinding

    /**
     * Adapter for the category top list.
     */
    private val adapter = CategoryTopAdapter()

    /**
     * Factory for creating [CategoryTopFragmentViewModel] with DI-provided dependencies.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Processes category top view state changes and updates UI accordingly.
     * Displays loading state, error state, or category data when ready.
     * Submits visible sections to adapter and tracks page view.
     */
    private fun handleViewState(viewState: CategoryTopFragmentViewModel.CategoryTopViewStates) {
        when (viewState) {
            is CategoryTopFragmentViewModel.CategoryTopViewStates.LoadData -> {
                showProgress(false)
                showError(false)
                viewModel
                    .fetchCategoryTopSections(viewState.data)
                    .subscribe()
                adapter.categoryTopInfo = viewState.data
                // Tracking happens on each LoadData emission. onResume tracks again separately
                // when a load result already exists.
                trackCategoryTopView()
            }

            is CategoryTopFragmentViewModel.CategoryTopViewStates.Loading -> showProgress(viewState.isLoading)
            is CategoryTopFragmentViewModel.CategoryTopViewStates.Error -> {
                showError(true)
                trackErrorView()
            }
            else -> {
            }
        }
    }

    /**
     * Handles retry button clicks by reloading category top data.
     */
    private fun onRetryClicked(view: View) {
        updateShopInfo()
    }

    override fun setupViews() {
        super.setupViews()
        // onCreate reads viewModelFactory, so this injection must have run before it. Reading the
        // lateinit before injection throws.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectCategoryTopFragment(this)
    }

    /**
     * Triggers reload of category top data from API.
     * 
     * Retrieves shop ID and URL from parent view model if available.
     */
    fun updateShopInfo() {
        categoryMainFragment?.viewModel?.apply {
            // Inside apply, shopId and shopUrl come from the parent view model, while viewModel
            // still resolves to this fragment's own. With no parent, nothing loads and the current
            // progress or error view is left as it is.
            viewModel.loadCategoryTop(shopId, shopUrl)
        }
    }

    /**
     * Tracks error screen view event for remote analytics logging.
     * Records when the category top page encounters an error.
     */
    fun trackErrorView() {
        categoryMainFragment?.viewModel?.trackPageView("category_error")
    }

    /**
     * Tracks successful category top view event for remote analytics logging.
     * Records when the category top page loads successfully.
     */
    fun trackCategoryTopView() {
        categoryMainFragment?.viewModel?.trackPageViewWithParams(
            "category_top",
            viewModel.buildPageViewParam()
        )
    }

    /**
     * Displays or hides error UI.
     * Hides the progress, updates the error view and attaches the retry button listener.
     */
    fun showError(show: Boolean) {
        // Progress is hidden first so it is never shown together with the error.
        showProgress(false)
        binding.errorContainer.error.setVisibleOrGone(show)
        // Each call replaces the retry listener, including calls that hide the error.
        binding.errorContainer.retry.setOnClickListener { onRetryClicked(it) }
    }

    /**
     * Displays or hides progress area.
     */
    fun showProgress(loading: Boolean) {
        binding.progress.setVisibleOrGone(loading)
    }

    /**
     * Handles returning a selected Medama category via startActivityForResult.
     * Passes the selection to the view model of the host [CategoryMainFragment].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 200 is the request code used when the medama detail screen is launched below. A result
        // without data is ignored.
        if (requestCode == 200 && data != null) {
            data.extras?.let {
                val medamaValue = it.getString("extra_medama_category")
                // getInt returns 0 when the extra is missing, so a missing position is reported as
                // 0 rather than null.
                val itemPosition = it.getInt("extra_medama_item_position")
                // This uses the current categoryTree, giving the same shape that
                // onCategorySelected sends.
                val categoryNavigator = (medamaValue to viewModel.categoryTree) to ("category_list.Tap" to itemPosition)
                categoryMainFragment?.viewModel?.setCategoryNavigator(categoryNavigator)
            }
        }
    }

    /**
     * Initializes view model and restores state from navigation arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so a loaded state survives configuration
        // changes and onResume can skip reloading.
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryTopFragmentViewModel::class.java]
        viewModel.restoreState(arguments)
    }

    /**
     * Inflates the shop category top layout and returns root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentShopCategoryTopBinding>(
            inflater,
            R.layout.fragment_shop_category_top,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    /**
     * Restores state and reloads or tracks based on the current view state.
     * No view state yet: load. Loaded successfully: track view. Load failed: track error view.
     */
    override fun onResume() {
        super.onResume()
        // Arguments are re-applied on every resume, not only at creation.
        viewModel.restoreState(arguments)
        // When a view state exists but loadResult is null, as while loading, none of these
        // branches tracks anything.
        if (viewModel.hasNoViewState()) {
            updateShopInfo()
        } else if (viewModel.loadResult == true) {
            trackCategoryTopView()
        } else if (viewModel.loadResult == false) {
            trackErrorView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoryTopList.apply {
            layoutManager = LinearLayoutManager(context)
            // The this@ qualifier is needed because, inside apply, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@CategoryTopFragment.adapter.apply {
                categorySetListener = (object : CategoryTopAdapter.CategorySetListener {
                    override fun onCategorySelected(categoryId: String?, itemPosition: Int?) {
                        ((categoryId to viewModel.categoryTree) to ("category_list.Tap" to itemPosition)).let {
                            categoryMainFragment?.viewModel?.setCategoryNavigator(it)
                        }
                    }

                    override fun onSetItemSelected(setItem: CategorySetItem, itemPosition: Int) {
                        categoryMainFragment?.viewModel?.selectCategorySetItem(setItem, itemPosition)
                    }
                })
                medamaCategoryContract = (object : CategoryTopAdapter.MedamaCategoryContract {
                    override fun onCategoryListLoaded(categoryList: List<MedamaCategoryListItem>) {
                        // Without a context the medama screen is not opened.
                        context?.let { ctx ->
                            startActivityForResult(
                                MedamaDetailActivity.createIntent(
                                    ctx,
                                    ArrayList(categoryList),
                                    categoryMainFragment?.viewModel?.shopId,
                                    categoryMainFragment?.viewModel?.shopCode
                                ), 200
                            )
                        }
                    }

                    override fun onItemSelected(item: MedamaCategoryListItem, itemPosition: Int?) {
                        // Medama item taps pass a null tree, unlike category taps, which pass
                        // viewModel.categoryTree.
                        val categoryNavigator = (item.id to null) to ("category_list.Tap" to itemPosition)
                        categoryMainFragment?.viewModel?.setCategoryNavigator(categoryNavigator)
                    }
                })
            }
            setHasFixedSize(true)
        }

        // Observing with the view lifecycle removes these observers when the view and its binding
        // are destroyed.
        viewModel.viewStates.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.adapterItems.observe(viewLifecycleOwner) { handleCategoryList(it) }
    }

    /**
     * Updates the RecyclerView adapter with new category list items.
     *
     * @param categoryList List of top category items to display
     */
    private fun handleCategoryList(categoryList: List<CategoryTopViewType>) {
        // The copy keeps the adapter from holding the same list instance the LiveData emitted.
        adapter.setItems(ArrayList(categoryList))
    }
}
