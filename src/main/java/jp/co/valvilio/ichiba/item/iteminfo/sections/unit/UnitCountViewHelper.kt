/*
 * Shows the order-quantity control of the item info section and reports count changes to the
 * adapter's event listener as UpdateUnitCount events. bindView uses the item's order quantity type
 * to pick either a free-entry text field or a pull-down text that opens a numbered dialog. It
 * stores that view in targetView and the upper bound in maxUnits. The add and reduce buttons, the
 * dialog and handleActivityResult all change the count by writing targetView's text, and one
 * TextWatcher on that view refreshes the buttons and notifies the listener. Companion helpers take
 * the helper instance explicitly and reach its private state through run or apply.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.unit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.adapter.OrderCntDropDownAdapter
import jp.co.valvilio.android.databinding.ItemUnitCountSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.type.UnitType
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.hasCustomizationOptions
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class UnitCountViewHelper : BaseViewHelper<ItemUnitCountSectionBinding>() {

    /**
     * Count taken from the store on bind or from an activity result; the buttons and the dialog
     * change only the view text, not this field.
     */
    private var selectedUnits = 1
    /**
     * Set on every bind that reaches the type check: editUnits for Infinite, pullDownUnitsTxt
     * otherwise. handleActivityResult and the button handlers throw an uninitialized-property
     * error if no such bind has run.
     */
    private lateinit var targetView: TextView
    /**
     * Upper bound, replaced on every bind, that disables the add button, caps increments and sizes
     * the dialog list.
     */
    private var maxUnits = 0
    /**
     * Watcher from the last bind, kept so that the next bind can detach it.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Uses the larger of the medium spacing and the tablet horizontal padding as both start and
     * end margin, so the section never gets less than the medium spacing.
     */
    override fun onBeforeBind(binding: ItemUnitCountSectionBinding) = with(binding) {
        val context = root.context
        val margin = maxOf(
            context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
            SystemUiUtils.getTabletHorizontalPadding(context)
        )

        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }
    }

    override fun bindView(
        binding: ItemUnitCountSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        viewHolder: ItemDetailInfoHolder?,
        detailStore: ItemDetailStore?
    ) {
        binding.apply {
            val context = root.context
            // Without the holder or its item data the bind stops here, leaving the previous views,
            // listeners and fields as they were.
            val itemData = viewHolder?.itemInfoData ?: return

            val type = itemData.orderQuantityType()
            // The divider shows only when the item has customization options.
            divider.setVisibleOrGone(itemData.hasCustomizationOptions())

            // Infinite uses the editable field, while Finite and SingleQuantity use the pull-down.
            // Its dialog lists 1 up to maxUnits, so SingleQuantity offers only "1".
            when (type) {
                is UnitType.Infinite -> {
                    editUnits.setVisibleOrGone(true)
                    pullDownUnits.setVisibleOrGone(false)
                    targetView = editUnits
                    maxUnits = 999999999
                }
                is UnitType.Finite -> {
                    editUnits.setVisibleOrGone(false)
                    pullDownUnits.setVisibleOrGone(true)
                    targetView = pullDownUnitsTxt
                    maxUnits = type.quantity
                }
                is UnitType.SingleQuantity -> {
                    editUnits.setVisibleOrGone(false)
                    pullDownUnits.setVisibleOrGone(true)
                    targetView = pullDownUnitsTxt
                    maxUnits = 1
                }
            }

            pullDownUnits.setOnClickListener {
                showUnitsDialog(context, this@UnitCountViewHelper, binding, listener, it)
            }

            buttonAdd.setOnClickListener {
                incrementUnits(this@UnitCountViewHelper, listener, it)
            }

            buttonReduce.setOnClickListener {
                decrementUnits(this@UnitCountViewHelper, listener, it)
            }

            // The watcher is attached before the initial text is set, so the initial count also
            // updates the buttons and notifies the listener. The previous bind's watcher is
            // removed first, so a rebind does not report each change twice.
            textWatcher?.let {
                // Detached from both views because the type, and with it targetView, may differ
                // from the previous bind.
                editUnits.removeTextChangedListener(it)
                pullDownUnitsTxt.removeTextChangedListener(it)
            }
            targetView.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        // Text is parsed with 0 passed as the default. A count of 0 leaves reduce
                        // disabled and add enabled, since 0 is below any positive maxUnits.
                        val currentUnits = ConvertUtil.parseIntOrDefault(s.toString(), 0)

                        refreshButtons(this@UnitCountViewHelper, binding, currentUnits)
                        dispatchUnitCount(this@UnitCountViewHelper, currentUnits, listener)
                    }
                }.also { textWatcher = it }
            )

            // With no store, or no count in it, the count starts at 1.
            selectedUnits = detailStore?.count ?: 1
            targetView.text = selectedUnits.toString()
            notifyUnitCount(selectedUnits, listener)
        }
    }

    private fun notifyUnitCount(
        selectedUnits: Int,
        listener: ItemInfoAdapter.EventTriggerListener?
    ) {
        listener?.onEvent(ItemInfoEvent.UpdateUnitCount(selectedUnits))
    }

    /**
     * Acts only on request code 256 with non-null data. It writes the count from the returned
     * ItemDetailStore into targetView, which through the watcher refreshes the buttons and
     * notifies the listener, and keeps that count in selectedUnits. A missing extras bundle,
     * parcelable or count leaves everything unchanged. It must follow a bind, because it reads
     * targetView.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == 256 && data != null) {
            data.extras?.getParcelable<ItemDetailStore>("item_detail_store")
                ?.count?.let {
                    targetView.text = it.toString()
                    selectedUnits = it
                }
        }
    }

    companion object {

        /**
         * Add stays enabled while the count is below maxUnits, and reduce while the count is above
         * 1. For example, Finite quantity 5 at count 5 disables add only, and SingleQuantity at
         * count 1 disables both.
         */
        private fun refreshButtons(
            helper: UnitCountViewHelper,
            binding: ItemUnitCountSectionBinding,
            currentUnits: Int
        ) = helper.run {
            binding.buttonAdd.isEnabled = currentUnits < maxUnits
            binding.buttonReduce.isEnabled = currentUnits > 1
        }

        private fun dispatchUnitCount(
            helper: UnitCountViewHelper,
            currentUnits: Int,
            listener: ItemInfoAdapter.EventTriggerListener?
        ) = helper.run {
            notifyUnitCount(currentUnits, listener)
        }

        /**
         * Reads the shown count, adds one and writes it back capped at maxUnits; for example, "5"
         * with maxUnits 5 stays "5".
         */
        private fun incrementUnits(
            helper: UnitCountViewHelper,
            itemTriggerListener: ItemInfoAdapter.EventTriggerListener?,
            v: View
        ) = helper.run {
            val targetValue = targetView
            val text =
                targetValue.text.toString()
            val currentUnits = ConvertUtil.parseIntOrDefault(text, 0)
            val newValue = currentUnits.inc()

            targetValue.text = newValue.coerceAtMost(maxUnits).toString()
            dispatchUnitCount(this, newValue, itemTriggerListener)
        }

        /**
         * Same path downward with a floor of 1: "3" becomes "2", while "1" becomes 0 and is
         * written back as "1".
         */
        private fun decrementUnits(
            helper: UnitCountViewHelper,
            itemTriggerListener: ItemInfoAdapter.EventTriggerListener?,
            v: View
        ) = helper.run {
            val targetValue = targetView
            val text =
                targetValue.text.toString()
            val currentUnits = ConvertUtil.parseIntOrDefault(text, 0)
            val newValue = currentUnits.dec()

            targetValue.text = newValue.coerceAtLeast(1).toString()
            dispatchUnitCount(this, newValue, itemTriggerListener)
        }

        private fun showUnitsDialog(
            context: Context,
            helper: UnitCountViewHelper,
            binding: ItemUnitCountSectionBinding,
            listener: ItemInfoAdapter.EventTriggerListener?,
            v: View
        ) = helper.apply {
            // "1" up to maxUnits
            var unit = 1
            // Each call labels the current unit and then increments it, ending once unit passes
            // maxUnits. For example, maxUnits 3 yields "1", "2", "3" and stops at 4, and a
            // maxUnits of 0 gives an empty list.
            val unitsList = generateSequence {
                val label = unit.toString()
                if (unit++ < maxUnits + 1) label else null
            }.toList()
            val adapter = OrderCntDropDownAdapter(context, R.layout.unitscount_dropdown_row, unitsList)

            AlertDialog.Builder(context)
                .apply {
                    // The first entry, "1", is marked as checked whatever the current count is.
                    // Picking entry i writes its label into pullDownUnitsTxt, dispatches its
                    // parsed value with 1 as the default, then closes the dialog.
                    setSingleChoiceItems(adapter, 0) { di, i ->
                        binding.pullDownUnitsTxt.text = unitsList[i]
                        dispatchUnitCount(
                            helper,
                            ConvertUtil.parseIntOrDefault(unitsList[i], 1),
                            listener
                        )
                        di.dismiss()
                    }
                    setTitle(R.string.item_units)
                }
                .create()
                .show()
        }
    }
}
