/*
 * Shows shipping detail items in a list inside a parent ShippingDetailsFragment and uses that
 * parent's view model instead of owning one. Every view model call is null-safe, so nothing
 * happens when the fragment is not hosted by that parent. Adapter clicks are routed to view model
 * actions: refresh, close, and two kinds of link opening. The view model's results LiveData
 * switches the screen between a progress state, shown while the result is null, and the filled
 * list.
 */
package jp.co.valvilio.ichiba.feature.shippingdetails.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragment
import jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragmentViewModel
import unnamed.FragmentShippingDetailsInfoBinding
import unnamed.ShippingDetailsInfoAdapter

class ShippingDetailsInfoFragment : Hilt_ShippingDetailsInfoFragment() {
    /**
     * Resolved on first access and then cached, so a null from a missing or different parent stays
     * null for the fragment's lifetime.
     */
    private val viewModel: ShippingDetailsFragmentViewModel? by lazy {
        getParentShippingFragment()?.viewModel
    }

    private lateinit var binding: FragmentShippingDetailsInfoBinding
    private val adapter = ShippingDetailsInfoAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShippingDetailsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page is tracked again.
        viewModel?.trackDeliveryMethodPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.actionListener = object : ShippingDetailsInfoAdapter.ActionClickListener {
            override fun onActionClick() {
                viewModel?.refreshShippingDetails()
            }
        }
        adapter.buttonListener = object : ShippingDetailsInfoAdapter.ButtonClickListener {
            override fun onButtonClick() {
                viewModel?.closeFragment(getParentShippingFragment())
            }
        }
        adapter.linkListener = object : ShippingDetailsInfoAdapter.LinkClickListener {
            override fun onLinkClick(link: String) {
                viewModel?.openLinkInBrowser(context, link)
            }
        }
        adapter.tariffLinkListener = object : ShippingDetailsInfoAdapter.TariffLinkClickListener {
            override fun onTariffLinkClick(link: String) {
                // Tariff links go through trackAndOpenLink, while plain links open directly
                // through openLinkInBrowser.
                viewModel?.trackAndOpenLink(context, link)
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // Observing with viewLifecycleOwner limits updates to the time the view exists, so binding
        // is only touched while it is valid. A null result counts as not loaded yet.
        viewModel?.getResults()?.observe(viewLifecycleOwner, { result ->
            if (result == null) {
                showEmpty()
            } else {
                showList()
                adapter.setItems(result)
            }
        })
    }

    private fun showList() {
        binding.apply {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Here "empty" means no result yet, so the progress bar is shown instead of an empty message.
     */
    private fun showEmpty() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    fun getParentShippingFragment(): ShippingDetailsFragment? {
        // The as? cast yields null when there is no parent or the parent is another fragment type.
        return parentFragment as? ShippingDetailsFragment
    }
}
