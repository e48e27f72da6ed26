/*
 * Lists the sort options and returns the chosen one to the hosting activity. setupViews injects
 * viewModelFactory, which onCreate needs in order to get the view model. onCreate also registers
 * the view model with the activity's broadcast register for cart badge counts and restores it from
 * the arguments that newInstance set. That restore fills sortItems. onViewCreated attaches the
 * adapter and observes sortItems and cartBadgeCount. It then sets RESULT_CANCELED as the default
 * result, which an item tap replaces with RESULT_OK and the chosen sorting before finishing.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchFilterSortBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.recyclerview.SearchFilterSortingAdapter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.recyclerview.SearchFilterSortingAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterSortingFragment : CoreFragment() {

    /**
     * lateinit: reading it before injectSortingFilter has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentSearchFilterSortBinding
    lateinit var viewModel: SearchFilterSortingFragmentViewModel
    /**
     * Built with the fragment. onViewCreated attaches it to the list, and the sortItems observer
     * fills it.
     */
    val adapter = SearchFilterSortingAdapter()

    override fun setupViews() {
        super.setupViews()
        // This injection has to happen before onCreate reads viewModelFactory.
        SingletonComponentFactory.getSubcomponent().searchComponent().injectSortingFilter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProvider(this, viewModelFactory)
        // The provider is scoped to this fragment, so the same view model instance is kept across
        // configuration changes.
        viewModel = provider[SearchFilterSortingFragmentViewModel::class.java]

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        // arguments holds the bundle that newInstance stored. restoreState turns it into sortItems
        // before any view exists.
        viewModel.restoreState(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, so the returned root is added to the container
        // by the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_filter_sort,
            null,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen sends another page view.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.toolbar)
        }

        // A tap returns item.sorting under RESULT_EXTRA_SORTING with RESULT_OK and finishes the
        // activity. With no attached activity the tap does nothing.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchFilterSortingAdapterItem> {
            override fun onItemClick(item: SearchFilterSortingAdapterItem) {
                activity?.let {
                    val data = Intent().apply {
                        putExtra("RESULT_EXTRA_SORTING", item.sorting)
                    }
                    it.setResult(Activity.RESULT_OK, data)
                    it.finish()
                }
            }
        })

        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = this@SearchFilterSortingFragment.adapter
        }

        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed. LiveData
        // also delivers its current value on observe, so items set in onCreate appear once the
        // view starts.
        viewModel.cartBadgeCount.observe(viewLifecycleOwner, Observer {
            binding.cartButton.setBadgeCount(it)
        })

        viewModel.sortItems.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        // Default result, so leaving by back or up without a tap reports a cancel.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        /**
         * The bundle goes into arguments under BUNDLE_SORT_TYPE. Arguments are kept when the
         * fragment is recreated, so onCreate can restore from them again.
         */
        fun newInstance(sortOptionBundle: SortTypeOptionBundle): SearchFilterSortingFragment {
            val fragment = SearchFilterSortingFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SORT_TYPE", sortOptionBundle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
