/*
 * Lists the recommended ads vertically and forwards taps to the view model. setupViews injects the
 * view-model factory, onCreate builds the view model and passes it the activity intent's extras,
 * and onViewCreated wires the toolbar, adapter and LiveData observer. Taps go through the
 * adapter's click listener to openItemDetail with the item's list index, and each resume reports a
 * page view.
 */
package jp.co.valvilio.ichiba.recommendad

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
import jp.co.valvilio.android.databinding.FragmentRecommendAdBinding
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.recommendad.recyclerview.RecommendAdAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class RecommendAdFragment : CoreFragment() {
    /**
     * Filled by inject(this) in setupViews; onCreate reads it, so an access before injection
     * throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentRecommendAdBinding
    private lateinit var viewModel: RecommendAdFragmentViewModel
    /**
     * Created with the fragment, so it outlives view recreation; the click listener and the
     * observed list are attached again in each onViewCreated.
     */
    private val adapter = RecommendAdAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory
            .getSubcomponent()
            .recommendAdComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment. The extras are re-read on every onCreate, and
        // missing extras leave the ad list null.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RecommendAdFragmentViewModel::class.java)
        val bundle = activity?.intent?.extras
        viewModel.loadAdInfo(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_ad, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the item screen counts as another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Ad> {
            override fun onItemClick(item: Ad) {
                // A tap is ignored while the fragment has no context.
                context?.let {
                    // indexOfItem gives the zero-based index; the view model adds one before
                    // tracking it.
                    viewModel.openItemDetail(this@RecommendAdFragment, item, adapter.indexOfItem(item))
                }
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecommendAdFragment.adapter
        }
        // Bound to viewLifecycleOwner so the observer is dropped with the view; a new view
        // receives the current list again when it observes.
        viewModel.getAds().observe(viewLifecycleOwner, Observer { list ->
            adapter.setItems(list)
        })
    }
}
