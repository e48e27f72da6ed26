/*
 * A row for one base point entry. bind writes the title and a rate, disables the row's labels when
 * the entry is not qualified, and sends clicks to the web callback when a link exists. The
 * separator view is exposed to callers.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuBasePointAreaItemViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ItemSpuBasePointAreaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = ItemSpuBasePointAreaItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    val separator = binding.pointRatePointAreaItemSeparator

    fun bind(
        title: String?,
        rate: Double?,
        qualified: Boolean?,
        link: String?,
        variableRate: Boolean?,
        maxRate: Double?,
        webNavigator: (String) -> Unit
    ) {
        binding.pointRatePointAreaTitle.text = title
        // A variable-rate entry that is explicitly unqualified shows its maximum rate. For
        // example, variableRate true, qualified false, rate 1.0 and maxRate 3.0 shows 3.0.
        binding.pointRatePointAreaRate.text = (
                if (variableRate == true && qualified == false) {
                    maxRate
                } else {
                    rate
                }
                )?.toString().trimDecimal()
        // Both false and null count as unqualified here, while the rate choice above needs
        // qualified to be exactly false.
        if (qualified != true) {
            binding.pointRatePointAreaTitle.isEnabled = false
            binding.pointRatePointAreaPrefixPlus.isEnabled = false
            binding.pointRatePointAreaSuffix.isEnabled = false
            binding.pointRatePointAreaRate.isEnabled = false
            binding.pointRatePointAreaUnit.isEnabled = false
            // On unqualified rows the plus prefix stays visible only for variable-rate entries and
            // is gone otherwise.
            binding.pointRatePointAreaPrefixPlus.visibleElseGone(variableRate == true)
        }

        if (link.isNullOrEmpty().not()) {
            onClick { link?.let { link -> webNavigator(link) } }
        }
    }
}
