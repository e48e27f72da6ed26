/*
 * Hosts the shop-top category screens in one child container and swaps between a category top
 * page, a category-set list and a single category page. Swaps are driven by LiveData streams on
 * the view model: item selection, breadcrumb navigation, the category navigator and set events.
 * Each handler first tries to reuse a child registered under a tag, and otherwise builds a new one
 * with a TransitionTrackerParam describing the tap. The view model's cached ShopTopResponse goes
 * to the next fragment created and is then cleared. viewModelFactory must be injected before
 * onCreate reads it.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentCategoryMainBinding
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.navigation.Navigable
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class CategoryMainFragment : ShopTopBaseFragment(), Navigable {

    companion object

    /**
     * Filled by the shop-top subcomponent in setupViews; onCreate reads it, so it must be injected
     * before onCreate or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created in onCreate and scoped to this fragment; every observer and navigation step reads
     * its state.
     */
    lateinit var viewModel: CategoryMainFragmentViewModel
    lateinit var binding: FragmentCategoryMainBinding

    override fun setupViews() {
        super.setupViews()
        // Injection only fills viewModelFactory; the view model itself is not built until
        // onCreate.
        SingletonComponentFactory.getSubcomponent()
            .shopTopComponent()
            .injectCategoryMainFragment(this)
    }

    /**
     * Defers to the base class when the container is empty or shows the top page; any deeper page
     * consumes the press and leaves the reset to the view model's clearStack.
     */
    override fun handleBackPressed(): Boolean {
        val childFragment =
            childFragmentManager.findFragmentById(R.id.fragment_category_main_container)
                ?: return super.handleBackPressed()
        return when (childFragment) {
            is CategoryTopFragment -> super.handleBackPressed()
            else -> {
                viewModel.clearStack()
                true
            }
        }
    }

    /**
     * Picks the first page from the entry point read by readArguments. NodeItem and NodeSet only
     * post to the view model and let an observer open the page; NodeTop and any other entry build
     * the top page directly with the cached response.
     */
    private fun showInitialContent(manager: FragmentManager) {
        when (val entryPoint = viewModel.entryPoint) {
            is ShopTop.NodeCategory.NodeItem -> {
                // With categoryId "100" this posts (("100", null), (null, null)): no tree, no
                // tracked element and no position, so the navigator observer builds an empty
                // tracker param.
                viewModel.setCategoryNavigator(
                    Pair(Pair(viewModel.categoryId, null), Pair(null, null))
                )
            }
            is ShopTop.NodeCategory.NodeSet -> {
                viewModel.postCurrentCategorySet()
            }
            is ShopTop.NodeCategory.NodeTop -> {
                showCategoryTop(manager, storedData = viewModel.shopTopResponse)
            }
            else -> {
                showCategoryTop(manager, storedData = viewModel.shopTopResponse)
            }
        }
    }

    /**
     * The navigator pair nests as ((tag, tree), (target element, target position)); the tag names
     * both the fragment and its back stack entry.
     */
    private fun showCategoryFragment(
        manager: FragmentManager,
        categoryNavigator: Pair<Pair<String?, CategoryTree?>, Pair<String?, Int?>>
    ) {
        val (tagTree, elementPair) = categoryNavigator
        val (tag, tree) = tagTree
        val (event, positions) = elementPair
        val shopId = viewModel.shopId
        val shopUrl = viewModel.shopUrl
        val shopCode = viewModel.shopCode
        // Only the non-null parts are set, so an initial open without a tap yields a param with
        // nothing set.
        val transitionTrackerParam = TransitionTrackerParam().also {
            if (event != null) it.setTargetElement(event)
            if (positions != null) it.setTargetPositions(positions)
        }
        // Using the same tag for the fragment and its back stack entry is what lets
        // showExistingFragment find this page again.
        val transaction = manager
            .beginTransaction()
            .replace(
                R.id.fragment_category_main_container,
                CategoryFragment.newInstance(
                    shopId,
                    shopUrl,
                    tag,
                    tree,
                    shopCode,
                    transitionTrackerParam,
                    viewModel.shopTopResponse
                ).apply {
                    // Runs after newInstance has already taken viewModel.shopTopResponse, so this
                    // fragment receives the cached response before it is cleared.
                    this@CategoryMainFragment.viewModel.clearShopTopResponse()
                },
                tag
            )
            .addToBackStack(tag)
        // commitAllowingStateLoss lets the swap run even if the host's state has already been
        // saved, as can happen with LiveData callbacks; the cost is that the transaction may be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun showCategoryList(
        manager: FragmentManager,
        categorySetItem: CategorySetItem,
        transitionTrackerParam: TransitionTrackerParam,
        storedData: ShopTopResponse?
    ) {
        // The set's id serves as both the tag and the back stack name, so the selection and
        // breadcrumb handlers can reuse this list by that id.
        val transaction = manager
            .beginTransaction()
            .replace(
                R.id.fragment_category_main_container,
                CategoryListFragment().apply {
                    // The bundle keys are how the list receives its set, tap details and cached
                    // response; storedData may be null.
                    arguments = Bundle().apply {
                        putParcelable("category_set_arg", categorySetItem)
                        putParcelable("transition_param", transitionTrackerParam)
                        putParcelable("tab_payload", storedData)
                    }
                },
                categorySetItem.getId()
            )
            .addToBackStack(categorySetItem.getId())
        transaction.commitAllowingStateLoss()
        // Cleared only after the commit call, once the response has been put into the arguments.
        viewModel.clearShopTopResponse()
    }

    /**
     * Tagged with the class's canonical name, the same string the navigation observer compares
     * against; the tracker param is null on the initial show.
     */
    private fun showCategoryTop(
        manager: FragmentManager,
        transitionTrackerParam: TransitionTrackerParam? = null,
        storedData: ShopTopResponse? = null
    ) {
        val transaction = manager
            .beginTransaction()
            .replace(
                R.id.fragment_category_main_container,
                CategoryTopFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("transition_param", transitionTrackerParam)
                        putParcelable("tab_payload", storedData)
                    }
                },
                CategoryTopFragment::class.java.canonicalName
            )
            .addToBackStack(CategoryTopFragment::class.java.canonicalName)
        transaction.commitAllowingStateLoss()
        viewModel.clearShopTopResponse()
    }

    // Shows the fragment already added under the tag; false if there is none.
    private fun showExistingFragment(
        manager: FragmentManager,
        tag: String?,
        transitionTrackerParam: TransitionTrackerParam?
    ): Boolean {
        // Returns false when no fragment carries the tag, and every caller then falls back to
        // building a new page.
        val fragment = manager.findFragmentByTag(tag) ?: return false
        if (transitionTrackerParam != null) {
            // When the found fragment has no arguments bundle, the new tracker param is dropped
            // and the old one stays.
            fragment.arguments?.putParcelable("transition_param", transitionTrackerParam)
        }
        // Re-inserting the existing instance adds another back stack entry under the same tag, so
        // repeated visits stack entries.
        manager
            .beginTransaction()
            .replace(R.id.fragment_category_main_container, fragment)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onViewCreated, so readArguments has filled the entry point and
        // ids before showInitialContent reads them.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CategoryMainFragmentViewModel::class.java
        )
        viewModel.readArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category_main,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the viewMode observer then pushes the mode to each
        // CategoryFragment.
        viewModel.setViewMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val childFragmentManager = childFragmentManager
        // Only an empty container gets the initial page; after recreation the restored child stays
        // and no second initial page is stacked on top.
        if (childFragmentManager.findFragmentById(R.id.fragment_category_main_container) == null) {
            showInitialContent(childFragmentManager)
        }

        viewModel.run {
            // Each value is (set item, position); the position is recorded as the tap target
            // before trying to reuse the list tagged with the set's id.
            setItemSelection.observe(viewLifecycleOwner) {
                val transitionTrackerParam = TransitionTrackerParam()
                    .also { param ->
                        param.setTargetElement("category_list.Tap")
                        param.setTargetPositions(it.second)
                    }
                val tag = it.first.getId()
                if (showExistingFragment(childFragmentManager, tag, transitionTrackerParam)) {
                    return@observe
                }
                showCategoryList(
                    childFragmentManager,
                    it.first,
                    transitionTrackerParam,
                    viewModel.shopTopResponse
                )
            }

            // Each value is (class canonical name, tag). A breadcrumb back to the top page with no
            // fragment under the tag matches the first branch and builds a fresh top page.
            navigation.observe(viewLifecycleOwner) {
                val transitionTrackerParam = TransitionTrackerParam()
                    .also { param -> param.setTargetElement("category_breadcrumbs.Tap") }

                if (showExistingFragment(childFragmentManager, it.second, transitionTrackerParam)) {
                    return@observe
                }

                when {
                    it.first == CategoryTopFragment::class.java.canonicalName -> {
                        showCategoryTop(
                            childFragmentManager,
                            transitionTrackerParam,
                            viewModel.shopTopResponse
                        )
                    }
                    it.first == CategoryListFragment::class.java.canonicalName -> {
                        // Uses the set item currently held by the view model; if it is null, the
                        // breadcrumb tap does nothing.
                        val categorySetItem = categorySetItem.value
                        if (categorySetItem != null) {
                            showCategoryList(
                                childFragmentManager,
                                categorySetItem,
                                transitionTrackerParam,
                                viewModel.shopTopResponse
                            )
                        }
                    }
                    it.first == CategoryFragment::class.java.canonicalName -> {
                        // Rebuilds the category page from the tag and the view model's current
                        // tree, with the breadcrumb as the target element and no position.
                        showCategoryFragment(
                            childFragmentManager,
                            Pair(
                                Pair(it.second, categoryTree.value),
                                Pair(
                                    "category_breadcrumbs.Tap",
                                    null
                                )
                            )
                        )
                    }
                }
            }

            // The reuse check builds its own tracker param; on a miss, showCategoryFragment
            // derives an equal one from the same pair.
            categoryNavigator.observe(viewLifecycleOwner) { categoryPair ->
                val tag = categoryPair.first.first
                val (event, positions) = categoryPair.second
                val transitionTrackerParam = TransitionTrackerParam().also {
                    if (event != null) it.setTargetElement(event)
                    if (positions != null) it.setTargetPositions(positions)
                }
                if (showExistingFragment(
                        childFragmentManager,
                        tag,
                        transitionTrackerParam
                    )
                ) {
                    return@observe
                } else {
                    showCategoryFragment(childFragmentManager, categoryPair)
                }
            }

            viewMode.observe(viewLifecycleOwner) {
                // Covers every CategoryFragment held by the child manager, not only the one in
                // view.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is CategoryFragment) {
                        fragment.applyViewMode(it)
                    }
                }
            }

            // No reuse check is made here, so a new list is pushed even when one with the same id
            // already exists.
            categorySetItemEvent.observe(viewLifecycleOwner) {
                val transitionTrackerParam = TransitionTrackerParam()
                    .also { param -> param.setTargetElement("category_breadcrumbs.Tap") }
                showCategoryList(childFragmentManager, it, transitionTrackerParam, viewModel.shopTopResponse)
            }
        }
    }

    /**
     * Acts only when the payload is Payload.Top carrying a Bundle under "NAVIGATION_INTENT_DATA".
     * Unlike onViewCreated, it shows the initial page even when a child is already present.
     */
    override fun navigateTo(path: List<Node>, payload: Payload?) {
        ((payload as? Payload.Top)?.extras?.get("NAVIGATION_INTENT_DATA") as Bundle?)?.let {
            viewModel.readArguments(it)
            val childFragmentManager = childFragmentManager
            showInitialContent(childFragmentManager)
        }
    }

    override fun hasSelection(): Boolean {
        val fragment = childFragmentManager
            .findFragmentById(R.id.fragment_category_main_container)
            ?: return false
        // Asks the visible page's list to scroll to the top; any other child type counts as false.
        val hasTop = when (fragment) {
            is CategoryFragment -> fragment.binding.categoryList.scrollToTop()
            is CategoryTopFragment -> fragment.binding.categoryTopList.scrollToTop()
            is CategoryListFragment -> fragment.binding.recyclerView.scrollToTop()
            else -> false
        }
        // When scrollToTop returns false, the stack is cleared instead. Once a child exists, the
        // result is true either way.
        if (!hasTop) viewModel.clearStack()
        return true
    }

    /**
     * Always false, whatever the child state.
     */
    override fun isSelectable(): Boolean = false
}
