/*
 * Shows shipping-details info as a scrolling list fed by the view model that is shared through the
 * parent fragment. setupViews injects the factory, onCreate fetches the parent-scoped
 * ShippingDetailsFragmentViewModel, and onViewCreated wires the adapter callbacks back into that
 * view model and observes infoItems. Each list update either fills the adapter or, on null, hides
 * the list and shows the progress bar. A scroll listener keeps a pinned copy of the nearest
 * warning at or above the viewport in linearLayout.
 */
package jp.co.valvilio.ichiba.shippingdetails.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShippingDetailsInfoBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsSubFragment
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapter
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class ShippingDetailsInfoFragment : ShippingDetailsSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentShippingDetailsInfoBinding
    private lateinit var viewModel: ShippingDetailsFragmentViewModel
    /**
     * Created with the fragment, not the view, so the same adapter is reattached if the view is
     * recreated.
     */
    private val adapter = ShippingDetailsInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireParentFragment gives this fragment the same ViewModel instance as its
        // parent and sibling sub-fragments; viewModelFactory must already be injected by
        // setupViews, or the lateinit read throws.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(
            ShippingDetailsFragmentViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_details_info, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        viewModel.trackDeliveryMethodSelect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.retryClickListener = (object : ShippingDetailsInfoAdapter.RetryClickListener {
            override fun onClick() {
                viewModel.reload()
            }
        })

        adapter.prefectureSelectorClickListener = (object : ShippingDetailsInfoAdapter.PrefectureSelectorClickListener {
            override fun onClick() {
                // Choosing a prefecture goes through the view model, which closes this
                // sub-fragment.
                viewModel.closeSubFragment(this@ShippingDetailsInfoFragment)
            }
        })

        adapter.linkClickListener = (object : ShippingDetailsInfoAdapter.LinkClickListener {
            override fun onLinkClick(link: String) {
                viewModel.openWebView(context, link)
            }
        })

        adapter.linkTariffClickListener = (object : ShippingDetailsInfoAdapter.LinkTariffClickListener {
            override fun onLinkTariffClick(link: String) {
                viewModel.trackAndOpenLink(context, link)
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a stale
        // binding is never written to.
        viewModel.infoItems.observe(viewLifecycleOwner, Observer {
            // A null list hides both the list and the pinned header and shows the progress bar
            // instead.
            if (it == null) {
                showError()
            } else {
                showList()
                adapter.setItems(it)
            }
        })
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // If nothing is visible this is RecyclerView.NO_POSITION (-1), so the loop is skipped
            // and the header is hidden. Example: with the first visible item at 5, a warning at 2
            // and none at 3–5, the header shows item 2's message.
            var i = layoutManager.findFirstVisibleItemPosition()

            // Show the nearest warning at or above the first visible item as a sticky header
            while (i >= 0) {
                val item = adapter.getItem(i)
                if (item is ShippingDetailsInfoAdapterItem.Warning) {
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.warning.message.text = item.message
                    return
                }
                i--
            }

            // No warning sits at or above the top item, so the pinned header goes away.
            binding.linearLayout.visibility = View.GONE
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Inject dependencies
        val component = SingletonComponentFactory.getSubcomponent().shippingDetailsComponent()
        component.injectInfoFragment(this)
    }

    private fun showList() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.linearLayout.visibility = View.GONE
    }

    private fun showError() {
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.linearLayout.visibility = View.GONE
    }

}
