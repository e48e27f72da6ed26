/*
 * Binds the item units row to item state through two collections started in subscribe: the
 * furusato flag drives the label, and the quantity state drives the controls. maxUnits and
 * targetView are shared state that QuantityStateCollector sets before its click handlers and
 * updateButtons read them.
 */
package unnamed

import android.widget.EditText
import android.widget.TextView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class UnitCountViewHelper : TrackedItemView<ItemUnitsBinding>() {
    internal var maxUnits: Int = 0
    /**
     * Assigned in QuantityStateCollector.handleState before any handler reads it; reading it
     * earlier throws.
     */
    internal lateinit var targetView: TextView

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun updateButtons(binding: ItemUnitsBinding, currentUnits: Int) {
        // The dropdown is usable only when more than one unit can be chosen.
        binding.pullDownUnits.isClickable = maxUnits > 1
        binding.pullDownUnits.isEnabled = maxUnits > 1
        binding.pullDownUnits.setBackgroundResource(
            if (maxUnits > 1) {
                R.drawable.bg_white_prefecture_selector_border
            } else {
                R.drawable.bg_gray_dropdown_disabled_color
            }
        )
        // Example: with maxUnits 3 and currentUnits 3, add is disabled and reduce enabled; at 1,
        // reduce is disabled.
        binding.buttonAdd.isEnabled = currentUnits < maxUnits
        binding.buttonReduce.isEnabled = currentUnits > 1
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun moveCursorToEnd(binding: ItemUnitsBinding) {
        if (targetView is EditText) {
            binding.editUnits.setSelection(binding.editUnits.length())
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemUnitsBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {
            FurusatoFlagFlow(it.ifChanged(MinifiedItemSelector))
                .collect(UnitsTextCollector(binding))
        }
        subscriptionProvider.collectState {
            it.ifChanged(QuantityStateSelector)
                .collect(QuantityStateCollector(this@UnitCountViewHelper, binding, dispatcher))
        }
    }

    companion object
}
