/*
 * Lists the SKU options of the item held by the parent SkuMainFragment's view model and handles
 * two actions from that list. Choosing a variant returns it to the activity as the result and
 * finishes the activity 300 ms later. A restock request stores the variant as the view model's
 * sku, then opens the restock page in a web view. If the user is logged out, it first starts login
 * with request code 300, and onActivityResult opens the page on RESULT_OK. The fragment holds no
 * view model of its own; every access goes through the parent and may be null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.SkuFragmentBinding
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.RestockNotificationModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuDecorator
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview.SkuOptionItemAdapter
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class SkuFragment : SkuSubFragment() {

    lateinit var binding: SkuFragmentBinding
    private val optionAdapter = SkuOptionItemAdapter()

    /**
     * Read once in onCreate, false when arguments or the key are missing; pushed to the view model
     * in onResume and passed to getSkuOptions.
     */
    private var inStockOption: Boolean = false

    /**
     * 300 is the request code passed to startLogin below; the restock page opens only when login
     * returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the login screen started for the restock notification
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Does nothing if the parent view model is gone by the time login returns.
            viewModel?.let {
                openRestockNotification(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inStockOption = arguments?.getBoolean("in_stock_option") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sku_fragment,
            container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Written on every resume, not once, so the parent's view model gets this fragment's value
        // back each time it returns to the foreground.
        viewModel?.inStockOption = inStockOption
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recyclerView = binding.recyclerView

        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        recyclerView.addItemDecoration(SkuDecorator())

        optionAdapter.optionListener = { variantId ->
            viewModel?.let { viewModel ->
                viewModel.sku = variantId

                // A null login state counts as logged out, which starts login.
                val isLogin = viewModel.getLoginState().value ?: false

                if (isLogin) {
                    openRestockNotification(viewModel)
                } else {
                    // The request code must match the 300 checked in onActivityResult; the sku
                    // stored above is what the restock page uses afterwards.
                    viewModel.startLoginForResult(this, 300)
                }
            }
        }

        optionAdapter.selectionCallback = { variantSelector ->

            getActivity()?.let { activity ->
                Intent().also { intent ->
                    intent.putExtra("selected_variant", variantSelector)
                    activity.setResult(Activity.RESULT_OK, intent)

                    // The result is already set, and the activity closes 300 ms later on this
                    // thread's looper.
                    Handler().postDelayed({ activity.finish() }, 300);
                }
            }

        }

        recyclerView.adapter = optionAdapter


        // Observed with the view's lifecycle as owner; the option list is rebuilt on each new item
        // detail value.
        viewModel?.getItemDetailInfo()?.observe(viewLifecycleOwner, Observer { itemInfoHolder ->
            viewModel?.let { viewModel ->

                val skuFilteredInStockOption = viewModel.getSkuOptions(this.requireContext(), itemInfoHolder, inStockOption)

                skuFilteredInStockOption?.let {
                    // Threshold and selection are set before setItems so the copied list is bound
                    // with current values; a null option list leaves the adapter untouched.
                    optionAdapter.collapseThreshold = viewModel.itemCount
                    optionAdapter.selectedValue = viewModel.selectedVariant
                    optionAdapter.setItems(ArrayList(it))
                }
            }

        })
    }

    /**
     * Looked up on each access, so it tracks the current parent and is null when that parent is
     * not a SkuMainFragment.
     */
    private val viewModel: SkuMainFragmentViewModel?
    get() {
        return getParentMainFragment()?.viewModel
    }

    private fun openRestockNotification(viewModel: SkuMainFragmentViewModel) {

        // Returns without opening anything when no item detail has been loaded yet.
        val itemDetailInfo = viewModel.getItemDetailInfo().value ?: return

        val itemInfoData = itemDetailInfo.responseData.item?.data
        val shopInfoData = itemDetailInfo.responseData.shop?.data

        // Shop id, item id, inventory type and manage number stay null when those response parts
        // are missing; the inventory id comes from the sku stored by the option listener.
        val restockNotif = ReStockUtil.buildVariantRestockUrl(requireContext(),
                RestockNotificationModel(requireContext().getString(R.string.sku_restock_notif_button_scid),
                        viewModel.findInventoryId(viewModel.sku),
                        shopInfoData?.shopId?.toString(),
                        itemInfoData?.itemId?.toString(),
                        itemInfoData?.inventoryType?.toString(),
                        itemInfoData?.manageNumber))

        WebViewHelper.openInWebView(context, restockNotif)
    }

    companion object
}
