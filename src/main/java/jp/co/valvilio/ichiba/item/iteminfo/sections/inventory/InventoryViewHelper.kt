/*
 * Binds the item-detail inventory section: its margins, the variant selector row, the
 * customization option list, sold-out and few-stock notices, and the delivery date text. bindView
 * keeps the info holder, listener and store, and refresh then builds an InventoryModel from the
 * selected variant and binds the section and the customizations from it. User actions go out as
 * ItemInfoEvents through the listener. Screen results come back through onActivityForResults,
 * which changes selectedVariant or store and then calls refresh. onBeforeBind must run before
 * refresh and the other helpers, because only it assigns the lateinit binding.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemInventorySectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.CustomizationAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.setTextWithChoiceRequired
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.InventoryModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.SkuDisplayType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.createInventoryModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.getFirstVariant
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.hasCustomizationOptions
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.isSkuInventory
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryStatusIconType
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setDrawableResourceAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import kotlin.math.max

class InventoryViewHelper : BaseViewHelper<ItemInventorySectionBinding>() {
    /**
     * SKU of the chosen variant; when it matches no variant, buildModel falls back to the first
     * variant.
     */
    private var selectedVariant: String? = null
    private var infoHolder: ItemDetailInfoHolder? = null
    private var listener: ItemInfoAdapter.EventTriggerListener? = null
    private var store: ItemDetailStore? = null
    /**
     * Assigned only in onBeforeBind; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemInventorySectionBinding

    /**
     * A single adapter instance is kept for the helper's lifetime, and each bindCustomizations
     * call refills it.
     */
    private val customizationAdapter = CustomizationAdapter()

    override fun onBeforeBind(binding: ItemInventorySectionBinding) {
        this.binding = binding
        val context = binding.root.context

        val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(context)
        // The side margin is the larger of the medium spacing and the tablet padding: with 16px
        // spacing, a tablet padding of 0 gives 16px and a padding of 48 gives 48px.
        val newPadding = max(context.resources.getDimensionPixelSize(R.dimen.spacing_medium), tabletPadding)
        val rootLayoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        rootLayoutParams.marginStart = newPadding
        rootLayoutParams.marginEnd = newPadding
        // Setting layoutParams again makes the view request a layout, so the new margins take
        // effect.
        binding.root.layoutParams = rootLayoutParams
    }

    override fun bindView(
        binding: ItemInventorySectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        this.infoHolder = data
        this.listener = listener
        this.store = initState
        // A null store keeps the variant selected earlier instead of clearing it.
        if (initState != null) {
            this.selectedVariant = initState.sku
        }
        // The helper itself is passed, so the click reads selectedVariant at click time rather
        // than at bind time.
        binding.variantSelectorSpinner.rootLayout.setOnClickListener { view ->
            openSkuActivity(data, listener, this, view)
        }
        refresh()
    }

    private fun bindInventorySection(binding: ItemInventorySectionBinding, inventoryModel: InventoryModel) {
        // The early return leaves the title and row unbound when the region is hidden.
        if (!inventoryModel.shouldShowSkuRegion) {
            binding.inventorySection.setVisibleOrGone(false)
            return
        }

        binding.inventorySection.setVisibleOrGone(true)
        val titleString = inventoryModel.inventoryTitle
        bindTitle(binding, titleString.orEmpty())
        bindInventoryRow(binding, inventoryModel)
    }

    private fun bindTitle(binding: ItemInventorySectionBinding, titleString: String) {
        binding.selectableInventoryTitle.setTextWithChoiceRequired(binding.root.context, titleString)
    }

    private fun bindCustomizations(binding: ItemInventorySectionBinding) {
        val context = binding.root.context
        // Without customization options the method returns before touching the adapter, so the
        // RecyclerView keeps whatever it showed before.
        val customizationOptions = infoHolder?.itemInfoData?.customizationOptions ?: return

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = customizationAdapter.apply {
                resetUpdateState()
                this.store = this@InventoryViewHelper.store
                // Null options are dropped before they are copied into the list the adapter
                // receives.
                setItems(ArrayList(customizationOptions.filterNotNull()))
                // Both callbacks forward to the listener as events; a null listener drops them.
                onSelectionChanged = { customizatonKey, customizatonValue, isAddOrUpdate ->
                    listener?.onEvent(ItemInfoEvent.UpdateChoices(customizatonKey, customizatonValue, isAddOrUpdate))
                }
                onOptionSelected = { customizationKey ->
                    listener?.onEvent(ItemInfoEvent.UpdateChoiceVisitedStatus(customizationKey))
                }
            }

            this.adapter = adapter
        }
    }

    private fun bindInventoryRow(binding: ItemInventorySectionBinding, inventoryModel: InventoryModel) {
        val context = binding.root.context
        val spinner = binding.variantSelectorSpinner
        val rowModel = inventoryModel.inventoryRowModel
        // A null row model, or any other icon type, leaves the icon exactly as it was.
        when (val statusIconType = rowModel?.inventoryStatusIconType) {
            InventoryStatusIconType.StatusSoldOut,
            InventoryStatusIconType.StatusFew -> {
                setDrawableResourceAndVisible(spinner.iconImg, statusIconType.resId)
            }
            InventoryStatusIconType.StatusNormal -> {
                spinner.iconImg.setVisibleOrGone(false)
            }
            else -> {
            }
        }

        spinner.selectedText.text = rowModel?.inventoryName.orEmpty()

        // A null quantity hides the stock text; otherwise it is formatted as an Int into the
        // remaining-stock string.
        val stockValue = rowModel?.displayQuantity
        if (stockValue != null) {
            setTextAndVisible(
                spinner.stockText,
                context.getString(R.string.item_inventory_remain_desc, stockValue.toInt())
            )
        } else {
            spinner.stockText.setVisibleOrGone(false)
        }

        // The arrow is shown whenever the row is bound.
        spinner.iconArrow.setVisibleOrGone(true)
    }

    fun refresh() {
        // If no model can be built, nothing is bound and the section keeps its previous state.
        val inventoryModel = buildModel() ?: return
        bindInventorySection(binding, inventoryModel)
        bindCustomizations(binding)
        // The background is cleared when the options check returns false and also when it returns
        // null; the method never sets a background.
        if (infoHolder?.itemInfoData?.hasCustomizationOptions() != true) {
            binding.rootLayout.background = null
        }
    }

    private fun buildModel(): InventoryModel? {
        val context = binding.root.context
        val infoData = infoHolder?.itemInfoData
        // An unknown or null SKU falls back to the first variant.
        val variant = infoData?.findVariantBySku(selectedVariant) ?: infoData?.getFirstVariant()
        return infoHolder?.createInventoryModel(context, variant)
    }

    private fun showChoiceRequiredError() {
        binding.choiceRequiredErrorMsg.setVisibleOrGone(true)
        binding.variantSelectorSpinner.rootLayout.isSelected = true
    }

    private fun hideChoiceRequiredError() {
        binding.choiceRequiredErrorMsg.setVisibleOrGone(false)
        binding.variantSelectorSpinner.rootLayout.isSelected = false
    }

    /**
     * Returns null when there are no options and -1 when no required option is unselected. A null
     * store, or null selected keys, makes contains yield null rather than false, so nothing counts
     * as unselected. Indexes count only non-null options: with [optional A, required B not
     * selected], the result is 1.
     */
    private fun findFirstUnselectedRequiredIndex(updatedStore: ItemDetailStore?): Int? {
        val customizationOptions = infoHolder?.itemInfoData?.customizationOptions ?: return null

        customizationOptions.filterNotNull().forEachIndexed { index, customization ->
            if (customization.isRequired == true &&
                updatedStore?.selectedCustomizationsKeys?.contains(customization.key) == false
            ) {
                return index
            }
        }

        return -1
    }

    fun updateStatusAndDelivery() {
        val inventoryModel = buildModel() ?: return

        val context = binding.root.context
        // A hidden SKU region is treated as Unknown, so no stock notice is shown.
        val skuDisplay = if (inventoryModel.shouldShowSkuRegion) inventoryModel.skuDisplayType else SkuDisplayType.Unknown

        // This method only turns these notices on; it never hides them.
        when (skuDisplay) {
            SkuDisplayType.SoldOutOnly -> {
                binding.soldOutText.setVisibleOrGone(true)
            }
            SkuDisplayType.SoldOutAndFewStock -> {
                binding.soldOutText.setVisibleOrGone(true)
                binding.fewStockText.setVisibleOrGone(true)
            }
            SkuDisplayType.None -> {
            }
            SkuDisplayType.Unknown -> {
            }
        }

        // With back order enabled, a missing date gives the generic back-order text and a present
        // date is formatted into the description. Without back order, the raw date is used.
        val deliveryDateText = when {
            inventoryModel.isBackOrderEnabled && inventoryModel.deliveryDate.isNullOrEmpty() -> {
                context.getString(R.string.item_back_order_delivery)
            }

            inventoryModel.isBackOrderEnabled -> {
                context.getString(
                    R.string.item_back_order_delivery_description,
                    inventoryModel.deliveryDate
                )
            }

            else -> {
                inventoryModel.deliveryDate
            }
        }

        when {
            // A null or empty result hides the delivery date view.
            deliveryDateText.isNullOrEmpty() -> {
                binding.deliveryDate.gone()
            }
            else -> {
                setTextAndVisible(binding.deliveryDate, deliveryDateText)
            }
        }
    }

    private fun scrollToFirstUnselectedRequired(
        parentRecyclerView: RecyclerView,
        onScrolledToPosition: Int
    ) {
        // While the choice-required message is visible, the scroll aligns to the first child.
        // Otherwise it aligns to the first unselected required option.
        val index = if (binding.choiceRequiredErrorMsg.isVisible) {
            0
        } else {
            findFirstUnselectedRequiredIndex(
                store
            )
        }
        // A null index becomes 0. An index of -1, or one past the visible children, makes
        // getChildAt return null, which gives a top of 0.
        val top = binding.recyclerView.getChildAt(index ?: 0)?.top ?: 0
        val layoutManager = parentRecyclerView.layoutManager as LinearLayoutManager
        // The negative offset puts the section's top above the viewport by the child's top, so the
        // child lands at the top. For example, top 120 gives an offset of -120. The parent must
        // use a LinearLayoutManager, or the cast throws.
        layoutManager.scrollToPositionWithOffset(onScrolledToPosition, -top)
    }

    fun onStoreChanged(updatedStore: ItemDetailStore?) {
        store = updatedStore

        val infoData = infoHolder?.itemInfoData
        // The error is shown only for SKU inventory items whose selected variant is the string
        // "0".
        if (infoData?.isSkuInventory() == true && selectedVariant == "0") {
            showChoiceRequiredError()
        }

        customizationAdapter.store = updatedStore
        // The adapter re-checks its options against the new store.
        customizationAdapter.requestValidation()
    }

    fun onActivityForResults(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (String?) -> Unit = {}
    ) {
        // 129 is the same request code that openSkuActivity sends.
        when (requestCode) {
            // Result of the SKU selection screen opened through OpenSkuActivity
            129 -> {
                // Any other result code leaves the selection and the error message unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    hideChoiceRequiredError()
                    // A missing extra sets selectedVariant to null, so refresh falls back to the
                    // first variant.
                    val variant = data?.extras?.getString("selected_variant")
                    selectedVariant = variant
                    listener?.onEvent(ItemInfoEvent.UpdateInventory(variant))
                    refresh()
                }
            }
            // Result carrying an updated item detail store
            256 -> {
                // This branch ignores resultCode. A missing extra sets both the store and the
                // variant to null.
                val updatedStore = data?.extras?.getParcelable<ItemDetailStore>("item_detail_store")
                store = updatedStore
                selectedVariant = updatedStore?.sku
                refresh()
            }
        }
        // The callback runs for every request code, including unknown ones, and receives the
        // current selection.
        callback(selectedVariant)
    }

    fun scrollToSection(
        parentRecyclerView: RecyclerView,
        updatedStore: ItemDetailStore?,
        inventorySectionPosition: Int
    ) {
        // The store must be set first, because the scroll reads it to find the unselected option.
        store = updatedStore
        scrollToFirstUnselectedRequired(parentRecyclerView, inventorySectionPosition)
    }

    companion object {
        private fun openSkuActivity(
            infoHolder: ItemDetailInfoHolder?,
            listener: ItemInfoAdapter.EventTriggerListener?,
            helper: InventoryViewHelper,
            view: View,
        ) {
            // Repeated rapid clicks are ignored, so only one selection screen opens.
            if (SystemUiUtils.isDoubleClick()) return

            // No event is sent unless both the holder and the listener are present.
            if (infoHolder != null && listener != null) {
                listener.onEvent(
                    ItemInfoEvent.OpenSkuActivity(
                        129,
                        infoHolder,
                        helper.selectedVariant
                    )
                )
            }
        }
    }
}
