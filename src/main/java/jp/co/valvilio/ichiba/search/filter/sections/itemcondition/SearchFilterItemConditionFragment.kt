/*
 * Shows a list of item-condition choices for a search filter and hands the picked one back to the
 * hosting activity as its result. newInstance stores a StoreUUID in the arguments, and onCreate
 * passes those arguments to the view model, which builds the rows. onViewCreated binds the list
 * and the cart badge to the view model's LiveData. The activity result starts as canceled and
 * becomes RESULT_OK with the chosen condition only when a row is tapped, after which the activity
 * finishes.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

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
import jp.co.valvilio.android.databinding.FragmentSearchFilterItemConditionBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.recyclerview.SearchFilterItemConditionAdapter
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.recyclerview.SearchFilterItemConditionAdapterItem
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterItemConditionFragment : CoreFragment() {

    /**
     * Filled by the injection call in setupViews. onCreate reads it, so that injection must have
     * run before onCreate, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentSearchFilterItemConditionBinding

    private lateinit var viewModel: SearchFilterItemConditionFragmentViewModel

    /**
     * Created once per fragment instance, so it outlives any one view and is attached again to
     * each new RecyclerView in onViewCreated.
     */
    private val adapter: SearchFilterItemConditionAdapter = SearchFilterItemConditionAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectItemConditionFilter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchFilterItemConditionFragmentViewModel::class.java)
        // Registers the view model for cart badge callbacks and is paired with the removal in
        // onDestroy. Nothing is registered when either call in the chain yields null.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
        // The rows are built once per fragment creation, from the arguments set in newInstance.
        viewModel.loadItemConditions(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_filter_item_condition, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchFilterItemConditionAdapterItem> {
            override fun onItemClick(item: SearchFilterItemConditionAdapterItem) {
                activity?.let {
                    val result = Intent().apply {
                        // The chosen option goes back under this key, so whatever reads the result
                        // must use the same string.
                        putExtra("RESULT_EXTRA_ITEM_CONDITION", item.itemCondition)
                    }
                    it.setResult(Activity.RESULT_OK, result)
                    it.finish()
                }
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterItemConditionFragment.adapter
        }

        viewModel.also {
            it.cartBadgeCount.observe(viewLifecycleOwner, Observer { integer ->
                binding.cartButton.setBadgeCount(integer)
            })

            it.items.observe(viewLifecycleOwner, Observer { items ->
                adapter.setItems(items)
            })
        }

        // Sets the default result, so leaving without tapping a row reports a cancel. A later tap
        // overwrites it with RESULT_OK.
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
        }
    }

    companion object {
        fun newInstance(storeUUID: StoreUUID?) = SearchFilterItemConditionFragment().apply {
            arguments = Bundle().apply {
                // This is the key loadItemConditions reads. A null storeUUID makes the view model
                // build no rows.
                putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
            }
        }
    }
}
