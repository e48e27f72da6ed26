/*
 * Shows the shop review screen: a view pager whose tab list comes from the view model, with this
 * fragment's toolbar set as the activity's action bar. The pager adapter is created in onAttach.
 * The view model is created in onCreate from the injected factory and is scoped to the activity.
 * Tabs are requested on resume only while the adapter is still empty. Back presses are passed on
 * to the fragment shown in the current tab.
 */
package jp.co.valvilio.ichiba.review.shop.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewShopMainBinding
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.review.main.ReviewFragmentStateAdapter
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import javax.inject.Inject

class ReviewShopMainFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: ReviewShopMainFragmentViewModel

    private lateinit var viewPagerAdapter: ReviewFragmentStateAdapter

    private lateinit var binding: FragmentReviewShopMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without attaching it, and the fragment returns it as its view. The
        // binding is kept so onViewCreated and handleBackPressed can reach the toolbar and the
        // pager.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_review_shop_main, container, false
        )

        return binding.root
    }

    override fun setupViews() {
        super.setupViews()

        // This injection fills viewModelFactory, which onCreate reads. If it has not run by then,
        // reading the lateinit field throws.
        SingletonComponentFactory
            .getSubcomponent()
            .reviewComponent()
            .injectShopMainFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The adapter uses childFragmentManager, so the tab fragments belong to this fragment. It
        // is created once per attach, so it keeps its tabs when only the view is recreated, and
        // onResume then skips reloading.
        viewPagerAdapter = ReviewFragmentStateAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the owner is the activity, the same view model instance is shared with other
        // users of that owner and outlives this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ReviewShopMainFragmentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.run {
            setSupportActionBar(binding.toolbar)
        }

        binding.viewPager.run {
            swipeLocked = true
            adapter = viewPagerAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // The count is 0 on the first resume. It stays 0 after a response that has no Shop tab, so
        // in that case every later resume sends the request again.
        if (viewPagerAdapter.count == 0) {
            viewModel.loadShopTabs()
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { addTabsToAdapter(it) }
                .subscribe()
        }
    }

    // Back handling is delegated to the fragment of the current tab
    override fun handleBackPressed(): Boolean {
        // A back press can arrive before onAttach has created the adapter. Returning false reports
        // it as not handled.
        if (!this::viewPagerAdapter.isInitialized) {
            return false
        }
        val fragment = viewPagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        // If no fragment is cached for the current item, or it is not a CoreFragment, this yields
        // false.
        return (fragment as? CoreFragment)?.handleBackPressed() == true
    }

    private fun addTabsToAdapter(tabs: ArrayList<TabInfoHolder>) {
        // The whole item list is replaced, not appended to.
        viewPagerAdapter.items = tabs
    }
}
