/*
 * Rebuilds the quantity controls of the item units row each time an ItemState arrives. It hides or
 * shows the row, picks a free-text field or a dropdown from the order limit, sets the helper's
 * shared maxUnits and targetView, and rewires the buttons, dropdown and text watcher. Each user
 * change, whether typed, picked in the dialog or made with the buttons, is sent as a
 * QuantityChanged event through the optional dispatcher. The selected quantity is written to the
 * target view at the end, after the new watcher is attached.
 */
package unnamed

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.UnitType
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.flow.FlowCollector

internal class QuantityStateCollector(
    private val helper: UnitCountViewHelper,
    private val binding: ItemUnitsBinding,
    private val dispatcher: EventDispatcher?
) : FlowCollector<ItemState> {

    /**
     * Watcher added for the previous state, kept so it can be removed before a new one is attached
     * and events are not dispatched twice.
     */
    private var textWatcher: TextWatcher? = null

    override suspend fun emit(value: ItemState) {
        handleState(value)
    }

    /**
     * Shows or hides the unit controls and binds them to the quantity state of [itemState].
     */
    private suspend fun handleState(itemState: ItemState) {
        val quantity = itemState.quantity

        val orderQuantityLimit = quantity.orderQuantityLimit
        val shouldShow = quantity.shouldShow

        Logger.d("UnitCountViewHelper orderQuantityLimit=> $orderQuantityLimit shouldShow => $shouldShow")

        // When hidden, nothing else is rebound, so the handlers from the last shown state stay in
        // place.
        if (!quantity.shouldShow) {
            helper.hide(binding)
            return
        } else {
            helper.show(binding)
        }

        val context = binding.root.context

        // The limit decides the input: unlimited uses the editable field, while capped or single
        // quantities use the dropdown text.
        when (val unitType = UnitType.parse(quantity.orderQuantityLimit)) {
            is UnitType.Infinite -> {
                binding.editUnits.visibleElseGone(true)
                binding.pullDownUnits.visibleElseGone(false)
                helper.targetView = binding.editUnits
                helper.maxUnits = 999999999
            }
            is UnitType.Finite -> {
                binding.editUnits.visibleElseGone(false)
                binding.pullDownUnits.visibleElseGone(true)
                helper.targetView = binding.pullDownUnitsTxt
                helper.maxUnits = unitType.quantity
            }
            is UnitType.SingleQuantity -> {
                binding.editUnits.visibleElseGone(false)
                binding.pullDownUnits.visibleElseGone(true)
                helper.targetView = binding.pullDownUnitsTxt
                helper.maxUnits = 1
            }
        }
        helper.updateButtons(binding, quantity.selectedQuantity)

        binding.pullDownUnits.onClick {
            // Builds the choices "1" up to maxUnits
            var i = 1
            // Trace for maxUnits 3: i goes 1, 2, 3 producing "1", "2", "3", then i is 4 and 4 >= 4
            // ends the sequence.
            val unitsList = generateSequence {
                if (i++ >= helper.maxUnits + 1) {
                    null
                } else {
                    "${i - 1}"
                }
            }.toList()

            val alertDialogBuilder = AlertDialog.Builder(context)

            val dataAdapter = UnitsCountAdapter(
                context!!,
                R.layout.unitscount_dropdown_row,
                unitsList
            )

            // Index 0 is checked initially, so the dialog marks "1" whatever the current quantity
            // is.
            alertDialogBuilder.setSingleChoiceItems(dataAdapter, 0) { dialog, position ->
                onUnitSelected(binding, unitsList, dispatcher, dialog, position)
            }
            alertDialogBuilder.setTitle(
                if (itemState.itemResponse.isFurusatoNozei == true) {
                    R.string.item_units_for_furusato
                } else {
                    R.string.item_units
                }
            )
            alertDialogBuilder.create().show()
        }

        binding.buttonAdd.onClick {
            // Non-numeric or empty text counts as 1, so pressing add then shows 2.
            val oldValue = helper.targetView.text.toString().toIntOrNull() ?: 1
            val value = oldValue + 1
            helper.targetView.text = value.coerceAtMost(helper.maxUnits).toString()
            helper.moveCursorToEnd(binding)
            dispatcher?.dispatch(UnitEvents.QuantityChanged(value))
        }
        binding.buttonReduce.onClick {
            val oldValue = helper.targetView.text.toString().toIntOrNull() ?: 1
            val value = oldValue - 1
            helper.targetView.text = value.coerceAtLeast(1).toString()
            helper.moveCursorToEnd(binding)
            dispatcher?.dispatch(UnitEvents.QuantityChanged(value))
        }

        // Removed from both views because targetView may have switched between them since the last
        // state.
        textWatcher?.let {
            binding.editUnits.removeTextChangedListener(it)
            binding.pullDownUnitsTxt.removeTextChangedListener(it)
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val unitCount = s.toString().toIntOrNull()
                if (unitCount != null) {
                    helper.updateButtons(binding, unitCount)
                }
                // Text that is not a number still dispatches 1 but leaves the button states
                // untouched.
                dispatcher?.dispatch(UnitEvents.QuantityChanged(unitCount ?: 1))
            }
        }
        helper.targetView.addTextChangedListener(watcher)
        textWatcher = watcher

        val currentUnit = quantity.selectedQuantity.toString()
        // Writing only when the text differs keeps the new watcher from firing, and dispatching,
        // for an unchanged quantity.
        if (helper.targetView.text.toString() != currentUnit) {
            helper.targetView.text = currentUnit
        }
    }

    private fun onUnitSelected(
        binding: ItemUnitsBinding,
        unitsList: List<String>,
        dispatcher: EventDispatcher?,
        dialog: DialogInterface,
        position: Int
    ) {
        // unitsList holds the numbers 1 to maxUnits as strings, so toInt always parses the picked
        // entry.
        binding.pullDownUnitsTxt.text = unitsList[position]
        dispatcher?.dispatch(UnitEvents.QuantityChanged(unitsList[position].toInt()))
        dialog.dismiss()
    }
}
