/*
 * Lists an item's SKU options and lets the user either pick a variant, which is returned to the
 * calling activity, or ask to be notified when an option is restocked. onCreate builds the view
 * model with viewModelFactory, which is set only by the injection in setupViews, and restores it
 * from the activity's extras. onCreateView wires the adapter callbacks and observes the item
 * holder; each holder rebuilds the list. A restock request goes through login first when needed,
 * resumes in onActivityResult under request code 300, and opens a web view with a URL from
 * ReStockUtil.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSkuMainBinding
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.RestockNotificationModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.SkuActivity
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuDecorator
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuOptionItemAdapter
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * The fragment class for SKU Info
 */
class SkuMainFragment : CoreFragment() {
    private lateinit var binding: FragmentSkuMainBinding
    lateinit var viewModel: SkuMainFragmentViewModel
    /**
     * Created once per fragment instance and attached again to each new view.
     */
    private val adapter: SkuOptionItemAdapter = SkuOptionItemAdapter()

    /**
     * Set by the injection in setupViews and read in onCreate to create the view model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    override fun setupViews() {
        super.setupViews()
        // Dependency Injection
        SingletonComponentFactory.getSubcomponent().skuComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sku_main, container, false)

        // setup the recyclerview
        with(binding.skuOptionRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SkuDecorator())
        }

        // The tapped sku is stored on the view model first, because openRestockNotification reads
        // viewModel.sku, including after the login round trip.
        adapter.optionListener = { sku ->
            viewModel.apply {
                this.sku = sku
                // A null login state is treated as logged out and starts login.
                if (getLoginState().value == true) {
                    this@SkuMainFragment.openRestockNotification(this)
                } else {
                    // login first, the result comes back in onActivityResult
                    startLoginForResult(
                        this@SkuMainFragment,
                        300
                    )
                }
            }
        }

        // set the selection callback
        adapter.selectionCallback = { variantId ->
            activity?.let { activity ->
                val intent = Intent()
                intent.putExtra("selected_variant", variantId)
                // The result is set before the delayed finish, so the caller receives it when the
                // activity closes 300 ms later.
                activity.setResult(Activity.RESULT_OK, intent)
                // wait before close
                Handler().postDelayed({ activity.finish() }, 300L)
            }
        }
        binding.skuOptionRecyclerView.adapter = adapter

        // Null holders are ignored; each non-null holder replaces the list through
        // onHolderChanged.
        viewModel.getItemDetailInfo().observe(viewLifecycleOwner) { holder ->
            holder?.let { onHolderChanged(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        bindClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // load & restore
        viewModel = ViewModelProvider(this, viewModelFactory)[SkuMainFragmentViewModel::class.java]
        val extras = activity?.intent?.extras
        viewModel.restoreState(extras)

        // register listener
        (getFragmentActivity<SkuActivity>())?.apply {
            // The view model listens for broadcasts while the fragment exists and is removed again
            // in onDestroy.
            broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove listener
        (getFragmentActivity<SkuActivity>())?.apply {
            broadcastRegister?.removeListener(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking fires on every resume, including returns from login or the web view.
        viewModel.trackSkuOverlayClick()
    }

    private fun bindClickListener() {
        binding.backButton.setOnClickListener {
            onNavigationClick(it)
        }
    }

    /**
     * Handles the back button click
     */
    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    private fun onHolderChanged(holder: ItemDetailInfoHolder) {
        // A null list from buildSectionItems leaves the adapter showing its previous items.
        val list = viewModel.buildSectionItems(requireContext(), holder) ?: return

        val threshold = viewModel.itemCount
        val selectedValue = viewModel.selectedVariant
        adapter.apply {
            collapseThreshold = threshold
            this.selectedValue = selectedValue
            // The list is copied into a new ArrayList before it is handed to the adapter.
            setItems(ArrayList(list))
        }
    }

    /**
     * Show Restock Notification Webview
     */
    private fun openRestockNotification(viewModel: SkuMainFragmentViewModel) {
        // Nothing opens if no holder has been loaded yet.
        val data = viewModel.getItemDetailInfo().value ?: return
        // retrieve data
        val itemInfo = data.responseData.item?.data
        val shopInfo = data.responseData.shop?.data

        val context = requireContext()

        val scid: String = requireContext().getString(R.string.sku_restock_notif_button_scid)

        // The chosen sku is mapped to an inventory id, which buildVariantRestockUrl sends as
        // inventory_id.
        val variantId = viewModel.findInventoryId(viewModel.sku)
        // A missing shop or item leaves the value null, and buildRegisterUri then omits that query
        // parameter.
        val shopId = shopInfo?.shopId?.toString()
        val itemId = itemInfo?.itemId?.toString()
        val inventoryFlag = itemInfo?.inventoryType?.toString()
        val manageNumber = itemInfo?.manageNumber

        val model = RestockNotificationModel(
            scid = scid,
            variantId = variantId,
            shopId = shopId,
            itemId = itemId,
            inventoryFlag = inventoryFlag,
            manageNumber = manageNumber
        )

        val restockUrl = ReStockUtil.buildVariantRestockUrl(context, model)

        WebViewHelper.openInWebView(this.context, restockUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // returned from login
            300 -> {
                // Only a successful login opens the restock page; a cancelled login leaves the
                // user on the list, and other request codes are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    openRestockNotification(viewModel)
                }
            }
            else -> Unit
        }
    }
}
