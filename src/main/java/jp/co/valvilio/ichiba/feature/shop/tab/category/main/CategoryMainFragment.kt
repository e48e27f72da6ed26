/*
 * Hosts the shop tab's category section as one view container whose child screen (top, set or
 * item) is swapped by fragment transactions. The state lives in a view model shared with the
 * activity. Entry parameters come from the activity intent in onCreate or from a deep-link payload
 * in navigateTo. openEntryPoint then either opens the top screen directly or posts to the view
 * model, and the LiveData observers registered in onViewCreated perform the transactions. Each
 * child gets a tag and back-stack name equal to its category id, its category set id or the top
 * screen's class name, so replaceExistingFragment can reuse a fragment with a matching tag instead
 * of adding a second one.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySetNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryTopNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragment
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import unnamed.CategoryMainBinding
import unnamed.CategoryNavigatorParam
import unnamed.ViewIds

@AndroidEntryPoint
class CategoryMainFragment : Hilt_CategoryMainFragment(), SelectableFragment, Navigable {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryMainBinding
    /**
     * Scoped to the host activity, so this view model outlives this fragment's view and keeps the
     * parameters read by readParams across view recreation.
     */
    private val viewModel: CategoryMainFragmentViewModel by activityViewModels()

    /**
     * Accepts the category root and its three child nodes; for any other Node, navigateTo does
     * nothing.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return destination in listOf(
            Node.ShopCategory, Node.ShopCategoryTop, Node.ShopCategorySet, Node.ShopCategoryItem
        )
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
        // A null payload is ignored even for an accepted node, so a deep link without a bundle
        // leaves the current child screen in place.
        if (canNavigateTo(destination) && payload != null) {
            // openEntryPoint reads viewModel.entryPoint and the other parameters right after this
            // call, so the parameters must be read first.
            viewModel.readParams(payload.bundle)
            val fragmentManager = childFragmentManager
            openEntryPoint(fragmentManager)
        }
    }

    private fun openEntryPoint(fragmentManager: FragmentManager) {
        // The item and set branches only post to the view model; no transaction is started in this
        // method for them.
        if (viewModel.entryPoint is Node.ShopCategoryItem) {
            // categorySetId is left null, so an item screen opened from the entry point carries no
            // category set.
            val param = CategoryItemNavigatorParam(
                categorySetId = null,
                categoryId = viewModel.categoryId,
                sortType = viewModel.sortType,
                inStockOnly = viewModel.inStockOnly,
                transitionTrackingParam = viewModel.transitionTrackingParam
            )
            viewModel.postItemParam(param)
        } else if (viewModel.entryPoint is Node.ShopCategorySet) {
            viewModel.postSortParam()
        } else if (viewModel.entryPoint is Node.ShopCategoryTop) {
            showCategoryTop(fragmentManager, viewModel.transitionTrackingParam)
        } else {
            // Any other entry point, including a root category node, opens the top screen just as
            // the explicit top branch does.
            showCategoryTop(fragmentManager, viewModel.transitionTrackingParam)
        }
    }

    override fun onBackPressed(): Boolean {
        val currentFragment =
            childFragmentManager.findFragmentById(ViewIds.main_container)
        // When a set or item screen is showing, back returns to the top screen and consumes the
        // event; with the top screen or an empty container, handling falls to the superclass.
        if (currentFragment != null && currentFragment !is CategoryTopFragment) {
            viewModel.navigateToCategoryTop(null)
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity intent's extras seed the parameters; a later navigateTo reads its payload
        // bundle through the same call.
        viewModel.readParams(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CategoryMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        val currentFragment =
            childFragmentManager.findFragmentById(ViewIds.main_container)
        // With a child present, the method always reports the reselect as handled, and an empty
        // container returns false.
        currentFragment?.let {
            val scrolledToTop = when (it) {
                is CategoryItemFragment -> {
                    it.binding.category.scrollToTop()
                }
                is CategoryTopFragment -> {
                    it.binding.recyclerView.scrollToTop()
                }
                is CategorySetFragment -> {
                    it.binding.recyclerView.scrollToTop()
                }
                else -> {
                    false
                }
            }
            // When scrollToTop returns false, or the child is none of the three known types,
            // reselecting the tab goes back to the top screen with breadcrumb tracking.
            if (!scrolledToTop) {
                viewModel.navigateToCategoryTop(transitionTrackingParam {
                    targetElement = "category_breadcrumbs.Tap"
                })
            }
            return true
        }
        return false
    }

    override fun onFragmentSelected(): Boolean {
        // Tab selection itself is not handled here.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the viewMode observer below passes the mode on to each
        // CategoryItemFragment held by the child manager.
        viewModel.updateViewMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentManager = childFragmentManager
        // Unless restored screens already fill the container, the entry point opens before the
        // observers below are registered. The observers are bound to viewLifecycleOwner, so a value
        // posted here reaches them once the view starts. Each later navigateTo opens the entry
        // point again.
        if (fragmentManager.findFragmentById(ViewIds.main_container) == null) {
            openEntryPoint(fragmentManager)
        }

        // A set id that already tags a child fragment reuses that instance; otherwise a new set
        // screen is created and tagged with the set id.
        viewModel.categorySetParam.observe(viewLifecycleOwner) {
            // To avoid adding two of the same Category Set Screens to back stack
            val result = replaceExistingFragment(
                fragmentManager,
                it.categorySetId, it
            )
            if (result) {
                return@observe
            }

            showCategorySet(fragmentManager, it)
        }
        // currentScreen carries the canonical class name of the target screen and popUpTag the tag
        // to look up. For an item screen, popUpTag is the category id, which matches the tag
        // showCategoryItem assigns.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            val result = replaceExistingFragment(
                fragmentManager,
                it.popUpTag,
                when (it.currentScreen) {
                    CategoryTopFragment::class.java.canonicalName -> {
                        CategoryTopNavigatorParam(it.trackingParams)
                    }
                    CategorySetFragment::class.java.canonicalName -> {
                        CategorySetNavigatorParam(it.trackingParams, it.popUpTag)
                    }
                    CategoryItemFragment::class.java.canonicalName -> {
                        CategoryItemNavigatorParam(
                            categorySetId = it.categorySetId,
                            categoryId = it.popUpTag,
                            transitionTrackingParam = it.trackingParams
                        )
                    }
                    else -> {
                        // An unrecognised screen name gives a found fragment null arguments. If no
                        // fragment has the tag, the when below matches no branch, so nothing is
                        // shown.
                        null
                    }
                }
            )
            if (result) {
                return@observe
            }

            when (it.currentScreen) {
                CategoryTopFragment::class.java.canonicalName -> {
                    showCategoryTop(fragmentManager, it.trackingParams)
                }
                CategorySetFragment::class.java.canonicalName -> {
                    showCategorySet(
                        fragmentManager,
                        CategorySetNavigatorParam(it.trackingParams, it.categorySetId)
                    )
                }
                CategoryItemFragment::class.java.canonicalName -> {
                    val categoryItemParam = CategoryItemNavigatorParam(
                        categorySetId = it.categorySetId,
                        categoryId = it.popUpTag,
                        transitionTrackingParam = it.trackingParams
                    )
                    showCategoryItem(fragmentManager, categoryItemParam)
                }
            }
        }
        viewModel.itemParam.observe(viewLifecycleOwner) {
            // To avoid adding two of the same CategoryID (set would remain the same) screens to back stack
            val result = replaceExistingFragment(
                fragmentManager,
                it.categoryId,
                it
            )
            if (result) {
                return@observe
            }
            showCategoryItem(fragmentManager, it)
        }
        // Only CategoryItemFragment children receive the mode; top and set screens are skipped.
        viewModel.viewMode.observe(viewLifecycleOwner) {
            for (fragment in fragmentManager.fragments) {
                if (fragment is CategoryItemFragment) {
                    fragment.applyViewMode(it)
                }
            }
        }
        // Unlike the other observers, this path always creates a new set screen without checking
        // for an existing tag.
        viewModel.sortParam.observe(viewLifecycleOwner) {
            // targetElement is set before copyFrom runs, so whatever copyFrom takes from the
            // incoming param is applied after the breadcrumb value.
            val tParam = transitionTrackingParam {
                targetElement = "category_breadcrumbs.Tap"
                copyFrom(it.transitionTrackingParam)
            }
            showCategorySet(
                fragmentManager,
                it.copy(
                    transitionTrackingParam = tParam
                )
            )
        }
    }

    private fun showCategoryItem(
        fragmentManager: FragmentManager,
        categoryItemParam: CategoryItemNavigatorParam
    ) {
        // If the factory has no CategoryNavigator, or the navigator returns no fragment, the
        // request is dropped without any transaction.
        val categoryNavigator =
            viewModel.navigatorFactory.get(CategoryNavigator::class.java)
        categoryNavigator?.let { navigator ->
            val fragment = navigator.createCategoryItemFragment(categoryItemParam)
            fragment?.let {
                // The category id serves as both the fragment tag and the back-stack name, which
                // is what replaceExistingFragment searches by. commitAllowingStateLoss lets
                // observers commit after state is saved without throwing, at the cost that such a
                // transaction may not survive state restoration.
                fragmentManager.beginTransaction()
                    .replace(ViewIds.main_container, it, categoryItemParam.categoryId)
                    .addToBackStack(categoryItemParam.categoryId)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun showCategorySet(
        fragmentManager: FragmentManager,
        categorySetNavigatorParam: CategorySetNavigatorParam
    ) {
        val categoryNavigator =
            viewModel.navigatorFactory.get(CategoryNavigator::class.java)
        categoryNavigator?.let { navigator ->
            val fragment = navigator.createCategorySetFragment(categorySetNavigatorParam)
            fragment?.let {
                // Tagged by set id, matching the lookup in the categorySetParam observer.
                fragmentManager.beginTransaction()
                    .replace(ViewIds.main_container, it, categorySetNavigatorParam.categorySetId)
                    .addToBackStack(categorySetNavigatorParam.categorySetId)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun showCategoryTop(
        fragmentManager: FragmentManager,
        trackingParams: TrackingParam?
    ) {
        val categoryNavigator =
            viewModel.navigatorFactory.get(CategoryNavigator::class.java)
        categoryNavigator?.let { navigator ->
            val categoryTopNavPram = CategoryTopNavigatorParam(trackingParams)
            val fragment = navigator.createCategoryTopFragment(categoryTopNavPram)
            fragment?.let {
                // The tag is the class's canonical name, the same string the navigationEvent
                // observer compares currentScreen against.
                fragmentManager.beginTransaction()
                    .replace(
                        ViewIds.main_container, it,
                        CategoryTopFragment::class.java.canonicalName
                    )
                    .addToBackStack(CategoryTopFragment::class.java.canonicalName)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Returns true only when a fragment with this tag exists. Example: the item observer receives
     * categoryId "A" while an item fragment tagged "A" exists, so that instance goes back into the
     * container with fresh arguments and the observer skips showCategoryItem.
     */
    private fun replaceExistingFragment(
        fragmentManager: FragmentManager,
        tag: String?, categoryNavigatorParam: CategoryNavigatorParam?
    ): Boolean {
        // To avoid adding two of the same Screens to back stack
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // The found instance is reused rather than recreated, and a new back-stack entry named
            // by the same tag is still added.
            fragmentManager.beginTransaction().replace(ViewIds.main_container, fragment.apply {
                // The previous arguments are replaced entirely by a bundle holding only the new
                // param under EXTRA_PARAM.
                arguments = bundleOf("EXTRA_PARAM" to categoryNavigatorParam)
            })
                .addToBackStack(tag)
                .commitAllowingStateLoss()
            return true
        }
        return false
    }
}
