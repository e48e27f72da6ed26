/*
 * Shows the list of asuraku options and returns the tapped one to the calling activity. onCreate
 * builds the view model, registers it with the activity's broadcastRegister and loads items from
 * the fragment arguments. onViewCreated binds the toolbar, the adapter and the LiveData observers,
 * and sets a default RESULT_CANCELED. A tap replaces that with RESULT_OK plus the chosen option
 * and finishes the activity. The listener registration is undone in onDestroy, so cart badge
 * updates reach the toolbar only while the fragment exists.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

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
import jp.co.valvilio.android.databinding.FragmentSearchFilterAsurakuBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.recyclerview.SearchFilterAsurakuAdapter
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.recyclerview.SearchFilterAsurakuAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterAsurakuFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentSearchFilterAsurakuBinding
    lateinit var viewModel: SearchFilterAsurakuFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectAsurakuFilter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit viewModelFactory is read here, so the injection in setupViews must already
        // have run. Otherwise this access throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SearchFilterAsurakuFragmentViewModel::class.java)
            .also {
                getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(it)
                // loadItems runs on every fragment creation, including recreation, and always
                // rebuilds the list from the same arguments.
                it.loadItems(arguments)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and not attached; the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate<FragmentSearchFilterAsurakuBinding>(inflater, R.layout.fragment_search_filter_asuraku, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the same view model instance that onCreate registered, so the register
        // holds no listener after the fragment is gone.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen sends another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.toolbar)
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchFilterAsurakuAdapterItem> {
            override fun onItemClick(item: SearchFilterAsurakuAdapterItem) {
                activity?.let {
                    val result = Intent().apply {
                        // Callers read the chosen option under "RESULT_EXTRA_ASURAKU"; this key
                        // differs from the "EXTRA_ASURAKU" key used to launch the activity.
                        putExtra("RESULT_EXTRA_ASURAKU", item.asuraku)
                    }
                    it.setResult(Activity.RESULT_OK, result)

                    it.finish()
                }
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterAsurakuFragment.adapter
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for each new view. Any value the view model already holds is delivered once
        // the view starts.
        viewModel.cartBadgeCount.observe(viewLifecycleOwner, Observer { updateCartBadge(it) })
        viewModel.items.observe(viewLifecycleOwner, Observer { updateItems(it) })

        // With this default, leaving without a tap (back or home) returns a cancelled result; a
        // later tap overrides it with RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    /**
     * The adapter is created once with the fragment, so it outlives the view and is attached to
     * each new RecyclerView in onViewCreated.
     */
    val adapter: SearchFilterAsurakuAdapter = SearchFilterAsurakuAdapter()

    private fun updateCartBadge(count: Int) {
        binding.cartButton.setBadgeCount(count)
    }

    private fun updateItems(it: ArrayList<SearchFilterAsurakuAdapterItem>) {
        adapter.setItems(it)
    }

    companion object {
        fun newInstance(asuraku: AsurakuOption?): SearchFilterAsurakuFragment {
            return SearchFilterAsurakuFragment().apply {
                arguments = Bundle().apply {
                    // A null option is still stored under "BUNDLE_ASURAKU" and reads back as null
                    // in loadItems.
                    putParcelable("BUNDLE_ASURAKU", asuraku)
                }
            }
        }
    }

}
