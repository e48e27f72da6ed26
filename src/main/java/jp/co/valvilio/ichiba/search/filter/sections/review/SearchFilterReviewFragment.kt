/*
 * Shows a list of review-rating options and returns the one the user taps to the host activity as
 * an activity result. The injected factory builds the view model in onCreate, which also registers
 * the view model for cart-badge broadcasts and loads the options from the arguments built by
 * newInstance. onViewCreated wires the toolbar, adapter and LiveData observers, and sets a
 * cancelled result as the default. Tapping an item replaces that result with RESULT_OK plus the
 * chosen option and finishes the activity. onDestroy removes the listener that onCreate added.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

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
import jp.co.valvilio.android.databinding.FragmentSearchFilterReviewBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.filter.sections.review.recyclerview.SearchFilterReviewAdapter
import jp.co.valvilio.ichiba.search.filter.sections.review.recyclerview.SearchFilterReviewAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterReviewFragment : CoreFragment() {

    private lateinit var binding: FragmentSearchFilterReviewBinding
    private lateinit var viewModel: SearchFilterReviewFragmentViewModel
    private val adapter = SearchFilterReviewAdapter()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Injection has to run before onCreate, because onCreate reads viewModelFactory and a lateinit
     * field that is still unset would throw.
     */
    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectReviewFilter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance is the one
        // later removed from the broadcast register in onDestroy.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchFilterReviewFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        // Reads the "BUNDLE_REVIEW" parcelable that newInstance stored, so the current choice is
        // marked in the list.
        viewModel.loadItems(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_filter_review, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (this.getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        this.adapter.setClickListener(object: BaseAdapter.ItemClickListener<SearchFilterReviewAdapterItem>{
            override fun onItemClick(item: SearchFilterReviewAdapterItem) {
                activity?.let {
                    val result = Intent()
                    // The reader of this result must use the same "RESULT_EXTRA_REVIEW" key.
                    result.putExtra("RESULT_EXTRA_REVIEW", item.review)
                    it.setResult(Activity.RESULT_OK, result)
                    it.finish()
                }
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterReviewFragment.adapter
        }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not add duplicate observers.
        viewModel.cartBadgeCount.observe(viewLifecycleOwner, Observer(this::updateCartBadge))
        viewModel.items.observe(viewLifecycleOwner, Observer(this::updateReviewItems))

        // Gives a cancelled result by default, so leaving without a tap reports RESULT_CANCELED; a
        // tap later overwrites it with RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    private fun updateCartBadge(count: Int) {
        binding.cartButton.setBadgeCount(count)
    }

    private fun updateReviewItems(items: ArrayList<SearchFilterReviewAdapterItem>) {
        adapter.setItems(items)
    }

    companion object {
        /**
         * A null review is stored as null, and then loadItems marks no option as selected, not
         * even NotSelected.
         */
        fun newInstance(review: ReviewOption?) = SearchFilterReviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_REVIEW", review)
            }
        }
    }
}
